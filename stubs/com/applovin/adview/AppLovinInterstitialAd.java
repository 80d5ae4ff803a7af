// Stand-in for the AppLovin SDK (not served here): only the members the app calls. No network: every
// request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
// Showing a blank ad reports displayed and, at once, hidden.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    /**
     * The sdk and context are ignored, and each call gives a new dialog that has no listener.
     */
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog();
    }

    public static class AppLovinInterstitialAdDialog {
        private AppLovinAdDisplayListener listener;

        public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
            this.listener = listener;
        }

        public void showAndRender(AppLovinAd ad) {
            if (listener != null) {
                listener.adDisplayed(ad);
                listener.adHidden(ad);
            }
        }
    }
}
