// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): only the members the app calls. No network:
// every request answers "no fill" through the SDK's own callback, unless a test sets fillForTest.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Takes no settings here.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
