/*
 * render() samples image into a width by height frame with centre-crop scaling, one row at a time.
 * When a FocusFilter is set, each pixel is blended toward the filter's blur bitmap by the weight
 * at that point. image and filter are volatile and read once, so a change from another thread
 * affects the next render, not a running one.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Draws the image over a frame by its scale type and mixes in the filter's blurred copy.
 */
public class ImageProcessor {

    public enum ScaleType {
        /** Fills the frame, centred, cropping what overflows. */
        CENTER_CROP
    }

    public ScaleType scaleType = ScaleType.CENTER_CROP;
    public volatile Bitmap image;
    public volatile FocusFilter filter;

    public void clearImage() {
        image = null;
    }

    public Bitmap render(int width, int height) {
        Bitmap source = image;
        FocusFilter focusFilter = filter;
        Bitmap blur = focusFilter != null ? focusFilter.getBlurBitmap() : null;
        int iw = source.getWidth();
        int ih = source.getHeight();
        // The larger ratio makes the image cover the frame. For example, a 1000x500 image in a
        // 500x500 frame gives scale max(0.5,1) = 1 and left = -250, so columns 250 to 749 show.
        float scale = Math.max(width / (float) iw, height / (float) ih);
        float left = (width - iw * scale) / 2f;
        float top = (height - ih * scale) / 2f;
        int[] row = new int[iw];
        int[] blurRow = blur != null ? new int[blur.getWidth()] : null;
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Samples at the pixel centre and clamps to the image, so edge rounding stays in
            // range.
            int sy = Math.min(Math.max((int) ((y + 0.5f - top) / scale), 0), ih - 1);
            source.getPixels(row, 0, iw, 0, sy, iw, 1);
            if (blur != null) {
                // The blur row is found by scaling sy to the blur bitmap's height, so the blur may
                // be smaller than the image.
                blur.getPixels(blurRow, 0, blurRow.length, 0, sy * blur.getHeight() / ih, blurRow.length, 1);
            }
            for (int x = 0; x < width; x++) {
                int sx = Math.min(Math.max((int) ((x + 0.5f - left) / scale), 0), iw - 1);
                int color = row[sx];
                if (blur != null) {
                    color = mix(color, blurRow[sx * blurRow.length / iw], focusFilter.blurWeight(x + 0.5f, y + 0.5f, height));
                }
                out[y * width + x] = color;
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Blends all four 8-bit channels, alpha included, linearly; a weight of 1 gives the blurred
     * pixel.
     */
    private static int mix(int sharp, int blurred, float weight) {
        if (weight <= 0f) {
            return sharp;
        }
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int s = (sharp >>> shift) & 0xff;
            int b = (blurred >>> shift) & 0xff;
            color |= Math.round(s + (b - s) * weight) << shift;
        }
        return color;
    }
}
