/*
 * Passes the image, filter and scale type straight into the inherited imageProcessor. Only
 * setImage asks for a render, so a new filter or scale type appears at the next render.
 */
package gpuimage.circlefocus;

import android.content.Context;
import android.graphics.Bitmap;

import unnamed.FilterSurfaceView;
import unnamed.FocusFilter;
import unnamed.ImageProcessor;

/**
 * The photo with a focus filter on it.
 */
public class ImageProcessingView extends FilterSurfaceView {

    public ImageProcessingView(Context context) {
        super(context);
    }

    public void setScaleType(ImageProcessor.ScaleType scaleType) {
        imageProcessor.scaleType = scaleType;
    }

    public ImageProcessor getImageProcessor() {
        return imageProcessor;
    }

    public void setImage(Bitmap bitmap) {
        imageProcessor.image = bitmap;
        // A render is requested because the image has changed.
        requestRender();
    }

    public void setFilter(FocusFilter filter) {
        imageProcessor.filter = filter;
    }
}
