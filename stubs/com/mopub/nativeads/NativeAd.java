// Stand-in for the MoPub SDK 5.x native ads (not served here): only the members the app calls. No
// network: every request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
// A filled native ad is blank: its view is the renderer's layout with nothing bound into it.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class NativeAd {
    public interface MoPubNativeEventListener {
        void onImpression(View view);
        void onClick(View view);
    }

    private final Context context;
    private final MoPubStaticNativeAdRenderer renderer;
    private MoPubNativeEventListener listener;

    NativeAd(Context context, MoPubStaticNativeAdRenderer renderer) {
        this.context = context;
        this.renderer = renderer;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        // Only stored: no impression or click is ever reported, while MoPub calls this listener.
        this.listener = listener;
    }

    View createAdView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(renderer.viewBinder.layoutId, parent, false);
    }

    public void destroy() {
        listener = null;
    }
}
