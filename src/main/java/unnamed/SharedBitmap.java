/*
 * A process-wide static slot that passes a picture between screens without putting it in an
 * intent.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * The photo handed from the picker to the screen it opens.
 */
public class SharedBitmap {
    public static Bitmap bitmap;
}
