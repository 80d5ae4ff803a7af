// Stand-in for the MoPub SDK 5.x native ads (not served here): only the members the app calls. No
// network: every request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
package com.mopub.nativeads;

import java.util.EnumSet;

public class RequestParameters {
    public enum NativeAdAsset { TITLE, TEXT, ICON_IMAGE, MAIN_IMAGE, CALL_TO_ACTION_TEXT, SPONSORED }

    public EnumSet<NativeAdAsset> desiredAssets;

    public static class Builder {
        private final RequestParameters parameters = new RequestParameters();

        public Builder desiredAssets(EnumSet<NativeAdAsset> assets) {
            parameters.desiredAssets = assets;
            return this;
        }

        public RequestParameters build() {
            // Same object on every call, unlike MoPub's builder, so later setters alter earlier
            // builds.
            return parameters;
        }
    }
}
