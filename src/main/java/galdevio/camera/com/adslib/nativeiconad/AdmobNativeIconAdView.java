/*
 * Requests an AdMob native ad, holds the newest one, and draws its image or icon and a short text
 * into an inflated NativeAdView. The constructor inflates the layout and looks up nativeAdView.
 * load builds the AdLoader once and sends a request. The load callback swaps in the new ad and
 * tells listeners through the base class, and renderAd later copies that ad into the view. Clicks,
 * closes and load failures are passed to the same base-class notifiers.
 */
package galdevio.camera.com.adslib.nativeiconad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.AdAnalytics;
import unnamed.AdLog;
import unnamed.ErrorLogger;
import unnamed.LayoutIds;
import unnamed.PackageAdIds;
import unnamed.ViewIds;

/**
 * Icon-sized AdMob native ad view. It keeps at most one loaded NativeAd, and binds that ad into
 * the inflated NativeAdView only when renderAd is called, not when the ad loads.
 */
public class AdmobNativeIconAdView extends NativeBaseIconAdView {


    /**
     * Built on the first load call and reused afterwards, so its ad callback and listener are set
     * up only once.
     */
    public AdLoader adLoader;
    /**
     * The most recently loaded ad. The load callback destroys the previous one before replacing
     * it, and destroyNativeAd sets it back to null.
     */
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;

    public AdmobNativeIconAdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    @Override
    public void renderAd() {
        // Without a loaded ad the method returns before the base renderAd runs.
        if (nativeAd==null){
            return;
        }
        super.renderAd();
        try {
            ImageView iconView = findViewById(ViewIds.ad_icon);
            // The first main image wins over the icon. Both go into the same ad_icon ImageView,
            // which is registered as the image view or the icon view to match. With no images and
            // no icon the view is left as it was.
            if (nativeAd.getImages().size() > 0) {
                nativeAdView.setImageView(iconView);
                ((ImageView) nativeAdView.getImageView()).setImageDrawable(nativeAd.getImages().get(0).getDrawable());
                nativeAdView.getImageView().setVisibility(VISIBLE);
            } else {
                if (nativeAd.getIcon() != null) {
                    nativeAdView.setIconView(iconView);
                    ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    nativeAdView.getIconView().setVisibility(VISIBLE);
                }
            }

            // The text falls back from headline to body to an empty string, so a null or empty
            // headline with the body "Try it" gives "Try it".
            String text = "";
            if (nativeAd.getHeadline() != null && nativeAd.getHeadline().length() > 0) {
                text = nativeAd.getHeadline();
            } else if (nativeAd.getBody() != null && nativeAd.getBody().length() > 0) {
                text = nativeAd.getBody();
            }

            setIconText(nativeAdView, text);

            // The ad is attached after the asset view is registered, so the NativeAdView already
            // knows which view shows it.
            nativeAdView.setNativeAd(nativeAd);

        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void load() {
        super.load();
        try {
            // The request event is logged on every call, even when the loader already exists.
            AdAnalytics.logEvent(AdAnalytics.LEVEL_INFO, AdAnalytics.SOURCE_ADMOB_ICON, AdAnalytics.STEP_REQUEST);
            if (adLoader == null) {
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), PackageAdIds.getRewardedAdUnitId(getContext()));
                builder.forNativeAd(ad -> {
                    // Destroying the old ad first keeps only one loaded ad alive at a time.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = ad;
                    AdLog.log("admob icon nativead loaded");
                    AdAnalytics.logEvent(AdAnalytics.LEVEL_INFO, AdAnalytics.SOURCE_ADMOB_ICON, AdAnalytics.STEP_LOADED);
                    notifyAdLoaded(this);
                    saveLoadTime();
                });


                VideoOptions videoOptions =
                        new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build();

                NativeAdOptions adOptions =
                        new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();
                builder.withNativeAdOptions(adOptions);
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        notifyAdClicked(AdmobNativeIconAdView.this);
                        AdLog.log("admob icon nativead clicked :");
                        AdAnalytics.logEvent(AdAnalytics.LEVEL_INFO, AdAnalytics.SOURCE_ADMOB_ICON, AdAnalytics.STEP_CLICKED);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        notifyAdClosed(AdmobNativeIconAdView.this);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        AdAnalytics.logEvent(AdAnalytics.LEVEL_ERROR, AdAnalytics.SOURCE_ADMOB_ICON, AdAnalytics.STEP_FAILED);
                        try {
                            // An exception thrown while notifying is printed instead of escaping
                            // the SDK callback.
                            notifyAdFailedToLoad("" + adError.toString(), AdmobNativeIconAdView.this);
                            AdLog.log("admob icon nativead error :" + adError.toString());
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
                adLoader = builder.build();
            }
            // Each call sends a fresh request through the shared loader, and a later success
            // replaces the current ad.
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Destroys the held ad, if any. Errors from destroy are only logged.
     */
    public void destroyNativeAd() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
                // Clearing the field makes hasNativeAd return false and renderAd a no-op until
                // another ad loads.
                nativeAd = null;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

    }

    /**
     * Runs from the constructor, so nativeAdView is looked up before any renderAd call uses it.
     */
    public void initView() {
        this.inflateLayout(LayoutIds.view_nativead_admob_icon);
        nativeAdView = findViewById(ViewIds.admobnativeadview);
    }

    /**
     * True exactly when a loaded ad is held and has not yet been destroyed through
     * destroyNativeAd.
     */
    public boolean hasNativeAd() {
        try {
            if (nativeAd != null) {
                return true;
            }
        } catch (Throwable e) {

        }
        return false;
    }
}
