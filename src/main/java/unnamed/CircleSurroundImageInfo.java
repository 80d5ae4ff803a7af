package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * A ribbon: art drawn behind the person (backPath) and in front of it (frontPath), over the whole
 * view when isBg. Asset items name asset paths; a network item comes as a zip (zipPath).
 */
public class CircleSurroundImageInfo extends EffectItem {
    public String backPath;
    public String frontPath;
    public boolean isBg;
    public boolean isNew;
    public String zipPath;

    /** The back art when top, else the front art; null when it can't be read. */
    public Bitmap loadSurroundBitmap(boolean top) {
        String p = top ? backPath : frontPath;
        if (p == null || p.isEmpty()) {
            return null;
        }
        if (source == ItemSource.NETWORK) {
            return BitmapFactory.decodeFile(p);
        }
        try (InputStream in = BaseApplication.appContext.getAssets().open(p)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
