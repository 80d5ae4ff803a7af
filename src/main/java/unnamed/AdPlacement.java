/*
 * Names the two AppLovin slots: AppLovinAdManager loads a banner-size ad for the first and an
 * interstitial for the second.
 */
package unnamed;

/** The AppLovin ad slots: the banner and the interstitial. */
public enum AdPlacement {
    AppLovinBannerAd,
    AppLovinScreenAdMunal
}
