/*
 * Shows a bitmap fitted into the view, redrawn with rounded corners, an inset border gap and an
 * optional blurred shadow. setSrcBitmap and onLayout compute a fit-and-center scale and offset,
 * and setSrcBitmap builds the shader that paints the image. renderScaledBitmap replays that
 * placement at any output width, and refreshImage renders at view width and shows the result. Each
 * radius setter stores its value and then calls refreshImage.
 */
package com.lorsatec.shareinstagram;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ImageTouchListener;
import unnamed.ErrorLogger;

@SuppressWarnings("NullableProblems")
public class HandleBmpView extends AppCompatImageView {
    public Bitmap srcBitmap;
    public Shader shader;
    public Paint bitmapPaint;
    public Paint shadowPaint;
    public Paint borderPaint;
    public Context context;
    public float cornerRadius = 10;
    public float borderRadius = 0;
    public float shadowRadius;
    public boolean shadowEnabled = true;

    public HandleBmpView(Context context) {
        super(context);
        initPaints(context);
    }

    public HandleBmpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public HandleBmpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public void recycleBitmap(){
        if(cachedBitmap != null && !cachedBitmap.isRecycled()){
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    public final Shader createShader(Bitmap bmp) {
        if(bmp == null) return null;
        return new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    public final Bitmap renderScaledBitmap(int width) {
        try {

            // Output pixels per view pixel: width 1000 for a 500px-wide view gives 2, and the
            // output height keeps the view's aspect ratio.
            float resizeRate = width / this.viewWidth;

            Bitmap canvasBitmap = Bitmap.createBitmap(width, (int)(width * viewHeight / this.viewWidth), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(canvasBitmap);
            // Before layout, or without a live source, the empty transparent canvas bitmap is
            // returned.
            if ((!layoutReady) || srcBitmap == null || srcBitmap.isRecycled()) return canvasBitmap;

            // Maps source pixels to view pixels (fit scale, then centering offset) and then to
            // output pixels. Example: a 1000x500 source in a 500x500 view has scale 0.5 and offset
            // y 125, so at resizeRate 2 the source bounds become 0..1000 by 250..750.
            Matrix matrix = new Matrix();
            matrix.postScale(scale,scale);
            matrix.postTranslate(offset.x,offset.y);
            matrix.postScale(resizeRate,resizeRate);
            RectF rectF = new RectF(0,0,bitmapWidth,bitmapHeight);
            matrix.mapRect(rectF);
            // The border and shadow radii shrink the drawn rectangle and leave a gap around it;
            // the OUTER blur paints the shadow only outside the shape, in that gap.
            rectF.inset(borderRadius * resizeRate,borderRadius * resizeRate);
            if(shadowEnabled && shadowRadius > 0) {
                rectF.inset(shadowRadius * resizeRate,shadowRadius * resizeRate);
                shadowPaint.setMaskFilter(new BlurMaskFilter(shadowRadius * resizeRate, BlurMaskFilter.Blur.OUTER));
                c.drawRoundRect(new RectF(rectF), cornerRadius * resizeRate, cornerRadius * resizeRate, shadowPaint);
            }
            // The shader uses the same matrix, so the source pixels line up with the rounded
            // rectangle that frames them.
            shader.setLocalMatrix(matrix);
            c.drawRoundRect(rectF, cornerRadius * resizeRate, cornerRadius * resizeRate, bitmapPaint);
            return canvasBitmap;
        }catch (Throwable err) {
            ErrorLogger.log(err);
        }
        return null;
    }


    public final void initPaints(Context context) {
        this.context = context;
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);

        shadowPaint = new Paint();
        // The shadow starts at 0, so renders draw no shadow until setShadowRadius gives a positive
        // value.
        shadowRadius = 0;
        BlurMaskFilter filter = new BlurMaskFilter(40, BlurMaskFilter.Blur.SOLID);
        shadowPaint.setMaskFilter(filter);
        shadowPaint.setColor(Color.BLACK);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);

        this.setOnTouchListener(new ImageTouchListener());

    }



    public Bitmap cachedBitmap = null;
    public void refreshImage(){
        // The result may be null when rendering fails, and it is shown as is.
        cachedBitmap = renderScaledBitmap((int) viewWidth);
        this.setImageBitmap(cachedBitmap);
    }

    @SuppressWarnings("unused")
    public Bitmap getSrcBitmap(){
        return srcBitmap;
    }

    public float scale = 1;
    public PointF offset = new PointF(0,0);
    public float viewWidth,viewHeight;
    public float bitmapHeight,bitmapWidth;

    public boolean layoutReady = false;

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth =  right - left;
        viewHeight = bottom - top;

        if(viewWidth == 0 || viewHeight == 0) return;
        layoutReady = true;
        float viewRatio = viewWidth / viewHeight;
        float bitmapRatio;
        if(srcBitmap != null) {
            bitmapRatio = bitmapWidth / bitmapHeight;
            // Fit-center: a source that is relatively wider than the view fills the width and is
            // centered vertically; otherwise it fills the height. Example: a 1000x1000 source in a
            // 400x800 view has ratio 1 >= 0.5, so scale is 0.4 and offset y is (800 - 400) / 2 =
            // 200.
            if (bitmapRatio >= viewRatio) {
                scale = viewWidth / bitmapWidth;
                offset.x = 0;
                offset.y = (viewHeight - bitmapHeight * scale) / 2;
            } else {
                scale = viewHeight / bitmapHeight;
                offset.y = 0;
                offset.x = (viewWidth - bitmapWidth * scale) / 2;
            }
        }
    }

    public void setBorderRadius(float radius){
        this.borderRadius = radius;
        refreshImage();
    }

    public void setCornerRadius(float radius){
        this.cornerRadius = radius;
        refreshImage();
    }

    public void setShadowRadius(float percent){
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        shadowPaint = new Paint();
        // Maps a percent to 0..6 dp in pixels: 50 percent at density 2 gives 6px. The fresh paint
        // is black by default, and renderScaledBitmap sets its blur filter on each render.
        shadowRadius = displayMetrics.density * 6 * percent / 100;
        refreshImage();
    }

    public void setSrcBitmap(Bitmap bitmap) {
        srcBitmap = bitmap;

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();
        viewWidth = getWidth();
        viewHeight = getHeight();
        // bitmap must be non-null, because its size is read first. The fit is computed here only
        // when the view already has a size and scale is still 1; otherwise the next onLayout sets
        // it. Nothing is redrawn here, so refreshImage must follow.
        if(viewHeight != 0 && viewWidth != 0 && scale == 1) {
            float viewRatio = viewWidth / viewHeight;
            if(srcBitmap != null) {
                if (bitmapWidth / bitmapHeight >= viewRatio) {
                    scale = viewWidth / bitmapWidth;
                    offset.x = 0;
                    offset.y = (viewHeight - bitmapHeight * scale) / 2;
                } else {
                    scale = viewHeight / bitmapHeight;
                    offset.y = 0;
                    offset.x = (viewWidth - bitmapWidth * scale) / 2;
                }
            }
        }
        shader = this.createShader(bitmap);
        bitmapPaint.setShader(shader);
    }

}
