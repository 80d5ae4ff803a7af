// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): only the members the app calls. No network:
// every request answers "no fill" through the SDK's own callback, unless a test sets fillForTest.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The height stays at 50 here, while the SDK fits it to the device and width.
     */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER.height);
    }
}
