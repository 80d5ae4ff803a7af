/*
 * Composites a portrait edit, both on screen and into a larger bitmap for export. The layers are a
 * background gradient, a decoration bitmap that the user pans, pinches and rotates and that the
 * centre gradient recolours, and a cut-out portrait laid over it. setMaskBmpInfo builds the
 * cut-out from a photo and a mask, applyEffect filters it, and the touch detectors update the
 * offset, scale and rotation fields that onDraw and renderBitmap read. Both drawing methods run
 * the same steps on one shared Paint.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import org.wysaid.nativePort.CGENativeLibrary;

import unnamed.AspectRatio;
import unnamed.ColorInfo;
import unnamed.ErrorLogger;
import unnamed.MaskBmpInfo;
import unnamed.RotateDetector;
import unnamed.DensityUtil;

public class PortraitBgNewView extends AppCompatImageView {

    //偏移量
    public float offsetX = 0f;
    /**
     * These hold the accumulated scroll distances. The matrix subtracts them before its scale
     * step, so the shift on screen is the offset multiplied by scaleTotal * scaleDelta *
     * fixedScaleRate.
     */
    public float offsetY = 0f;
    //缩放系数
    public float scaleDelta = 1.0f;
    /**
     * Zoom is kept as a product: scaleTotal holds the finished factors and scaleDelta the latest
     * one, and the drawing code always uses scaleTotal * scaleDelta.
     */
    public float scaleTotal = 1.0f;
    //旋转角度
    public float rotateDelta = 0;
    /**
     * Rotation uses the same split as zoom but is summed, and the matrix rotates by the negative
     * of rotateTotal + rotateDelta.
     */
    public float rotateTotal = 0;

    //比例
    public AspectRatio ratio = AspectRatio.Ratio_1_1;
    //底层装饰图
    public Bitmap decorationBitmap = null;
    //中间蒙版图(透明底)
    public Bitmap maskBitmap = null;
    //顶层的效果图
    public Bitmap effectBitmap = null;
    //背景色
    public ColorInfo colorInfo = new ColorInfo();

    //缩放手势检测器
    public ScaleGestureDetector scaleDetector;
    //滑动手势检测器
    public GestureDetector gestureDetector;
    //旋转手势检测器
    public RotateDetector rotateDetector;
    //画笔
    public Paint paint;

    /**
     * This is the inset on each side used by computeDrawRect; both constructors set it from dpToPx
     * of 0.
     */
    public int padding = 0;

    public PortraitBgNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = DensityUtil.dpToPx(getContext(),0);

        initView(context);
    }

    public PortraitBgNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        padding = DensityUtil.dpToPx(getContext(),0);
        initView(context);

    }


    //获取根据填充模式（AspectFit）的绘制区域
    public final Rect computeDrawRect(Rect src, Canvas canvas) {
        //获取画布
        int w = canvas.getWidth() - 2 * padding;
        int h = canvas.getHeight() - 2 * padding;
        //画布的宽高比
        float wh_canvas_ratio = (float) w / h;
        //图片的宽高比
        float wh_bmp_ratio = (float) src.width() / src.height();
        int dst_w, dst_h;
        // This is an aspect fit: when the canvas is relatively wider, the height is filled,
        // otherwise the width. A 1000 by 500 canvas and a 400 by 400 bitmap compare ratios of 2
        // against 1, so the result is 500 by 500 at left 250, top 0.
        if (wh_canvas_ratio > wh_bmp_ratio) {
            dst_w = (int) (h * wh_bmp_ratio);
            dst_h = h;
        } else {
            dst_w = w;
            dst_h = (int) (w / wh_bmp_ratio);
        }
        int left = (w - dst_w) / 2 + padding;
        int top = (h - dst_h) / 2 + padding;
        int right = (w + dst_w) / 2 + padding;
        int bottom = (h + dst_h) / 2 + padding;
        return new Rect(left, top, right, bottom);
    }

    public final void initView(Context context) {
        if (Build.VERSION.SDK_INT <= 19) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        this.context = context;
        //初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // onDraw, renderBitmap and setMaskBmpInfo share this paint. Each sets the xfermode and
        // shader before use, because the previous caller may have left DST_OUT or SRC_IN on it.
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        //初始化手势检测器
        initTouchDetectors();
    }

    //按指定宽度等比放大视图，离屏渲染出整张结果图
    public Bitmap renderBitmap(int width) {

        // The rate scales the whole view size: a 540 by 720 view rendered at width 1080 gives a
        // rate of 2 and a 1080 by 1440 bitmap. The rate divides by getWidth(), so the view must
        // already be laid out.
        float scaleRate = ((float) width / (float) getWidth());
        //绘制图片
        Bitmap renderBitmap = Bitmap.createBitmap((int) (getWidth() * (scaleRate)),
                (int) (getHeight() * (scaleRate)), Bitmap.Config.ARGB_8888);
        // The rest repeats onDraw on the larger canvas. Because fixedScaleRate and the canvas
        // centre grow with the canvas, the pan, zoom and rotation land in the same relative place
        // as on screen.
        Canvas canvas = new Canvas(renderBitmap);
        //获取画布的宽和高
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        //绘制颜色
        Shader shader;
        //绘制底图
        paint.setXfermode(null);
        shader = colorInfo.getBgGradient(w, h);
        paint.setShader(shader);
        canvas.drawRect(0, 0, w, h, paint);

        //离屏绘制
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        //缩放平移（图片居中显示）
        // 矩形的上半部、下半部
        RectF clip_top = new RectF();
        // Both clip rectangles stay empty unless a decoration is set, and with an empty clip the
        // effect bitmap is not drawn at all.
        RectF clip_bottom = new RectF();
        // Drawing happens inside the layer saved above, so SRC_IN and SRC_ATOP below see only the
        // decoration and the portrait, not the opaque background gradient beneath.
        if (decorationBitmap != null) {
            int src_w = decorationBitmap.getWidth();
            int src_h = decorationBitmap.getHeight();
            //获取显示区域
            int dst_w = w;
            int dst_h = h;
            //图片裁剪区域
            Rect rect = new Rect(0, 0, src_w, src_h);
            rect = computeDrawRect(rect, canvas);
            //缩放系数
            float fixedScaleRate = ((float) rect.width()) / src_w;

            RectF bmpRect = new RectF(0, 0, src_w, src_h);
            Matrix matrix = new Matrix();
            // The steps run in this order: rotate about the bitmap centre, move that centre to the
            // canvas centre minus the pan offset, then scale about the canvas centre. Reordering
            // them would change where the pan and rotation pivot.
            matrix.postRotate(-(rotateTotal + rotateDelta), src_w / 2f,
                    src_h / 2f);
            matrix.postTranslate(-offsetX + (dst_w / 2 - src_w / 2f),
                    -offsetY + (dst_h / 2 - src_h / 2f));
            matrix.postScale(scaleTotal * scaleDelta * fixedScaleRate,
                    scaleTotal * scaleDelta * fixedScaleRate,
                    dst_w / 2, dst_h / 2);
            // bmpRect becomes the axis-aligned bounds of the transformed decoration, and its
            // vertical midpoint splits the canvas into the two clip areas.
            matrix.mapRect(bmpRect);
            clip_top.set(0, 0, w, bmpRect.top
                    + bmpRect.height() / 2.0f);
            clip_bottom.set(bmpRect.left,
                    bmpRect.top + bmpRect.height() / 2.0f, w, h);
            //绘制图片
            paint.setXfermode(null);
            paint.setShader(null);
            canvas.drawBitmap(decorationBitmap, matrix, paint);
            // SRC_IN keeps the centre gradient only where the decoration has alpha, which
            // recolours the decoration's shape with the gradient.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            shader = colorInfo.getCenterGradient(w, h);
            paint.setShader(shader);
            canvas.drawRect(0, 0, w, h, paint);
        }

        //人像重新绘制

        if (effectBitmap != null) {
            int src_w = effectBitmap.getWidth();
            int src_h = effectBitmap.getHeight();
            //图片裁剪区域
            Rect rect = new Rect(0, 0, src_w, src_h);
            // The portrait ignores the gestures: it is always drawn whole into its aspect-fit
            // rectangle.
            Rect drawRect = computeDrawRect(rect, canvas);
            //原图显示区域
            Rect src = new Rect(rect.left, rect.top, rect.right, rect.height() + rect.top);
            //目标显示区域
            Rect dst = new Rect(drawRect.left, drawRect.top, drawRect.right, drawRect.height() + drawRect.top);
            //绘制图片
            paint.setXfermode(null);
            paint.setShader(null);
            //上半部分直接覆盖，下半部分只绘制在已有内容上
            canvas.save();
            canvas.clipRect(clip_top);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            canvas.drawBitmap(effectBitmap, src, dst, paint);
            canvas.restore();
            canvas.save();
            canvas.clipRect(clip_bottom);
            // Below the split, SRC_ATOP draws the portrait only over pixels already in the layer,
            // that is, over the decoration, and only to the right of the decoration's left bound.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(effectBitmap, src, dst, paint);
            canvas.restore();
        }

        //离屏绘制
        canvas.restore();
        // The restore above merges the layer onto the bitmap before it is returned.
        return renderBitmap;
    }

    public final void initTouchDetectors() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each event first folds the previous factor into scaleTotal and then stores the
                // new one. ScaleGestureDetector reports the change since the last event, so
                // factors of 1.1 and then 1.2, starting from a total of 1, give 1.1 and then 1.32.
                scaleTotal *= scaleDelta;
                scaleDelta = detector.getScaleFactor();
                invalidate();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Begin and end fold any pending factor into the total and reset it to 1, so no
                // factor is counted twice.
                scaleTotal *= scaleDelta;
                scaleDelta = 1.0f;
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                scaleTotal *= scaleDelta;
                scaleDelta = 1.0f;
            }
        });

        // The rotate listener mirrors the scale listener but with sums, and resets rotateDelta to
        // 0 at begin and end for the same reason.
        rotateDetector = new RotateDetector(getContext(), new RotateDetector.OnRotateListener() {
            @Override
            public boolean onRotateBegin(RotateDetector detector) {
                rotateTotal += rotateDelta;
                rotateDelta = 0;
                return true;
            }

            @Override
            public void onRotateEnd(RotateDetector detector) {
                rotateTotal += rotateDelta;
                rotateDelta = 0;
            }

            @Override
            public boolean onRotate(RotateDetector detector) {
                rotateTotal += rotateDelta;
                rotateDelta = detector.getRotationDelta();
                invalidate();
                return true;
            }
        });

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector's distances are the previous position minus the current one, and
                // the matrix subtracts the offset, so the decoration moves in the finger's
                // direction.
                offsetX += distanceX;
                offsetY += distanceY;
                invalidate();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return true;
            }
        });
    }

    public void setRatio(AspectRatio ratio) {
        this.ratio = ratio;
        // The parent must be a ViewGroup that is already laid out, and this view must already have
        // layout params.
        int w = ((ViewGroup) getParent()).getWidth();//获取宽高
        int h = ((ViewGroup) getParent()).getHeight();
        float dst_w = w;
        float dst_h = h;
        float wh_ratio = (float) w / h;
        float fit_h = w / this.ratio.getRatio();
        // Fits the ratio, used as width over height, inside the parent: a 1080 by 1920 parent with
        // ratio 1 gives 1080 by 1080, and a 2000 by 1000 parent gives 1000 by 1000.
        if (wh_ratio < this.ratio.getRatio()) {
            dst_h = fit_h;
        } else {
            dst_w = this.ratio.getRatio() * h;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = (int) dst_w;
        layoutParams.height = (int) dst_h;
        requestLayout();
        invalidate();

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();

        // Before layout the width is 0, and returning here skips the gradients and the aspect-fit
        // maths on an empty view.
        if (w <= 0) {
            return;
        }
        Shader shader;
        //绘制底图
        paint.setXfermode(null);
        // colorInfo must never be null: it starts as a new ColorInfo and is read here without a
        // check.
        shader = colorInfo.getBgGradient(w, h);
        paint.setShader(shader);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        //离屏绘制
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        // 矩形的上半部、下半部
        RectF clip_top = new RectF();
        RectF clip_bottom = new RectF();
        if (decorationBitmap != null) {
            int src_w = decorationBitmap.getWidth();
            int src_h = decorationBitmap.getHeight();
            //获取显示区域
            int dst_w = w;
            int dst_h = h;
            //图片裁剪区域
            Rect rect = new Rect(0, 0, src_w, src_h);
            rect = computeDrawRect(rect, canvas);
            //缩放系数
            float fixedScaleRate = ((float) rect.width()) / src_w;
            RectF bmpRect = new RectF(0, 0, src_w, src_h);
            Matrix matrix = new Matrix();
            matrix.postRotate(-(rotateTotal + rotateDelta), src_w / 2f,
                    src_h / 2f);
            matrix.postTranslate(-offsetX + (dst_w / 2 - src_w / 2f), -offsetY +
                    (dst_h / 2 - src_h / 2f));
            matrix.postScale(scaleTotal * scaleDelta * fixedScaleRate,
                    scaleTotal * scaleDelta * fixedScaleRate, dst_w / 2,
                    dst_h / 2);
            matrix.mapRect(bmpRect);
            clip_top.set(0, 0, w, bmpRect.top
                    + bmpRect.height() / 2.0f);
            clip_bottom.set(bmpRect.left,
                    bmpRect.top + bmpRect.height() / 2.0f, w, h);
            //绘制图片
            paint.setXfermode(null);
            paint.setShader(null);
            canvas.drawBitmap(decorationBitmap, matrix, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            shader = colorInfo.getCenterGradient(w, h);
            paint.setShader(shader);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }

        // The effect layer is either the cut-out from setMaskBmpInfo or its filtered result from
        // applyEffect.
        if (effectBitmap != null) {
            int src_w = effectBitmap.getWidth();
            int src_h = effectBitmap.getHeight();
            //图片裁剪区域
            Rect rect = new Rect(0, 0, src_w, src_h);
            Rect drawRect = computeDrawRect(rect, canvas);
            //原图显示区域
            Rect src = new Rect(rect.left, rect.top, rect.right, rect.height() + rect.top);
            //目标显示区域
            Rect dst = new Rect(drawRect.left, drawRect.top, drawRect.right, drawRect.height() + drawRect.top);
            //绘制图片
            paint.setXfermode(null);
            paint.setShader(null);
            //上半部分直接覆盖，下半部分只绘制在已有内容上
            canvas.save();
            canvas.clipRect(clip_top);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            canvas.drawBitmap(effectBitmap, src, dst, paint);
            canvas.restore();
            canvas.save();
            canvas.clipRect(clip_bottom);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(effectBitmap, src, dst, paint);
            canvas.restore();
        }
        //离屏绘制
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to all three detectors, so pan, rotation and pinch can act at the same
        // time, and returning true consumes the event.
        gestureDetector.onTouchEvent(event);
        rotateDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        return true;
    }

    public Context context;

    //对之前的蒙版图进行效果处理，maskBitmap是未经过效果处理的
    public void applyEffect(String command) {
        try {
            // The filter always starts from maskBitmap, the unfiltered cut-out, so applying one
            // command after another replaces the effect instead of stacking it. Nothing happens
            // until setMaskBmpInfo has set both bitmaps.
            if (effectBitmap != null && maskBitmap != null) {
                effectBitmap = CGENativeLibrary.filterImage_MultipleEffects(
                        maskBitmap, command, 1.0f);
            }
            invalidate();
        } catch (Throwable e) {
            // If the native filter fails, the previous effectBitmap is kept and the invalidate is
            // skipped.
            e.printStackTrace();
        }
    }

    public void refresh() {
        invalidate();
    }

    public void setDecorationBmp(Bitmap bitmap) {
        // A null bitmap keeps the current decoration. Otherwise a mutable ARGB_8888 copy is
        // stored, so the caller's bitmap is not drawn directly.
        if (bitmap != null) {
            decorationBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            invalidate();
        }
    }

    public void setMaskBmpInfo(MaskBmpInfo info) {
        if (info == null) {
            return;
        }
        try {
            //原图
            Bitmap bmp = info.sourceBitmap;
            //掩码图
            Bitmap maskBmp = info.maskBitmap;
            // The result takes the mask's size, and the whole photo is scaled into it, so a 2000
            // by 1500 photo with a 500 by 375 mask becomes 500 by 375. dst is the photo's
            // rectangle and serves as the source of the first draw.
            Rect src = new Rect(0, 0, maskBmp.getWidth(), maskBmp
                    .getHeight());
            Rect dst = new Rect(0, 0, bmp.getWidth(), bmp
                    .getHeight());
            //通过掩码剪切到原图上,目标图  掩码图 原图
            maskBitmap = Bitmap.createBitmap(maskBmp.getWidth(), maskBmp
                    .getHeight(), Bitmap.Config.ARGB_8888);
            Rect drawBitmapRect =
                    new Rect(0, 0, maskBitmap.getWidth(), maskBitmap
                            .getHeight());
            Canvas canvas = new Canvas(maskBitmap);
            paint.setXfermode(null);
            canvas.drawBitmap(bmp, dst, drawBitmapRect, paint);
            // DST_OUT keeps the photo only where the mask is transparent, so the mask's opaque
            // areas are cut out.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawBitmap(maskBmp, src, drawBitmapRect, paint);
            // effectBitmap and maskBitmap are the same bitmap until applyEffect replaces
            // effectBitmap with a filtered one.
            effectBitmap = maskBitmap;

            requestLayout();
            invalidate();
        } catch (Throwable e) {
            // A null bitmap in info throws before either field changes, and the error is passed to
            // ErrorLogger.log.
            ErrorLogger.log(e);
        }
    }


    public void setCurrentColorInfo(@NonNull ColorInfo colorInfo) {
        this.colorInfo = colorInfo;
        refresh();
    }


}
