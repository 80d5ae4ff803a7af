/*
 * Writes a bitmap into the shared image store and reports the outcome through a callback, either
 * synchronously or from a new thread.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Saves a finished picture to the gallery.
 */
public class ShareHelper {

    public interface OnSaveListener {
        void onSaved(boolean success, Uri uri);
    }

    /**
     * Saves the bitmap as a JPEG in the device's pictures through MediaStore, on a background
     * thread when inBackground is set, and tells the listener on that thread whether it worked and
     * the picture's content uri (null on failure). The title defaults to the time.
     */
    public static void saveBitmap(final Activity activity, final Bitmap bitmap, boolean inBackground, final String title, final OnSaveListener listener) {
        Runnable save = new Runnable() {
            @Override
            public void run() {
                String name = title != null ? title : "IMG_" + System.currentTimeMillis();
                // insertImage returns the new entry's uri as a string, or null when the insert
                // fails; the description argument is left null.
                String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, name, null);
                // A null uri string maps to success false and a null Uri, so the listener never
                // has to parse a failure.
                listener.onSaved(uri != null, uri != null ? Uri.parse(uri) : null);
            }
        };
        // In the background case saveBitmap returns before the save ends, and the listener then
        // runs off the main thread, so it must not touch views directly.
        if (inBackground) {
            new Thread(save).start();
        } else {
            // Otherwise both the save and the listener run on the caller's thread before
            // saveBitmap returns.
            save.run();
        }
    }
}
