/*
 * Holds the state shared by the ad-network views: listener, theme settings and a rendered flag.
 * Subclasses call load() here to clear the flag, then report results through the notify methods.
 * notifyAdLoaded renders first if the subclass has not, then tells the listener. Each notify
 * method passes this view, not its argument, and does nothing when no listener is set.
 */
package galdevio.camera.com.adslib.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.NativeAdListener;
import unnamed.Prefs;

public abstract class NativeAdLocalBaseView extends FrameLayout {
    public NativeAdListener adListener;
    public boolean darkTheme = false;
    /**
     * 0 means no custom card color; subclasses apply it only when it is nonzero.
     */
    public int cardColor = 0;
    public View rootView;
    /**
     * Cleared by load() and set by renderAd(). notifyAdLoaded() reads it to render only once
     * per load.
     */
    public boolean rendered = false;
    /**
     * The key is static, so all instances write one shared timestamp, and each save overwrites the
     * last.
     */
    public static String loadTimeKey = "NATIVELOADTIME";

    public NativeAdLocalBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void renderAd() {
        rendered = true;
    }

    public void inflateLayout(int id) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With attachToRoot true, the inflated views become children of this frame and inflate
        // returns this frame, so rootView is the view itself.
        rootView = inflater.inflate(id, this, true);

    }

    public void notifyAdClicked(NativeAdLocalBaseView adView) {
        if (adListener != null) {
            adListener.onViewAdClicked(this);
        }
    }

    public void notifyAdClosed(NativeAdLocalBaseView adView) {
        if (adListener != null) {
            adListener.onViewAdClosed(this);
        }

    }

    public void notifyAdFailedToLoad(String message, NativeAdLocalBaseView adView) {

        if (adListener != null) {

            adListener.onViewAdFailedToLoad(message, this);
        }

    }

    /**
     * Rendering runs before the listener call, so the listener sees an already filled view.
     */
    public void notifyAdLoaded(final NativeAdLocalBaseView adView) {
        if(!rendered)
            renderAd();

        if (adListener != null) {
            adListener.onViewAdLoaded(this);
        }


    }

    public void saveLoadTime() {
        // Stores wall-clock milliseconds under the shared key.
        Prefs.putLong(getContext(), loadTimeKey, System.currentTimeMillis());
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void load() {
        rendered = false;
    }

    public void load(String unitid) {
        rendered = false;
    }

}
