// Stand-in for the MoPub SDK 5.x native ads (not served here): only the members the app calls. No
// network: every request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPubNative {
    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);
        void onNativeFail(NativeErrorCode errorCode);
    }

    /** Only a test sets this: requests then fill. */
    public static boolean fillForTest = false;

    private final Context context;
    private MoPubNativeNetworkListener listener;
    private MoPubStaticNativeAdRenderer renderer;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * The parameters are ignored, while MoPub sends the desired assets with the request.
     */
    public void makeRequest(RequestParameters parameters) {
        boolean fill = fillForTest && renderer != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (fill) listener.onNativeLoad(new NativeAd(context, renderer));
            else listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
        });
    }

    public void destroy() {
        listener = null;
    }
}
