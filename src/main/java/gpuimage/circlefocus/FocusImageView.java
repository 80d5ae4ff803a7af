/*
 * Keeps two separate focus shapes: a circle (centre and radius) and a band (centre, half width and
 * angle in radians). focusType chooses which shape gestures change, which is drawn and which is
 * reported. initFocus must be called with the frame size first, since everything starts at zero.
 * Gestures follow the mean of the fingers. Adding or lifting a finger resets the anchor and the
 * pinch baseline, so the shape does not jump. Each move calls notifyFocus and then redraws.
 */
package gpuimage.circlefocus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Overlay that draws the focus circle (type 0) or band (type 1), each at its own centre. One finger
 * drags the current one, two fingers size it and turn the band; each change goes to the listener.
 */
public class FocusImageView extends View {

    public interface OnImageFocusListener {
        void onCircleFocusChanged(float[] point, float size);

        void onLinearFocusChanged(float[] points, float size);
    }

    private OnImageFocusListener listener;
    /**
     * 0 means the circle, and any other value means the band.
     */
    private int focusType;
    private boolean displayFocus;
    /**
     * Positions and sizes are in view pixels; angle is in radians.
     */
    private float centerX, centerY, lineX, lineY, circleSize, lineSize, angle;
    /**
     * A lastSpan of 0 means no pinch baseline has been set yet.
     */
    private float lastX, lastY, lastSpan, lastAngle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusImageView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnImageFocusListener(OnImageFocusListener listener) {
        this.listener = listener;
    }

    public void setFocusType(int focusType) {
        this.focusType = focusType;
        invalidate();
    }

    public void setDisplayFocus(boolean displayFocus) {
        this.displayFocus = displayFocus;
        invalidate();
    }

    /**
     * Puts the circle and the level band in the middle of a w x h frame.
     */
    public void initFocus(int w, int h) {
        centerX = w / 2f;
        centerY = h / 2f;
        lineX = centerX;
        lineY = centerY;
        // Example: 1080 x 1440 puts both centres at 540,720, with a circle radius of 270 and a
        // band half width of 135.
        circleSize = Math.min(w, h) / 4f;
        lineSize = Math.min(w, h) / 8f;
        angle = 0f;
        invalidate();
    }

    /** x, y (from the top) and radius. */
    public float[] getCircle() {
        return new float[]{centerX, centerY, circleSize};
    }

    /** a, b, c of the band's centre line a*x + b*y + c = 0, then half its width. */
    public float[] getLinearFocus(int w, int h) {
        // (a, b) is the normal to the band's direction (cos, sin), and c puts the line through
        // lineX,lineY. At angle 0 this is 0, 1, -lineY, the horizontal line y = lineY. w and h are
        // not used.
        float a = (float) -Math.sin(angle);
        float b = (float) Math.cos(angle);
        return new float[]{a, b, -(a * lineX + b * lineY), lineSize};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!displayFocus) {
            // When the focus is hidden, touches are declined so they pass through.
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            // The mean of all fingers, so two fingers moving together drag the shape as well.
            float[] touch = touchPoint(event, -1);
            if (focusType == 0) {
                centerX += touch[0] - lastX;
                centerY += touch[1] - lastY;
            } else {
                lineX += touch[0] - lastX;
                lineY += touch[1] - lastY;
            }
            if (event.getPointerCount() > 1) {
                // Only the first two pointers count for the pinch and turn.
                float span = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                float turn = (float) Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
                // The first move after a finger change only sets the baseline, because lastSpan
                // was reset to 0.
                if (lastSpan > 0 && span > 0) {
                    if (focusType == 0) {
                        // Example: a span going from 200 to 250 multiplies the radius by 1.25.
                        circleSize *= span / lastSpan;
                    } else {
                        lineSize *= span / lastSpan;
                        // The circle ignores turning; only the band's angle follows it.
                        angle += turn - lastAngle;
                    }
                }
                lastSpan = span;
                lastAngle = turn;
            }
            lastX = touch[0];
            lastY = touch[1];
            notifyFocus();
            invalidate();
        } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // On POINTER_UP the lifting finger is still in the event, so it is skipped. Otherwise
            // the anchor would include it and the next move would jump.
            float[] touch = touchPoint(event, action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1);
            lastX = touch[0];
            lastY = touch[1];
            // Makes the next two-finger move only set a fresh baseline.
            lastSpan = 0;
        }
        return true;
    }

    /** The mean of the fingers on the view, leaving out the one at index skip. */
    private float[] touchPoint(MotionEvent event, int skip) {
        float x = 0, y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        // POINTER_UP always has at least two pointers, so one is left after the skip and the count
        // is never zero.
        return new float[]{x / count, y / count};
    }

    private void notifyFocus() {
        if (listener == null) {
            return;
        }
        if (focusType == 0) {
            listener.onCircleFocusChanged(new float[]{centerX, centerY}, circleSize);
        } else {
            float[] line = getLinearFocus(getWidth(), getHeight());
            listener.onLinearFocusChanged(new float[]{line[0], line[1], line[2]}, lineSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!displayFocus) {
            return;
        }
        if (focusType == 0) {
            canvas.drawCircle(centerX, centerY, circleSize, paint);
        } else {
            // width + height is at least the diagonal, so from any centre inside the view the
            // lines cross the whole view at any angle.
            float length = getWidth() + getHeight();
            canvas.save();
            canvas.translate(lineX, lineY);
            canvas.rotate((float) Math.toDegrees(angle));
            // Two lines, at plus and minus the half width from the centre line, in the rotated
            // frame.
            canvas.drawLine(-length, -lineSize, length, -lineSize, paint);
            canvas.drawLine(-length, lineSize, length, lineSize, paint);
            canvas.restore();
        }
    }
}
