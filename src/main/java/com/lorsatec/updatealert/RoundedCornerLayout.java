/*
 * A FrameLayout that, after drawing itself and its children, paints a rounded rectangle of a
 * settable color over its measured area. The size comes from the measure specs and the 4dp corner
 * radius from init. setCurColor changes the color and requests a redraw.
 */
package com.lorsatec.updatealert;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.DensityUtil;

public class RoundedCornerLayout extends FrameLayout {

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public float cornerRadius;

    public Paint clipPaint;

    public final void init(final Context context, AttributeSet attrs, int defStyle) {
        cornerRadius = DensityUtil.dpToPx(this.getContext(), 4.0F);
        clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        color = Color.BLACK;

        // Clears the skip-draw flag so the framework calls the overridden draw for this ViewGroup.
        setWillNotDraw(false);
    }

    public float viewWidth, viewHeight;
    @Override
    public void draw(Canvas canvas) {
        // Painting after super.draw puts the rounded rectangle on top of the children, not behind
        // them.
        super.draw(canvas);
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(color);
        RectF bgRect = new RectF(0,0,viewWidth,viewHeight);
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The painted rectangle uses the spec sizes, not the final measured size.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public int color;
    public void setCurColor(int color){
        this.color = color;
        this.invalidate();
    }

}
