/*
 * Wraps the Unity Ads rewarded placement for the base loader: loadAd logs, registers one SDK
 * listener and reports success or failure from whether the placement is ready right now, and
 * showAd shows it only when ready. The listener turns a finished video on this placement into
 * notifyAdFinished or notifyAdSkipped, logging analytics for each outcome; dispose unregisters it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityRewardAd extends AdLoaderBase {
    /**
     * Every readiness check, show call and finish filter uses this id, so changing it after loadAd
     * also changes which finish events the listener accepts.
     */
    public String placementId = "rewardedVideo";
    public IUnityAdsListener unityListener;

    public UnityRewardAd(Context context) {
        super(context);
    }

    /**
     * 廣告是否可顯示
     */
    public boolean isAdReady() {
        return UnityAds.isReady(placementId);
    }

    /**
     * 顯示廣告
     */
    public boolean showAd(Activity activity) {
        if (UnityAds.isReady(placementId)) {
            UnityAds.show(activity, placementId);
            return true;
        }
        return false;
    }

    /**
     * 開始廣告讀入
     */
    public void loadAd(Activity activity) {

        AdLog.log( "lq UnityAd  adslib AdwardAd  startLoadAd");
        AdAnalytics.logEvent(AdAnalytics.UNITY, AdAnalytics.REWARDED_VIDEO, AdAnalytics.LOAD_START);

        // One listener per loader: another on each load would report every finish once more.
        if (unityListener == null) UnityAds.addListener(unityListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
                AdLog.log( "lq UnityAd  adslib AdwardAd  onAdLoaded unityad listener " + placementId);
            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                AdLog.log( "lq UnityAd  adslib AdwardAd  watch finish");
                // The listener sees finishes for every placement the SDK shows; the parameter
                // shadows the field, hence the qualified UnityRewardAd.this to compare against
                // this loader's id.
                if (UnityRewardAd.this.placementId.equals(placementId)) {
                    if (result.equals(UnityAds.FinishState.COMPLETED)) {
                        AdLog.log( "lq UnityAd  adslib AdwardAd  watch finish");
                        AdAnalytics.logEvent(AdAnalytics.UNITY, AdAnalytics.REWARDED_VIDEO, AdAnalytics.WATCH_COMPLETED);
                        notifyAdFinished();
                    } else if (result.equals(UnityAds.FinishState.SKIPPED)) {
                        AdLog.log( "lq UnityAd  adslib AdwardAd  watch finish failed");
                        AdAnalytics.logEvent(AdAnalytics.UNITY, AdAnalytics.REWARDED_VIDEO, AdAnalytics.WATCH_SKIPPED);
                        notifyAdSkipped();
                    } else if (result.equals(UnityAds.FinishState.ERROR)) {
                        AdLog.log( "lq UnityAd  adslib AdwardAd  watch finish error");
                        AdAnalytics.logEvent(AdAnalytics.UNITY, AdAnalytics.REWARDED_VIDEO, AdAnalytics.WATCH_ERROR);
                        // An ERROR result reports finished just like COMPLETED; only SKIPPED
                        // reaches notifyAdSkipped, and any other state passes through after the
                        // log line above.
                        notifyAdFinished();
                    }

                }

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

            }
        });

        // The outcome rests on readiness at this moment: nothing in loadAd asks the SDK to fetch,
        // so an unready placement reports failure here, and a later onUnityAdsReady only logs.
        if (UnityAds.isReady(placementId)) {
            onLoadSucceeded();
        } else {
            onLoadFailed();
        }

    }

    public final void onLoadFailed() {
        AdLog.log( "lq UnityAd  adslib AdwardAd  onAdLoaded failed");
        AdAnalytics.logEvent(AdAnalytics.UNITY, AdAnalytics.REWARDED_VIDEO, AdAnalytics.LOAD_FAILED);
        notifyLoadFailed();

    }

    public final void onLoadSucceeded() {
        AdLog.log( "lq UnityAd  adslib AdwardAd  onAdLoaded");
        AdAnalytics.logEvent(AdAnalytics.UNITY, AdAnalytics.REWARDED_VIDEO, AdAnalytics.LOAD_SUCCESS);
        notifyLoaded();

    }

    public void dispose() {
        // The SDK keeps its listeners: this loader's goes with it.
        UnityAds.removeListener(unityListener);
        // Clearing the field lets a later loadAd register a fresh listener.
        unityListener = null;
    }


}
