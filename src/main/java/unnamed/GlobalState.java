/*
 * getConfig ignores its context and returns AdsConfig's single shared instance, whatever context
 * is passed.
 */
package unnamed;

import android.content.Context;

/**
 * The app-wide config that the start-up work is given: the remote config the splash fetched.
 */
public class GlobalState {
    public static AdsConfig getConfig(Context context) {
        return AdsConfig.getInstance();
    }
}
