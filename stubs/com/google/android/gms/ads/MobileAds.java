// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): only the members the app calls. No network:
// every request answers "no fill" through the SDK's own callback, unless a test sets fillForTest.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    /** Only a test sets this: requests then fill with a blank ad. */
    public static boolean fillForTest = false;

    public static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // Only stores the configuration, while the SDK applies it, such as test device IDs, to
        // later ad requests.
        requestConfiguration = configuration;
    }

    /** Answers a request later on the main thread, as the SDK does. */
    public static void answer(Runnable filled, Runnable noFill) {
        boolean fill = fillForTest;
        new Handler(Looper.getMainLooper()).post(fill ? filled : noFill);
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
