/*
 * Requests a MoPub static native ad and puts the view that MoPub builds for it into this frame.
 * load() creates the MoPubNative object once. On every call it registers a renderer whose
 * ViewBinder maps layout ids to asset slots, and it asks for six assets. Both network callbacks
 * are moved to the UI thread through AppLovinSdkUtils.runOnUiThread. There a loaded ad replaces
 * the old one and is rendered and then reported, while a failure passes its error code to the
 * listener. release() destroys both the MoPubNative object and the ad.
 */
package galdevio.camera.com.adslib.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.applovin.sdk.AppLovinSdkUtils;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import java.util.EnumSet;

import unnamed.AdAnalytics;
import unnamed.AdLog;
import unnamed.ColorResources;
import unnamed.ErrorLogger;
import unnamed.LayoutIds;
import unnamed.MopubAdIds;
import unnamed.ViewIds;

public class MopubNativeAdView extends NativeAdLocalBaseView {
    /**
     * Created by the first load and reused by later loads until release() destroys it and sets it
     * to null.
     */
    public MoPubNative moPubNative;
    /**
     * The fully qualified name is the MoPub ad type; it is replaced on each load and destroyed in
     * release().
     */
    public com.mopub.nativeads.NativeAd nativeAd;

    public MopubNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Nothing is inflated here; unlike the AdMob view, the ad's layout is built for each ad in
     * renderAd.
     */
    public void initView() {
    }

    @Override
    public void renderAd() {
        // rendered becomes true before the null check, so a call with no ad still counts as this
        // load's render.
        super.renderAd();
        try {
            if (nativeAd != null) {
                // The event listener only logs impressions and clicks; clicks do not reach
                // notifyAdClicked.
                nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
                    @Override
                    public void onImpression(View view) {
                        AdLog.log("Mopub nativead onImpression");
                    }

                    @Override
                    public void onClick(View view) {

                        AdLog.log("Mopub nativead onClick");
                    }
                });
                FrameLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                // The helper turns the ad into a View; with no view passed in to reuse, a new ad
                // view is built on each render.
                AdapterHelper adapterHelper = new AdapterHelper(getContext(), 0, 2);
                // The previous ad's view is removed, so only the newest ad fills this frame.
                removeAllViews();
                View adView = adapterHelper.getAdView(null, null, nativeAd, new ViewBinder.Builder(0)
                        .build());

                // The ad view fills the frame in both directions.
                addView(adView, layoutParams);

                // The dark theme colors are looked up inside the built ad view and each is
                // null-checked, so an ad layout that lacks a view is skipped. cardColor is not
                // applied in this class.
                if (darkTheme) {
                    TextView sponsoredTextView = adView.findViewById(ViewIds.sponsoredTextView);
                    TextView title = adView.findViewById(ViewIds.native_ad_title);
                    TextView body = adView.findViewById(ViewIds.native_ad_body);
                    CardView cardView = adView.findViewById(ViewIds.ad_unit);

                    if (sponsoredTextView != null)
                        sponsoredTextView.setTextColor(
                                getResources().getColor(ColorResources.black));
                    if (title != null)
                        title.setTextColor(
                                getResources().getColor(ColorResources.black));

                    if (body != null) {
                        body.setTextColor(
                                getResources().getColor(ColorResources.colorGray));
                    }

                    if(cardView != null)
                        cardView.setCardBackgroundColor(
                            getResources().getColor(ColorResources.white));
                }

            }

        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
        }


    }


    @Override
    public void load() {
        // The argument is not used to choose the ad unit, because load(String) reads the unit id
        // from MopubAdIds.
        load("");
    }

    @Override
    public void load(String adUnitId) {
        // The base load clears rendered before the request starts.
        super.load(adUnitId);
        try {
            AdAnalytics.logEvent(AdAnalytics.MOPUB,AdAnalytics.NATIVE_AD,AdAnalytics.EVENT_REQUEST);
            AdLog.log("Mopub nativead Start");
            // A new listener is built on every call, but only the one passed when moPubNative is
            // first created receives callbacks.
            MoPubNative.MoPubNativeNetworkListener moPubNativeNetworkListener = new MoPubNative.MoPubNativeNetworkListener() {
                @Override
                public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {
                    // The SDK callback is posted to the UI thread, because renderAd adds and
                    // changes views, which Android allows only on that thread.
                    AppLovinSdkUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AdLog.log("Mopub nativead Loaded");
                            AdAnalytics.logEvent(AdAnalytics.MOPUB,AdAnalytics.NATIVE_AD,AdAnalytics.EVENT_LOADED);
                            // The ad must be stored before renderAd(), which skips drawing
                            // when nativeAd is null. A previous ad is destroyed before it is
                            // replaced.
                            if (MopubNativeAdView.this.nativeAd != null)
                                MopubNativeAdView.this.nativeAd.destroy();
                            MopubNativeAdView.this.nativeAd = nativeAd;
                            // renderAd runs here directly, so notifyAdLoaded then finds rendered
                            // true and only informs the listener.
                            renderAd();
                            notifyAdLoaded(MopubNativeAdView.this);
                        }
                    });
                }

                @Override
                public void onNativeFail(final NativeErrorCode errorCode) {
                    AdLog.log("Mopub nativead onNativeFail Load");

                    // The failure is also reported on the UI thread, so listeners get load and
                    // failure results on the same thread.
                    AppLovinSdkUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            notifyAdFailedToLoad("" + String.valueOf(errorCode), MopubNativeAdView.this);
                            AdAnalytics.logEvent(AdAnalytics.MOPUB,AdAnalytics.NATIVE_AD,AdAnalytics.EVENT_FAILED);
                        }
                    });


                }
            };
            if (moPubNative == null) {
                moPubNative = new MoPubNative(getContext(), MopubAdIds.getNativeAdUnitId(getContext()), moPubNativeNetworkListener);
            }
            // Each view id in the MoPub layout is bound to an asset slot; the renderer is
            // registered again on every load call.
            ViewBinder viewBinder = new ViewBinder.Builder(LayoutIds.view_nativead_mopub)
                    .mainImageId(ViewIds.native_ad_media_view)
                    .iconImageId(ViewIds.native_ad_icon)
                    .titleId(ViewIds.native_ad_title)
                    .textId(ViewIds.native_ad_body)
                    .sponsoredTextId(ViewIds.sponsoredTextView)
                    .callToActionId(ViewIds.native_ad_call_to_action)
                    .privacyInformationIconImageId(ViewIds.adlogoview)
                    .build();
            MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
            moPubNative.registerAdRenderer(adRenderer);
            // Six assets are requested: title, text, icon, main image, call to action and
            // sponsored label.
            EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(
                    RequestParameters.NativeAdAsset.TITLE,
                    RequestParameters.NativeAdAsset.TEXT,
                    RequestParameters.NativeAdAsset.ICON_IMAGE,
                    RequestParameters.NativeAdAsset.MAIN_IMAGE,
                    RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                    RequestParameters.NativeAdAsset.SPONSORED);
            RequestParameters requestParameters = new RequestParameters.Builder()

                    .desiredAssets(desiredAssets)
                    .build();
            // Each load call makes one request, and its result arrives through the listener above.
            moPubNative.makeRequest(requestParameters);
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }


    }

    public void release() {
        try {
            // Destroying and clearing moPubNative means the next load creates a new one with a new
            // listener.
            if (moPubNative != null)
                moPubNative.destroy();

            moPubNative = null;

            if (nativeAd != null)
                nativeAd.destroy();

            nativeAd = null;
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
        }

    }


    /**
     * True from the first loaded callback until release().
     */
    public boolean hasNativeAd() {
        try {
            return nativeAd != null;
        } catch (Throwable v) {
            ErrorLogger.log(v);
        }
        return false;
    }


}
