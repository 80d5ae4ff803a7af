package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adcolony.sdk.AdColony;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {

    static class Outcomes implements ScreenAdListener {
        int loaded, allFailed;
        public void onAdLoaded() { loaded++; }
        public void onAllFailed() { allFailed++; }
        public void onAdOpened() { }
        public void onAdClosed() { }
        public void onAdClicked() { }
    }

    @After
    public void tearDown() {
        AdColony.fillForTest = null;
        ScreenAdManager2.instance = null;
    }

    @Test
    public void theWaterfallMovesOnAtNoFillAndStopsAtTheEndOrAtAFill() {
        AdsConfig.instance = null;
        AdsConfig.getInstance().fetchAds(null); // the bundled waterfall: admob, adcolony, unityad, AppLovin, inmobi, vungle
        Outcomes outcomes = new Outcomes();
        InterstitialManager manager = InterstitialManager.getInstance();
        manager.setListener(outcomes);

        assertTrue(manager.load());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("every network said no fill", 1, outcomes.allFailed);
        assertEquals(0, outcomes.loaded);

        AdColony.fillForTest = RuntimeEnvironment.getApplication();
        assertTrue(manager.load());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, outcomes.loaded);
        assertEquals(1, outcomes.allFailed);
        assertTrue(manager.isAdReady());
        assertEquals("no network after the one that filled", 2, manager.adapterIndex);
    }
}
