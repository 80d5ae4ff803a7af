/*
 * A plain holder with public fields; nothing here keeps the bitmaps the same size or checks
 * maskRect against them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * A photo and the mask of the person in it, as both editors and the mask touch-up screen share it.
 */
public class MaskBmpInfo {
    public Bitmap sourceBitmap;
    public Bitmap maskBitmap;
    /** The mask's content bounds, in source-bitmap pixels. */
    public Rect maskRect;
}
