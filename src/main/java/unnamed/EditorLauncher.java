/*
 * Starts the two editor flows from an Activity. The collage flow opens its photo selector right
 * away. The sticker flow first keeps the chosen set in a static field, then opens single-photo
 * picking for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zaltevan.activity.activity.ComposeCollagePhotoSelectorActivity_Normal;
import com.zaltevan.activity.activity.SinglePhotoSelectorActivity;

/**
 * Opens the collage and sticker flows from the main screen. stickerData is the sticker set the
 * sticker screen works with.
 */
public class EditorLauncher {
    public static StickerData stickerData;

    /** Told when the permission a flow needs has been granted. */
    public interface Callback {
        void onGranted();
    }

    /** The collage flow starts with picking its photos. */
    public static void openCollage(Activity activity, Bundle options) {
        activity.startActivity(new Intent(activity, ComposeCollagePhotoSelectorActivity_Normal.class), options);
    }

    /** The sticker flow starts with picking one photo (request 1213). */
    public static void openSticker(Activity activity, StickerData data) {
        // Stored before the picker opens so the code that handles request 1213 can read the set
        // once the result returns; each call replaces the previous set.
        stickerData = data;
        SinglePhotoSelectorActivity.startPickForResult(activity, 1213);
    }
}
