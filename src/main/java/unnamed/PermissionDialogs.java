/*
 * Keeps at most one permission dialog in a static field: showing a new one dismisses the old
 * first, so dialogs never stack.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.autoblur.background.changer.image.neon.photoeditor.R;

/**
 * The one dialog shown when a permission the app needs was refused; it leads to the app's settings,
 * where the permission can be granted.
 */
public class PermissionDialogs {
    /**
     * Holds the shown dialog, and through it the activity, until dismiss is called.
     */
    private static AlertDialog dialog;

    public static void showPermissionDeniedDialog(final Activity activity) {
        dismiss();
        // The settings button opens the app details page; cancel only closes the dialog.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_denied_title)
                .setMessage(R.string.permission_denied_message)
                .setPositiveButton(R.string.permission_settings, (d, which) -> NotificationUtils.openPermissionSettings(activity))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
