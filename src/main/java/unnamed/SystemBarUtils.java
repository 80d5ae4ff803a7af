/*
 * Thin wrappers over the activity's Window for the bar colors and the status-bar icon tint.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Colors the status and navigation bars and picks dark or light status-bar icons.
 */
public class SystemBarUtils {
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }

    /** Dark icons on a light status bar when true; light icons when false. */
    public static void setStatusBarDarkFont(Activity activity, boolean darkFont) {
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first so that only the light-status-bar bit changes and every
        // other system UI flag is kept.
        int flags = decor.getSystemUiVisibility();
        // OR sets the bit and AND with its complement clears it, so calling twice with the same
        // value leaves the same flags.
        decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
