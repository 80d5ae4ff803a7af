/*
 * Callbacks a native ad view raises; each passes the view itself, so a listener serving several
 * views can tell them apart.
 */
package unnamed;

import galdevio.camera.com.adslib.nativead.NativeAdLocalBaseView;

/** Events of a native ad view. */
public interface NativeAdListener {
    void onViewAdLoaded(NativeAdLocalBaseView adView);

    void onViewAdClosed(NativeAdLocalBaseView adView);

    void onViewAdClicked(NativeAdLocalBaseView adView);

    void onViewAdFailedToLoad(String error, NativeAdLocalBaseView adView);
}
