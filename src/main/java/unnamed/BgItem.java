package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import galdevio.camera.com.commonlib.BaseApplication;

/** A portrait background image: an asset (url is its asset path) or a downloaded file. */
public class BgItem extends EffectItem {

    public Bitmap getDecorationBitmap() {
        if (source == ItemSource.NETWORK) {
            return BitmapFactory.decodeFile(PortraitData.INSTANCE.getItemFile(this).getPath());
        }
        try (InputStream in = BaseApplication.appContext.getAssets().open(url)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
