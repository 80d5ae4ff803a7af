/*
 * Checks that `showBannerAd` fills a container from the banner waterfall, and clears and hides the
 * container when all items are locked. A reset AdsConfig uses its bundled network order, and only
 * AdColony is made to fill. Static fill and manager singletons are reset after the test.
 */
package galdevio.camera.com.adslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdNetwork;
import unnamed.AdsConfig;
import unnamed.BannerAdManager;
import unnamed.ResidLockManager;

@RunWith(RobolectricTestRunner.class)
public class AdBaseActivityTest {

    @After
    public void tearDown() {
        // Static ad state would otherwise carry over to other tests.
        AdColony.fillForTest = null;
        BannerAdManager.instance = null;
    }

    @Test
    public void showBannerAdFillsTheContainerUnlessTheUserIsAdFree() {
        AdsConfig.instance = null;
        AdsConfig.getInstance().fetchAds(null); // banners: admob, adcolony, unityad, AppLovin, localad
        AdBaseActivity activity = Robolectric.buildActivity(AdBaseActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);

        // AdColony fills only for this activity, so the waterfall settles on it.
        AdColony.fillForTest = activity;
        activity.showBannerAd(container);
        // Ad callbacks are posted to the main looper and only run when it idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdNetwork.Adcolony, BannerAdManager.getInstance().currentAdType);
        // The last child added to the FrameLayout is the one drawn on top.
        View top = container.getChildAt(container.getChildCount() - 1);
        assertTrue(top instanceof AdColonyAdView);
        assertEquals(View.VISIBLE, top.getVisibility());

        // With all items locked, a new call leaves the container GONE with no children.
        ResidLockManager.setAllLocked(activity, true);
        activity.showBannerAd(container);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
