/*
 * Composes a layered image preview from a MaskBmpInfo. The layers, back to front, are: the
 * filtered full photo, the back surround image, the masked copy, and the front surround image.
 * applyFilters renders the filtered and masked bitmaps with CGENativeLibrary on a serial
 * background executor, then posts a redraw. setMaskBmpInfo must come first: without mask info,
 * setCircleSurroundInfo stores nothing and the render task returns at once. Drag, pinch and twist
 * gestures change the shared offset, scale and rotation state, which onDraw applies only to the
 * surround layers. The photo and the masked layer always stretch over the whole view.
 */
package com.pelbezo.kunicam.view.autobg;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.concurrent.Executor;

import org.wysaid.nativePort.CGENativeLibrary;

import unnamed.DensityUtil;
import unnamed.SerialExecutor2;
import unnamed.ErrorLogger;
import unnamed.CircleSurroundImageInfo;
import unnamed.MaskBmpInfo;
import unnamed.RotateDetector;

//用于人物切割模式的容器。
public class AutoBgMaskPeopleContainerView extends AppCompatImageView {
    /**
     * Shared by every layer; each drawing branch sets alpha before drawing because the surround
     * layers change it.
     */
    public Paint paint = new Paint();
    /**
     * filteredBitmap is the whole photo after the filter config. maskedBitmap is the photo
     * rendered with the surround config, then passed through applyMask.
     */
    public Bitmap filteredBitmap = null, maskedBitmap = null;
    public MaskBmpInfo maskInfo = null;
    public CircleSurroundImageInfo circleSurroundInfo = null;
    public Bitmap surroundBitmapTop = null, surroundBitmapBottom = null;
    /**
     * Configs of the last render; applyFilters skips a render whose config string equals the
     * stored one.
     */
    public String lastFilterConfig = "", lastSurroundConfig = "";
    /**
     * Alpha from 0 to 255, applied only to the two surround layers.
     */
    public int surroundAlpha = 255;
    /** While true (compare pressed), only the unfiltered photo is drawn. */
    public boolean showOriginal = false;

    /**
     * Each transform is a total plus the delta of the gesture in progress. onDraw combines both so
     * a live gesture shows before it is folded into the total.
     */
    public float offsetX = 0.0f, offsetY = 0.0f, scaleDelta = 1.0f, scaleTotal = 1.0f, rotateDelta = 0.0f, rotateTotal = 0;
    /**
     * Reused every frame. surroundDstRect also keeps its last value when onDraw cannot recompute
     * it.
     */
    public Rect viewRect = new Rect(), filteredSrcRect = new Rect(), maskedSrcRect = new Rect(),
            surroundSrcRect = new Rect(), surroundDstRect = new Rect();
    public ScaleGestureDetector scaleDetector;
    public RotateDetector rotateDetector;
    public GestureDetector gestureDetector;
    /** Runs applyFilters' renders one at a time, in call order, each on a new thread. */
    public final Executor renderExecutor = new SerialExecutor2(command -> new Thread(command).start());

    public final void init() {
        paint.setAntiAlias(true);
        initGestures();
    }

    public final void initGestures() {
        // getScaleFactor is relative to the previous event, so each onScale folds the old delta
        // into the total before storing the new one. For example, factors 1.1 and then 1.2 leave
        // total 1.1 and delta 1.2, so the drawn scale is 1.32. Begin and end reset delta to 1 so
        // no factor is counted twice.
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleTotal *= scaleDelta;
                scaleDelta = detector.getScaleFactor();
                invalidate();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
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

        // Same fold-then-store scheme as scaling, but additive. onDraw negates the summed angle.
        rotateDetector = new RotateDetector(getContext(), new RotateDetector.OnRotateListener() {
            @Override
            public boolean onRotateBegin(RotateDetector detector) {
                rotateTotal += rotateDelta;
                rotateDelta = 0.0f;
                return true;
            }

            @Override
            public void onRotateEnd(RotateDetector detector) {
                rotateTotal += rotateDelta;
                rotateDelta = 0.0f;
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
                // The scroll distance is the previous position minus the current one, and onDraw
                // translates by the negated offset, so the surround moves with the finger.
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

    public AutoBgMaskPeopleContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AutoBgMaskPeopleContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Only drops references and requests no redraw. Gesture state and surroundDstRect are kept.
     */
    public void releaseBitmaps() {
        if (maskInfo != null) {
            maskInfo.sourceBitmap = null;
            maskInfo.maskBitmap = null;
            maskInfo = null;
        }

        filteredBitmap = null;
        maskedBitmap = null;

        surroundBitmapBottom = null;
        surroundBitmapTop = null;
    }

    /**
     * true shows only the unfiltered source; false shows the composed layers.
     */
    public void refresh(boolean showOriginal) {
        this.showOriginal = showOriginal;
        invalidate();
    }

    /**
     * Rebuilds the masked layer from the unfiltered source. lastSurroundConfig is not cleared, so
     * a later applyFilters with the same surround config will not render again unless reset is
     * true.
     */
    public void refreshMaskedBitmap() {
        try {
            if (maskInfo.sourceBitmap != null && maskInfo.maskBitmap != null) {
                maskedBitmap = applyMask(maskInfo.sourceBitmap, maskInfo.maskBitmap);
            }
            invalidate();
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }


    /**
     * reset forgets the cached configs, so the next run re-renders even when the config strings
     * are unchanged. Rendering runs on renderExecutor, so renders never overlap and the newest
     * call's result is applied last. The redraw is posted through runOnUiThread, so the context
     * must be an Activity.
     */
    public void applyFilters(String config, String surroundConfig, boolean reset) {
        try {
            if (reset) {
                lastFilterConfig = "";
                lastSurroundConfig = "";
            }
            renderExecutor.execute(() -> {
                try
                {
                    // Checked inside the task because maskInfo can change between queueing and
                    // running.
                    if (maskInfo == null || maskInfo.sourceBitmap == null) return;
                    Bitmap filtered = null, masked = null;
                    if (!config.equals(lastFilterConfig)) {
                        lastFilterConfig = config;
                        filtered = CGENativeLibrary.filterImage_MultipleEffects(maskInfo.sourceBitmap, config, 1.0f);
                    }
                    if (maskInfo.maskBitmap != null && !lastSurroundConfig.equals(surroundConfig)) {
                        lastSurroundConfig = surroundConfig; //当surround不等于filter时，额外渲染。
                        // lastFilterConfig now holds config whenever a filter render happened. An
                        // equal or empty surround config therefore reuses that render instead of
                        // running the library again. For example, config and surroundConfig both
                        // equal to a new string give one render used for both layers.
                        if (surroundConfig.equals(lastFilterConfig) || lastSurroundConfig.length() == 0) {
                            if (filtered != null) {
                                masked = filtered; //直接使用。
                            } else {
                                masked = CGENativeLibrary.filterImage_MultipleEffects(maskInfo.sourceBitmap, surroundConfig, 1.0f); //无论原始图片是什么都直接套用。
                            }
                        } else {
                            masked = CGENativeLibrary.filterImage_MultipleEffects(maskInfo.sourceBitmap, surroundConfig, 1.0f); //无论原始图片是什么都直接套用。
                        }
                    }

                    if (masked != null) {
                        // applyMask draws into a new bitmap, so reusing filtered here leaves
                        // filteredBitmap unmasked.
                        masked = applyMask(masked, maskInfo.maskBitmap); //关键步骤。
                    }

                    // Only layers that were rendered in this run are replaced; the other layer
                    // keeps its previous bitmap.
                    if (filtered != null) {
                        filteredBitmap = filtered;
                    }
                    if (masked != null) {
                        maskedBitmap = masked;
                    }
                    ((Activity) getContext()).runOnUiThread(this::invalidate);
                } catch (Throwable error) {
                    ErrorLogger.log(error);
                }
            });
        } catch (Throwable e) {
            // Only a failure to queue the task lands here; errors inside the task go to
            // ErrorLogger.
            e.printStackTrace();
        }
    }

    //在这个东西尺寸决定后，才渲染bitmap。
    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        viewRect.set(0, 0, width, height);
        // A view that has not been laid out yet, with zero width, draws nothing.
        if (width > 0 && showOriginal && maskInfo != null && maskInfo.sourceBitmap != null) {
            paint.setAlpha(255);
            filteredSrcRect.set(0, 0, maskInfo.sourceBitmap.getWidth(), maskInfo.sourceBitmap.getHeight());
            canvas.drawBitmap(maskInfo.sourceBitmap, filteredSrcRect, viewRect, paint);
        } else if (width > 0) {
            if (filteredBitmap != null) {
                paint.setXfermode(null);
                paint.setAlpha(255);
                filteredSrcRect.set(0, 0, filteredBitmap.getWidth(), filteredBitmap.getHeight());
                // The photo is stretched to the view bounds without keeping its aspect ratio.
                canvas.drawBitmap(filteredBitmap, filteredSrcRect, viewRect, paint);
            }

            Rect rect = new Rect();

            // surroundDstRect is recomputed only when a surround bitmap, the filtered bitmap,
            // surround info and mask info all exist. Otherwise the last value is kept.
            if (surroundBitmapTop != null || surroundBitmapBottom != null) {
                if (filteredBitmap != null) {
                    if (circleSurroundInfo != null && maskInfo != null) {
                        float ratioByWidth = (float) width / filteredBitmap.getWidth();
                        //根据预览框的宽高拟合西边框的宽高。
                        Rect mr = maskInfo.maskRect;
                        Bitmap referenceBitmap = surroundBitmapTop != null ? surroundBitmapTop : surroundBitmapBottom;
                        float ratio = referenceBitmap != null ? ((float) referenceBitmap.getWidth() / referenceBitmap.getHeight()) : 1;
                        // The surround's aspect ratio is fitted inside the whole view and centred.
                        // For example, a 1000x2000 view and a square surround give width limit
                        // 1000 and height 1000, with a 500 margin top and bottom, so the result is
                        // (0, 500, 1000, 1500).
                        if (circleSurroundInfo.isBg) {
                            rect.set(0, 0, width, height);
                            float selectionRectWidth = rect.width();
                            float selectionRectHeight = rect.height();
                            float picFrameWidthLimit;
                            float picFrameHeightLimit;
                            if (((float) rect.width() / rect.height()) > ratio) {
                                picFrameWidthLimit = selectionRectHeight * ratio;
                            } else {
                                picFrameWidthLimit = selectionRectWidth;
                            }
                            if (((float) rect.width() / rect.height()) > ratio) {
                                picFrameHeightLimit = selectionRectHeight;
                            }
                            else {
                                picFrameHeightLimit = rect.width() / ratio;
                            }
                            float picFrameMarginWidth = (selectionRectWidth - picFrameWidthLimit) / 2f;
                            float picFrameMarginHeight = (selectionRectHeight - picFrameHeightLimit) / 2f;
                            surroundDstRect.left = (int) (rect.left + picFrameMarginWidth);
                            surroundDstRect.top = (int) (rect.top + picFrameMarginHeight);
                            surroundDstRect.right = (int) (surroundDstRect.left + picFrameWidthLimit);
                            surroundDstRect.bottom = (int) (surroundDstRect.top + picFrameHeightLimit);
                        } else {
                            //以面具矩形位置为参考，拟合。
                            rect.left = (int) (mr.left * ratioByWidth);
                            rect.right = (int) (mr.right * ratioByWidth);
                            rect.top = (int) (mr.top * ratioByWidth);
                            rect.bottom = (int) (mr.bottom * ratioByWidth);
                            //需要放大surround尺寸。
                            {
                                int inset = -DensityUtil.dpToPx(getContext(), 70.0f);
                                rect.inset(inset, inset);
                            }
                            float selectionRectWidth = rect.width();
                            float selectionRectHeight = rect.height();
                            float picFrameWidthLimit;
                            float picFrameHeightLimit;
                            if (((float) rect.width() / rect.height()) > ratio) {
                                picFrameWidthLimit = selectionRectHeight * ratio;
                            } else {
                                picFrameWidthLimit = selectionRectWidth;
                            }
                            if (((float) rect.width() / rect.height()) > ratio) {
                                picFrameHeightLimit = selectionRectHeight;
                            } else {
                                picFrameHeightLimit = rect.width() / ratio;
                            }
                            float picFrameMarginWidth = (selectionRectWidth - picFrameWidthLimit) / 2f;
                            float picFrameMarginHeight = (selectionRectHeight - picFrameHeightLimit) / 2f;
                            surroundDstRect.left = (int) (rect.left + picFrameMarginWidth);
                            surroundDstRect.top = (int) (rect.top + picFrameMarginHeight);
                            surroundDstRect.right = (int) (surroundDstRect.left + picFrameWidthLimit);
                            surroundDstRect.bottom = (int) (surroundDstRect.top + picFrameHeightLimit);
                        }
                    }
                }
            }

            if (surroundBitmapTop != null) {
                surroundSrcRect.set(0, 0, surroundBitmapTop.getWidth(), surroundBitmapTop.getHeight());
                canvas.save();
                // The scale combines the gesture scale with the fitted width over the view width.
                // For example, a fitted width of 540 in a 1080 view halves the gesture scale.
                // Rotation and scaling both pivot on the view centre, and the drag offset is
                // applied as the outer translation.
                float ratio = (float) surroundDstRect.width() / width;
                canvas.translate(-offsetX, -offsetY);
                float back = -(rotateDelta + rotateTotal);
                float w = width / 2;
                float h = height / 2;
                float sc = scaleTotal * scaleDelta * ratio;
                canvas.rotate(back, w, h);
                canvas.scale(sc, sc, w, h);
                paint.setXfermode(null);
                paint.setAlpha(surroundAlpha);
                canvas.drawBitmap(surroundBitmapTop, surroundSrcRect, surroundDstRect, paint);
                canvas.restore();
            }

            // Drawn after the back surround, so the masked copy covers it, and before the front
            // surround, which is drawn over it.
            if (maskedBitmap != null) {
                paint.setXfermode(null);
                paint.setAlpha(255);
                maskedSrcRect.set(0, 0, maskedBitmap.getWidth(), maskedBitmap.getHeight());
                canvas.drawBitmap(maskedBitmap, maskedSrcRect, viewRect, paint);
            }

            if (surroundBitmapBottom != null) {
                surroundSrcRect.set(0, 0, surroundBitmapBottom.getWidth(), surroundBitmapBottom.getHeight());
                canvas.save();
                float ratio = (float) surroundDstRect.width() / width;
                canvas.translate(-offsetX, -offsetY);
                float back = -(rotateDelta + rotateTotal);
                float w = width / 2;
                float h = height / 2;
                float sc = scaleTotal * scaleDelta * ratio;
                canvas.rotate(back, w, h);
                canvas.scale(sc, sc, w, h);
                paint.setXfermode(null);
                paint.setAlpha(surroundAlpha);
                canvas.drawBitmap(surroundBitmapBottom, surroundSrcRect, surroundDstRect, paint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All three detectors see every event, so drag, pinch and twist can act together.
        // Returning true keeps the rest of the gesture coming to this view.
        gestureDetector.onTouchEvent(event);
        rotateDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Without mask info, the call returns before storing anything. A null info, or an empty path,
     * clears the matching layer. backPath feeds surroundBitmapTop, which is drawn behind the
     * masked copy, and frontPath feeds surroundBitmapBottom, which is drawn over it.
     */
    public void setCircleSurroundInfo(CircleSurroundImageInfo circleSurroundInfo) {
        try {
            if (maskInfo == null) {
                return;
            }
            this.circleSurroundInfo = circleSurroundInfo;
            if (circleSurroundInfo == null || circleSurroundInfo.backPath == null || circleSurroundInfo.backPath.length() == 0) {
                surroundBitmapTop = null;
            } else {
                surroundBitmapTop = circleSurroundInfo.loadSurroundBitmap(true);
            }
            if (circleSurroundInfo == null || circleSurroundInfo.frontPath == null || circleSurroundInfo.frontPath.length() == 0) {
                surroundBitmapBottom = null;
            } else {
                surroundBitmapBottom = circleSurroundInfo.loadSurroundBitmap(false);
            }
            invalidate();
        } catch (Throwable error) {
            ErrorLogger.log(error);
        }
    }

    public void setMaskBmpInfo(MaskBmpInfo bgInfo) {
        try {
            this.maskInfo = bgInfo;
            // A null info returns here, leaving the previous filtered and masked bitmaps in place.
            if (maskInfo == null) {
                return;
            }
            filteredBitmap = null;
            if (maskInfo.sourceBitmap != null) {
                // The unfiltered source stands in as the filtered layer until a filter render
                // arrives. The last-config fields are not reset here, so for a new image
                // applyFilters with unchanged configs renders nothing unless reset is true.
                filteredBitmap = maskInfo.sourceBitmap;
            }
            maskedBitmap = null;
            if (maskInfo.sourceBitmap != null && maskInfo.maskBitmap != null) {
                maskedBitmap = applyMask(maskInfo.sourceBitmap, maskInfo.maskBitmap);
            }
            invalidate();
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    public void setSurroundInfoAlpha(float ratio) {
        // Truncates the result, so 0.5 gives 127.
        surroundAlpha = (int) (ratio * 255);
        invalidate();
    }

    /**
     * Returns a new ARGB_8888 copy of bmp. It crops the centred region of the mask that has bmp's
     * aspect ratio and stretches that region over the whole copy with DST_OUT, which erases copy
     * pixels in proportion to the mask's alpha. For example, a 1000x500 bmp and an 800x800 mask
     * give w 800 and h 400, so the crop is (0, 200, 800, 600).
     */
    public Bitmap applyMask(Bitmap bmp, Bitmap maskBmp) {
        Rect rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
        float bmpRatio = (float) bmp.getWidth() / bmp.getHeight();
        Paint p = new Paint();
        p.setAntiAlias(true);
        Bitmap newBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(newBitmap);
        c.drawBitmap(bmp, 0, 0, p);
        float ratio = (float) maskBmp.getWidth() / maskBmp.getHeight();
        int w = ratio > bmpRatio ? (int) (maskBmp.getHeight() * bmpRatio) : maskBmp.getWidth();
        int h = ratio > bmpRatio ? maskBmp.getHeight() : (int) (maskBmp.getWidth() / bmpRatio);
        Rect da = new Rect((maskBmp.getWidth() - w) / 2, (maskBmp.getHeight() - h) / 2, (maskBmp.getWidth() + w) / 2, (maskBmp.getHeight() + h) / 2);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        c.drawBitmap(maskBmp, da, rect, p);
        return newBitmap;
    }
}
