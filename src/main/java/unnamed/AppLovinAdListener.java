/*
 * Lists the events AppLovinAdManager sends for one ad slot.
 */
package unnamed;

/**
 * Events of one AppLovin ad (banner or interstitial). A load ends in onAdLoaded or onAdFailed;
 * a shown interstitial reports onAdDisplayed, then onAdHidden when it closes.
 */
public interface AppLovinAdListener {
    void onAdLoaded();

    void onAdFailed();

    void onAdDisplayed();

    void onAdHidden();

    void onAdClicked();

    /**
     * The defaults let implementers skip these two events; a listener that does not override them
     * ignores them.
     */
    default void onAdExpanded() {
    }

    default void onAdDisplayFailed() {
    }
}
