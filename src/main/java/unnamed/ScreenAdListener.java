/*
 * onAdLoaded and onAllFailed end a load; the rest follow a shown ad.
 */
package unnamed;

/** Outcome of a screen-ad (interstitial) waterfall and of the shown ad. */
public interface ScreenAdListener {
    void onAdLoaded();

    void onAllFailed();

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();
}
