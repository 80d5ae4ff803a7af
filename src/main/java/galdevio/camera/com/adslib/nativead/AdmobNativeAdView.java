/*
 * Requests a Google Mobile Ads native ad and binds its assets to the views of a layout that is
 * inflated when the view is built. load() logs a request, builds the AdLoader on first use, and
 * then requests an ad. When an ad loads, it replaces the held ad and calls notifyAdLoaded, which
 * runs renderAd once per load through the base class's rendered flag. renderAd registers each
 * layout view as a NativeAdView asset slot, fills it from the ad and hides the slots the ad lacks.
 * release() destroys the ad and drops the loader, so the next load builds a new one.
 */
package galdevio.camera.com.adslib.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.AdAnalytics;
import unnamed.AdLog;
import unnamed.ColorResources;
import unnamed.ErrorLogger;
import unnamed.LayoutIds;
import unnamed.PackageAdIds;
import unnamed.ViewIds;

public class AdmobNativeAdView extends NativeAdLocalBaseView {
    /**
     * Built by the first load and reused by later loads, so a later load(String) with another unit
     * id still requests with the id the loader was built with; release() nulls it to force a
     * rebuild.
     */
    public AdLoader adLoader;
    /**
     * The ad currently bound; each loaded callback destroys the previous one before replacing it,
     * and release() destroys and clears it.
     */
    public NativeAd nativeAd;


    public AdmobNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating here means the findViewById lookups in renderAd find the asset views from the
        // first render on.
        inflateAdmobLayout();
    }


    @Override
    public void renderAd() {
        // Without an ad, return before super.renderAd(), so rendered stays false and the next
        // notifyAdLoaded() tries again.
        if (nativeAd == null)
            return;

        try {
            // super.renderAd() marks this load as rendered before any binding, so even if a later
            // step throws and is only logged, notifyAdLoaded will not try again on this load.
            super.renderAd();
            NativeAdView adView = findViewById(ViewIds.admobnativeadview);
            MediaView mediaView = findViewById(ViewIds.ad_media);
            // CENTER_CROP fills the whole media area and crops whatever overflows, rather than
            // leaving bars around the image.
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adView.setMediaView(mediaView);

            TextView headlineView = findViewById(ViewIds.ad_headline);
            TextView advertiser = findViewById(ViewIds.ad_advertiser);

            TextView body = findViewById(ViewIds.ad_body);
            CardView cardView = findViewById(ViewIds.admobcardview);
            // The dark theme gives black headline and advertiser text, gray body text and a white
            // card.
            if (darkTheme) {
                headlineView.setTextColor(
                        getResources().getColor(ColorResources.black));
                advertiser.setTextColor(
                        getResources().getColor(ColorResources.black));

                body.setTextColor(
                        getResources().getColor(ColorResources.colorGray));

                cardView.setCardBackgroundColor(
                        getResources().getColor(ColorResources.white));
            }

            // A cardColor of 0 means none was set; because it is applied after the theme colors, a
            // nonzero cardColor overrides the white card even when darkTheme is true.
            try {
                if (cardColor != 0)
                    cardView.setCardBackgroundColor(cardColor);
            } catch (Throwable t) {

            }

            // The getters used below return these same registered views, so each null check guards
            // a view that is missing from the layout.
            adView.setHeadlineView(headlineView);
            adView.setBodyView(body);
            adView.setCallToActionView(findViewById(ViewIds.ad_call_to_action));
            adView.setIconView(findViewById(ViewIds.ad_app_icon));
            adView.setStarRatingView(findViewById(ViewIds.ad_stars));
            adView.setAdvertiserView(advertiser);

            if (adView.getHeadlineView() != null) {
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            }

            if (adView.getBodyView() != null) {
                // A missing body is hidden with INVISIBLE, which keeps its space in the layout;
                // the icon below uses GONE and gives its space up.
                if (nativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }
            }
            if (adView.getCallToActionView() != null) {
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
            }
            if (adView.getIconView() != null) {
                if (nativeAd.getIcon() == null) {
                    // With no icon, GONE collapses the icon slot so the neighbouring views can
                    // take its room.
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
            }
            if (adView.getStarRatingView() != null) {
                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
            }
            if (adView.getAdvertiserView() != null) {
                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
            }
            // The ad is attached only after every asset view is registered and filled.
            adView.setNativeAd(nativeAd);
        } catch (Throwable e) {
            // Failures are logged here rather than thrown, so a broken layout or asset leaves the
            // view partly filled and the caller unaffected.
            ErrorLogger.log(e);
        }
    }

    @Override
    public void load() {
       // The default unit id is looked up for this context and passed to load(String).
       load(PackageAdIds.getNativeAdUnitId(getContext()));
    }

    @Override
    public void load(String adUnitId) {
        // The base load clears rendered, so the next notifyAdLoaded draws the newly loaded ad.
        super.load(adUnitId);
        try {
            AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.NATIVE_AD, AdAnalytics.EVENT_REQUEST);
            if (adLoader == null) {
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), adUnitId);
                builder.forNativeAd(ad -> {
                    // Destroying the old ad before the field is overwritten releases it, since
                    // nothing else holds it.
                    if (nativeAd != null)
                        nativeAd.destroy();
                    nativeAd = ad;
                    AdLog.log("admob nativead loaded");
                    AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.NATIVE_AD, AdAnalytics.EVENT_LOADED);
                    // rendered is still false after load(), so this call renders the new ad and
                    // then informs the listener.
                    notifyAdLoaded(AdmobNativeAdView.this);

                    // The load time is stored only after a successful load; failures leave the
                    // previous timestamp in place.
                    saveLoadTime();
                });


                // Video ads start muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        notifyAdClicked(AdmobNativeAdView.this);
                        AdLog.log("admob nativead clicked :");

                        AdAnalytics.logEvent(AdAnalytics.ADMOB, AdAnalytics.NATIVE_AD, AdAnalytics.EVENT_CLICKED);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        notifyAdClosed(AdmobNativeAdView.this);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Failures are logged under the failure source, not under ADMOB.
                        AdAnalytics.logEvent(AdAnalytics.ADMOB_FAILURE_SOURCE, AdAnalytics.NATIVE_AD, AdAnalytics.EVENT_FAILED);

                        try {
                            // Handle the failure by logging, altering the UI, and so on.
                            notifyAdFailedToLoad("" + loadAdError.toString(), AdmobNativeAdView.this);
                            AdLog.log("admob nativead error :" + loadAdError.toString());

                        } catch (Throwable e) {
                            ErrorLogger.log(e);
                        }

                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                }).build();
            }
            // Each load call sends a new request, including when the loader already existed.
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

    }

    public void release() {
        try {
            if (nativeAd != null)
                nativeAd.destroy();
            nativeAd = null;
            // With adLoader null, the next load builds a new loader and listener.
            adLoader = null;
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

    }

    public void inflateAdmobLayout() {
        inflateLayout(LayoutIds.view_nativead_admob);
    }


    /**
     * True from the first loaded callback until release().
     */
    public boolean hasNativeAd() {
        try {
            return nativeAd != null;
        } catch (Throwable v) {

        }
        return false;
    }


}
