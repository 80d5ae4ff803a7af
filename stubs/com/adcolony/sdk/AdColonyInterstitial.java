// Stand-in for the AdColony SDK (not served here): only the members the app calls. No network: every
// request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
// A filled interstitial is a blank ad object; show() reports opened and, at once, closed.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private AdColonyInterstitialListener listener;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Expires only through destroy here, while the SDK's ads also expire with time.
     */
    public boolean isExpired() {
        return listener == null;
    }

    public boolean show() {
        if (listener == null) return false;
        listener.onOpened(this);
        listener.onClosed(this);
        return true;
    }

    public boolean destroy() {
        listener = null;
        return true;
    }
}
