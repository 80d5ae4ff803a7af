// Stand-in for the AdColony SDK (not served here): only the members the app calls. No network: every
// request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
package com.adcolony.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdColony {
    /** Only a test sets this: requests then fill with a blank ad made on this context. */
    public static Context fillForTest;

    /**
     * Size and options are ignored here, while the real SDK requests a banner of the given size.
     */
    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size, AdColonyAdOptions options) {
        Context fill = fillForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill != null) listener.onRequestFilled(new AdColonyAdView(fill));
            else listener.onRequestNotFilled(new AdColonyZone(zoneId));
        });
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        Context fill = fillForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill != null) listener.onRequestFilled(new AdColonyInterstitial(listener));
            else listener.onRequestNotFilled(new AdColonyZone(zoneId));
        });
        return true;
    }
}
