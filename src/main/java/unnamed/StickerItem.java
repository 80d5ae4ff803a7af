/*
 * Loads a sticker's picture either from the download folder or from the app's assets, chosen by
 * the item's source.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;

import galdevio.camera.com.commonlib.BaseApplication;

/** A portrait sticker: an asset (fileName is its asset path) or a file downloaded from url. */
public class StickerItem extends DownloadableItem {

    /** The sticker's picture: the downloaded file for a network sticker, else the asset. */
    public Bitmap getStickerBitmap() {
        if (source == ItemSource.NETWORK) {
            // The path joins the download directory, relativePath and fileName; decodeFile returns
            // null when the file is missing or unreadable.
            return BitmapFactory.decodeFile(InfoManager.getInstance().directory.getPath() + File.separator + relativePath + File.separator + fileName);
        }
        // try-with-resources closes the asset stream; any failure is logged and yields null, so
        // callers must handle a null bitmap.
        try (InputStream in = BaseApplication.appContext.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
