/*
 * Binds a list item's icon to an ImageView from one of four sources: a resource id, an asset, a
 * local file, or a server copy kept in the cache dir. loadImage first tags the view with iconPath.
 * The download callback checks that tag, so a row rebound to another item while the fetch ran
 * keeps the other item's icon.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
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

    /**
     * Shows iconRes, or the bitmap at iconPath (an asset URI, an asset path or a file). A network
     * item's iconPath is fetched from the resource server once, into the cache dir.
     */
    public void loadImage(ImageView imageView) {
        imageView.setTag(iconPath);
        if (iconRes != 0) {
            imageView.setImageResource(iconRes);
            return;
        }
        // Cleared before any lookup, so a recycled row never shows the previous item's bitmap
        // while this one loads or fails.
        imageView.setImageBitmap(null);
        if (iconPath == null || iconPath.isEmpty()) {
            return;
        }
        if (source == ItemSource.NETWORK) {
            loadServerIcon(imageView);
            return;
        }
        String asset = iconPath.startsWith(ASSET_PREFIX) ? iconPath.substring(ASSET_PREFIX.length()) : iconPath;
        try (InputStream in = imageView.getContext().getAssets().open(asset)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            // When the asset can't be opened, iconPath is decoded as a file path; decodeFile gives
            // null on failure, which leaves the view blank.
            imageView.setImageBitmap(BitmapFactory.decodeFile(iconPath));
        }
    }

    private void loadServerIcon(ImageView imageView) {
        // The cache file mirrors iconPath under the cache dir; FileDownloader creates any missing
        // parent dirs before writing.
        File file = new File(imageView.getContext().getCacheDir(), iconPath);
        // A file here is always complete, because FileDownloader moves it into place only after a
        // finished download.
        if (file.exists()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            return;
        }
        FileDownloader.INSTANCE.download(imageView.getContext(), iconPath, file, new FileDownloader.ProgressCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFinished(boolean success, File downloaded) {
                // A recycled row may show another item by now.
                if (success && iconPath.equals(imageView.getTag())) {
                    imageView.setImageBitmap(BitmapFactory.decodeFile(downloaded.getPath()));
                }
            }
        });
    }
}
