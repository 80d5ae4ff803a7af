/*
 * Drives InterstitialManager's waterfall over the bundled interstitial list, lets networks fill
 * through their static fillForTest switches, and counts ScreenAdListener calls. It checks that a
 * no-fill moves on to the next network, that a fill stops the walk, that a load is refused while
 * one is pending, and how a shown ad is reported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adcolony.sdk.AdColony;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {

    static class Outcomes implements ScreenAdListener {
        int loaded, allFailed, opened, clicked;
        public void onAdLoaded() { loaded++; }
        public void onAllFailed() { allFailed++; }
        public void onAdOpened() { opened++; }
        public void onAdClosed() { }
        public void onAdClicked() { clicked++; }
    }

    /**
     * The static fill switches and ScreenAdManager2's instance outlive a test, so they are reset
     * here.
     */
    @After
    public void tearDown() {
        AdColony.fillForTest = null;
        MobileAds.fillForTest = false;
        UnityAds.readyForTest.clear();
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
        // The waterfall advances through tasks on the main looper, and idle runs it to the end.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("every network said no fill", 1, outcomes.allFailed);
        assertEquals(0, outcomes.loaded);

        // Setting AdColony's switch to the application lets AdColony, second in the list, fill.
        AdColony.fillForTest = RuntimeEnvironment.getApplication();
        assertTrue(manager.load());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, outcomes.loaded);
        assertEquals(1, outcomes.allFailed);
        assertTrue(manager.isAdReady());
        // AdMob is index 0 and AdColony index 1, so after AdColony fills the index rests at 2 and
        // no later network is tried.
        assertEquals("no network after the one that filled", 2, manager.adapterIndex);
    }

    @Test
    public void noSecondWaterfallStartsWhileTheItemAfterAnAdmobNoFillLoads() {
        AdsConfig.instance = null;
        AdsConfig.getInstance().fetchAds(null);
        Outcomes outcomes = new Outcomes();
        InterstitialManager manager = InterstitialManager.getInstance();
        manager.setListener(outcomes);
        // Work queued by the fetch is drained first, so that runOneTask below runs only AdMob's
        // no-fill.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(manager.load());
        shadowOf(Looper.getMainLooper()).runOneTask(); // AdMob's no fill: AdColony starts loading
        // load returns false while a waterfall is in flight, so only one waterfall reaches the end
        // and allFailed is reported once.
        assertFalse("AdColony's load is pending", manager.load());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, outcomes.allFailed);
    }

    @Test
    public void aShownAdIsReportedOpenedOnceAndAnImpressionIsNoClick() {
        AdsConfig.instance = null;
        AdsConfig.getInstance().fetchAds(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Outcomes outcomes = new Outcomes();
        InterstitialManager manager = InterstitialManager.getInstance();
        manager.setListener(outcomes);

        // Only Unity's placement is ready, so each pass gets no fill from AdMob and AdColony and
        // fills at Unity.
        UnityAds.readyForTest.add("screenad");
        assertTrue(manager.load());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.load());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("both passes reached Unity", 2, outcomes.loaded);
        manager.showAd(activity);
        UnityAds.finishForTest("screenad", UnityAds.FinishState.COMPLETED);
        assertEquals(1, outcomes.opened);

        // With AdMob filling, the second show counts as opened without any finish call, and the
        // impression must not raise clicked.
        MobileAds.fillForTest = true;
        assertTrue(manager.load());
        shadowOf(Looper.getMainLooper()).idle();
        manager.showAd(activity);
        assertEquals(2, outcomes.opened);
        assertEquals(0, outcomes.clicked);
    }
}
