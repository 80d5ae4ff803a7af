/*
 * Checks how a new banner view walks the ad network waterfall. Constructing the view starts it,
 * and idling the main looper delivers each network's answer. The view stops at the first fill or
 * at the end of the list. `adIndex` and `currentAdType` show where it stopped. The Unity fill
 * switch is static and is reset after the test.
 */
package galdevio.camera.com.adslib.banneradnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.services.banners.UnityBanners;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdNetwork;
import unnamed.AdsConfig;

@RunWith(RobolectricTestRunner.class)
public class BannerAdNewViewTest {

    @After
    public void tearDown() {
        // Static fill flag, so it must be reset for other tests.
        UnityBanners.fillForTest = false;
    }

    @Test
    public void theBannerWaterfallMovesOnAtNoFillAndStopsAtAFillOrTheEnd() {
        AdsConfig.instance = null;
        AdsConfig.getInstance().fetchAds(null); // the bundled waterfall: admob, adcolony, unityad, AppLovin, localad
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BannerAdNewView banner = new BannerAdNewView(activity);
        // Idling lets each no-fill answer move on to the next network until the list is used up.
        shadowOf(Looper.getMainLooper()).idle();
        // Five networks were tried, so the index stands one past the last entry.
        assertEquals("every network said no fill; the local ad ends the list", 5, banner.adIndex);
        assertEquals(AdNetwork.None, banner.currentAdType);

        // UnityAd is third in the bundled list, at index 2. Once it fills, the index stays at 3
        // and no later network is asked.
        UnityBanners.fillForTest = true;
        BannerAdNewView filled = new BannerAdNewView(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdNetwork.UnityAD, filled.currentAdType);
        assertEquals("nothing asked after the fill", 3, filled.adIndex);
        // The Unity banner view is attached directly to the banner that requested it.
        assertSame(filled, filled.unityBannerView.getParent());
    }
}
