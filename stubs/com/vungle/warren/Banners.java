// Stand-in for the Vungle SDK 6.x (not served here): only the members the app calls. No network: every
// load answers "no fill" through the SDK's own callback, unless a test sets fillForTest.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public class Banners {
    /** Only a test sets this: banner loads fill and getBanner gives a blank view made on it. */
    public static android.content.Context fillForTest;

    public static void loadBanner(String placementId, AdConfig.AdSize size, LoadAdCallback callback) {
        Vungle.answer(placementId, callback, fillForTest != null);
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize size) {
        return fillForTest != null && Vungle.canPlayAd(placementId);
    }

    public static VungleBanner getBanner(String placementId, AdConfig.AdSize size, PlayAdCallback callback) {
        if (!canPlayAd(placementId, size)) {
            callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
            return null;
        }
        // The SDK's VungleBanner plays the banner ad and reports to the play callback; this blank
        // view never calls it, and the size is ignored.
        return new VungleBanner(fillForTest);
    }
}
