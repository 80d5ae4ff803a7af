/*
 * A plain holder that pairs one sticker with its bitmap; the field stays mutable after
 * construction.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A sticker to place on a photo: its picture.
 */
public class TTieZhiInfo {
    public Bitmap bitmap;

    public TTieZhiInfo(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
