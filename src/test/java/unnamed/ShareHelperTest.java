package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    /** Saves through ShareHelper, then loads the uri it hands on as the share screen does. */
    public static Uri save(Activity activity, Bitmap bitmap) {
        TestMediaProvider.install();
        final Uri[] saved = new Uri[1];
        ShareHelper.saveBitmap(activity, bitmap, false, null, new ShareHelper.OnSaveListener() {
            @Override
            public void onSaved(boolean success, Uri uri) {
                assertTrue(success);
                saved[0] = uri;
            }
        });
        return saved[0];
    }

    @Test
    public void savedBitmapReadsBackFromItsUri() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Uri uri = save(activity, bitmap);

        final Bitmap[] loaded = new Bitmap[1];
        BitmapLoader.loadAsync(uri.toString(), activity, 200, new BitmapLoader.OnLoadedListener() {
            @Override
            public void onLoaded(Bitmap bm) {
                loaded[0] = bm;
            }
        });
        for (int i = 0; i < 200 && loaded[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("halved once: 200 is the least longer side", 200, loaded[0].getWidth());
        assertEquals(150, loaded[0].getHeight());
        int pixel = loaded[0].getPixel(100, 75);
        assertTrue("red, within JPEG loss", Color.red(pixel) > 230 && Color.green(pixel) < 30);
    }
}
