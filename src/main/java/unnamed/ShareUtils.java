/*
 * Builds a plain-text ACTION_SEND intent and lets the user pick the receiving app from the system
 * chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a text through the system's share chooser.
 */
public class ShareUtils {
    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null chooser title leaves the system's default title in place.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
