// Stand-in for the Vungle SDK 6.x (not served here): only the members the app calls. No network: every
// load answers "no fill" through the SDK's own callback, unless a test sets fillForTest.
// The stand-in needs no init call, so it counts as initialized. A filled ad plays with start, viewed
// and end reported at once.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public class Vungle {
    /** Only a test sets this: loads then fill. */
    public static boolean fillForTest = false;
    static final Set<String> loaded = new HashSet<>();

    public static boolean isInitialized() {
        return true;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        answer(placementId, callback, fillForTest);
    }

    static void answer(String placementId, LoadAdCallback callback, boolean fill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loaded.add(placementId);
                callback.onAdLoad(placementId);
            } else {
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
            }
        });
    }

    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (!loaded.remove(placementId)) {
            callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
            return;
        }
        // The config is ignored and onAdRewarded is never called, while the SDK reports a reward
        // on a rewarded placement; completed is always false below, where the SDK passes true for
        // an ad watched to the end.
        callback.onAdStart(placementId);
        callback.onAdViewed(placementId);
        callback.onAdEnd(placementId, false, false);
        callback.onAdEnd(placementId);
    }
}
