/*
 * Writes debug messages for the ad code under the one tag "adslib".
 */
package unnamed;

import android.util.Log;

/** The ad code's debug log. */
public class AdLog {
    public static final String TAG = "adslib";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
