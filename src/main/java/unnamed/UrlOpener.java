/*
 * Starts ACTION_VIEW intents for links; a missing handler is logged instead of thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link, or this app's page in the store, in another app.
 */
public class UrlOpener {
    public static void open(String url, Context context) {
        try {
            // NEW_TASK lets this start from a context that is not an activity, such as the
            // application context.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }

    /** The store app's page of this app, or the store's web page when no store app is there. */
    public static void openRatePage(Activity activity) {
        String pkg = activity.getPackageName();
        try {
            // The market scheme only goes to an installed store app; without one, startActivity
            // throws and the catch retries with the web page through open, which logs if that also
            // has no handler.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            open("https://play.google.com/store/apps/details?id=" + pkg, activity);
        }
    }
}
