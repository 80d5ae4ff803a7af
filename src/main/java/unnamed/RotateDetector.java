/*
 * Turns the angle of the line between pointers 0 and 1 into per-event deltas, with state kept
 * across touch events.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Two-finger rotation: reports begin, each step (getRotationDelta, in degrees since the previous
 * step, counter-clockwise positive) and end.
 */
public class RotateDetector {
    public interface OnRotateListener {
        boolean onRotateBegin(RotateDetector detector);

        boolean onRotate(RotateDetector detector);

        void onRotateEnd(RotateDetector detector);
    }

    private final OnRotateListener listener;
    private boolean inProgress;
    private float lastAngle;
    private float delta;

    public RotateDetector(Context context, OnRotateListener listener) {
        this.listener = listener;
    }

    public float getRotationDelta() {
        return delta;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Two or more pointers start or continue a rotation; the first such event only records the
        // angle, with delta 0.
        if (event.getPointerCount() >= 2 && (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_MOVE)) {
            float angle = angle(event);
            if (!inProgress) {
                inProgress = true;
                lastAngle = angle;
                delta = 0f;
                listener.onRotateBegin(this);
            } else {
                // Screen y grows downward, so the atan2 angle rises clockwise; last minus new
                // makes counter-clockwise positive, e.g. going from 10 to 15 degrees gives -5.
                delta = lastAngle - angle;
                lastAngle = angle;
                listener.onRotate(this);
            }
        } else if (inProgress && (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // Any pointer leaving ends the rotation, even a third finger; two remaining pointers
            // then begin a new one on the next move.
            inProgress = false;
            listener.onRotateEnd(this);
        }
        return true;
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
