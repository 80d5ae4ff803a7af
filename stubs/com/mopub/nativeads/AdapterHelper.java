// Stand-in for the MoPub SDK 5.x native ads (not served here): only the members the app calls. No
// network: every request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdapterHelper {
    /**
     * The start and interval are ignored, while MoPub's helper uses them to place ads among items.
     */
    public AdapterHelper(Context context, int start, int interval) {
    }

    /** As in the SDK, the view comes from the renderer the ad was loaded with; viewBinder is not read. */
    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        return convertView != null ? convertView : nativeAd.createAdView(parent);
    }
}
