package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes a picture by its uri on a background thread, sampled down by powers of two while it
 * stays at least targetWidth wide, and hands it over on the main thread (null when it can't be
 * read).
 */
public class BitmapLoader {

    public interface Callback {
        void onLoaded(Bitmap bitmap);
    }

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void load(final String uri, Context context, final int targetWidth, final Callback callback) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            public void run() {
                final Bitmap bitmap = decode(app, Uri.parse(uri), targetWidth);
                main.post(new Runnable() {
                    public void run() {
                        callback.onLoaded(bitmap);
                    }
                });
            }
        });
    }

    static Bitmap decode(Context context, Uri uri, int targetWidth) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            while (targetWidth > 0 && options.outWidth / (options.inSampleSize * 2) >= targetWidth) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
