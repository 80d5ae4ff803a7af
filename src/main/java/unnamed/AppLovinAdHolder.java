/*
 * Bundles the state of one AppLovin ad slot that AppLovinAdManager's static methods read and
 * update.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;

/** One AppLovin ad slot: its placement, listener, the loaded ad and, for a banner, its view. */
public class AppLovinAdHolder {
    public AdPlacement placement;
    public Context context;
    public AppLovinAdListener listener;
    /**
     * Null until a load succeeds; set back to null when the ad is shown, when a load fails, or on
     * destroy.
     */
    public AppLovinAd ad;
    public FrameLayout bannerView;

    public void setListener(AppLovinAdListener listener) {
        this.listener = listener;
    }
}
