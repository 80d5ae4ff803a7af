/*
 * Decides, on each visit to the share screen, whether to show a ready interstitial now or to load
 * one for a later visit.
 */
package unnamed;

import android.app.Activity;

import java.util.Random;

/**
 * Screen ads of the share screen: with the remote ShowShareAdRate chance (0 to 100) a ready
 * interstitial is shown; otherwise one is loaded for later. Nothing for a user who owns unlock-all.
 */
public class ShareAdHelper {
    public static void setup(Activity activity) {
        if (ResidLockManager.isAllLocked(activity)) {
            return;
        }
        InterstitialManager manager = InterstitialManager.getInstance();
        AdsConfig config = AdsConfig.getInstance();
        // Without a remote config the rate is 0, so no ad is ever shown here and this call only
        // loads one.
        double rate = config.remoteConfig == null ? 0 : config.remoteConfig.getDouble("ShowShareAdRate");
        // nextInt(100) yields 0 to 99; with a rate of 30, draws 0 to 29 show the ad, a 30% chance,
        // and a rate of 100 or more shows every ready ad.
        if (manager.isAdReady() && new Random().nextInt(100) < rate) {
            manager.showAd(activity);
        } else {
            manager.load(activity);
        }
    }
}
