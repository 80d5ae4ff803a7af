/*
 * Opens this app's own settings screens by package name; each start catches
 * ActivityNotFoundException, so a device without the screen falls back or just logs.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The settings buttons: this app's notification settings (where its notifications are turned off)
 * and its app details page (where its permissions are granted).
 */
public class NotificationUtils {
    public static void closeNotification(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Where no notification settings screen exists, the app details page is shown instead.
            openPermissionSettings(activity);
        }
    }

    public static void openPermissionSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } catch (ActivityNotFoundException e) {
            // Last resort: nothing is opened and the error is only logged.
            ErrorLogger.log(e);
        }
    }
}
