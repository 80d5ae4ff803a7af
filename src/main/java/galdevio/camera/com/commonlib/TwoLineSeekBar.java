/*
 * Every change of value, whether from setRange, reset or a touch, goes through setValue, which
 * clamps the value and snaps it to the step grid. Drawing maps values to x positions with xOf,
 * between ends inset by half the thumb, and a touch maps x back to a value the same way. The
 * listener interface chains its defaults: the view calls only the forms that take the seek bar,
 * and these forward to the plain forms, so a listener may implement either set.
 */
package galdevio.camera.com.commonlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DensityUtil;

/**
 * A horizontal seek bar drawn as two lines and a thumb: the base line spans the whole range, the
 * second line runs from the default value to the thumb. Values go from min to max in whole steps.
 */
public class TwoLineSeekBar extends View {

    /**
     * Told when a drag starts, while the value changes, and when the drag ends. A listener may
     * implement the forms with or without the seek bar; the second float is the step.
     */
    public interface OnSeekChangeListener {
        /**
         * These do nothing by default and are reached only through the forwarding forms below.
         */
        default void onSeekStarted() { }
        default void onSeekChanged(float value, float step) { }
        default void onSeekStopped(float value, float step) { }
        default void onSeekStarted(TwoLineSeekBar seekBar) { onSeekStarted(); }
        default void onSeekChanged(TwoLineSeekBar seekBar, float value, float step) { onSeekChanged(value, step); }
        default void onSeekStopped(TwoLineSeekBar seekBar, float value, float step) { onSeekStopped(value, step); }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The range is 0 to 100 in steps of 1 until setRange is called.
     */
    private float min = 0, max = 100, defaultValue = 0, step = 1, value = 0;
    private float thumbSize, lineWidth;
    private Bitmap thumbBmp;
    private int baseLineColor = Color.LTGRAY, lineColor = Color.BLACK;
    private Shader baseLineShader;
    private OnSeekChangeListener listener;

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts with a 12dp thumb and a 1.5dp line, converted to pixels.
        thumbSize = dpToPx(12f);
        lineWidth = dpToPx(1.5f);
    }

    public float dpToPx(float dp) {
        return DensityUtil.dip2px(getContext(), dp);
    }

    /** The thumb goes to the default value. */
    public void setRange(float min, float max, float defaultValue, float step) {
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
        this.step = step;
        // The thumb starts at the default value, so the second line starts with zero length.
        setValue(defaultValue);
    }

    /** The value is kept in the range and put on the nearest step. */
    public void setValue(float value) {
        float v = Math.max(min, Math.min(max, value));
        // Example with min 0, max 100 and step 30: 50 gives round(1.67) = 2, so 60. Math.min is
        // needed where the grid overshoots: with step 40, 100 gives round(2.5) = 3, so 120, capped
        // to 100. A step of 0 or less skips snapping.
        this.value = step > 0 ? Math.min(max, min + Math.round((v - min) / step) * step) : v;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void reset() {
        setValue(defaultValue);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setThumbSize(float px) {
        thumbSize = px;
        // requestLayout rather than invalidate, because the measured height depends on the thumb
        // size.
        requestLayout();
    }

    public void setLineWidth(float px) {
        lineWidth = px;
        invalidate();
    }

    public void setThumbBmp(Bitmap bitmap) {
        thumbBmp = bitmap;
        invalidate();
    }

    public void setBaseLineColor(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read.
        baseLineColor = Color.parseColor(color);
        invalidate();
    }

    public void setLineColor(String color) {
        lineColor = Color.parseColor(color);
        invalidate();
    }

    /** Paints the base line with a gradient of the colors over the given width. */
    public void setGradientColors(int width, int[] colors, float[] positions) {
        // Uses the padding and thumb size of this moment; past the given width, CLAMP repeats the
        // end colours.
        baseLineShader = new LinearGradient(lineStart(), 0, lineStart() + width, 0, colors, positions, Shader.TileMode.CLAMP);
        invalidate();
    }

    private float lineStart() {
        // The half-thumb inset keeps the thumb inside the padding at both min and max.
        return getPaddingLeft() + thumbSize / 2;
    }

    private float lineEnd() {
        return getWidth() - getPaddingRight() - thumbSize / 2;
    }

    private float xOf(float v) {
        // Example: width 300, no padding and a 24px thumb give ends at 12 and 288, so 25 in 0..100
        // maps to 12 + 0.25 * 276 = 81. When max is not above min, every value maps to the start,
        // which avoids dividing by zero.
        return max > min ? lineStart() + (v - min) / (max - min) * (lineEnd() - lineStart()) : lineStart();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is twice the thumb size plus the padding; the width is whatever the parent
        // allows.
        int height = (int) (thumbSize * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(lineWidth);
        paint.setColor(baseLineColor);
        paint.setShader(baseLineShader);
        canvas.drawLine(lineStart(), cy, lineEnd(), cy, paint);
        // The paint is shared, so the shader is removed before the second line and the thumb are
        // drawn.
        paint.setShader(null);
        paint.setColor(lineColor);
        // The line runs from the default value to the value, leftward when the value is below the
        // default.
        canvas.drawLine(xOf(defaultValue), cy, xOf(value), cy, paint);
        float x = xOf(value), r = thumbSize / 2;
        if (thumbBmp != null) {
            canvas.drawBitmap(thumbBmp, null, new RectF(x - r, cy - r, x + r, cy + r), null);
        } else {
            // With no bitmap the thumb is a filled circle in lineColor, which the paint still
            // holds.
            canvas.drawCircle(x, cy, r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Kept so that changes are reported only when the snapped value actually moves.
        float old = value;
        float width = lineEnd() - lineStart();
        // Every action, UP included, moves the value to the finger. In the geometry above, x = 150
        // gives (150 - 12) / 276 = 0.5, so 50.
        setValue(min + (width > 0 ? (event.getX() - lineStart()) / width : 0) * (max - min));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as scroll views from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onSeekStarted(this);
                // A touch down may itself move the thumb, so the change is reported right after
                // the start.
                if (listener != null && value != old) listener.onSeekChanged(this, value, step);
                break;
            case MotionEvent.ACTION_MOVE:
                if (listener != null && value != old) listener.onSeekChanged(this, value, step);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The stop is reported even when the value did not change.
                if (listener != null) listener.onSeekStopped(this, value, step);
                break;
        }
        return true;
    }
}
