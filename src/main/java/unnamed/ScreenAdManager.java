/*
 * Runs a fallback walk over interstitial ad networks for one screen-ad slot and reports the
 * outcome to a single ScreenAdListener. A walk begins in showIfReady, which resets networkIndex
 * and calls tryNextNetwork. That method reads the configured network list, takes the next entry,
 * and either starts that network's loader or skips ahead. Each loader's failure path calls
 * tryNextNetwork again, so networks are tried one at a time in list order until one reports loaded
 * or the list runs out and onAllFailed fires. The loaders share the loading flag, networkIndex,
 * the callback and a weak activity reference, and they keep each network's ad or listener in
 * fields that isAdReady inspects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * Per-network ad objects and listeners stay in fields across walks, so anything built once, such
 * as the InMobi ad or the AppLovin holder, is reused by later walks on the same manager.
 */
public class ScreenAdManager {

    public static ScreenAdManager instance;

    /**
     * The manager is created on the first call, and the same object is returned afterwards. The
     * public instance field can also be assigned directly.
     */
    public static ScreenAdManager getInstance() {
        if (ScreenAdManager.instance == null) {
            ScreenAdManager.instance = new ScreenAdManager();
        }
        return ScreenAdManager.instance;
    }

    /**
     * Set true while a network request is in flight and cleared by the load, failure, show, click
     * and close callbacks. While it is true, showIfReady refuses to start another walk.
     */
    public boolean loading = false;
    public void onAppPaused() {}

    /**
     * Held weakly so the manager does not keep a finished activity alive. Loaders read it through
     * getActivity and treat null as unable to load.
     */
    public WeakReference<Activity> activityRef;
    public InterstitialAd admobAd;

    /**
     * The placement that the Unity readiness check and finish events are matched against.
     */
    public String unityPlacement = "screenad";

    public AppLovinAdHolder appLovinAd;

    /**
     * Set in onRequestFilled and cleared on close, on expiry or in destroy.
     */
    public AdColonyInterstitial adColonyAd;
    public AdColonyInterstitialListener adColonyListener;
    public IUnityAdsListener unityListener;

    public PlayAdCallback vungleCallback;

    /**
     * Created once, bound to the activity present at creation, and reused for every later InMobi
     * load.
     */
    public InMobiInterstitial inMobiAd;

    /**
     * Receives loaded, opened, clicked, closed and all-failed events from whichever network is
     * active. It may be null, and every notify site checks for that.
     */
    public ScreenAdListener callback;

    /**
     * Returns true only when a new walk was started. It returns false for a null activity, a
     * blocked ad, a walk already loading, or an ad already held by some network. The activity is
     * stored before the blocked check, so later callbacks see the newest one even when this
     * returns false.
     */
    public boolean showIfReady(Activity context) {
        if (context == null) {
            return false;
        }
        activityRef = new WeakReference<>(context);

        if (AdGate.isAdBlocked(context)) {
            return false;
        }

        if (loading) {
            return false;
        }

        // An ad that is already ready means nothing needs loading, so this returns false rather
        // than starting a second walk.
        if (isAdReady()) {
            return false;
        }

        startCascade();

        return true;
    }

    /**
     * Clears a pending-load flag left from an earlier walk, so that the next load starts a fresh one.
     */
    public void prepare() {
        loading = false;
    }

    /**
     * Starts loading a screen ad for this activity, as showIfReady does.
     */
    public boolean load(Activity activity) {
        return showIfReady(activity);
    }

    /**
     * Index of the next config entry to try. It is incremented before the chosen network starts,
     * so that network's failure callback resumes with the following entry.
     */
    public int networkIndex = 0;

    /**
     * Resetting to 0 makes each walk begin at the top of the list, wherever a previous walk
     * stopped.
     */
    public final void startCascade() {
        networkIndex = 0;
        tryNextNetwork();
    }

    // Walks the configured networks in order; each one is tried with its rate as percent chance.
    public final void tryNextNetwork() {
        try {
            AdConfigModel config = getNetworkConfig();
            if (config == null || config.getItems() == null) {
                if (callback != null) {
                    callback.onAllFailed();
                }
                return;
            }
            // Reaching the end of the list, including an empty list, ends the walk. With three
            // items, once index 2 has been used and has failed, networkIndex is 3 and onAllFailed
            // fires.
            if (networkIndex >= config.getItems().size()) {
                if (callback != null) {
                    callback.onAllFailed();
                }
                return;
            }

            AdItem currentNetwork = config.getItems().get(networkIndex);
            networkIndex++;

            // rand runs from 0 to 99, so rand < percent gives percent chances in 100. A percent of
            // 30 passes for rand 0 to 29, 0 never passes, and 100 or more always does. A skip
            // recurses straight into the next entry without waiting for any callback.
            int rand = new Random().nextInt(100);

            if (currentNetwork.getName().equalsIgnoreCase(AdNetwork.Admob.curString())) {
                if (rand < currentNetwork.getPercent()) {
                    loadAdmob();
                } else {
                    tryNextNetwork();
                }
            } else if (currentNetwork.getName().equalsIgnoreCase(AdNetwork.Adcolony.curString())) {
                if (rand < currentNetwork.getPercent()) {
                    loadAdColony();
                } else {
                    tryNextNetwork();
                }
            } else if (currentNetwork.getName().equalsIgnoreCase(AdNetwork.UnityAD.curString())) {
                if (rand < currentNetwork.getPercent()) {
                    loadUnityAds();
                } else {
                    tryNextNetwork();
                }
            } else if (currentNetwork.getName().equalsIgnoreCase(AdNetwork.AppLovin.curString())) {
                if (rand < currentNetwork.getPercent()) {
                    showAppLovin();
                } else {
                    tryNextNetwork();
                }
            } else if (currentNetwork.getName().equalsIgnoreCase(AdNetwork.Inmobi.curString())) {
                if (rand < currentNetwork.getPercent()) {
                    loadInMobi();
                } else {
                    tryNextNetwork();
                }
            } else if (currentNetwork.getName().equalsIgnoreCase(AdNetwork.Vungle.curString())) {
                if (rand < currentNetwork.getPercent()) {
                    loadVungle();
                } else {
                    tryNextNetwork();
                }
            } else {
                // Entry names that match none of the known networks are skipped.
                tryNextNetwork();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Asks Vungle to load its default placement. Success notifies onAdLoaded and records the load
     * time; failure resumes the walk.
     */
    public final void loadVungle() {
        try {
            createVungleCallback();
            AdLog.log("Vungle adslib screenad start load");
            AdAnalytics.logEvent(AdAnalytics.VUNGLE, AdAnalytics.SCREEN_AD, AdAnalytics.START_LOAD);

            // With no activity, or with the Vungle SDK not initialized, no load is requested and
            // the walk moves on to the next network.
            if (getActivity() != null && Vungle.isInitialized()) {
                // Set before the request, so showIfReady refuses a second walk until onAdLoad or
                // onError clears it.
                loading = true;
                Vungle.loadAd(PackageAdIds.getDefaultPlacementId(getActivity()), new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String placementId) {
                        // Success ends the walk, because tryNextNetwork is not called again from
                        // here.
                        loading = false;

                        ScreenAdListener listener = callback;
                        if (listener != null) {
                            listener.onAdLoaded();
                        }

                        saveLoadedTime(BaseApplication.appContext, AdNetwork.Vungle);
                        AdAnalytics.logEvent(AdAnalytics.VUNGLE, AdAnalytics.SCREEN_AD, AdAnalytics.LOADED);
                        AdLog.log("Vungle adslib screenad laoded");
                    }

                    @Override
                    public void onError(String placementId, VungleException e) {
                        AdLog.log("Vungle adslib screenad loadfailed ");
                        loading = false;
                        AdAnalytics.logEvent(AdAnalytics.VUNGLE, AdAnalytics.SCREEN_AD, AdAnalytics.LOAD_FAILED);
                        tryNextNetwork();
                    }
                });
            } else {
                tryNextNetwork();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Only the three-argument onAdEnd, onAdClick and onAdViewed forward events; the other
     * overrides are empty.
     */
    public final void createVungleCallback() {
        // Built once and kept. isAdReady treats its presence as the condition for asking
        // Vungle whether an ad can play.
        if (vungleCallback == null) {
            vungleCallback = new PlayAdCallback() {
                @Override
                public void onAdStart(String placementId) {

                }

                @Override
                public void onAdEnd(String placementId) {

                }

                @Override
                public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                    try {
                        loading = false;
                        AdAnalytics.logEvent(AdAnalytics.VUNGLE, AdAnalytics.SCREEN_AD, "DISMISS");
                        AdLog.log("Vungle adslib screenad close");
                        if (callback != null) {
                            callback.onAdClosed();
                        }
                    } catch (Throwable e) {
                        ErrorLogger.log(e);
                    }
                }

                @Override
                public void onAdClick(String placementId) {
                    try {
                        loading = false;
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                        AdAnalytics.logEvent(AdAnalytics.VUNGLE, AdAnalytics.SCREEN_AD, AdAnalytics.CLICKED);
                        AdLog.log("Vungle adslib screenad clicked");
                    } catch (Throwable e) {
                        ErrorLogger.log(e);
                    }
                }

                @Override
                public void onAdLeftApplication(String placementId) {

                }

                @Override
                public void onAdRewarded(String placementId) {

                }

                @Override
                public void onAdViewed(String placementId) {
                    loading = false;

                    ScreenAdListener listener = callback;
                    if (listener != null) {
                        listener.onAdOpened();
                    }

                    AdLog.log("Vungle adslib screenad open");
                    AdAnalytics.logEvent(AdAnalytics.VUNGLE, AdAnalytics.SCREEN_AD, AdAnalytics.SHOWN);
                }

                @Override
                public void onError(String placementId, VungleException exception) {

                }
            };
        }
    }

    /**
     * Builds the InMobi interstitial once, and only when an activity is present; otherwise
     * inMobiAd stays null and loadInMobi moves on. The listener maps load success and failure onto
     * the walk, and display and click onto the ScreenAdListener.
     */
    public final void createInMobiAd() {
        try {
            if (inMobiAd == null && getActivity() != null) {
                inMobiAd = new InMobiInterstitial(getActivity(), PackageAdIds.getInMobiScreenPlacementId(getActivity()), new InterstitialAdEventListener() {
                    @Override
                    public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
                        super.onAdLoadSucceeded(inMobiInterstitial, adMetaInfo);
                        loading = false;

                        ScreenAdListener listener = callback;
                        if (listener != null) {
                            listener.onAdLoaded();
                        }

                        AdLog.log("Inmobi adslib screenad SUCCESS");
                        saveLoadedTime(BaseApplication.appContext, AdNetwork.Inmobi);
                        AdAnalytics.logEvent(AdAnalytics.INMOBI, AdAnalytics.SCREEN_AD, AdAnalytics.LOADED);
                    }

                    @Override
                    public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus adRequestStatus) {
                        super.onAdLoadFailed(inMobiInterstitial, adRequestStatus);
                        loading = false;
                        AdLog.log("Inmobi adslib screenad FAILED");
                        // The walk resumes before the failure event is logged, so that event is
                        // recorded after the next network has already been started.
                        tryNextNetwork();
                        AdAnalytics.logEvent(AdAnalytics.INMOBI, AdAnalytics.SCREEN_AD, AdAnalytics.LOAD_FAILED);
                    }

                    @Override
                    public void onAdDisplayed(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
                        super.onAdDisplayed(inMobiInterstitial, adMetaInfo);
                        loading = false;

                        ScreenAdListener listener = callback;
                        if (listener != null) {
                            listener.onAdOpened();
                        }

                        AdAnalytics.logEvent(AdAnalytics.INMOBI, AdAnalytics.SCREEN_AD, AdAnalytics.SHOWN);
                    }

                    @Override
                    public void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                        super.onAdClicked(inMobiInterstitial, map);
                        loading = false;

                        ScreenAdListener listener = callback;
                        if (listener != null) {
                            listener.onAdClicked();
                        }

                        AdAnalytics.logEvent(AdAnalytics.INMOBI, AdAnalytics.SCREEN_AD, AdAnalytics.CLICKED);
                    }
                });
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Starts an AppLovin load rather than a display. It makes sure the holder exists, then asks
     * AppLovinAdManager to load it, and continues the walk when either the holder or the activity
     * is missing.
     */
    public final void showAppLovin() {
        try {
            loadAppLovin();
            if (appLovinAd != null && getActivity() != null) {
                AdLog.log("AD_APPLOVIN adslib screenad start");
                loading = true;
                AppLovinAdManager.loadAd(appLovinAd, getActivity());
            } else {
                tryNextNetwork();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    public final void loadInMobi() {
        try {
            // Applied on every load call, before the ad is created.
            InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
            createInMobiAd();
            if (inMobiAd != null && getActivity() != null) {
                AdLog.log("AD_INMOBI adslib screenad start");
                AdAnalytics.logEvent(AdAnalytics.INMOBI, AdAnalytics.SCREEN_AD, AdAnalytics.START_LOAD);
                loading = true;
                inMobiAd.load();
            } else {
                tryNextNetwork();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Creates the holder, attaches its listener and initializes it only once, and only while an
     * activity is present. Later calls do nothing, so showAppLovin reuses the same holder.
     */
    public final void loadAppLovin() {
        try {
            if (appLovinAd == null && getActivity() != null) {
                appLovinAd = AppLovinAdManager.create();
                AppLovinAdManager.setListener(appLovinAd, new AppLovinAdCallback() {
                    @Override
                    public void onLoadFailed() {
                        loading = false;
                        AdLog.log("AD_APPLOVIN adslib screenad FAILED");
                        tryNextNetwork();
                    }

                    @Override
                    public void onLoaded() {
                        loading = false;

                        ScreenAdListener listener = callback;
                        if (listener != null) {
                            listener.onAdLoaded();
                        }

                        AdLog.log("AD_APPLOVIN adslib screenad SUCCESS");
                        saveLoadedTime(BaseApplication.appContext, AdNetwork.AppLovin);
                    }

                    @Override
                    public void onClosed() {
                        ScreenAdListener listener = callback;
                        if (listener != null) {
                            listener.onAdClosed();
                        }

                        loading = false;
                    }

                    @Override
                    public void onAdCompleted() {

                    }

                    @Override
                    public void onClicked() {
                        loading = false;

                        ScreenAdListener listener = callback;
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onDisplayed() {
                        loading = false;

                        ScreenAdListener listener = callback;
                        if (listener != null) {
                            listener.onAdOpened();
                        }
                    }
                });

                AppLovinAdManager.init(appLovinAd, getActivity(), AdPlacement.AppLovinScreenAdMunal);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * A fresh listener is built on each call, so the request made here reports to that new
     * listener. The zone id is looked up from the current activity.
     */
    public final void loadAdColony() {
        try {
            createAdColonyListener();
            // The listener is null only if building it threw before any successful build; in that
            // case the walk moves on.
            if (adColonyListener != null && getActivity() != null) {
                String adId = PackageAdIds.getAdColonyScreenZoneId(getActivity());

                AdLog.log("Adcolony adslib screenad start:" + adId);
                AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.SCREEN_AD, AdAnalytics.START_LOAD);

                loading = true;
                AdColony.requestInterstitial(adId, adColonyListener);
            } else {
                tryNextNetwork();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Requests no load. It only asks whether Unity already has the placement ready, reports loaded
     * if so, and resumes the walk if not. There is no try here, so an exception reaches the catch
     * in tryNextNetwork, which is the only caller.
     */
    public final void loadUnityAds() {
        // The listener is added once per manager. Only a COMPLETED finish for the matching
        // placement is forwarded, and it is reported as opened.
        if (unityListener == null) UnityAds.addListener(unityListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                // Finish events for other placements are ignored.
                if (placementId.equals(unityPlacement)) {
                    if (finishState == UnityAds.FinishState.COMPLETED) {
                        loading = false;

                        ScreenAdListener listener = callback;
                        if (listener != null) {
                            listener.onAdOpened();
                        }

                        AdLog.log("UnityAD adslib screenad open");
                        AdAnalytics.logEvent(AdAnalytics.UNITY, AdAnalytics.SCREEN_AD, AdAnalytics.SHOWN);
                    }
                }
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

            }
        });

        // Readiness counts as a successful load at once, with no callback to wait for.
        if (UnityAds.isReady(unityPlacement)) {
            loading = false;
            saveLoadedTime(BaseApplication.appContext, AdNetwork.UnityAD);
            AdAnalytics.logEvent(AdAnalytics.UNITY, AdAnalytics.SCREEN_AD, AdAnalytics.LOADED);

            ScreenAdListener listener = callback;
            if (listener != null) {
                listener.onAdLoaded();
            }

            AdLog.log("UnityAD adslib screenad laoded");
        } else {
            AdLog.log("UnityAD adslib screenad loadfailed");
            loading = false;
            AdAnalytics.logEvent(AdAnalytics.UNITY, AdAnalytics.SCREEN_AD, AdAnalytics.LOAD_FAILED);
            tryNextNetwork();
        }
    }

    /**
     * Starts an AdMob interstitial load for the screen unit id. The ad arrives only through the
     * load callback, which stores it and attaches the full-screen callback; failure clears it and
     * resumes the walk. With no activity nothing is requested and nothing further is called, so
     * the walk ends with loading false and no listener event.
     */
    public final void loadAdmob() {
        try {
            loading = false;

            if (getActivity() != null) {
                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(getActivity(), PackageAdIds.getScreenAdUnitId(getActivity()), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        try {
                            // attachAdmobCallback reads admobAd, so the assignment has to come
                            // before the callback is attached.
                            admobAd = interstitialAd;

                            attachAdmobCallback();

                            loading = false;

                            ScreenAdListener listener = callback;
                            if (listener != null) {
                                listener.onAdLoaded();
                            }

                            saveLoadedTime(BaseApplication.appContext, AdNetwork.Admob);
                            AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.SCREEN_AD, AdAnalytics.LOADED);
                            AdLog.log("admob adslib screenad laoded");

                        } catch (Throwable e) {
                            ErrorLogger.log(e);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        try {
                            // Clearing the field keeps isAdReady from counting a stale AdMob ad.
                            admobAd = null;
                            loading = false;
                            tryNextNetwork();
                            AdLog.log("admob adslib screenad loadfailed ");
                            AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.SCREEN_AD, AdAnalytics.LOAD_FAILED + "__" + loadAdError.toString());
                        } catch (Throwable e) {
                            ErrorLogger.log(e);
                        }
                    }
                });
                AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.SCREEN_AD, AdAnalytics.START_LOAD);
                AdLog.log("admob adslib screenad startload");
                // Set only after InterstitialAd.load has returned, once the request has been
                // issued.
                loading = true;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Attaches show, dismiss, click and show-failure handling to the stored ad. When the ad or the
     * activity is missing it does nothing, and no full-screen callback is set.
     */
    public final void attachAdmobCallback() {
        try {
            if (admobAd != null && getActivity() != null) {
                admobAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        try {
                            super.onAdDismissedFullScreenContent();

                            // Dropping the spent ad makes isAdReady stop counting AdMob.
                            admobAd = null;
                            loading = false;
                            AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.SCREEN_AD, "DISMISS");
                            AdLog.log("admob adslib screenad close");

                            ScreenAdListener listener = callback;
                            if (listener != null) {
                                listener.onAdClosed();
                            }

                        } catch (Throwable e) {
                            ErrorLogger.log(e);
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // A failed show only drops the ad: the listener is not told, and loading
                        // is left as it was.
                        admobAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        try {
                            super.onAdShowedFullScreenContent();

                            loading = false;

                            ScreenAdListener listener = callback;
                            if (listener != null) {
                                listener.onAdOpened();
                            }

                            AdLog.log("admob adslib screenad open");
                            AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.SCREEN_AD, AdAnalytics.SHOWN);
                        } catch (Throwable e) {
                            ErrorLogger.log(e);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        try {
                            super.onAdClicked();

                            loading = false;

                            ScreenAdListener listener = callback;
                            if (listener != null) {
                                listener.onAdClicked();
                            }

                            AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.SCREEN_AD, AdAnalytics.CLICKED);
                            AdLog.log("admob adslib screenad clicked");
                        } catch (Throwable e) {
                            ErrorLogger.log(e);
                        }
                    }
                });
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Replaces adColonyListener on each call. A filled request stores the ad and notifies loaded,
     * and an unfilled one resumes the walk. Open, close and expiry go to the ScreenAdListener, and
     * both close and expiry drop the stored ad.
     */
    public final void createAdColonyListener() {
        try {
            adColonyListener = new AdColonyInterstitialListener() {
                @Override
                public void onOpened(AdColonyInterstitial ad) {
                    loading = false;

                    ScreenAdListener listener = callback;
                    if (listener != null) {
                        listener.onAdOpened();
                    }

                    AdLog.log("Adcolony adslib screenad open");
                    AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.SCREEN_AD, AdAnalytics.SHOWN);
                }

                @Override
                public void onExpiring(AdColonyInterstitial ad) {
                    // Expiry is reported to the listener as a close, because the held ad can no
                    // longer be shown.
                    ScreenAdListener listener = callback;
                    if (listener != null) {
                        listener.onAdClosed();
                    }

                    adColonyAd = null;
                    loading = false;

                    AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.SCREEN_AD, "Expiring");
                    AdLog.log("Adcolony adslib screenad Expiring");
                }

                @Override
                public void onClosed(AdColonyInterstitial ad) {
                    super.onClosed(ad);

                    ScreenAdListener listener = callback;
                    if (listener != null) {
                        listener.onAdClosed();
                    }

                    adColonyAd = null;
                    loading = false;

                    AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.SCREEN_AD, "DISMISS");
                    AdLog.log("Adcolony adslib screenad close");
                }

                @Override
                public void onRequestFilled(final AdColonyInterstitial ad) {
                    loading = false;

                    ScreenAdListener listener = callback;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }

                    // The stored ad is what isAdReady checks, together with its expiry.
                    adColonyAd = ad;
                    saveLoadedTime(BaseApplication.appContext, AdNetwork.Adcolony);
                    AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.SCREEN_AD, AdAnalytics.LOADED);
                    AdLog.log("Adcolony adslib screenad laoded");
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    AdLog.log("Adcolony adslib screenad loadfailed ");
                    loading = false;
                    AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.SCREEN_AD, AdAnalytics.LOAD_FAILED);
                    tryNextNetwork();
                }
            };
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Runs AdCleaner.clean, releases the AdColony ad and the AppLovin holder, unregisters from
     * EventBus, drops the AdMob ad and detaches the listener. inMobiAd, vungleCallback,
     * unityListener and networkIndex are left as they are, so isAdReady can still count a ready
     * InMobi or Vungle ad afterwards, and a later walk reuses the same InMobi ad.
     */
    public void destroy() {
        try {
            AdCleaner.clean();

            loading = false;
            if (adColonyAd != null) {
                adColonyAd.destroy();
                adColonyAd = null;
            }

            if (appLovinAd != null) {
                AppLovinAdManager.destroy(appLovinAd);
                appLovinAd = null;
            }

            // After unregistering, isAdReady no longer considers Unity readiness.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }

            if (admobAd != null) {
                admobAd = null;
            }

            callback = null;
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Returns null when no activity was ever given or the given one has been collected. Callers
     * treat null as unable to load.
     */
    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * Falls back to a built-in list when AdsConfig has no screen-ad config or its item list is
     * null. If anything throws, an empty AdConfigModel is returned; if that model has no item
     * list, tryNextNetwork ends the walk with onAllFailed.
     */
    public final AdConfigModel getNetworkConfig() {
        try {
            AdConfigModel config = AdsConfig.getInstance().getScreenAdConfig();
            if (config == null || config.getItems() == null) {
                // create default
                config = new AdConfigModel();
                config.setShowPercent(100);
                ArrayList<AdItem> searchList = new ArrayList<>();

                {
                    AdItem adItem = new AdItem();
                    adItem.setName("facebook");
                    searchList.add(adItem);
                }
                {
                    AdItem adItem = new AdItem();
                    adItem.setName("admob");
                    searchList.add(adItem);
                }
                {
                    AdItem adItem = new AdItem();
                    adItem.setName("adcolony");
                    searchList.add(adItem);
                }
                {
                    AdItem adItem = new AdItem();
                    adItem.setName("AppLovin");
                    searchList.add(adItem);
                }
                config.setItems(searchList);
            }
            return config;
        } catch (Throwable ignored) {
            return new AdConfigModel();
        }
    }

    /**
     * Any exception is logged and yields false, which showIfReady reads as no ad ready, so it
     * starts a walk. The Unity check uses the literal "screenad", which equals the initial value
     * of unityPlacement.
     */
    public boolean isAdReady() {
        try {
            // True here means no network holds a usable ad. A usable ad is an AdMob object that is
            // present, an AdColony ad that has not expired, an AppLovin holder that is ready, a
            // ready Unity placement while this object is registered on EventBus, a ready InMobi
            // ad, or a Vungle ad that can play once its callback exists.
            boolean isNoAdAvailable = admobAd == null &&
                    (adColonyAd == null || adColonyAd.isExpired()) &&
                    !AppLovinAdManager.isReady(appLovinAd) &&
                    (!EventBus.getDefault().isRegistered(this) || !UnityAds.isReady("screenad")) &&
                    (inMobiAd == null || !inMobiAd.isReady()) &&
                    (vungleCallback == null || !Vungle.canPlayAd(PackageAdIds.getDefaultPlacementId(BaseApplication.appContext)));

            return !isNoAdAvailable;
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return false;
    }


    /**
     * Stores the current time in milliseconds under a key made of a fixed prefix plus
     * network.curString(). Each network gets its own timestamp, and every successful load from
     * that network overwrites the previous value.
     */
    public void saveLoadedTime(Context context, AdNetwork network) {
        Prefs.putLong(context, "watchadloading_lasttime" + network.curString(), System.currentTimeMillis());
    }

}
