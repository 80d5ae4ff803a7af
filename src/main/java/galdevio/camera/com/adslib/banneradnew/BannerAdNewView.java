/*
 * A FrameLayout that fills itself with one banner ad, trying ad networks in turn from a configured
 * list (a waterfall). When the view is built it first shows the configured local image ad. Then,
 * with a chance of showPercent out of 100, it walks the list through loadNextAd, where each entry
 * is tried with a chance of its own percent and skipped otherwise. A network's success callback is
 * posted to the main thread. It sets currentAdType, attaches that network's view through
 * prepareAdView where needed, and calls showAdView so only that view is visible. Failure callbacks
 * call loadNextAd again. adIndex and currentAdType are the state these paths share, and load times
 * are stored in preferences per network.
 */
package galdevio.camera.com.adslib.banneradnew;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.unity3d.services.banners.UnityBanners;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import unnamed.AdConfigModel;
import unnamed.AdItem;
import unnamed.AdLog;
import unnamed.AdAnalytics;
import unnamed.AdNetwork;
import unnamed.AdPlacement;
import unnamed.AppLovinAdListener;
import unnamed.AppLovinAdHolder;
import unnamed.AppLovinAdManager;
import unnamed.AdsConfig;
import unnamed.DensityUtil;
import unnamed.ErrorLogger;
import unnamed.ImageLoader;
import unnamed.PackageAdIds;
import unnamed.Prefs;
import unnamed.UrlOpener;

import galdevio.camera.com.commonlib.BaseApplication;

public class BannerAdNewView extends FrameLayout {
    /**
     * Built once by createAdMobView and added to the layout at creation, so a later successful
     * load only needs showAdView.
     */
    public AdView adMobView;
    /**
     * Holder created once by initAppLovin; its view is fetched from AppLovinAdManager with the
     * banner placement whenever it is attached or shown.
     */
    public AppLovinAdHolder appLovinAd;
    /**
     * Image view for the config's local ad; created once by createLocalView and added to the
     * layout at once.
     */
    public ImageView localAdView;
    /**
     * Set only when an AdColony request is filled, from the view the SDK hands to onRequestFilled.
     */
    public AdColonyAdView adColonyView;
    /**
     * Rebuilt on every loadAdColony call before the request is made.
     */
    public AdColonyAdViewListener adColonyListener;
    /**
     * Created once by createUnityBanner but added to the layout only when a banner loads.
     */
    public BannerView unityBannerView;
    /**
     * The network whose view showAdView last made visible; set back to None by resetAndLoad and
     * destroyAds.
     */
    public AdNetwork currentAdType = AdNetwork.None;
    /**
     * Created once and reused for every Vungle banner obtained in prepareAdView; it only reacts to
     * clicks.
     */
    public PlayAdCallback vunglePlayCallback;
    /**
     * Obtained from Banners.getBanner only when a banner is ready and none is held yet, then
     * reused.
     */
    public VungleBanner vungleBannerView;
    /**
     * Position of the next config entry to try; loadNextAd increments it before starting a load,
     * so while a load is in flight it already points at the following entry.
     */
    public int adIndex = 0;
    public boolean adLoaded = false;
    /**
     * Prefix of the preference key; saveLoadedTime appends the network's curString to form one key
     * per network.
     */
    public String loadedTimeKey = "Banner_AD_LOADEDTIME";

    /**
     * Both constructors call initAds, so creating the view from code or from layout inflation
     * starts ad requests at once.
     */
    public BannerAdNewView(Context context) {
        super(context);
        initAds();
    }

    public BannerAdNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAds();
    }

    /**
     * Writes 0 as the stored load time for three networks, releases the AdMob view and the
     * AppLovin holder, drops the local image view reference and tears down Unity banners. Every
     * step sits in one try, so an exception partway skips the remaining steps.
     */
    public void destroyAds() {
        try {
            AdLog.log(" adslib newbannerad destory ads");
            //reset ad
            saveLoadedTime(AdNetwork.Facebook, 0);
            saveLoadedTime(AdNetwork.Admob, 0);
            saveLoadedTime(AdNetwork.UPLTV, 0);

            // Cleared first so the view no longer reports a network as showing, even if a later
            // release step throws.
            currentAdType = AdNetwork.None;
            if (adMobView != null) {
                adMobView.destroy();
                adMobView = null;
            }

            if (appLovinAd != null) {
                AppLovinAdManager.destroy(appLovinAd);
                appLovinAd = null;
            }

            if (localAdView != null) {
                localAdView = null;
            }

            // These calls go through the static UnityBanners API rather than through
            // unityBannerView, which keeps its reference.
            UnityBanners.setBannerListener(null);
            UnityBanners.destroy();

        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * Only the AdMob view is paused; the other networks' views get no pause call here.
     */
    public void pauseAds() {
        try {
            if (adMobView != null) {
                adMobView.pause();
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * Counterpart of pauseAds; it resumes only the AdMob view.
     */
    public void resumeAds() {
        try {
            if (adMobView != null) {
                adMobView.resume();
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * The local ad is shown before the percent gate, so the view has content even when the network
     * waterfall is skipped, still loading, or runs out of entries.
     */
    public void initAds() {
        try {

            // getLocalAdModel returns the first entry named like LocalAd, or null; on null,
            // loadLocalAd returns without creating a view.
            AdItem localAdModel = getLocalAdModel();
            loadLocalAd(localAdModel);

            int showPercent = getAdItemModel().getShowPercent();
            // nextInt(100) gives 0 to 99. With showPercent 70, the values 0 to 69 go on to load
            // (70 percent) and 70 to 99 return. A showPercent of 0 never loads, and 100 or more
            // always loads.
            int random = new Random().nextInt(100);
            if (random >= showPercent) {
                return;
            }
            resetAndLoad();
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * Restarts the waterfall from the first config entry; the index must be reset before
     * loadNextAd reads it.
     */
    public final void resetAndLoad() {
        adIndex = 0;
        currentAdType = AdNetwork.None;
        loadNextAd();
    }

    /**
     * Each call takes one entry. A skipped or unknown entry recurses straight into the next one,
     * and a failed load comes back here from the network's failure callback. Once the index passes
     * the end of the list the method just returns, leaving whatever view is showing.
     */
    public final void loadNextAd() {

        try {

            AdConfigModel model = getAdItemModel();
            if (model == null) {
                return;
            }
            if (getAdItemModel().getItems() == null) {
                return;
            }
            // End of the waterfall: with three entries, the call made when adIndex is 3 stops the
            // chain.
            if (adIndex >= getAdItemModel().getItems().size()) {
                return;
            }
            AdItem item = getAdItemModel().getItems().get(adIndex);
            // Advanced before the load starts, so a failure callback that calls loadNextAd moves
            // on to the next entry instead of retrying this one.
            adIndex++;
            // One draw per entry. With percent 30, draws 0 to 29 try the network and 30 to 99 skip
            // to the next entry.
            int random = new Random().nextInt(100);

            // Entry names are matched case-insensitively against each network's curString. There
            // are branches only for AdMob, LocalAd, AdColony, UnityAD, AppLovin and Vungle.
            if (item.getName().equalsIgnoreCase(AdNetwork.Admob.curString())) {
                if (random < item.getPercent()) {
                    loadAdMob();
                } else {
                    loadNextAd();
                }
            } else if (item.getName().equalsIgnoreCase(AdNetwork.LocalAd.curString())) {
                if (random < item.getPercent()) {
                    loadLocalAd(item);
                } else {
                    loadNextAd();
                }
            } else if (item.getName().equalsIgnoreCase(AdNetwork.Adcolony.curString())) {
                if (random < item.getPercent()) {
                    loadAdColony();
                } else {
                    loadNextAd();
                }
            } else if (item.getName().equalsIgnoreCase(AdNetwork.UnityAD.curString())) {
                if (random < item.getPercent()) {
                    loadUnityAd();
                } else {
                    loadNextAd();
                }
            } else if (item.getName().equalsIgnoreCase(AdNetwork.AppLovin.curString())) {
                if (random < item.getPercent()) {
                    loadAppLovin();
                } else {
                    loadNextAd();
                }
            } else if (item.getName().equalsIgnoreCase(AdNetwork.Vungle.curString())) {
                if (random < item.getPercent()) {
                    loadVungle();
                } else {
                    loadNextAd();
                }
            } else {
                // Any other name, including one meant for AdNetwork.Facebook, has no loader here
                // and is skipped.
                loadNextAd();
            }
            return;
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * The outcome arrives later through the listener set in initAppLovin: onAdLoaded shows the
     * view and onAdFailed advances the waterfall.
     */
    public final void loadAppLovin() {
        try {

            initAppLovin();
            if (appLovinAd != null) {

                AdLog.log("Applovin adslib newbannerad start load ");
                AdAnalytics.logEvent(AdAnalytics.AppLovinBanner, AdAnalytics.Banner, AdAnalytics.StartLoad);

                AppLovinAdManager.loadAd(appLovinAd, getContext());

            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * The first call creates and attaches the view; later calls reuse the same AdView and just
     * issue a new request. The outcome comes back through its AdListener.
     */
    public final void loadAdMob() {
        try {
            createAdMobView();
            if (adMobView != null) {

                AdLog.log("admob adslib newbannerad start load ");
                AdRequest.Builder builder =
                        new AdRequest.Builder();

                // The test device list is applied through the static MobileAds call before the
                // request, so it is in effect for this load and for later requests in the process.
                RequestConfiguration requestConfiguration
                        = new RequestConfiguration.Builder()
                        .setTestDeviceIds(
                                Arrays.asList("684F0BECFF9DB633AEDC9E5F5E100216")
                        )
                        .build();

                MobileAds.setRequestConfiguration(requestConfiguration);

                adMobView.loadAd(builder.build());

                AdAnalytics.logEvent(AdAnalytics.Admob, AdAnalytics.Banner, AdAnalytics.StartLoad);

            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * Nothing is attached here, because an AdColony view exists only once onRequestFilled delivers
     * one. onRequestNotFilled advances the waterfall instead.
     */
    public final void loadAdColony() {
        try {
            createAdColonyListener();
            String keyString = PackageAdIds.getAdColonyBannerZoneId(getContext());
            AdLog.log("Adcolony adslib newbannerad start load : " + keyString);

            AdAnalytics.logEvent(AdAnalytics.Adcolony, AdAnalytics.Banner, AdAnalytics.StartLoad);
            AdColony.requestAdView(keyString, adColonyListener, AdColonyAdSize.BANNER, new AdColonyAdOptions());
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * Shows the local image at once, before any image has arrived, and hides every other network
     * view. currentAdType is left unchanged.
     */
    public final void loadLocalAd(AdItem localAdModel) {
        if (localAdModel == null) {
            return;
        }
        try {
            createLocalView();
            if (localAdView != null) {

                AdLog.log("local adslib newbannerad start load ");
                showAdView(AdNetwork.LocalAd);

                // With a null or empty image URL the view stays visible but shows no image.
                if (localAdModel.getImageUrl() != null && localAdModel.getImageUrl().length() > 0) {
                    ImageLoader.with(getContext()).load(localAdModel.getImageUrl()).into(localAdView);
                }

                // With no click URL no listener is set, so a click does nothing beyond setting the
                // view clickable.
                if (localAdModel.getClickUrl() != null && localAdModel.getClickUrl().length() > 0) {

                    // The URL is opened with the clicked view's context, not with this layout's
                    // context.
                    localAdView.setOnClickListener(v -> UrlOpener.open(localAdModel.getClickUrl(), v.getContext()));
                }

                AdAnalytics.logEvent(AdAnalytics.LocalAd, AdAnalytics.Banner, AdAnalytics.StartLoad);

            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }

    }

    /**
     * createUnityBanner casts the context to Activity, so this path needs the view to be hosted
     * directly in an Activity context.
     */
    public final void loadUnityAd() {
        try {
            AdLog.log("UnityAd adslib newbannerad start load");

            createUnityBanner();
            unityBannerView.load();
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }

    }

    /**
     * If a Vungle banner is already cached for the placement, it is shown without loading.
     * Otherwise Banners.loadBanner fetches one, and its callbacks route to onVungleLoaded or
     * onVungleFailed. When Vungle is not initialized, no branch runs.
     */
    public final void loadVungle() {
        try {
            createVunglePlayCallback();
            if (Vungle.isInitialized()) {
                AdAnalytics.logEvent(AdAnalytics.Vungle, AdAnalytics.Banner, AdAnalytics.StartLoad);
                String placementId = PackageAdIds.getBannerPlacementId(BaseApplication.appContext);
                if (Vungle.canPlayAd(placementId)) {
                    onVungleLoaded();
                } else {
                    Banners.loadBanner(PackageAdIds.getBannerPlacementId(BaseApplication.appContext), AdConfig.AdSize.BANNER, new LoadAdCallback() {
                        @Override
                        public void onAdLoad(String placementReferenceId) {
                            onVungleLoaded();
                        }

                        @Override
                        public void onError(String placementReferenceId, VungleException exception) {
                            onVungleFailed();
                        }
                    });
                }
            }
        } catch (Throwable ex) {
            // An exception while starting the load is treated as a failed load, so the waterfall
            // still moves on to the next entry.
            onVungleFailed();
            ErrorLogger.log(ex);
        }
    }

    /**
     * Built only once. The only callback with behavior is onAdClick, which logs the click; the
     * others are empty.
     */
    public final void createVunglePlayCallback() {
        if (vunglePlayCallback == null) {
            vunglePlayCallback = new PlayAdCallback() {
                @Override
                public void onAdStart(String id) {

                }

                @Override
                public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

                }

                @Override
                public void onAdEnd(String id) {

                }

                @Override
                public void onAdClick(String id) {
                    AdLog.log("Vungle adslib newbannerad click ");
                    AdAnalytics.logEvent(AdAnalytics.Vungle, AdAnalytics.Banner, AdAnalytics.Click);
                }

                @Override
                public void onAdLeftApplication(String id) {

                }

                @Override
                public void onAdRewarded(String id) {

                }

                @Override
                public void onAdViewed(String id) {

                }

                @Override
                public void onError(String id, VungleException exception) {

                }

            };
        }

    }

    /**
     * Posted to the main looper because loadNextAd may create and change views, which has to
     * happen on the UI thread. The failure callback may arrive on another thread.
     */
    public final void onVungleFailed() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdLog.log("Vungle adslib newbannerad failed ");
            AdAnalytics.logEvent(AdAnalytics.Vungle, AdAnalytics.Banner, AdAnalytics.Failed);
            loadNextAd();
        });
    }

    /**
     * Unlike AdMob and AppLovin, whose views are attached at creation, the Vungle view is first
     * fetched and attached here through prepareAdView, and only then made visible.
     */
    public final void onVungleLoaded() {
        new Handler(Looper.getMainLooper()).post(() -> {
            currentAdType = AdNetwork.Vungle;

            AdLog.log("Vungle adslib newbannerad loaded ");
            AdAnalytics.logEvent(AdAnalytics.Vungle, AdAnalytics.Banner, AdAnalytics.Loaded);
            prepareAdView(currentAdType);
            showAdView(currentAdType);
            saveLoadedTime(currentAdType, System.currentTimeMillis());
        });
    }

    /**
     * Adds the chosen network's view to this layout with addBannerView, and only if that view
     * exists. AdMob is also resumed when it is attached.
     */
    public final void prepareAdView(AdNetwork adType) {
        try {

            if (adType == AdNetwork.Admob) {
                if (adMobView != null) {
                    addBannerView(adMobView);
                    adMobView.resume();
                }
            } else if (adType == AdNetwork.Adcolony) {
                if (adColonyView != null) {
                    addBannerView(adColonyView);
                }
            } else if (adType == AdNetwork.UnityAD) {
                if (unityBannerView != null) {
                    addBannerView(unityBannerView);
                }
            } else if (adType == AdNetwork.AppLovin) {
                View appLovinAdView = AppLovinAdManager.getAdView(appLovinAd, AdPlacement.AppLovinBannerAd);
                if (appLovinAdView != null) {
                    addBannerView(appLovinAdView);
                }
            } else if (adType == AdNetwork.Vungle) {
                String placementid = PackageAdIds.getBannerPlacementId(BaseApplication.appContext);
                // Fetches a banner only when the SDK reports one ready for the banner size and
                // none is held. After that the stored view is reused.
                if (Banners.canPlayAd(placementid, AdConfig.AdSize.BANNER) && vungleBannerView == null) {
                    createVunglePlayCallback();
                    vungleBannerView = Banners.getBanner(placementid, AdConfig.AdSize.BANNER, vunglePlayCallback);
                }
                if (vungleBannerView != null) {
                    addBannerView(vungleBannerView);
                }
            } else {
                // Any other type, including LocalAd and None, falls through to the local image
                // view.
                if (localAdView != null) {
                    localAdView.setClickable(true);
                    addBannerView(localAdView);
                }
            }

        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * At most one network view ends up visible: the one matching adType is set VISIBLE and brought
     * to the front, and every other non-null view is set GONE. Views that were never created are
     * skipped.
     */
    public final void showAdView(AdNetwork adType) {
        try {
            if (adType == AdNetwork.Admob) {
                if (adMobView != null) {
                    adMobView.setVisibility(VISIBLE);
                    adMobView.bringToFront();
                    adMobView.resume();
                }
            } else {
                if (adMobView != null) {
                    adMobView.setVisibility(GONE);
                }
            }

            // The AppLovin view is looked up once and serves both the show and the hide branch.
            View appLovinAdView = AppLovinAdManager.getAdView(appLovinAd, AdPlacement.AppLovinBannerAd);
            if (adType == AdNetwork.AppLovin) {
                if (appLovinAdView != null) {
                    appLovinAdView.setVisibility(VISIBLE);
                    appLovinAdView.bringToFront();
                }
            } else {
                if (appLovinAdView != null) {
                    appLovinAdView.setVisibility(GONE);
                }
            }

            if (adType == AdNetwork.LocalAd) {
                if (localAdView != null) {
                    localAdView.setVisibility(VISIBLE);
                    localAdView.bringToFront();
                }
            } else {
                if (localAdView != null) {
                    localAdView.setVisibility(GONE);
                }
            }

            if (adType == AdNetwork.Adcolony) {
                if (adColonyView != null) {
                    adColonyView.setVisibility(VISIBLE);
                    adColonyView.bringToFront();
                }
            } else {
                if (adColonyView != null) {
                    adColonyView.setVisibility(GONE);
                }
            }

            if (adType == AdNetwork.UnityAD) {
                if (unityBannerView != null) {
                    unityBannerView.setVisibility(VISIBLE);
                    unityBannerView.bringToFront();
                }
            } else {
                if (unityBannerView != null) {
                    unityBannerView.setVisibility(GONE);
                }
            }

            if (adType == AdNetwork.Vungle) {
                if (vungleBannerView != null) {
                    vungleBannerView.setVisibility(VISIBLE);
                    vungleBannerView.bringToFront();
                }
            } else {
                if (vungleBannerView != null) {
                    vungleBannerView.setVisibility(GONE);
                }
            }

        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * Key example: for AdMob the key is loadedTimeKey followed by AdNetwork.Admob.curString(). The
     * value is the epoch time in milliseconds on load, and 0 on destroy or after a click on
     * AdColony or AppLovin.
     */
    public final void saveLoadedTime(AdNetwork network, long time) {
        Prefs.putLong(BaseApplication.appContext, loadedTimeKey + network.curString(), time);
    }

    /**
     * Every banner gets the same slot: a width that wraps its content, a fixed 50 dp height, and
     * centered in this layout. A failure to add is logged instead of thrown.
     */
    public final void addBannerView(View view) {
        try {
            // The 50 dp height is converted to pixels for the current screen before it goes into
            // the layout params.
            int h = DensityUtil.dpToPx(getContext(), 50.0F);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h);
            lp.gravity = Gravity.CENTER;
            addView(view, lp);
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * Created and attached only once. FIT_CENTER scales the image to fit inside the 50 dp slot
     * while keeping its aspect ratio.
     */
    public final void createLocalView() {
        try {
            if (localAdView == null) {
                localAdView = new ImageView(getContext(), null);
                localAdView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                prepareAdView(AdNetwork.LocalAd);
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * A new listener is made on each AdColony request. Its filled and not-filled handlers are
     * posted to the main thread because they change views or start the next load.
     */
    public final void createAdColonyListener() {
        try {
            adColonyListener = new AdColonyAdViewListener() {
                @Override
                public void onRequestFilled(AdColonyAdView ad) {
                    // The delivered view is stored first, because prepareAdView and showAdView
                    // read it from the adColonyView field.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        AdLog.log("Adcolony adslib newbannerad has filled");
                        AdAnalytics.logEvent(AdAnalytics.Adcolony, AdAnalytics.Banner, AdAnalytics.Loaded);
                        currentAdType = AdNetwork.Adcolony;
                        adColonyView = ad;
                        prepareAdView(AdNetwork.Adcolony);
                        showAdView(AdNetwork.Adcolony);
                        saveLoadedTime(currentAdType, System.currentTimeMillis());

                    });
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    // A not-filled request counts as a failure and moves the waterfall to the next
                    // entry.
                    super.onRequestNotFilled(zone);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        AdLog.log("Adcolony adslib newbannerad not filled");
                        loadNextAd();
                        AdAnalytics.logEvent(AdAnalytics.Adcolony, AdAnalytics.Banner, AdAnalytics.Failed);
                    });
                }

                @Override
                public void onClicked(AdColonyAdView ad) {
                    super.onClicked(ad);
                    AdLog.log("Adcolony adslib newbannerad onClicked");
                    // A click writes 0 as AdColony's stored load time.
                    saveLoadedTime(AdNetwork.Adcolony, 0);
                    AdAnalytics.logEvent(AdAnalytics.Adcolony, AdAnalytics.Banner, AdAnalytics.Click);
                }

                @Override
                public void onClosed(AdColonyAdView ad) {
                    super.onClosed(ad);
                    AdLog.log("Adcolony adslib newbannerad onClosed");
                }

                @Override
                public void onLeftApplication(AdColonyAdView ad) {
                    super.onLeftApplication(ad);
                    AdLog.log("Adcolony adslib newbannerad onLeftApplication");
                }

                @Override
                public void onOpened(AdColonyAdView ad) {
                    super.onOpened(ad);
                    AdLog.log("Adcolony adslib newbannerad onOpened");
                }

            };
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * The ad unit ID and size are set before the view is attached or asked to load, and the view
     * is added to the layout right after its listener is set. Later calls return at once because
     * the view already exists.
     */
    public final void createAdMobView() {
        try {
            if (adMobView == null) {
                adMobView = new AdView(getContext());

                String keyString = PackageAdIds.getBannerAdUnitId(getContext());
                AdSize adSize = AdSize.BANNER;

                // Need to set the ad unit ID dynamically in the .java file
                // Set an AdSize for the AdView
                adMobView.setAdUnitId(keyString);
                adMobView.setAdSize(adSize);

                adMobView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdLog.log("admob adslib newbannerad click ");
                        AdAnalytics.logEvent(AdAnalytics.Admob, AdAnalytics.Banner, AdAnalytics.Click);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A load failure is posted to the main thread and advances the waterfall.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            AdLog.log("admob adslib newbannerad failed " + loadAdError.getMessage());
                            AdAnalytics.logEvent(AdAnalytics.Admob, AdAnalytics.Banner, AdAnalytics.Failed);
                            loadNextAd();
                        });

                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // There is no prepareAdView here because createAdMobView already attached
                        // the view; showAdView only has to make it visible and hide the others.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            AdLog.log("admob adslib newbannerad loaded ");
                            AdAnalytics.logEvent(AdAnalytics.Admob, AdAnalytics.Banner, AdAnalytics.Loaded);
                            currentAdType = AdNetwork.Admob;
                            showAdView(currentAdType);
                            saveLoadedTime(currentAdType, System.currentTimeMillis());
                        });
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        AdLog.log("admob adslib newbannerad onAdOpened");
                    }
                });
                prepareAdView(AdNetwork.Admob);
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * Built once, with a fixed 320 by 50 size and the "banner" placement. The context is cast to
     * Activity, so a non-Activity context throws, and the error is caught and logged.
     */
    public final void createUnityBanner() {
        try {
            if (unityBannerView == null) {
                unityBannerView = new BannerView((Activity) getContext(), "banner", new UnityBannerSize(320, 50));
                unityBannerView.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView bannerView) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            AdLog.log("unityad adslib newbannerad loaded ");
                            AdAnalytics.logEvent(AdAnalytics.UnityAd, AdAnalytics.Banner, AdAnalytics.Loaded);
                            currentAdType = AdNetwork.UnityAD;
                            // prepareAdView is called on each Unity load, because this view is not
                            // attached when it is created.
                            prepareAdView(currentAdType);
                            showAdView(currentAdType);
                            saveLoadedTime(currentAdType, System.currentTimeMillis());
                        });
                    }

                    @Override
                    public void onBannerClick(BannerView bannerView) {

                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {

                        new Handler(Looper.getMainLooper()).post(() -> {
                            AdLog.log("unityad adslib newbannerad failed unloaded");
                            AdAnalytics.logEvent(AdAnalytics.UnityAd, AdAnalytics.Banner, AdAnalytics.Failed);
                            loadNextAd();
                        });
                    }

                    @Override
                    public void onBannerLeftApplication(BannerView bannerView) {

                    }
                });
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * The holder is created, given its listener and initialized with the Activity and the banner
     * placement. Its view is then attached right away, so onAdLoaded only has to call showAdView.
     */
    public final void initAppLovin() {
        try {

            if (appLovinAd == null) {
                appLovinAd = AppLovinAdManager.create();
                appLovinAd.setListener(new AppLovinAdListener() {
                    @Override
                    public void onAdLoaded() {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            AdLog.log("applovin adslib newbannerad loaded");
                            currentAdType = AdNetwork.AppLovin;
                            showAdView(currentAdType);
                            saveLoadedTime(currentAdType, System.currentTimeMillis());
                        });
                    }

                    @Override
                    public void onAdFailed() {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            AdLog.log("applovin adslib newbannerad failed");
                            loadNextAd();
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
                        AdLog.log("applovin adslib newbannerad click");
                        // A click writes 0 as AppLovin's stored load time.
                        saveLoadedTime(AdNetwork.AppLovin, 0);
                    }

                    @Override
                    public void onAdDisplayFailed() {

                    }
                });
                AppLovinAdManager.init(appLovinAd, (Activity) getContext(), AdPlacement.AppLovinBannerAd);
                prepareAdView(AdNetwork.AppLovin);
            }

        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
    }

    /**
     * Returns the banner config from AdsConfig. When that config or its item list is null, it
     * builds a default with showPercent 100 and five entries in order: facebook, admob, adcolony,
     * AppLovin, localad. Those entries get no percent set here.
     */
    private AdConfigModel getAdItemModel() {
        try {

            AdConfigModel adItemModel = AdsConfig.getInstance().getBannerAdConfig();
            // The default is built fresh on every call, and loadNextAd calls this method several
            // times per step.
            if (adItemModel == null || adItemModel.getItems() == null) {
                adItemModel = new AdConfigModel();
                adItemModel.setShowPercent(100);
                ArrayList<AdItem> list = new ArrayList<>();

                //1 facebook
                AdItem facebook = new AdItem();
                facebook.setName("facebook");
                list.add(facebook);

                //2 admob
                AdItem admob = new AdItem();
                admob.setName("admob");
                list.add(admob);

                //3 adcolony
                AdItem adcolony = new AdItem();
                adcolony.setName("adcolony");
                list.add(adcolony);

                //4 applovin
                AdItem applovin = new AdItem();
                applovin.setName("AppLovin");
                list.add(applovin);

                //5 local
                AdItem local = new AdItem();
                local.setName("localad");
                list.add(local);

                adItemModel.setItems(list);
            }
            return adItemModel;
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
        // After an exception, an empty model is returned; loadNextAd checks its item list for null
        // before using it.
        return new AdConfigModel();
    }

    /**
     * Scans the config in order and returns the first entry whose name matches LocalAd, ignoring
     * case. It returns null when there is none or when an exception is caught.
     */
    private AdItem getLocalAdModel() {
        try {

            ArrayList<AdItem> list = getAdItemModel().getItems();
            for (int i = 0; i < list.size(); i++) {
                AdItem model = list.get(i);
                String adType = model.getName();
                //local ad
                if (adType.equalsIgnoreCase(AdNetwork.LocalAd.curString())) {
                    return model;
                }
            }
        } catch (Throwable ex) {
            ErrorLogger.log(ex);
        }
        return null;

    }

    /**
     * Builds an inline adaptive AdMob size from a width in dp. The width is the display height in
     * pixels divided by density: 1920 px at density 3.0 gives a width of 640.
     */
    private AdSize getAdSize() {
        // The screen height in dp is used as the ad width.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float heightPixels = outMetrics.heightPixels;
        float density = outMetrics.density;

        // The cast truncates toward zero, so 1000 px at density 3.0 gives 333, not 333.33.
        int adWidth = (int) (heightPixels / density);

        // Get adaptive ad size for the current orientation.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(getContext(), adWidth);
    }
}
