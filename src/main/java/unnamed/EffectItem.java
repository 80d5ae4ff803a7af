package unnamed;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;

/** A filter list item: type, resource path (an asset path), label, icon and row colour. */
public class EffectItem extends DownloadableItem {
    public static final String ASSET_PREFIX = "file:///android_asset/";
    public String id;
    public String label;
    public String path;
    public int iconRes;
    public int color;
    public FilterType type;

    /** Shows iconRes, or the bitmap at iconPath (an asset URI, an asset path or a file). */
    public void loadImage(ImageView imageView) {
        if (iconRes != 0) {
            imageView.setImageResource(iconRes);
            return;
        }
        imageView.setImageBitmap(null);
        if (iconPath == null || iconPath.isEmpty()) {
            return;
        }
        String asset = iconPath.startsWith(ASSET_PREFIX) ? iconPath.substring(ASSET_PREFIX.length()) : iconPath;
        try (InputStream in = imageView.getContext().getAssets().open(asset)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(iconPath));
        }
    }
}
