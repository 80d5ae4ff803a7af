/*
 * Wraps the AppLovin SDK in static methods that act on an AppLovinAdHolder. The order is create,
 * init, setListener, loadAd (its callback stores the ad), isReady, then show, which uses the ad
 * up. Each show therefore needs a new load. destroy only clears the holder's references and makes
 * no SDK call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * The app's calls into AppLovin, one holder per ad slot. Every method takes a null holder and does
 * nothing with it. A banner's ad shows in the holder's view, made at init.
 */
public class AppLovinAdManager {

    public static AppLovinAdHolder create() {
        return new AppLovinAdHolder();
    }

    public static void init(AppLovinAdHolder holder, Context context, AdPlacement placement) {
        if (holder == null) return;
        // The application context is kept so the holder never holds an activity; the banner view
        // below is still built with the passed context.
        holder.context = context.getApplicationContext();
        holder.placement = placement;
        // Only a banner slot gets a view, and only once; a second init keeps the first view.
        if (placement == AdPlacement.AppLovinBannerAd && holder.bannerView == null) {
            holder.bannerView = new FrameLayout(context);
        }
    }

    public static void setListener(AppLovinAdHolder holder, AppLovinAdListener listener) {
        if (holder != null) holder.setListener(listener);
    }

    /**
     * Adapts the older callback to the listener interface. The callback must not be null, or the
     * first event throws a NullPointerException.
     */
    public static void setListener(AppLovinAdHolder holder, AppLovinAdCallback callback) {
        setListener(holder, new AppLovinAdListener() {
            @Override
            public void onAdLoaded() {
                callback.onLoaded();
            }

            @Override
            public void onAdFailed() {
                callback.onLoadFailed();
            }

            @Override
            public void onAdDisplayed() {
                callback.onDisplayed();
            }

            @Override
            public void onAdHidden() {
                // A hidden interstitial counts as completed, then closed, always in that order.
                callback.onAdCompleted();
                callback.onClosed();
            }

            @Override
            public void onAdClicked() {
                callback.onClicked();
            }
        });
    }

    public static void loadAd(AppLovinAdHolder holder, Context context) {
        if (holder == null) return;
        // Lets a load work even when init was skipped; the placement is then null, so an
        // interstitial is requested.
        if (holder.context == null) holder.context = context.getApplicationContext();
        AppLovinAdSize size = holder.placement == AdPlacement.AppLovinBannerAd ? AppLovinAdSize.BANNER : AppLovinAdSize.INTERSTITIAL;
        AppLovinSdk.getInstance(holder.context).getAdService().loadNextAd(size, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                // The listener is read when the callback arrives, not when the load starts.
                holder.ad = ad;
                if (holder.listener != null) holder.listener.onAdLoaded();
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                // Clearing the ad on failure makes isReady false, even if an earlier ad was still
                // held.
                holder.ad = null;
                if (holder.listener != null) holder.listener.onAdFailed();
            }
        });
    }

    public static boolean isReady(AppLovinAdHolder holder) {
        return holder != null && holder.ad != null;
    }

    /** Shows a loaded interstitial; the ad is used up. */
    public static void show(AppLovinAdHolder holder, Activity activity) {
        // With no loaded ad, the listener gets onAdDisplayFailed; a listener built from
        // AppLovinAdCallback does not override it, so nothing happens.
        if (!isReady(holder)) {
            if (holder != null && holder.listener != null) holder.listener.onAdDisplayFailed();
            return;
        }
        AppLovinAd ad = holder.ad;
        // The ad is taken before the dialog opens, so a second show call fails instead of
        // replaying it.
        holder.ad = null;
        // The dialog needs an activity to attach to, unlike loading, which works with the
        // application context.
        AppLovinInterstitialAd.AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
        dialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd shown) {
                if (holder.listener != null) holder.listener.onAdDisplayed();
            }

            @Override
            public void adHidden(AppLovinAd shown) {
                if (holder.listener != null) holder.listener.onAdHidden();
            }
        });
        dialog.showAndRender(ad);
    }

    public static View getAdView(AppLovinAdHolder holder, AdPlacement placement) {
        // Returns null for a null holder or a placement other than the one given at init.
        if (holder == null || holder.placement != placement) return null;
        return holder.bannerView;
    }

    /**
     * After this, isReady is false and no event reaches the old listener.
     */
    public static void destroy(AppLovinAdHolder holder) {
        if (holder == null) return;
        holder.listener = null;
        holder.ad = null;
        holder.bannerView = null;
    }
}
