/*
 * Runs a single native ad through a waterfall: each config entry is rolled against its percent,
 * its view is built and loaded, and a failure from the current view moves on to the next entry.
 * The shared instance holds the state. getAdContainer reparents a filled view into one long-lived
 * frame, and showAd places that frame into a screen. reset or destroy release the view so a later
 * loadAd starts over.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Random;

import galdevio.camera.com.adslib.nativead.AdmobNativeAdView;
import galdevio.camera.com.adslib.nativead.MopubNativeAdView;
import galdevio.camera.com.adslib.nativead.NativeAdLocalBaseView;
import galdevio.camera.com.adslib.nativeiconad.AdmobNativeIconAdView;
import galdevio.camera.com.adslib.nativeiconad.NativeBaseIconAdView;

/**
 * Owns the app's one native ad. loadAd walks the native waterfall of the ads config (entry names
 * "admob", "mopub", "admobicon"; each tried with its percent) until a view fills; the listener
 * hears the fill, or the last failure. showAd puts the filled ad into a container.
 */
public class NativeAdManager implements NativeAdListener {

    /** Told of a filled ad: its AdMob NativeAdView (null for other networks) and the event. */
    public interface AdEventCallback {
        void onAdEvent(Object adView, Object event);
    }

    public static final String MOPUB = "mopub";
    public static final String ADMOB_ICON = "admobicon";

    public static NativeAdManager instance;

    /**
     * Application context, set by init or the first loadAd; views and the frame are built with it.
     */
    public Context context;
    public NativeAdListener listener;
    public AdEventCallback adEventCallback;
    public NativeAdLocalBaseView adView;
    public FrameLayout adContainer;
    /**
     * True from loadAd until a view fills or the waterfall runs out; loadAd returns at once
     * meanwhile.
     */
    public boolean loading = false;
    public boolean loaded = false;
    /**
     * Next config entry; it is advanced before an entry is tried, so a failure resumes after it.
     */
    public int itemIndex = 0;

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public void init(Activity activity) {
        context = activity.getApplicationContext();
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    public boolean isAdLoaded() {
        return loaded && adView != null;
    }

    public void loadAd(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        if (loading || isAdLoaded()) {
            return;
        }
        loading = true;
        // This message reaches the listener only if no entry builds a view, e.g. an empty item
        // list.
        itemIndex = 0;
        loadNextItem("no native ad configured");
    }

    public final void loadNextItem(String lastError) {
        ArrayList<AdItem> items = getAdConfig().getItems();
        while (items != null && itemIndex < items.size()) {
            AdItem item = items.get(itemIndex++);
            // nextInt(100) gives 0 to 99, so percent 100 is always tried, 0 never, and 30 on about
            // three rolls in ten.
            if (new Random().nextInt(100) >= item.getPercent()) {
                continue;
            }
            NativeAdLocalBaseView view = createView(item.getName());
            if (view != null) {
                // The previous view, failed or older, is torn down before the new one becomes
                // current.
                releaseView();
                adView = view;
                view.setAdListener(this);
                view.load();
                return;
            }
        }
        // Exhausted: the listener gets the last error and adView, which is a failed view or null.
        loading = false;
        if (listener != null) {
            listener.onViewAdFailedToLoad(lastError, adView);
        }
    }

    public final NativeAdLocalBaseView createView(String name) {
        if (name.equalsIgnoreCase(AdNetwork.Admob.curString())) {
            return new AdmobNativeAdView(context, null);
        } else if (name.equalsIgnoreCase(MOPUB)) {
            return new MopubNativeAdView(context, null);
        } else if (name.equalsIgnoreCase(ADMOB_ICON)) {
            return new AdmobNativeIconAdView(context, null);
        }
        return null;
    }

    /** The native waterfall of the ads config, or AdMob alone when the config has none. */
    public final AdConfigModel getAdConfig() {
        AdConfigModel config = AdsConfig.getInstance().getNativeAdConfig();
        // A null item list also triggers the AdMob fallback, but an empty list is kept and yields
        // no ad.
        if (config == null || config.getItems() == null) {
            config = new AdConfigModel();
            ArrayList<AdItem> items = new ArrayList<>();
            AdItem admob = new AdItem();
            admob.setName(AdNetwork.Admob.curString());
            items.add(admob);
            config.setItems(items);
        }
        return config;
    }

    @Override
    public void onViewAdLoaded(NativeAdLocalBaseView view) {
        // Callbacks from a replaced view are dropped, so only the current attempt marks the ad
        // loaded.
        if (view != adView) {
            return;
        }
        loading = false;
        loaded = true;
        if (adEventCallback != null) {
            // findViewById yields null when the view holds no child with that id; the callback
            // runs before the listener.
            adEventCallback.onAdEvent(view.findViewById(ViewIds.admobnativeadview), "loaded");
        }
        if (listener != null) {
            listener.onViewAdLoaded(view);
        }
    }

    @Override
    public void onViewAdFailedToLoad(String error, NativeAdLocalBaseView view) {
        // Failures of stale views, or failures after a fill, are ignored; otherwise the waterfall
        // goes on with this error.
        if (view == adView && loading) {
            loadNextItem(error);
        }
    }

    @Override
    public void onViewAdClosed(NativeAdLocalBaseView view) {
        if (listener != null) listener.onViewAdClosed(view);
    }

    @Override
    public void onViewAdClicked(NativeAdLocalBaseView view) {
        if (listener != null) listener.onViewAdClicked(view);
    }

    /** The frame the ad view sits in; the same frame moves between the screens that show it. */
    public FrameLayout getAdContainer() {
        // Built on first use with the stored context, so init or loadAd must run first.
        if (adContainer == null) {
            adContainer = new FrameLayout(context);
        }
        // A view has one parent at most, so the ad leaves its old one before going full size into
        // the frame.
        if (adView != null && adView.getParent() != adContainer) {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adContainer.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return adContainer;
    }

    /** The label of the ad: an icon ad's title, else "". */
    public Object getAdTag() {
        if (adView instanceof NativeBaseIconAdView) {
            return ((NativeBaseIconAdView) adView).getIconTitle();
        }
        return "";
    }

    public void showAd(FrameLayout container) {
        if (container == null || !isAdLoaded()) {
            return;
        }
        FrameLayout frame = getAdContainer();
        // The frame leaves its previous screen, then the container is emptied so the frame is its
        // only child.
        if (frame.getParent() != null) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        container.removeAllViews();
        container.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setVisibility(android.view.View.VISIBLE);
        container.setVisibility(android.view.View.VISIBLE);
    }

    public final void releaseView() {
        if (adView instanceof AdmobNativeAdView) {
            ((AdmobNativeAdView) adView).release();
        } else if (adView instanceof MopubNativeAdView) {
            ((MopubNativeAdView) adView).release();
        } else if (adView instanceof AdmobNativeIconAdView) {
            ((AdmobNativeIconAdView) adView).destroyNativeAd();
        }
        if (adView != null) {
            adView.setAdListener(null);
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
        }
        adView = null;
    }

    /** Drops the current ad so that the next loadAd starts a fresh waterfall. */
    public void reset() {
        // The frame is kept; destroy also detaches and forgets it.
        releaseView();
        loaded = false;
        loading = false;
        itemIndex = 0;
    }

    public void destroy() {
        reset();
        if (adContainer != null && adContainer.getParent() != null) {
            ((ViewGroup) adContainer.getParent()).removeView(adContainer);
        }
        adContainer = null;
    }
}
