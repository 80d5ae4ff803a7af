/*
 * Keeps one process-wide rewarded-ad session. loadAd makes the loader lazily and starts a load,
 * showAd plays it or reports a failure, and destroy drops the loader so the next load starts
 * fresh. The listener is stored here as well as on the loader, so a loader made later gets it too.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The rewarded-ad session that the unlock panel uses: one shared rewarded loader (Unity Ads, the
 * app's only one) whose outcomes go to the listener set here. A reward comes only from an ad that
 * was shown and finished.
 */
public class AdsSession {
    public static AdsSession instance;

    public AdLoaderBase.Listener listener;
    public AdLoaderBase loader;

    public static AdsSession getInstance() {
        if (instance == null) {
            instance = new AdsSession();
        }
        return instance;
    }

    /**
     * Forwarding to an existing loader lets the unlock panel swap listeners without reloading.
     */
    public void setListener(AdLoaderBase.Listener listener) {
        this.listener = listener;
        if (loader != null) loader.setListener(listener);
    }

    public boolean isAdReady() {
        return loader != null && loader.isAdReady();
    }

    public void showAd(Activity activity) {
        // With no loader, or a show that returns false, onAdFailed is sent directly. In the first
        // case its argument is null.
        if (loader == null || !loader.showAd(activity)) {
            if (listener != null) listener.onAdFailed(loader);
        }
    }

    public void loadAd(Context context) {
        if (loader == null) {
            // The application context keeps the long-lived loader from holding on to an activity.
            loader = new UnityRewardAd(context.getApplicationContext());
            loader.setListener(listener);
        }
        // A non-Activity context still loads, but passes null as the activity.
        loader.loadAd(context instanceof Activity ? (Activity) context : null);
    }

    public void destroy() {
        if (loader != null) {
            // The listener is cleared after dispose, so events arriving late reach no one. Nulling
            // the loader makes the next loadAd build a new one.
            loader.dispose();
            loader.setListener(null);
            loader = null;
        }
    }
}
