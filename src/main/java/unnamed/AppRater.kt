/*
 * Shows the rate-us dialog and short toast messages. Accepting the dialog records the unlock in
 * ConfigStore before the store page is opened.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast

/**
 * The rate-us prompt and the short messages of the unlock panel. Rating marks the app rated in
 * ConfigStore, which frees the rate-locked items.
 */
class AppRater {
    fun showMessage(activity: Activity, stringRes: Int) {
        // Shows a toast for a string resource, for the short default duration.
        Toast.makeText(activity, stringRes, Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmField
        val instance = AppRater()

        fun show(activity: Activity) {
            // Skips the dialog for an activity that is already finishing, since it would have no
            // window to attach to.
            if (activity.isFinishing) return
            AlertDialog.Builder(activity)
                .setTitle(AppResourceIds.rate_for_us)
                .setMessage(AppResourceIds.five_rate_txt)
                .setPositiveButton(AppResourceIds.five_rate_ok) { _, _ ->
                    ConfigStore.setAllUnlocked(activity)
                    // The unlock has already been saved at this point, whether or not the rate
                    // page opens.
                    UrlOpener.openRatePage(activity)
                }
                .setNegativeButton(AppResourceIds.rate_cancel, null)
                .show()
        }
    }
}
