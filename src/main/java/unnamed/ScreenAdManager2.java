/*
 * Keeps one full-screen interstitial ("screen") ad slot filled from several ad networks: AdMob,
 * AdColony, AppLovin through AppLovinAdManager, Unity Ads, InMobi and Vungle. tryStartLoad or
 * resetAndLoad starts a walk over the item list from getAdSequence, and loadNextAdItem takes items
 * in order, rolls against each item's percent and starts that network's load. Each network's
 * failure callback calls loadNextAdItem again, so the walk moves on asynchronously until a load
 * succeeds (listener.onAdLoaded) or the list runs out (listener.onAllFailed). The callbacks and
 * the public methods share adapterIndex, the loading flag and the per-network ad fields, and
 * isAdReady and showAd read those fields in one fixed priority order. Callers reach the shared
 * object through getInstance and receive every event through the single ScreenAdListener given to
 * setListener.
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
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * Every field is public and is written from both the public methods and the SDK callbacks created
 * below, so the fields only stay consistent if they are changed the same way those callbacks
 * change them.
 */
public class ScreenAdManager2 {
    /**
     * Position in getAdSequence().getItems() of the next item loadNextAdItem will try;
     * resetAndLoad sets it to 0 and each tried or skipped item increments it.
     */
    public int adapterIndex = 0;
    /**
     * True while a network request is outstanding; tryStartLoad refuses to start a walk while it
     * is set, and load results, display events and showAd clear it.
     */
    public boolean loading = false;
    /**
     * Set by a successful AdMob load and cleared on dismiss, failed show or failed load; while it
     * is non-null, isAdReady and showAd treat AdMob as ready.
     */
    public InterstitialAd admobAd;
    public AdColonyInterstitialListener adColonyListener;
    /**
     * Set by onRequestFilled and cleared on close or expiry; readiness also requires that
     * isExpired is false.
     */
    public AdColonyInterstitial adColonyAd;
    /**
     * Built once by loadInMobiAd and reused for every later load; its own isReady decides
     * readiness.
     */
    public InMobiInterstitial inMobiAd;
    /**
     * Built once by loadAppLovinAd; readiness is read through AppLovinAdManager.isReady rather
     * than from null checks.
     */
    public AppLovinAdHolder appLovinAd;
    /**
     * Built lazily by initVungleCallback; isAdReady counts Vungle only once it exists.
     */
    public PlayAdCallback vungleCallback;
    /**
     * Unity placement id read by startUnityLoad; isAdReady and showAd use the literal "screenad"
     * instead, so changing this field does not change them.
     */
    public String placement = "screenad";
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    public static ScreenAdManager2 instance;
    /**
     * The only receiver of events; every callback checks it for null, so events are dropped while
     * none is set.
     */
    public ScreenAdListener listener;
    /**
     * Non-null once the Unity listener has been registered, which keeps registration to a single
     * listener.
     */
    public com.unity3d.ads.IUnityAdsListener unityListener;

    /**
     * Unity step of the walk: it sends no request but asks whether Unity Ads already holds the
     * placement, reporting a load if it does and moving to the next item if it does not.
     */
    public final void startUnityLoad() {
        // Added once per manager: another on each pass would report every finish once more.
        if (unityListener == null) com.unity3d.ads.UnityAds.addListener(unityListener = new com.unity3d.ads.IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            // Only a COMPLETED finish on this placement is forwarded, and it is forwarded as
            // onAdOpened; other finish states or placements produce no listener call.
            @Override
            public void onUnityAdsFinish(String placementId, com.unity3d.ads.UnityAds.FinishState finishState) {
                if (placementId.equals(placement)) {
                    if (finishState == com.unity3d.ads.UnityAds.FinishState.COMPLETED) {
                        loading = false;
                        if (listener != null) listener.onAdOpened();
                        AdLog.log("UnityAD adslib screenad open");
                        AdAnalytics.logEvent(AdAnalytics.UNITY, AdAnalytics.SCREEN_AD, AdAnalytics.SHOWN);
                    }
                }
            }

            @Override
            public void onUnityAdsError(com.unity3d.ads.UnityAds.UnityAdsError error, String message) {

            }
        });
        //检查是否已加载
        if (com.unity3d.ads.UnityAds.isReady(placement)) {
            loading = false;
            recordLoadTime(BaseApplication.appContext, AdNetwork.UnityAD);//载成功
            AdAnalytics.logEvent(AdAnalytics.UNITY, AdAnalytics.SCREEN_AD, AdAnalytics.LOADED);
            if (listener != null) listener.onAdLoaded();
            AdLog.log("UnityAD adslib screenad laoded");
        } else {
            AdLog.log("UnityAD adslib screenad loadfailed");

            // A Unity placement that is not ready is treated like a failed request on the other
            // networks: the flag is cleared, the failure is logged and the walk advances.
            loading = false;
            AdAnalytics.logEvent(AdAnalytics.UNITY, AdAnalytics.SCREEN_AD, AdAnalytics.LOAD_FAILED);
            loadNextAdItem();
        }

    }


    /**
     * Returns the configured network order, or, when the config or its item list is null, a
     * fallback of four names with showPercent 100. The fallback items get only names, so their
     * percent is whatever a new AdItem holds. A Throwable yields a bare AdConfigModel.
     */
    public final AdConfigModel getAdSequence() {
        try {
            // The items come from the reward-ad config held by AdsConfig.
            AdConfigModel remoteConfigVal = AdsConfig.getInstance().getRewardAdConfig();
            if (remoteConfigVal == null || remoteConfigVal.getItems() == null) {
                remoteConfigVal = new AdConfigModel();
                remoteConfigVal.setShowPercent(100);
                ArrayList<AdItem> adList = new ArrayList<>();
                AdItem adItem0 = new AdItem();
                adItem0.setName("facebook");
                adList.add(adItem0);
                AdItem adItem1 = new AdItem();
                adItem1.setName("admob");
                adList.add(adItem1);
                AdItem adItem2 = new AdItem();
                adItem2.setName("adcolony");
                adList.add(adItem2);
                AdItem adItem3 = new AdItem();
                adItem3.setName("AppLovin");
                adList.add(adItem3);
                remoteConfigVal.setItems(adList);
            }
            return remoteConfigVal;
        } catch (Throwable e) {
            return new AdConfigModel();
        }
    }

    /**
     * Tries the item at adapterIndex and returns once a network load has been started or the list
     * is exhausted. Skipped items recurse straight away, so the recursion depth is bounded by the
     * list size. Asynchronous failure callbacks call this again to resume the walk.
     */
    public final void loadNextAdItem() {
        try {
            // getAdSequence is called afresh each time; with no remote config each call builds a
            // new fallback list, but the names are the same, so indexing stays consistent.
            if (getAdSequence() == null || getAdSequence().getItems() == null) {
                if (listener != null) listener.onAllFailed();
                return;
            }
            // The walk is over. For example, with four items and adapterIndex 4, no network is
            // tried and the listener hears onAllFailed.
            if (adapterIndex >= getAdSequence().getItems().size()) {
                if (listener != null) listener.onAllFailed();
                return;
            }
            AdItem adCursor = getAdSequence().getItems().get(adapterIndex);
            // Incremented before the network starts so that its failure callback, which re-enters
            // here, picks the following item.
            adapterIndex++;
            // Roll from 0 to 99 against the item's percent: 30 passes on rolls 0–29, about three
            // times in ten; 100 or more always passes; 0 or less never passes, and a failed roll
            // moves straight to the next item.
            int rand = new Random().nextInt(100);
            if (adCursor.getName().equalsIgnoreCase(AdNetwork.Admob.curString())) {
                if (rand < adCursor.getPercent())
                    startAdmobLoad();
                else
                    loadNextAdItem();
            } else if (adCursor.getName().equalsIgnoreCase(AdNetwork.Adcolony.curString())) {
                if (rand < adCursor.getPercent())
                    startAdColonyLoad();
                else
                    loadNextAdItem();
            } else if (adCursor.getName().equalsIgnoreCase(AdNetwork.UnityAD.curString())) {
                if (rand < adCursor.getPercent())
                    startUnityLoad();
                else
                    loadNextAdItem();
            } else if (adCursor.getName().equalsIgnoreCase(AdNetwork.AppLovin.curString())) {
                if (rand < adCursor.getPercent())
                    startAppLovinLoad();
                else
                    loadNextAdItem();
            } else if (adCursor.getName().equalsIgnoreCase(AdNetwork.Inmobi.curString())) {
                if (rand < adCursor.getPercent())
                    startInMobiLoad();
                else
                    loadNextAdItem();
            } else if (adCursor.getName().equalsIgnoreCase(AdNetwork.Vungle.curString())) {
                if (rand < adCursor.getPercent())
                    startVungleLoad();
                else
                    loadNextAdItem();
            } else {
                // A name that matches none of the six branches is skipped without a roll.
                loadNextAdItem();
            }
        } catch (Throwable e) {
            // After an exception the walk just ends: no further item is tried and the listener
            // hears neither onAdLoaded nor onAllFailed.
            ErrorLogger.log(e);
        }
    }

    /**
     * Lazy creation with a plain null check; every caller gets the same object after the first
     * call.
     */
    public static ScreenAdManager2 getInstance() {
        if (instance == null) {
            instance = new ScreenAdManager2();
        }

        return instance;
    }

    /**
     * Starts a new walk from the first item unless blocked, and returns true only when it started
     * one; true says nothing about whether any network will fill.
     */
    public boolean tryStartLoad() {
        // Nothing loads while ResidLockManager.isAllLocked reports true for the application
        // context.
        if (ResidLockManager.isAllLocked(getContext())) return false;

        if (loading) return false;

        // An ad that is already ready is kept rather than replaced by a new walk.
        if (isAdReady()) return false;

        resetAndLoad();

        return true;
    }

    /**
     * Restarts from the first item without checking loading or readiness; tryStartLoad is the
     * guarded way in.
     */
    public final void resetAndLoad() {
        adapterIndex = 0;
        loadNextAdItem();
    }


    /**
     * Builds the AppLovin holder and its listener only on the first call; later calls return at
     * once, so one holder and listener serve every load.
     */
    public final void loadAppLovinAd() {
        try {
            if (appLovinAd != null || getContext() == null)
                return;
            appLovinAd = AppLovinAdManager.create();
            AppLovinAdManager.setListener(appLovinAd, new AppLovinAdListener() {

                // A failed load clears the flag and resumes the walk with the next item.
                @Override
                public void onAdFailed() {
                    loading = false;
                    AdLog.log("AD_APPLOVIN adslib screenad FAILED");
                    loadNextAdItem();
                }

                @Override
                public void onAdLoaded() {
                    loading = false;
                    if (listener != null) listener.onAdLoaded();
                    AdLog.log("AD_APPLOVIN adslib screenad SUCCESS");
                    recordLoadTime(BaseApplication.appContext, AdNetwork.AppLovin);
                }

                // Closing does not drop appLovinAd; readiness after a close depends on
                // AppLovinAdManager.isReady.
                @Override
                public void onAdHidden() {
                    if (listener != null) listener.onAdClosed();
                    loading = false;
                }

                @Override
                public void onAdClicked() {
                    loading = false;
                    if (listener != null) listener.onAdClicked();
                }

                @Override
                public void onAdDisplayed() {
                    loading = false;
                    if (listener != null) listener.onAdOpened();
                }

                // A failed display produces no listener call and leaves the loading flag as it is.
                @Override
                public void onAdDisplayFailed() {

                }
            });
            AppLovinAdManager.init(appLovinAd, getContext(), AdPlacement.AppLovinScreenAdMunal);
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Makes sure the holder exists, then requests a load. If the holder could not be made, nothing
     * is requested and loadNextAdItem is not called, so the walk stops at this item.
     */
    public final void startAppLovinLoad() {
        try {
            loadAppLovinAd();
            if (appLovinAd != null && getContext() != null) {
                AdLog.log("AD_APPLOVIN adslib screenad start");
                AdAnalytics.logEvent(AdAnalytics.APPLOVIN, AdAnalytics.SCREEN_AD, AdAnalytics.START_LOAD);
                loading = true;
                AppLovinAdManager.loadAd(appLovinAd, getContext());
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Requests an AdColony interstitial for the zone from PackageAdIds; the result arrives in
     * onRequestFilled or onRequestNotFilled.
     */
    public final void startAdColonyLoad() {
        try {
            initAdColonyListener();
            // adColonyListener is null only if initAdColonyListener threw; then, as with a null
            // context, nothing is requested and the walk stops here.
            if (adColonyListener != null && getContext() != null) {
                String zone = PackageAdIds.getAdColonyScreenZoneId(getContext());
                AdLog.log("Adcolony adslib screenad start:" + zone);
                AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.SCREEN_AD, AdAnalytics.START_LOAD);
                loading = true;
                AdColony.requestInterstitial(zone, adColonyListener);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Replaces adColonyListener on every call, so each request gets its own listener writing to
     * the shared fields.
     */
    public final void initAdColonyListener() {
        try {
            adColonyListener = new AdColonyInterstitialListener() {
                @Override
                public void onClosed(AdColonyInterstitial ad) {
                    super.onClosed(ad);
                    if (listener != null) listener.onAdClosed();
                    adColonyAd = null;
                }

                // Expiry is reported to the listener as onAdClosed and drops the ad, so isAdReady
                // and showAd stop offering it.
                @Override
                public void onExpiring(AdColonyInterstitial ad) {
                    if (listener != null) listener.onAdClosed();
                    adColonyAd = null;
                    loading = false;
                    AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.SCREEN_AD, "DISMISS");
                    AdLog.log("Adcolony adslib screenad close");
                }

                @Override
                public void onOpened(AdColonyInterstitial ad) {
                    loading = false;
                    if (listener != null) listener.onAdOpened();
                    AdLog.log("Adcolony adslib screenad open");
                    AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.SCREEN_AD, AdAnalytics.SHOWN);
                }

                // The filled ad is stored, and isAdReady and showAd also check isExpired before
                // using it.
                @Override
                public void onRequestFilled(AdColonyInterstitial ad) {
                    loading = false;
                    if (listener != null) listener.onAdLoaded();
                    adColonyAd = ad;
                    recordLoadTime(BaseApplication.appContext, AdNetwork.Adcolony);
                    AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.SCREEN_AD, AdAnalytics.LOADED);
                    AdLog.log("Adcolony adslib screenad laoded");
                }

                // An unfilled zone clears the flag and resumes the walk with the next item.
                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    AdLog.log("Adcolony adslib screenad loadfailed ");
                    loading = false;
                    AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.SCREEN_AD, AdAnalytics.LOAD_FAILED);
                    loadNextAdItem();
                }
            };
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Requests an AdMob interstitial for the unit id from PackageAdIds; success stores the ad in
     * admobAd and failure advances the walk.
     */
    public final void startAdmobLoad() {
        try {
            // Cleared first, so an early return for a missing context leaves the flag false; the
            // walk then stops at this item.
            loading = false;
            if (getContext() == null) {
                return;
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(getContext(), PackageAdIds.getScreenAdUnitId(getContext()), adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    super.onAdLoaded(ad);
                    try {
                        admobAd = ad;
                        attachAdmobCallback();
                        loading = false;
                        if (listener != null) listener.onAdLoaded();
                        recordLoadTime(BaseApplication.appContext, AdNetwork.Admob);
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
                        // The ad is cleared and loading reset before the walk advances, so a next
                        // item that starts loading keeps its flag.
                        admobAd = null;
                        loading = false;
                        loadNextAdItem();

                        AdLog.log("admob adslib screenad loadfailed ");

                        // Logged after loadNextAdItem, so this failure's record can follow the
                        // next item's START_LOAD record.
                        AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.SCREEN_AD, AdAnalytics.LOAD_FAILED + "__" + loadAdError.toString());
                    } catch (Throwable e) {
                        ErrorLogger.log(e);
                    }
                }
            });
            AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.SCREEN_AD, AdAnalytics.START_LOAD);
            AdLog.log("admob adslib screenad startload");
            // Set only after the load has been issued; the two callbacks above clear it.
            loading = true;
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Links the loaded AdMob ad's full-screen events to the listener and to the ready state.
     * admobAd goes back to null once the ad is dismissed or fails to show, which makes isAdReady
     * false for AdMob.
     */
    public final void attachAdmobCallback() {
        try {
            if (admobAd != null && getContext() != null) {
                admobAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        try {
                            super.onAdDismissedFullScreenContent();
                            admobAd = null;
                            loading = false;
                            AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.SCREEN_AD, "DISMISS");
                            AdLog.log("admob adslib screenad close");
                            if (listener != null) listener.onAdClosed();
                        } catch (Throwable e) {
                            ErrorLogger.log(e);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        try {
                            super.onAdClicked();
                            loading = false;
                            if (listener != null) listener.onAdClicked();
                            AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.SCREEN_AD, AdAnalytics.CLICKED);
                            AdLog.log("admob adslib screenad clicked");
                        } catch (Throwable e) {
                            ErrorLogger.log(e);
                        }
                    }

                    // A failed show drops the ad without calling the listener or clearing loading.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        admobAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        try {
                            super.onAdShowedFullScreenContent();
                            loading = false;
                            if (listener != null) listener.onAdOpened();
                            AdLog.log("admob adslib screenad open");
                            AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.SCREEN_AD, AdAnalytics.SHOWN);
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
     * Builds the play callback only once; showAd calls this before playing, and isAdReady does not
     * count Vungle until it has run.
     */
    public final void initVungleCallback() {
        if (vungleCallback == null) {
            vungleCallback = new PlayAdCallback() {
                @Override
                public void onAdClick(String placementId) {
                    try {
                        loading = false;
                        if (listener != null) listener.onAdClicked();
                        AdAnalytics.logEvent(AdAnalytics.VUNGLE, AdAnalytics.SCREEN_AD, AdAnalytics.CLICKED);
                        AdLog.log("Vungle adslib screenad clicked");
                    } catch (Throwable e) {
                        ErrorLogger.log(e);
                    }
                }

                @Override
                public void onAdRewarded(String placementId) {

                }

                // This three-argument overload reports the close; the one-argument onAdEnd below
                // does nothing.
                @Override
                public void onAdEnd(String placementId, boolean completed, boolean ctaClicked) {
                    try {
                        loading = false;
                        AdAnalytics.logEvent(AdAnalytics.VUNGLE, AdAnalytics.SCREEN_AD, "DISMISS");
                        AdLog.log("Vungle adslib screenad close");
                        if (listener != null) listener.onAdClosed();
                    } catch (Throwable e) {
                        ErrorLogger.log(e);
                    }
                }

                @Override
                public void onAdStart(String placementId) {

                }

                @Override
                public void onAdEnd(String placementId) {

                }

                // Being viewed is what the listener hears as onAdOpened for Vungle.
                @Override
                public void onAdViewed(String placementId) {
                    loading = false;
                    if (listener != null) listener.onAdOpened();
                    AdLog.log("Vungle adslib screenad open");
                    AdAnalytics.logEvent(AdAnalytics.VUNGLE, AdAnalytics.SCREEN_AD, AdAnalytics.SHOWN);
                }

                @Override
                public void onAdLeftApplication(String placementId) {

                }

                @Override
                public void onError(String placementId, VungleException exception) {

                }
            };
        }
    }

    /**
     * Builds the InMobi interstitial on the first call, with the placement id from PackageAdIds
     * and a listener fixed at construction; later calls reuse it.
     */
    public final void loadInMobiAd() {
        try {
            if (inMobiAd != null || getContext() == null) return;
            inMobiAd = new InMobiInterstitial(getContext(), PackageAdIds.getInMobiScreenPlacementId(getContext()), new InterstitialAdEventListener() {

                @Override
                public void onAdLoadSucceeded(InMobiInterstitial ad, AdMetaInfo adInfo) {
                    super.onAdLoadSucceeded(ad, adInfo);
                    loading = false;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    AdLog.log("Inmobi adslib screenad SUCCESS");
                    recordLoadTime(BaseApplication.appContext, AdNetwork.Inmobi);
                    AdAnalytics.logEvent(AdAnalytics.INMOBI, AdAnalytics.SCREEN_AD, AdAnalytics.LOADED);
                }

                // A failed load clears the flag and resumes the walk; the failure record is
                // written after the next item has started.
                @Override
                public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
                    super.onAdLoadFailed(ad, status);
                    loading = false;
                    AdLog.log("Inmobi adslib screenad FAILED");
                    loadNextAdItem();
                    AdAnalytics.logEvent(AdAnalytics.INMOBI, AdAnalytics.SCREEN_AD, AdAnalytics.LOAD_FAILED);
                }

                @Override
                public void onAdDisplayed(InMobiInterstitial ad, AdMetaInfo adMetaInfo) {
                    super.onAdDisplayed(ad, adMetaInfo);
                    loading = false;
                    if (listener != null) listener.onAdOpened();
                    AdAnalytics.logEvent(AdAnalytics.INMOBI, AdAnalytics.SCREEN_AD, AdAnalytics.SHOWN);
                }

                @Override
                public void onAdClicked(InMobiInterstitial ad, Map<Object, Object> params) {
                    super.onAdClicked(ad, params);
                    loading = false;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    AdAnalytics.logEvent(AdAnalytics.INMOBI, AdAnalytics.SCREEN_AD, AdAnalytics.CLICKED);
                }
            });
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Sets InMobi SDK logging to DEBUG on every call, builds the interstitial if needed and loads
     * it; if none could be built, nothing is requested and the walk stops at this item.
     */
    public final void startInMobiLoad() {
        try {
            InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
            loadInMobiAd();
            if (inMobiAd != null && getContext() != null) {
                AdLog.log("AD_INMOBI adslib screenad start");
                AdAnalytics.logEvent(AdAnalytics.INMOBI, AdAnalytics.SCREEN_AD, AdAnalytics.START_LOAD);
                loading = true;
                inMobiAd.load();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Requests a Vungle ad for the default placement from PackageAdIds once the SDK reports it is
     * initialized; the play callback is prepared first so a later showAd can use it.
     */
    public final void startVungleLoad() {
        try {
            initVungleCallback();
            AdLog.log("Vungle adslib screenad start load");
            // With no context the method returns without calling loadNextAdItem, so the walk stops
            // at this item.
            if (getContext() == null)
                return;
            // When the SDK is not initialized, no load is requested and the walk moves on to the
            // next item.
            if (Vungle.isInitialized()) {
                // Set just before the request; onAdLoad and onError both clear it.
                loading = true;
                Vungle.loadAd(PackageAdIds.getDefaultPlacementId(getContext()), new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String placementId) {
                        loading = false;
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                        recordLoadTime(BaseApplication.appContext, AdNetwork.Vungle);
                        AdAnalytics.logEvent(AdAnalytics.VUNGLE, AdAnalytics.SCREEN_AD, AdAnalytics.LOADED);
                        AdLog.log("Vungle adslib screenad laoded");
                    }

                    @Override
                    public void onError(String placementId, VungleException exception) {
                        AdLog.log("Vungle adslib screenad loadfailed ");
                        loading = false;
                        AdAnalytics.logEvent(AdAnalytics.VUNGLE, AdAnalytics.SCREEN_AD, AdAnalytics.LOAD_FAILED);
                        loadNextAdItem();
                    }

                });
            } else {
                loadNextAdItem();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }


    /**
     * Replaces the single listener and returns this, so it can be chained after getInstance().
     */
    public ScreenAdManager2 setListener(ScreenAdListener l) {
        listener = l;
        return this;
    }

    /**
     * All SDK calls use the application context held by BaseApplication; when it is null, the
     * start methods request nothing.
     */
    public Context getContext() {
        return BaseApplication.appContext;
    }

    /**
     * Checks networks in the same order showAd tries them, so a true result means showAd will pick
     * the first ready one. The Unity entry counts only while EventBus.getDefault().isRegistered(this) holds. The Vungle
     * entry counts only after initVungleCallback has created the callback.
     */
    public boolean isAdReady() {
        try {
            if ((admobAd != null) ||
                    (adColonyAd != null && !adColonyAd.isExpired()) ||
                    (AppLovinAdManager.isReady(appLovinAd)) ||
                    ((EventBus.getDefault().isRegistered(this)) && (com.unity3d.ads.UnityAds.isReady("screenad"))) ||
                    (inMobiAd != null && inMobiAd.isReady()) ||
                    (vungleCallback != null && Vungle.canPlayAd(PackageAdIds.getDefaultPlacementId(BaseApplication.appContext)))) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        // Reached only after an exception, which is reported as "not ready".
        return false;
    }

    /**
     * Shows the first ready ad in the same priority order as isAdReady. When nothing is ready the
     * call does nothing, and the listener gets no event.
     */
    public void showAd(Activity activity) {
        try {
            // Clearing the flag here means a walk that is still in flight no longer blocks
            // tryStartLoad.
            loading = false;
            if (admobAd != null) {
                admobAd.show(activity);
            } else if (adColonyAd != null && !adColonyAd.isExpired()) {
                adColonyAd.show();
            } else if (AppLovinAdManager.isReady(appLovinAd)) {
                AppLovinAdManager.show(appLovinAd, activity);
            } else if (com.unity3d.ads.UnityAds.isReady("screenad")) {
                com.unity3d.ads.UnityAds.show(activity, "screenad");
                //用后即改变状态
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
            } else if (inMobiAd != null && inMobiAd.isReady()) {
                inMobiAd.show();
            } else if (Vungle.canPlayAd(PackageAdIds.getDefaultPlacementId(BaseApplication.appContext))) {
                // The callback is built before playing so that Vungle's view, click and close
                // events reach the listener.
                initVungleCallback();
                Vungle.playAd(PackageAdIds.getDefaultPlacementId(activity), new AdConfig(), vungleCallback);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Saves the current wall-clock time in milliseconds through Prefs, under a key per network
     * made of "watchadloading_lasttime" followed by that network's curString(); every successful
     * load calls this for its network.
     */
    public void recordLoadTime(Context ctx, AdNetwork adNetwork) {
        Prefs.putLong(ctx, "watchadloading_lasttime" + adNetwork.curString(), System.currentTimeMillis());
    }


}
