// Stand-in for the MoPub SDK 5.x native ads (not served here): only the members the app calls. No
// network: every request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
    public final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }
}
