/*
 * with() makes a fresh loader holding the application context, load() stores the source, and
 * into() queues the read on one background thread shared by all loaders. The decoded bitmap is
 * then posted to the main thread. The executor has a single thread, so loads run one after another
 * in call order.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image from a URL, or from an android.resource URI of an image the app ships, into an
 * ImageView: read and decoded off the main thread, set on it. A failed load leaves the view as it was.
 */
public class ImageLoader {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String url;
    private Context context;

    public static ImageLoader with(Context context) {
        ImageLoader loader = new ImageLoader();
        // Holding the application context keeps queued loads from referencing an activity.
        loader.context = context.getApplicationContext();
        return loader;
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView imageView) {
        // The source is copied into a local, so a later load() on the same loader cannot change a
        // job already queued.
        String source = url;
        executor.execute(() -> {
            try (InputStream in = source.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    ? context.getContentResolver().openInputStream(Uri.parse(source)) : new URL(source).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for data it cannot decode, and then nothing is set.
                if (bitmap != null) {
                    mainHandler.post(() -> imageView.setImageBitmap(bitmap));
                }
            } catch (Throwable e) {
                AdLog.log("image load failed: " + source + " " + e);
            }
        });
    }
}
