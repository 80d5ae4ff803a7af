/*
 * Decides whether screen ads stay hidden. It returns the answer of ResidLockManager.isAllLocked
 * for the given activity.
 */
package unnamed;

import android.app.Activity;

/** Whether screen ads are kept away from this user: a user who owns the unlock-all sees none. */
public class AdGate {
    public static boolean isAdBlocked(Activity activity) {
        return ResidLockManager.isAllLocked(activity);
    }
}
