// Stand-in for the Unity Ads SDK 3.x (not served here): only the members the app calls. No network:
// no placement is ready and every banner load fails through the SDK's own listener, unless a test says otherwise.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
