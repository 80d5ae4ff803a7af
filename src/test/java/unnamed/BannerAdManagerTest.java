/*
 * Checks that BannerAdManager, held as a singleton, picks up a Unity banner fill on a second
 * loadBanner as well as on the first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.services.banners.UnityBanners;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest {

    /**
     * The static fill switch and the manager instance are reset so that the next test inherits
     * neither.
     */
    @After
    public void tearDown() {
        UnityBanners.fillForTest = false;
        BannerAdManager.instance = null;
    }

    @Test
    public void aUnityBannerFillsAgainOnTheNextLoadBanner() {
        AdsConfig.instance = null;
        AdsConfig.getInstance().fetchAds(null); // banners: admob, adcolony, unityad, AppLovin, localad
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityBanners.fillForTest = true;

        // AdMob and AdColony come before Unity in the bundled list, and only Unity fills, so
        // currentAdType lands on UnityAD once the looper has run.
        BannerAdManager.getInstance().loadBanner(activity, new FrameLayout(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdNetwork.UnityAD, BannerAdManager.getInstance().currentAdType);

        // A new container goes to the same singleton, so this shows the manager still hears
        // Unity's result on its second pass.
        BannerAdManager.getInstance().loadBanner(activity, new FrameLayout(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the second waterfall hears Unity too", AdNetwork.UnityAD, BannerAdManager.getInstance().currentAdType);
    }
}
