/*
 * Shows one screen ad on the picker screens, using what ScreenAdManager already holds. Owners of
 * the unlock-all skip it. When nothing is ready, showIfReady runs; otherwise the networks are
 * tried in a fixed order and only the first match is shown.
 */
package unnamed;

import android.app.Activity;

import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import org.greenrobot.eventbus.EventBus;

/**
 * The picker screens' screen ad: the one ScreenAdManager holds is shown; with none held, a load
 * starts for a later call. A user who owns the unlock-all sees none.
 */
public class AppPromptHelper {
    public static void showPrompt(Activity activity) {
        ScreenAdManager ads = ScreenAdManager.getInstance();
        if (AdGate.isAdBlocked(activity)) {
            return;
        }
        // isAdReady is true while a network holds a usable ad; the checks below follow it.
        if (!ads.isAdReady()) {
            // Taken whenever ScreenAdManager reports no ready ad; none of the network branches
            // below run.
            ads.showIfReady(activity);
        } else if (ads.admobAd != null) {
            ads.admobAd.show(activity);
        } else if (ads.adColonyAd != null && !ads.adColonyAd.isExpired()) {
            ads.adColonyAd.show();
        } else if (AppLovinAdManager.isReady(ads.appLovinAd)) {
            AppLovinAdManager.show(ads.appLovinAd, activity);
        } else if (EventBus.getDefault().isRegistered(ads) && UnityAds.isReady(ads.unityPlacement)) {
            UnityAds.show(activity, ads.unityPlacement);
        } else if (ads.inMobiAd != null && ads.inMobiAd.isReady()) {
            ads.inMobiAd.show();
        } else {
            // Vungle is played with the package's default placement id whenever no earlier branch
            // matched.
            Vungle.playAd(PackageAdIds.getDefaultPlacementId(activity), new AdConfig(), ads.vungleCallback);
        }
    }
}
