/*
 * An ImageView that shows its ImageProcessor's render at the view's current size and renders again
 * whenever that size changes. It can also produce the same render off the main thread for a
 * capture.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows what its ImageProcessor renders at the view's size, and hands out the same render as a
 * bitmap.
 */
public class FilterSurfaceView extends ImageView {

    public interface OnBitmapCapturedListener {
        void onBitmapCaptured(Bitmap bitmap);
    }

    protected final ImageProcessor imageProcessor = new ImageProcessor();

    public FilterSurfaceView(Context context) {
        super(context);
    }

    /**
     * Renders now when there is an image and a size; otherwise the first layout renders it.
     */
    public void requestRender() {
        if (imageProcessor.image != null && getWidth() > 0 && getHeight() > 0) {
            setImageBitmap(imageProcessor.render(getWidth(), getHeight()));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rendering here means an image set before layout appears once the view first gets a size,
        // and any resize renders again at the new size.
        requestRender();
    }

    /**
     * Renders on a background thread, which also calls the listener.
     */
    public void captureBitmap(final OnBitmapCapturedListener listener) {
        // The size is read on the calling thread before the worker starts, so the capture matches
        // the view's size at the moment of the call.
        final int width = getWidth();
        final int height = getHeight();
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onBitmapCaptured(imageProcessor.render(width, height));
            }
        }).start();
    }
}
