// Stand-in for the Unity Ads SDK 3.x (not served here): only the members the app calls. No network:
// no placement is ready and every banner load fails through the SDK's own listener, unless a test says otherwise.
package com.unity3d.services.banners;

import android.view.View;

public interface IUnityBannerListener {
    void onUnityBannerLoaded(String placementId, View view);
    void onUnityBannerUnloaded(String placementId);
    void onUnityBannerShow(String placementId);
    void onUnityBannerClick(String placementId);
    void onUnityBannerHide(String placementId);
    void onUnityBannerError(String message);
}
