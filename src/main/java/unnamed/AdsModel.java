/*
 * Mirrors the ads JSON that Gson parses: one waterfall config each for screen, banner, native and
 * rewarded ads. It has no setters, so Gson fills the fields directly.
 */
package unnamed;

/**
 * The ads JSON (bundled as assets/adsmodel_default.json, replaced by the remote GlobalAdsJson):
 * one waterfall per ad kind. A kind missing from the JSON stays null and its manager falls back to
 * its own fixed list.
 */
public class AdsModel {
    /**
     * Each of these four fields is null whenever its key is missing, so callers must check for
     * null before reading showPercent or items.
     */
    private AdConfigModel screenAdConfig;
    private AdConfigModel bannerAdConfig;
    private AdConfigModel nativeAdConfig;
    private AdConfigModel rewardAdConfig;

    public AdConfigModel getScreenAdConfig() {
        return screenAdConfig;
    }

    public AdConfigModel getBannerAdConfig() {
        return bannerAdConfig;
    }

    public AdConfigModel getNativeAdConfig() {
        return nativeAdConfig;
    }

    public AdConfigModel getRewardAdConfig() {
        return rewardAdConfig;
    }
}
