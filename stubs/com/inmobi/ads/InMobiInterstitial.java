// Stand-in for the InMobi SDK 9.x (not served here): only the members the app calls. No network: every
// load answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
// A filled interstitial shows as displayed and, at once, dismissed.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

public class InMobiInterstitial {
    /** Only a test sets this: loads then fill. */
    public static boolean fillForTest = false;

    private final InterstitialAdEventListener listener;
    private boolean ready = false;

    /**
     * The context and placementId are ignored, while the SDK uses the placement to choose the ad.
     */
    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        boolean fill = fillForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = fill;
            if (fill) listener.onAdLoadSucceeded(this, new AdMetaInfo());
            else listener.onAdLoadFailed(this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        listener.onAdDisplayed(this, new AdMetaInfo());
        listener.onAdDismissed(this);
    }
}
