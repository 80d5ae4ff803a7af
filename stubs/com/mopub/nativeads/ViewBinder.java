// Stand-in for the MoPub SDK 5.x native ads (not served here): only the members the app calls. No
// network: every request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
package com.mopub.nativeads;

public class ViewBinder {
    public final int layoutId;
    public int mainImageId, iconImageId, titleId, textId, sponsoredTextId, callToActionId, privacyInformationIconImageId;

    private ViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        private final ViewBinder binder;

        public Builder(int layoutId) {
            binder = new ViewBinder(layoutId);
        }

        public Builder mainImageId(int id) { binder.mainImageId = id; return this; }
        public Builder iconImageId(int id) { binder.iconImageId = id; return this; }
        public Builder titleId(int id) { binder.titleId = id; return this; }
        public Builder textId(int id) { binder.textId = id; return this; }
        public Builder sponsoredTextId(int id) { binder.sponsoredTextId = id; return this; }
        public Builder callToActionId(int id) { binder.callToActionId = id; return this; }
        public Builder privacyInformationIconImageId(int id) { binder.privacyInformationIconImageId = id; return this; }

        public ViewBinder build() {
            // Same object on every call, unlike MoPub's builder, so later setters alter earlier
            // builds.
            return binder;
        }
    }
}
