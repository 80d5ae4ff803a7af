/*
 * Reads the BannerAdManager.instance field, not getInstance, and does nothing while that field is
 * null.
 */
package unnamed;

/**
 * Releases the ads that outlive a screen. ScreenAdManager.destroy calls it when the main screen
 * goes; the banner is the one ad singleton that nothing else releases then.
 */
public class AdCleaner {
    public static void clean() {
        if (BannerAdManager.instance != null) {
            BannerAdManager.instance.destroyAds();
        }
    }
}
