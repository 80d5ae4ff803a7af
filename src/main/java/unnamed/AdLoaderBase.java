/*
 * Defines the contract every rewarded loader follows: load, check readiness, show, dispose.
 * Outcomes travel through the notify helpers to one listener. Each helper does nothing while no
 * listener is set, so a loader may report before or after a listener is attached. The caller sets
 * the listener, loads, waits for onAdLoaded, then calls showAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * A rewarded-ad loader. Subclasses load and show one network's ad and report each outcome through
 * the notify methods, which tell the listener: loaded (onAdLoaded: the caller that waits for a
 * load shows the ad then), load failed or skipped (onAdFailed: no reward), finished (onRewarded).
 */
public abstract class AdLoaderBase {

    public interface Listener {
        void onAdFailed(AdLoaderBase ad);

        void onRewarded(AdLoaderBase ad);

        void onAdLoaded(AdLoaderBase ad);

        /**
         * None of the notify helpers below calls this; only a subclass that calls it directly
         * reaches it.
         */
        void onRewardGranted(AdLoaderBase ad);
    }

    public Context context;
    public Listener listener;

    public AdLoaderBase(Context context) {
        this.context = context;
    }

    public abstract boolean isAdReady();

    public abstract boolean showAd(Activity activity);

    public abstract void loadAd(Activity activity);

    public abstract void dispose();

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void notifyLoaded() {
        if (listener != null) listener.onAdLoaded(this);
    }

    /**
     * A failed load and a skipped ad both arrive as onAdFailed, so the listener cannot tell them
     * apart and grants no reward in either case.
     */
    public void notifyLoadFailed() {
        if (listener != null) listener.onAdFailed(this);
    }

    /**
     * The reward signal is onRewarded, sent only when the ad played to the end.
     */
    public void notifyAdFinished() {
        if (listener != null) listener.onRewarded(this);
    }

    public void notifyAdSkipped() {
        if (listener != null) listener.onAdFailed(this);
    }
}
