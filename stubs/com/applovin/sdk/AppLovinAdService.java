// Stand-in for the AppLovin SDK (not served here): only the members the app calls. No network: every
// request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    /** Only a test sets this: loads then fill with a blank ad. */
    public static boolean fillForTest = false;

    /**
     * The size is ignored, and a fill is always an empty ad object.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        boolean fill = fillForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) listener.adReceived(new AppLovinAd() {});
            else listener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL);
        });
    }
}
