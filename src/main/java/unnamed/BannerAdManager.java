/*
 * Drives a banner ad slot inside a host container. loadBanner clears old ads, places a configured
 * local image ad, then walks a waterfall of ad networks from the banner config, one item at a
 * time, through loadNextAdProvider. Each network's load method requests an ad, and its SDK
 * callback posts to the UI thread to record currentAdType, attach the view, show only that
 * network's view and store a load timestamp in Prefs. Failure callbacks and thrown exceptions call
 * loadNextAdProvider again, so the next item is tried. Activity and container are held weakly, and
 * destroyAds releases every network's view and resets state before each new load.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Random;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * Used as one shared object through getInstance, so every field below is shared by all callers.
 */
public class BannerAdManager {
    public static BannerAdManager instance;
    /**
     * Held weakly because the static instance would otherwise keep the Activity reachable;
     * getActivity returns null once it has been collected.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> containerRef;//remove reference on destory/
    public AdView admobView;
    /**
     * Image view for the self-served local ad; it is created once and reused until destroyAds
     * drops it.
     */
    public ImageView localAdView;
    /**
     * Created lazily by createAppLovinLoader; its view is fetched through
     * AppLovinAdManager.getAdView for the AppLovinBannerAd placement rather than kept in a field.
     */
    public AppLovinAdHolder appLovinLoader;
    /**
     * Network whose ad last finished loading, or None while nothing has filled. Only load
     * callbacks set it, and destroyAds and resetRetry clear it; placing the local ad does not
     * change it.
     */
    public AdNetwork currentAdType = AdNetwork.None;
    public AdColonyAdView adColonyView;
    /**
     * Replaced with a new listener on every loadAdColony call.
     */
    public AdColonyAdViewListener adColonyListener;
    public View unityView;
    public UnityBannerListener unityListener;
    /**
     * Position in the config item list of the next provider that loadNextAdProvider will try; once
     * it reaches the list size the waterfall ends.
     */
    public int retryIndex = 0;
    /**
     * When true, loadBanner skips the show-percent roll and the waterfall and loads only AdMob
     * after the local ad.
     */
    public boolean forceAdmob = false;
    /**
     * Prefix of the Prefs key; the network's curString is appended, which gives one stored
     * timestamp per network.
     */
    public String loadedTimeKey = "Banner_AD_LOADEDTIME";

    /**
     * Receives Unity banner events. Each handler that touches state posts to the UI thread and
     * does nothing if the Activity is gone.
     */
    public class UnityBannerListener implements IUnityBannerListener {

        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The Unity view exists only once this callback fires, so it is stored and
                        // attached here rather than before the request.
                        unityView = view;
                        AdLog.log("unityad adslib banner loaded ");
                        AdAnalytics.logEvent(AdAnalytics.UNITY_AD, AdAnalytics.BANNER, AdAnalytics.LOADED);
                        currentAdType = AdNetwork.UnityAD;
                        attachAdView(currentAdType);
                        showContainer(currentAdType);
                        saveLoadTime(currentAdType, System.currentTimeMillis());
                    }
                });
            }
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An unload drops the view and moves the waterfall on, whatever is
                        // currently shown.
                        unityView = null;
                        AdLog.log("unityad adslib banner failed unloaded");

                        AdAnalytics.logEvent(AdAnalytics.UNITY_AD, AdAnalytics.BANNER, AdAnalytics.FAILED);
                        loadNextAdProvider();
                    }
                });
            }
        }

        @Override
        public void onUnityBannerShow(String placementId) {

        }

        @Override
        public void onUnityBannerClick(String placementId) {

        }

        @Override
        public void onUnityBannerHide(String placementId) {

        }

        @Override
        public void onUnityBannerError(String message) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Errors advance the waterfall only while no network has filled, so an
                        // error that arrives after another ad loaded leaves that ad in place.
                        if (currentAdType == AdNetwork.None) {
                            unityView = null;
                            AdLog.log("unityad adslib banner failed error");
                            AdAnalytics.logEvent(AdAnalytics.UNITY_AD, AdAnalytics.BANNER, AdAnalytics.FAILED);
                            loadNextAdProvider();
                        }
                    }
                });
            }

        }
    }

    /**
     * Creates the shared instance on the first call and returns the same object afterwards.
     */
    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();

        }
        return instance;
    }

    /**
     * Returns null before the first loadBanner or after the Activity has been collected, so
     * callers check the result before using it.
     */
    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * Shows the view for sourceType and sets every other network's view to GONE, so only one
     * banner is visible even when several sit in the container. Null views are skipped, and any
     * error is logged rather than thrown.
     */
    public final void updateVisibility(AdNetwork sourceType) {
        try {
            if (sourceType == AdNetwork.Admob) {
                if (admobView != null) {
                    admobView.setVisibility(View.VISIBLE);
                    admobView.bringToFront();
                    admobView.resume();
                }
            } else {
                if (admobView != null) {
                    admobView.setVisibility(View.GONE);
                }

            }

            // The AppLovin view is looked up through the loader on each call.
            View appLovinView = AppLovinAdManager.getAdView(appLovinLoader, AdPlacement.AppLovinBannerAd);
            if (sourceType == AdNetwork.AppLovin) {
                if (appLovinView != null) {
                    appLovinView.setVisibility(View.VISIBLE);
                    appLovinView.bringToFront();
                }
            } else {
                if (appLovinView != null) {
                    appLovinView.setVisibility(View.GONE);
                }

            }
            if (sourceType == AdNetwork.LocalAd) {
                if (localAdView != null) {
                    localAdView.setVisibility(View.VISIBLE);
                    localAdView.bringToFront();
                }
            } else {
                if (localAdView != null) {
                    localAdView.setVisibility(View.GONE);
                }

            }
            if (sourceType == AdNetwork.Adcolony) {
                if (adColonyView != null) {
                    adColonyView.setVisibility(View.VISIBLE);
                    adColonyView.bringToFront();
                }
            } else {
                if (adColonyView != null) {
                    adColonyView.setVisibility(View.GONE);
                }

            }
            if (sourceType == AdNetwork.UnityAD) {
                if (unityView != null) {
                    unityView.setVisibility(View.VISIBLE);
                    unityView.bringToFront();
                }
            } else {
                if (unityView != null) {
                    unityView.setVisibility(View.GONE);
                }

            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Makes the container visible first, since the lock check in loadBanner may have set it GONE,
     * and then chooses which view shows.
     */
    public final void showContainer(AdNetwork sourceType) {
        if (containerRef != null && containerRef.get() != null) {
            containerRef.get().setVisibility(View.VISIBLE);
        }
        updateVisibility(sourceType);
    }

    /**
     * Resets to an empty slot. It zeroes the stored load times for Facebook, Admob and UPLTV so
     * they read as expired, empties and forgets the container, destroys the AdMob, AppLovin and
     * AdColony objects, and tears down Unity banners. Only activityRef survives, and loadBanner
     * sets a new container right after calling this.
     */
    public void destroyAds() {
        AdLog.log(" adslib banner destory ads");

        saveLoadTime(AdNetwork.Facebook, 0);
        saveLoadTime(AdNetwork.Admob, 0);
        saveLoadTime(AdNetwork.UPLTV, 0);
        currentAdType = AdNetwork.None;
        if (containerRef != null && containerRef.get() != null) {
            // Detaches every ad view from the container before the view objects themselves are
            // destroyed below.
            containerRef.get().removeAllViews();
            containerRef = null;

        }
        if (admobView != null) {
            admobView.destroy();
            admobView = null;
        }
        if (appLovinLoader != null) {
            AppLovinAdManager.destroy(appLovinLoader);
            appLovinLoader = null;
        }
        if (localAdView != null) {
            localAdView = null;
        }
        if (adColonyView != null) {
            adColonyView.destroy();
            adColonyView = null;
        }
        unityView = null;
        UnityBanners.setBannerListener(null);
        // Cleared with the SDK's listener, so the next loadUnity registers a new one.
        unityListener = null;
        UnityBanners.destroy();


    }

    /**
     * Entry point for each screen. The order matters: the old container is emptied while its
     * reference is still set, the activity is stored before destroyAds, and the new container is
     * recorded after destroyAds because destroyAds nulls it. The local ad is placed first as a
     * fallback before any network is tried.
     */
    public void loadBanner(Activity activity, ViewGroup contianer) {
        try {
            if (containerRef != null && containerRef.get() != null) {
                containerRef.get().removeAllViews();

            }
            this.activityRef = new WeakReference<>(activity);
            destroyAds();
            if (contianer != null) {
                containerRef = new WeakReference<>(contianer);
                // When isAllLocked is true, the container is hidden and nothing is requested.
                if (ResidLockManager.isAllLocked(activity)) {
                    containerRef.get().setVisibility(View.GONE);
                    return;
                }

            }
            // Null when no item matches LocalAd by name, and loadLocalAd then does nothing.
            AdItem localAdConig = getLocalAdConfig();
            loadLocalAd(localAdConig);
            if (forceAdmob) {
                loadAdmob();
                return;
            }
            // The roll is 0..99, compared against showPercent. With showPercent 30, rolls 0 to 29
            // continue and rolls 30 to 99 return, leaving only the local ad. The fallback config
            // uses 100, so every roll continues.
            int randomPercent = new Random().nextInt(100);
            if (randomPercent >= getAdConfig().getShowPercent()) {
                return;
            }
            // If a network ad is current and not yet expired, it is reattached and shown without a
            // new request.
            if (currentAdType != AdNetwork.None && currentAdType != AdNetwork.LocalAd) {
                if (!isAdExpired(currentAdType)) {
                    attachAdView(currentAdType);
                    showContainer(currentAdType);
                    return;
                }

            }

            // Starts the waterfall from the first config item.
            resetRetry();

        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

    }

    /**
     * The view is attached before loadAd, so onAdLoaded only needs showContainer to bring it
     * forward and hide the others.
     */
    public final void loadAdmob() {
        try {
            createAdmobView();
            if (admobView != null) {
                AdLog.log("admob adslib banner start load ");
                AdRequest adRequest = new AdRequest.Builder().build();
                attachAdView(AdNetwork.Admob);
                admobView.loadAd(adRequest);


                AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.BANNER, AdAnalytics.START_LOAD);
            }

        } catch (Throwable e) {
            // Any exception moves on to the next provider, so one failing SDK does not end the
            // waterfall.
            loadNextAdProvider();
            ErrorLogger.log(e);
        }

    }

    /**
     * A new listener is built on every call. The filled view arrives in onRequestFilled and is
     * attached there. The zone id comes from PackageAdIds.getAdColonyBannerZoneId.
     */
    public final void loadAdColony() {
        try {
            createAdColonyListener();
            // With no Activity nothing is requested and the waterfall does not advance; the same
            // holds in the other load methods.
            if (getActivity() != null) {
                String zoneId = PackageAdIds.getAdColonyBannerZoneId(getActivity());
                AdLog.log("Adcolony adslib banner start load : " + zoneId);
                AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.BANNER, AdAnalytics.START_LOAD);

                AdColony.requestAdView(zoneId, adColonyListener, AdColonyAdSize.BANNER, new AdColonyAdOptions());
            }
        } catch (Throwable e) {
            loadNextAdProvider();
            ErrorLogger.log(e);
        }
    }

    /**
     * The loader is made once and then reused. As with AdMob, its view is attached before the
     * load, and onAdLoaded then only shows it.
     */
    public final void loadAppLovin() {
        try {
            createAppLovinLoader();
            if (appLovinLoader != null && getActivity() != null) {
                AdLog.log("Applovin adslib banner start load ");
                AdAnalytics.logEvent(AdAnalytics.APPLOVIN, AdAnalytics.BANNER, AdAnalytics.START_LOAD);
                attachAdView(AdNetwork.AppLovin);
                AppLovinAdManager.loadAd(appLovinLoader, getActivity());


            }
        } catch (Throwable e) {
            loadNextAdProvider();
            ErrorLogger.log(e);
        }
    }

    /**
     * The listener is registered only on the first call after destroyAds. Results for the "banner"
     * placement arrive through UnityBannerListener.
     */
    public final void loadUnity() {
        try {
            if (getActivity() != null) {

                AdLog.log("UnityAd adslib banner start load");
                createUnityListener();
                UnityBanners.loadBanner(getActivity(), "banner");
            }
        } catch (Throwable e) {
            loadNextAdProvider();
            ErrorLogger.log(e);
        }
    }

    /**
     * Places the local image ad and shows it at once, without waiting for the image to arrive. A
     * null config means no local ad is configured and nothing happens. It does not set
     * currentAdType, so the waterfall still treats the slot as empty.
     */
    public final void loadLocalAd(AdItem defaultConfig) {
        try {
            if (defaultConfig == null) {
                return;
            }
            createLocalAdView();
            if (localAdView != null) {
                AdLog.log("local adslib banner start load ");
                attachAdView(AdNetwork.LocalAd);

                showContainer(AdNetwork.LocalAd);

                // The image and the click target are both optional: a null or empty URL skips that
                // step, leaving the view with no image or no click handler.
                if (defaultConfig.getImageUrl() != null && defaultConfig.getImageUrl().length() > 0) {
                    if (getActivity() != null)
                        ImageLoader.with(getActivity()).load(defaultConfig.getImageUrl()).into(localAdView);
                }
                if (defaultConfig.getClickUrl() != null && defaultConfig.getClickUrl().length() > 0) {
                    localAdView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The config captured here is the one passed in, so each placement
                            // opens its own click URL.
                            UrlOpener.open(defaultConfig.getClickUrl(), v.getContext());

                        }
                    });
                }

                AdAnalytics.logEvent(AdAnalytics.LOCAL_AD, AdAnalytics.BANNER, AdAnalytics.START_LOAD);
            }

        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

    }

    /**
     * Moves one network's view into the current container. A View can have only one parent, so it
     * is first removed from any previous parent, since addView would otherwise throw. Any type not
     * matched above, including None and LocalAd, falls through to the local image view.
     */
    public final void attachAdView(AdNetwork sourceType) {
        try {

            if (sourceType == AdNetwork.Admob) {
                if (admobView != null) {
                    if (admobView.getParent() != null) {
                        ((ViewGroup) admobView.getParent()).removeView(admobView);
                    }
                    addViewToContainer(admobView);
                    admobView.resume();
                }

            } else if (sourceType == AdNetwork.Adcolony) {
                if (adColonyView != null) {
                    if (adColonyView.getParent() != null) {
                        ((ViewGroup) adColonyView.getParent()).removeView(adColonyView);
                    }
                    addViewToContainer(adColonyView);

                }

            } else if (sourceType == AdNetwork.UnityAD) {
                if (unityView != null) {
                    if (unityView.getParent() != null) {
                        ((ViewGroup) unityView.getParent()).removeView(unityView);
                    }
                    addViewToContainer(unityView);

                }

            } else if (sourceType == AdNetwork.AppLovin) {
                View appLovinView = AppLovinAdManager.getAdView(appLovinLoader, AdPlacement.AppLovinBannerAd);

                if (appLovinView != null) {
                    if (appLovinView.getParent() != null) {
                        ((ViewGroup) appLovinView.getParent()).removeView(appLovinView);
                    }
                    addViewToContainer(appLovinView);

                }

            } else {
                if (localAdView != null) {
                    localAdView.setClickable(true);

                    if (localAdView.getParent() != null) {
                        ((ViewGroup) localAdView.getParent()).removeView(localAdView);
                    }
                    addViewToContainer(localAdView);

                }
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Restarts the waterfall at item 0 with no current ad, then tries the first provider.
     */
    public final void resetRetry() {
        retryIndex = 0;
        currentAdType = AdNetwork.None;
        loadNextAdProvider();
    }

    /**
     * Adds the view so it fills the container and is centered. Only FrameLayout and RelativeLayout
     * containers are handled; any other ViewGroup, or a container that has been collected, gets
     * nothing added.
     */
    public final void addViewToContainer(View adView) {
        if (containerRef != null) {
            if (containerRef.get() instanceof FrameLayout) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                containerRef.get().addView(adView, params);
            } else if (containerRef.get() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                containerRef.get().addView(adView, params);
            }
        }
    }

    /**
     * Builds the AdColony callback object. Fill and no-fill both post to the UI thread because
     * they touch views and state; if the Activity is gone the result is dropped and the waterfall
     * stops there.
     */
    public final void createAdColonyListener() {
        try {
            adColonyListener = new AdColonyAdViewListener() {
                @Override
                public void onRequestFilled(AdColonyAdView adColonyAdView) {

                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AdLog.log("Adcolony adslib banner has filled");
                                AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.BANNER, AdAnalytics.LOADED);
                                currentAdType = AdNetwork.Adcolony;
                                // The filled view comes from the SDK, so it is stored and attached
                                // here rather than before the request.
                                adColonyView = adColonyAdView;

                                attachAdView(AdNetwork.Adcolony);
                                showContainer(AdNetwork.Adcolony);
                                saveLoadTime(currentAdType, System.currentTimeMillis());
                            }
                        });
                    }
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {

                    super.onRequestNotFilled(zone);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AdLog.log("Adcolony adslib banner not filled");
                                loadNextAdProvider();
                                AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.BANNER, AdAnalytics.FAILED);
                            }
                        });

                    }
                }

                @Override
                public void onOpened(AdColonyAdView ad) {
                    super.onOpened(ad);
                    AdLog.log("Adcolony adslib banner onOpened");
                }

                @Override
                public void onClicked(AdColonyAdView ad) {
                    super.onClicked(ad);
                    AdLog.log("Adcolony adslib banner onClicked");
                    // A click zeroes the load time, so the ad reads as expired and is not reused
                    // by the next loadBanner.
                    saveLoadTime(AdNetwork.Adcolony, 0);
                    AdAnalytics.logEvent(AdAnalytics.ADCOLONY, AdAnalytics.BANNER, AdAnalytics.CLICKED);
                }

                @Override
                public void onLeftApplication(AdColonyAdView ad) {
                    super.onLeftApplication(ad);
                    AdLog.log("Adcolony adslib banner onLeftApplication");
                }

                @Override
                public void onClosed(AdColonyAdView ad) {
                    super.onClosed(ad);
                    AdLog.log("Adcolony adslib banner onClosed");
                }
            };

        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * A loader that already exists is kept. The listener posts to the UI thread through the
     * Activity captured at creation, not through activityRef.
     */
    public final void createAppLovinLoader() {
        try {
            Activity activity = getActivity();
            if (appLovinLoader == null && activity != null) {
                appLovinLoader = AppLovinAdManager.create();
                appLovinLoader.setListener(new AppLovinAdListener() {
                    @Override
                    public void onAdFailed() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadNextAdProvider();
                            }
                        });
                    }

                    @Override
                    public void onAdLoaded() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // No attach is needed here because loadAppLovin added the view
                                // before loading.
                                currentAdType = AdNetwork.AppLovin;
                                showContainer(currentAdType);
                                saveLoadTime(currentAdType, System.currentTimeMillis());
                            }
                        });
                    }

                    @Override
                    public void onAdDisplayed() {

                    }

                    @Override
                    public void onAdHidden() {

                    }

                    @Override
                    public void onAdClicked() {
                        // Zeroes the load time so a clicked ad counts as expired.
                        saveLoadTime(AdNetwork.AppLovin, 0);
                    }

                    @Override
                    public void onAdExpanded() {

                    }
                });
                AppLovinAdManager.init(appLovinLoader, activity, AdPlacement.AppLovinBannerAd);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

    }

    /**
     * Creates the AdMob view once, with the banner unit id from PackageAdIds and the standard
     * BANNER size; later calls reuse it until destroyAds destroys it.
     */
    public final void createAdmobView() {
        try {
            Activity activity = getActivity();
            if (admobView == null && activity != null) {
                admobView = new AdView(activity);
                String adId = PackageAdIds.getBannerAdUnitId(activity);
                AdSize adSize = AdSize.BANNER;
                admobView.setAdUnitId(adId);
                admobView.setAdSize(adSize);
                admobView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.

                        super.onAdLoaded();
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AdLog.log("admob adslib banner loaded ");
                                    AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.BANNER, AdAnalytics.LOADED);
                                    currentAdType = AdNetwork.Admob;
                                    showContainer(currentAdType);
                                    saveLoadTime(currentAdType, System.currentTimeMillis());
                                }
                            });
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Code to be executed when an ad request fails.
                        super.onAdFailedToLoad(adError);
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AdLog.log("admob adslib banner failed " + adError.getMessage());
                                    AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.BANNER, AdAnalytics.FAILED);
                                    // A failed AdMob request advances the waterfall to the next
                                    // config item.
                                    loadNextAdProvider();
                                }
                            });
                        }


                    }

                    @Override
                    public void onAdImpression() {
                        // Code to be executed when an impression is recorded
                        // for an ad.
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdLog.log("admob adslib banner click ");


                        AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.BANNER, AdAnalytics.CLICKED);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                    }
                });
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Also pins the banner to the top center. The listener and the position are both set only when
     * a new listener is made.
     */
    public final void createUnityListener() {
        try {
            if (unityListener == null) {
                unityListener = new UnityBannerListener();
                UnityBanners.setBannerListener(unityListener);
                UnityBanners.setBannerPosition(BannerPosition.TOP_CENTER);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * FIT_CENTER scales the image to fit inside the view while keeping its aspect ratio.
     */
    public final void createLocalAdView() {
        try {
            if (localAdView == null && getActivity() != null) {
                localAdView = new ImageView(getActivity(), null);
                localAdView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Takes the item at retryIndex, advances the index, and rolls 0..99 against that item's
     * percent. Below the percent, the matching network is loaded; otherwise, or for a name that
     * matches no network, it recurses to the next item. Example: with items [admob 60, localad
     * 100], a roll of 75 skips admob, and localad then loads on any roll. Recursion depth is
     * bounded by the item count, because retryIndex grows on every call.
     */
    public final void loadNextAdProvider() {
        try {
            AdConfigModel pubAdConfig = getAdConfig();
            if (pubAdConfig.getItems() == null) {
                return;
            }
            // Past the last item the waterfall ends, and the slot keeps whatever is already shown,
            // which may be only the local ad.
            if (retryIndex >= getAdConfig().getItems().size()) {

                return;
            }
            AdItem config = getAdConfig().getItems().get(retryIndex);
            retryIndex++;
            int randomPercent = new Random().nextInt(100);
            if (config.getName().equalsIgnoreCase(AdNetwork.Admob.curString())) {
                if (randomPercent < config.getPercent()) {
                    loadAdmob();
                } else {
                    loadNextAdProvider();
                }

            } else if (config.getName().equalsIgnoreCase(AdNetwork.LocalAd.curString())) {
                if (randomPercent < config.getPercent()) {
                    loadLocalAd(config);
                } else {
                    loadNextAdProvider();
                }

            } else if (config.getName().equalsIgnoreCase(AdNetwork.Adcolony.curString())) {
                if (randomPercent < config.getPercent()) {
                    loadAdColony();
                } else {
                    loadNextAdProvider();
                }

            } else if (config.getName().equalsIgnoreCase(AdNetwork.UnityAD.curString())) {
                if (randomPercent < config.getPercent()) {
                    loadUnity();
                } else {
                    loadNextAdProvider();
                }

            } else if (config.getName().equalsIgnoreCase(AdNetwork.AppLovin.curString())) {
                if (randomPercent < config.getPercent()) {
                    loadAppLovin();
                } else {
                    loadNextAdProvider();
                }

            } else {
                loadNextAdProvider();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Falls back to a built-in config with showPercent 100 and five named items when the stored
     * banner config or its item list is missing. A new fallback is built on each call, always in
     * the same order, so retryIndex stays valid across calls. On an exception it returns an empty
     * AdConfigModel, whose items loadNextAdProvider checks for null.
     */
    public final AdConfigModel getAdConfig() {
        try {
            AdsConfig config = AdsConfig.getInstance();
            AdConfigModel pubAdConfig = config.getBannerAdConfig();
            if (pubAdConfig == null || pubAdConfig.getItems() == null) {
                pubAdConfig = new AdConfigModel();
                pubAdConfig.setShowPercent(100);
                ArrayList<AdItem> publiserAdsModels = new ArrayList<>();
                AdItem facebookConfigItem = new AdItem();
                facebookConfigItem.setName("facebook");
                publiserAdsModels.add(facebookConfigItem);
                AdItem admobConfigItem = new AdItem();
                admobConfigItem.setName("admob");
                publiserAdsModels.add(admobConfigItem);
                AdItem AdColonyConfigItem = new AdItem();
                AdColonyConfigItem.setName("adcolony");
                publiserAdsModels.add(AdColonyConfigItem);
                AdItem AppLovinItem = new AdItem();
                AppLovinItem.setName("AppLovin");
                publiserAdsModels.add(AppLovinItem);
                AdItem localAdItem = new AdItem();
                localAdItem.setName("localad");
                publiserAdsModels.add(localAdItem);
                pubAdConfig.setItems(publiserAdsModels);

            }
            return pubAdConfig;
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return new AdConfigModel();
    }

    /**
     * Returns the first item whose name matches LocalAd, ignoring case. It returns null when there
     * is no match or when an exception was logged.
     */
    public final AdItem getLocalAdConfig() {
        try {
            AdConfigModel pubAdConfig = getAdConfig();
            ArrayList<AdItem> publiserAdsModels = pubAdConfig.getItems();
            for (int i = 0; i < publiserAdsModels.size(); i++) {

                AdItem config = publiserAdsModels.get(i);
                if (config.getName().equalsIgnoreCase(AdNetwork.LocalAd.curString())) {
                    return config;
                }
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

        return null;

    }

    /**
     * Stores the time in ms under loadedTimeKey plus the network name; a value of 0 makes the ad
     * read as expired.
     */
    public final void saveLoadTime(AdNetwork adType, long time) {
        Prefs.putLong(BaseApplication.appContext, loadedTimeKey + adType.curString(), time);

    }

    /**
     * An ad stays fresh for 30 seconds after its stored load time. Example: a stored 1,000,000
     * with now at 1,025,000 gives 25,000 ms, so it is not expired, while at 1,031,000 it is. A
     * missing or zeroed key reads as 0, so the difference is the whole clock value and the ad is
     * expired.
     */
    public final boolean isAdExpired(AdNetwork adType) {
        long lastLoadedTime = Prefs.getLong(BaseApplication.appContext, loadedTimeKey + adType.curString(), 0);
        long currentTime = System.currentTimeMillis();
        long expiredTimeThreshold = 30 * 1000;/*30 seconds is expired*/
        if ((currentTime - lastLoadedTime) > expiredTimeThreshold) {
            return true;
        }
        return false;

    }

}
