/*
 * Checks that touch gestures on the portrait background view move, scale and turn its decoration,
 * and that an aspect ratio is applied on the next layout pass. The `event` helper builds raw
 * multi-pointer MotionEvents so the gesture tests can feed exact coordinates through
 * `dispatchTouchEvent`. The tests then read the view's offset, scale and rotate fields directly.
 * The ratio test runs the main looper after each change so that the queued measure and layout
 * passes actually happen.
 */
package com.pelbezo.kunicam.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AspectRatio;

@RunWith(RobolectricTestRunner.class)
public class PortraitBgNewViewTest {

    /**
     * Builds one finger pointer per coordinate pair, with the pointer id equal to its index, so a
     * later event with the same order continues the same fingers. Pressure and size are 1, down
     * time is 0, x and y precision are 1, and every other flag and id is 0.
     */
    private static MotionEvent event(long t, int action, float[]... points) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(0, t, action, points.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void dragPansPinchZoomsAndTwistRotatesTheDecoration() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PortraitBgNewView view = new PortraitBgNewView(activity, null);
        activity.setContentView(view);
        // An explicit 1000 by 1000 layout gives the view a size without a measure pass, so touch
        // coordinates up to 1000 fall inside it.
        view.layout(0, 0, 1000, 1000);

        view.dispatchTouchEvent(event(0, MotionEvent.ACTION_DOWN, new float[]{100, 100}));
        view.dispatchTouchEvent(event(10, MotionEvent.ACTION_MOVE, new float[]{150, 100}));
        view.dispatchTouchEvent(event(20, MotionEvent.ACTION_MOVE, new float[]{200, 130}));
        view.dispatchTouchEvent(event(30, MotionEvent.ACTION_UP, new float[]{200, 130}));
        // The finger moved +100 in x and +30 in y, and the offsets are expected to move the other
        // way. The thresholds leave slack, for example -50 rather than -100.
        assertTrue("dragged right and down", view.offsetX < -50 && view.offsetY < -10);

        // The pointer index 1 is packed above ACTION_POINTER_INDEX_SHIFT, which marks the second
        // finger going down.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        view.dispatchTouchEvent(event(100, MotionEvent.ACTION_DOWN, new float[]{300, 500}));
        view.dispatchTouchEvent(event(110, secondDown, new float[]{300, 500}, new float[]{700, 500}));
        // The fingers spread from 400 apart on a level line to the vector (800, 200). That is
        // about 824.6 apart, a ratio of about 2.06, and a line tilted about 14.04 degrees.
        view.dispatchTouchEvent(event(120, MotionEvent.ACTION_MOVE, new float[]{200, 450}, new float[]{800, 550}));
        view.dispatchTouchEvent(event(130, MotionEvent.ACTION_MOVE, new float[]{100, 400}, new float[]{900, 600}));
        // No finger lifts, so the gesture is still in progress. Its effect is the committed total
        // combined with the live delta: multiplied for scale, added for rotation.
        float zoom = view.scaleTotal * view.scaleDelta;
        float turn = view.rotateTotal + view.rotateDelta;
        assertTrue("fingers apart zoom in: " + zoom, zoom > 1.2f);
        // The expected value is about -14.04 degrees, and the test allows 1 degree either way.
        assertEquals("the line between the fingers turned by atan(200/800)", -Math.toDegrees(Math.atan2(200, 800)), turn, 1);
    }

    @Test
    public void squareRatioFitsANarrowParentOnTheNextLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout parent = new FrameLayout(activity);
        PortraitBgNewView view = new PortraitBgNewView(activity, null);
        parent.addView(view, new FrameLayout.LayoutParams(-1, -1));
        root.addView(parent, new FrameLayout.LayoutParams(300, 600));
        activity.setContentView(root);
        // Running the main looper for 100 ms lets the layout pass happen. The view is match_parent
        // in a 300 by 600 parent, so it starts 600 tall.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(600, view.getHeight());

        // The 1:1 ratio is applied on the next layout, so the looper must run again. In a 300 wide
        // parent the square is limited to 300 by 300.
        view.setRatio(AspectRatio.Ratio_1_1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("width", 300, view.getWidth());
        assertEquals("height", 300, view.getHeight());
    }
}
