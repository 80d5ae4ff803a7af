/*
 * getInstance replaces the shared ScreenAdManager2 instance unless it is already an
 * InterstitialManager, so later callers of either class get this one. Both load overloads return
 * tryStartLoad()'s result.
 */
package unnamed;

import android.app.Activity;

/**
 * The interstitial that the splash and the main screen preload: ScreenAdManager2's waterfall, one
 * shared instance under the name they call it by.
 */
public class InterstitialManager extends ScreenAdManager2 {

    public static InterstitialManager getInstance() {
        if (!(instance instanceof InterstitialManager)) {
            instance = new InterstitialManager();
        }
        return (InterstitialManager) instance;
    }

    public boolean load() {
        return tryStartLoad();
    }

    public boolean load(Activity activity) {
        return tryStartLoad();
    }
}
