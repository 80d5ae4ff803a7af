package unnamed;

import android.graphics.Bitmap;

/** Scales a bitmap to the given height and width (height first, as its callers pass them). */
public class BitmapScaler {
    public static Bitmap scale(Bitmap bitmap, boolean filter, int height, int width) {
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }
}
