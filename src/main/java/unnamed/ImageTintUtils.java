/*
 * Resolves the color against the given context, so theme and configuration variants apply, and
 * sets it as a color filter in SRC_ATOP mode.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Tints an image view's picture with a color resource.
 */
public class ImageTintUtils {
    public static void setImageTint(Context context, ImageView imageView, int colorRes) {
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes));
    }
}
