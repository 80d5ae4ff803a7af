/*
 * Robolectric tests, with native graphics so bitmap pixels are real, for the mask that
 * RecropDrawingView paints. The first checks that a pen stroke marks the mask and that an eraser
 * stroke clears only its own span. The second checks that after a background of another shape,
 * strokes still reach parts of the mask outside the old background's area. Pixels are read
 * straight from the mask bitmap, not from the canvas the view draws on.
 */
package com.example.drawingviewdemo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecropDrawingViewTest {

    /**
     * A horizontal drag from x0 to x1 at height y, with one move at the midpoint between down and
     * the last move.
     */
    private static void stroke(RecropDrawingView view, float x0, float x1, float y) {
        view.touchDown(x0, y);
        view.touchMove((x0 + x1) / 2, y);
        view.touchMove(x1, y);
        view.touchUp();
    }

    @Test
    public void strokesMarkTheMaskAndTheEraserClearsIt() {
        RecropDrawingView view = new RecropDrawingView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        // The 100x100 background and 100x100 layout let the assertions read mask pixels at the
        // very coordinates that were touched.
        view.setBgBmp(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.layout(0, 0, 100, 100);
        view.setPenSizeDp(4f);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));

        stroke(view, 10, 90, 50);
        view.draw(canvas);
        // y 50 lies on the stroke line; y 20 is 30 away, far outside a 4 dp pen, so it stays
        // transparent.
        assertTrue(Color.alpha(view.getMBitmap().getPixel(50, 50)) > 0);
        assertEquals(0, Color.alpha(view.getMBitmap().getPixel(50, 20)));

        view.setCurrentMode(RecropDrawingView.DrawMode.ERASER);
        // The eraser crosses x 30 to 70 on the same line: x 50 is cleared, while x 15 lies on the
        // first stroke but outside the erased span, so it keeps its alpha.
        stroke(view, 30, 70, 50);
        view.draw(canvas);
        assertEquals(0, Color.alpha(view.getMBitmap().getPixel(50, 50)));
        assertTrue(Color.alpha(view.getMBitmap().getPixel(15, 50)) > 0);
    }

    @Test
    public void aNewBackgroundOfAnotherShapeKeepsStrokesOverItsWholeArea() {
        RecropDrawingView view = new RecropDrawingView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        view.layout(0, 0, 100, 100);
        view.setPenSizeDp(4f);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // The wide 200x100 background is drawn first, so the mask starts out in that shape.
        view.setBgBmp(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        view.draw(canvas);

        // The new background is tall; y 10 lies above the area the wide one covered, so the stroke
        // only shows if the mask now spans the new background.
        view.setBgBmp(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        stroke(view, 30, 70, 10);
        view.draw(canvas);
        assertTrue("stroke above the old background's area", Color.alpha(view.getMBitmap().getPixel(50, 10)) > 0);
    }
}
