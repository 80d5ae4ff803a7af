// Stand-in for the AdColony SDK (not served here): only the members the app calls. No network: every
// request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {
    public abstract void onRequestFilled(AdColonyAdView ad);
    public void onRequestNotFilled(AdColonyZone zone) {}
    public void onOpened(AdColonyAdView ad) {}
    public void onClicked(AdColonyAdView ad) {}
    public void onLeftApplication(AdColonyAdView ad) {}
    public void onClosed(AdColonyAdView ad) {}
}
