/*
 * Robolectric tests, with native graphics, for the mask re-edit screen. Set-up puts a 200x200
 * source and an empty, fully transparent mask into AutoBgConstant.maskBmpInfo. The activity reads
 * this at creation and writes into it on Done. Tests draw a horizontal stroke through DrawingView,
 * then check the mask's alpha and size, undo and redo enablement, pen choice and slider size, and
 * the first-run guide.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import unnamed.AutoBgConstant;
import unnamed.DrawingView;
import unnamed.MaskBmpInfo;
import unnamed.PenType;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageReCropActivityTest {

    /**
     * The same object that the activity reads and writes, so tests check the edit through it.
     */
    private MaskBmpInfo info;

    @Before
    public void setUp() {
        info = new MaskBmpInfo();
        info.sourceBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        info.maskBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        AutoBgConstant.maskBmpInfo = info;
    }

    /**
     * A stroke across the middle from 10% to 90% of the width, sent as four events with rising
     * times so it is taken as one drag.
     */
    private static void dragAcross(DrawingView view) {
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() * 0.1f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, view.getWidth() * 0.5f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_MOVE, view.getWidth() * 0.9f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 3, MotionEvent.ACTION_UP, view.getWidth() * 0.9f, y, 0));
    }

    @Test
    public void doneWritesTheEditedMaskIntoTheSharedState() {
        // A default Paint is opaque black, so rows 0 to 19 start opaque, standing in for an
        // existing mask.
        new Canvas(info.maskBitmap).drawRect(0, 0, 200, 20, new Paint());
        ImageReCropActivity activity = Robolectric.buildActivity(ImageReCropActivity.class).setup().get();
        dragAcross(activity.getDrawingView());

        activity.findViewById(R.id.down_iv).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Done updates the shared object in place instead of replacing it.
        assertSame(info, AutoBgConstant.maskBmpInfo);
        Bitmap mask = info.maskBitmap;
        // The stroke crosses the middle row, so (100, 100) turns opaque, (100, 5) keeps the
        // earlier mask, and (100, 60), 40 pixels off the stroke, stays clear.
        assertEquals(255, Color.alpha(mask.getPixel(100, 100)));
        assertEquals("the old mask is kept", 255, Color.alpha(mask.getPixel(100, 5)));
        assertEquals(0, Color.alpha(mask.getPixel(100, 60)));
    }

    @Test
    public void doneShrinksALargeMaskToFiveHundredOnItsLongSide() {
        // Each row is source width, source height, expected width, expected height; 1000x200
        // halves to 500x100, and the portrait case does the same on its long side.
        int[][] sizes = {{1000, 200, 500, 100}, {200, 1000, 100, 500}};
        for (int[] s : sizes) {
            info.sourceBitmap = Bitmap.createBitmap(s[0], s[1], Bitmap.Config.ARGB_8888);
            info.maskBitmap = Bitmap.createBitmap(s[0], s[1], Bitmap.Config.ARGB_8888);
            // Done is pressed without drawing, so only the resizing is tested.
            Robolectric.buildActivity(ImageReCropActivity.class).setup().get().findViewById(R.id.down_iv).performClick();

            assertEquals(s[2], info.maskBitmap.getWidth());
            assertEquals(s[3], info.maskBitmap.getHeight());
        }
    }

    @Test
    public void backLeavesTheMaskUnchanged() {
        Bitmap before = info.maskBitmap;
        ImageReCropActivity activity = Robolectric.buildActivity(ImageReCropActivity.class).setup().get();
        dragAcross(activity.getDrawingView());

        // Back drops the stroke: the mask object is unchanged and its centre is still transparent.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertSame(before, info.maskBitmap);
        assertEquals(0, Color.alpha(before.getPixel(100, 100)));
    }

    @Test
    public void undoAndRedoAreEnabledOnlyWhenTheyCan() {
        ImageReCropActivity activity = Robolectric.buildActivity(ImageReCropActivity.class).setup().get();
        // Nothing has been drawn yet, so there is nothing to undo.
        assertFalse(activity.findViewById(R.id.undo).isEnabled());

        dragAcross(activity.getDrawingView());
        assertTrue(activity.findViewById(R.id.undo).isEnabled());
        assertFalse(activity.findViewById(R.id.redo).isEnabled());

        activity.findViewById(R.id.undo).performClick();
        assertFalse(activity.findViewById(R.id.undo).isEnabled());
        assertTrue(activity.findViewById(R.id.redo).isEnabled());

        activity.findViewById(R.id.redo).performClick();
        assertTrue(activity.findViewById(R.id.undo).isEnabled());
        assertFalse(activity.findViewById(R.id.redo).isEnabled());
    }

    @Test
    public void handleButtonsSetThePenAndTheSliderItsSize() {
        ImageReCropActivity activity = Robolectric.buildActivity(ImageReCropActivity.class).setup().get();
        DrawingView view = activity.getDrawingView();
        activity.findViewById(R.id.eraser).performClick();
        assertSame(PenType.ERASER_New, view.getPen());
        assertTrue(activity.findViewById(R.id.eraser).isSelected());
        assertFalse(activity.findViewById(R.id.pen).isSelected());

        View bar = activity.findViewById(R.id.seekbar);
        long t = SystemClock.uptimeMillis();
        // A touch at the right end moves the slider to its maximum.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth(), 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_UP, bar.getWidth(), 1, 0));
        // The maximum size is 200 dp, converted to pixels through the screen density.
        assertEquals(200 * activity.getResources().getDisplayMetrics().density, view.getSize(), 0.01f);
    }

    @Test
    public void guideShowsOnTheFirstRunOnlyAndAgainFromItsButton() {
        ImageReCropActivity first = Robolectric.buildActivity(ImageReCropActivity.class).setup().get();
        TextView text = first.findViewById(R.id.textView2);
        assertEquals(first.getString(R.string.draw_focus_area), text.getText().toString());
        ((View) text.getParent().getParent()).performClick();
        // Time for the guide's change of page to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        text = first.findViewById(R.id.textView2);
        assertEquals(first.getString(R.string.eraser_focus_area), text.getText().toString());

        ImageReCropActivity second = Robolectric.buildActivity(ImageReCropActivity.class).setup().get();
        // A second launch in the same test shows no guide, so it appears only on the first run;
        // guidetipview brings it back at the first page.
        assertEquals(null, second.findViewById(R.id.textView2));
        second.findViewById(R.id.guidetipview).performClick();
        assertEquals(second.getString(R.string.draw_focus_area),
                ((TextView) second.findViewById(R.id.textView2)).getText().toString());
    }
}
