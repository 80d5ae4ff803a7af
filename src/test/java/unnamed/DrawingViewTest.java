/*
 * Sends built touch events to a DrawingView over a 100 by 100 photo and reads its doodle bitmap.
 * It checks that a two-finger pinch zooms without painting, and that a later one-finger drag
 * paints in picture coordinates. Before each test, setup wires a GestureController and a
 * GestureTouchDetector into the view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingViewTest {

    private DrawingView view;
    private int refreshes;

    @Before
    public void setUp() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view = new DrawingView(RuntimeEnvironment.getApplication(), photo, true, null);
        // The view is laid out at the photo's 100 by 100 size so that the touch coordinates used
        // below fall on it.
        view.layout(0, 0, 100, 100);
        GestureController controller = new GestureController(view, new GestureController.Listener() {
            @Override public void onEditModeChanged(Doodle doodle, PenState target, boolean onPerform) { }
            @Override public void onRefresh() { refreshes++; }
            @Override public void onZoom(Doodle doodle, float x, float y) { }
        });
        view.setDefaultTouchDetector(new GestureTouchDetector(RuntimeEnvironment.getApplication(), controller));
    }

    /**
     * Sends a down, four moves at quarter steps and an up, so drag(40, 50, 60, 50) passes x 45,
     * 50, 55 and 60.
     */
    private void drag(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * The first finger goes down at x -50 and the second joins at 150, with pointer index 1
     * encoded in the action. Both then slide outward 25 per step until they are 400 apart, at -150
     * and 250, always centred on x 50.
     */
    private void pinchOut() {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The pointers need distinct ids, and both properties would otherwise keep the default id.
        ids[1].id = 1;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, -50, 50, 0));
        for (int i = 0; i <= 4; i++) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = -50 - 25 * i;
            at[1].x = 150 + 25 * i;
            at[0].y = at[1].y = 50;
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, -150, 50, 0));
    }

    private int alphaAt(int x, int y) {
        return Color.alpha(view.getDoodleBitmap().getPixel(x, y));
    }

    @Test
    public void twoFingersZoomWithoutDrawing() {
        view.setDoodleMaxScale(5f);
        pinchOut();
        assertFalse(view.canUndo());
        assertEquals(0, alphaAt(40, 50));

        view.setSize(10f);
        drag(40, 50, 60, 50);
        // After the zoom, screen x 40 to 60 covers fewer picture pixels, so the centre is painted
        // while picture x 37 stays clear.
        assertEquals(255, alphaAt(50, 50));
        assertEquals("the zoomed stroke is shorter in the picture", 0, alphaAt(37, 50));
    }
}
