/*
 * Provides helpers that read facts about this app.
 */
package unnamed;

import android.content.Context;

/**
 * Facts about this app.
 */
public class AppInfoUtils {
    public static String getAppName(Context context) {
        // Returns the label the package manager loads from the application info, as a String.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
