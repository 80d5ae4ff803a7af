// Stand-in for the Unity Ads SDK 3.x (not served here): only the members the app calls. No network:
// no placement is ready and every banner load fails through the SDK's own listener, unless a test says otherwise.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.services.banners.view.BannerPosition;

public class UnityBanners {
    /** Only a test sets this: banner loads then fill with a blank view. */
    public static boolean fillForTest = false;
    private static IUnityBannerListener listener;
    private static BannerPosition position = BannerPosition.BOTTOM_CENTER;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void setBannerPosition(BannerPosition bannerPosition) {
        position = bannerPosition;
    }

    public static void loadBanner(Activity activity, String placementId) {
        boolean fill = fillForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            IUnityBannerListener l = listener;
            if (l == null) return;
            if (fill) l.onUnityBannerLoaded(placementId, new FrameLayout(activity));
            else l.onUnityBannerError("No fill for placement " + placementId);
        });
    }

    public static void destroy() {
    }
}
