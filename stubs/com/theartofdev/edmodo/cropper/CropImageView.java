// A stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android Image Cropper), written from
// its callers: it shows a bitmap with a crop window, rotates and flips the bitmap, keeps the window
// at a fixed aspect ratio when asked, and cuts the window out.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A plain View that draws the bitmap and the window itself, while the library's CropImageView is a
 * FrameLayout that holds an image view and a crop overlay.
 */
public class CropImageView extends View {

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
    }

    private Bitmap bitmap;
    /** The crop window in bitmap pixels. */
    private final Rect window = new Rect();
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shown = new RectF();
    private float lastX, lastY;
    private boolean resizing;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is not kept and is never called, unlike the library's.
     */
    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
    }

    /**
     * This listener is not kept either, so no crop result is ever delivered.
     */
    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetWindow();
    }

    /** Turns the picture clockwise by degrees (a multiple of 90). */
    public void rotateImage(int degrees) {
        for (int turn = 0; turn < ((degrees / 90) % 4 + 4) % 4; turn++) {
            transform(0);
        }
    }

    public void flipImageHorizontally() {
        transform(1);
    }

    public void flipImageVertically() {
        transform(2);
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        if (fixed) {
            resetWindow();
        }
    }

    public void setAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        if (fixedAspectRatio) {
            resetWindow();
        }
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null || window.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
    }

    /** Moves the pixels: 0 turns a quarter clockwise, 1 mirrors left to right, 2 top to bottom. */
    private void transform(int how) {
        if (bitmap == null) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] src = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        int[] dst = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = src[y * w + x];
                if (how == 0) {
                    dst[x * h + (h - 1 - y)] = p;
                } else if (how == 1) {
                    dst[y * w + (w - 1 - x)] = p;
                } else {
                    dst[(h - 1 - y) * w + x] = p;
                }
            }
        }
        bitmap = how == 0 ? Bitmap.createBitmap(dst, h, w, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(dst, w, h, Bitmap.Config.ARGB_8888);
        resetWindow();
    }

    /** The whole picture, or with a fixed ratio the largest window of that ratio in its middle. */
    private void resetWindow() {
        if (bitmap == null) {
            window.setEmpty();
        } else {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            if (fixedAspectRatio) {
                if ((long) w * aspectRatioY > (long) h * aspectRatioX) {
                    w = (int) ((long) h * aspectRatioX / aspectRatioY);
                } else {
                    h = (int) ((long) w * aspectRatioY / aspectRatioX);
                }
            }
            int left = (bitmap.getWidth() - w) / 2;
            int top = (bitmap.getHeight() - h) / 2;
            window.set(left, top, left + w, top + h);
        }
        invalidate();
    }

    private float scale() {
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        float s = scale();
        float left = (getWidth() - bitmap.getWidth() * s) / 2;
        float top = (getHeight() - bitmap.getHeight() * s) / 2;
        shown.set(left, top, left + bitmap.getWidth() * s, top + bitmap.getHeight() * s);
        canvas.drawBitmap(bitmap, null, shown, paint);
        RectF crop = new RectF(left + window.left * s, top + window.top * s, left + window.right * s, top + window.bottom * s);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(shown.left, shown.top, shown.right, crop.top, paint);
        canvas.drawRect(shown.left, crop.bottom, shown.right, shown.bottom, paint);
        canvas.drawRect(shown.left, crop.top, crop.left, crop.bottom, paint);
        canvas.drawRect(crop.right, crop.top, shown.right, crop.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        canvas.drawRect(crop, paint);
    }

    /** Dragging near the lower right corner resizes the window (keeping a fixed ratio), elsewhere moves it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0) {
            return false;
        }
        float s = scale();
        float x = (event.getX() - shown.left) / s;
        float y = (event.getY() - shown.top) / s;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float reach = 48 / s;
            // Only this corner resizes; the library also lets every corner and edge be dragged.
            resizing = Math.abs(x - window.right) < reach && Math.abs(y - window.bottom) < reach;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int dx = Math.round(x - lastX);
            int dy = Math.round(y - lastY);
            if (resizing) {
                int w = Math.max(16, Math.min(window.width() + dx, bitmap.getWidth() - window.left));
                int h = Math.max(16, Math.min(window.height() + dy, bitmap.getHeight() - window.top));
                if (fixedAspectRatio) {
                    h = (int) ((long) w * aspectRatioY / aspectRatioX);
                    if (window.top + h > bitmap.getHeight()) {
                        h = bitmap.getHeight() - window.top;
                        w = (int) ((long) h * aspectRatioX / aspectRatioY);
                    }
                }
                window.right = window.left + w;
                window.bottom = window.top + h;
            } else {
                dx = Math.max(-window.left, Math.min(dx, bitmap.getWidth() - window.right));
                dy = Math.max(-window.top, Math.min(dy, bitmap.getHeight() - window.bottom));
                window.offset(dx, dy);
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
