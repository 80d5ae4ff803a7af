package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenAdManagerTest {

    Activity activity;
    InterstitialManagerTest.Outcomes outcomes = new InterstitialManagerTest.Outcomes();
    ScreenAdManager manager;

    @Before
    public void setUp() {
        // Cleared first, so getInstance builds a config for this test instead of reusing one left
        // by another test.
        AdsConfig.instance = null;
        AdsConfig.getInstance().fetchAds(null); // the bundled walk: admob, adcolony, unityad, AppLovin, inmobi, vungle
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = ScreenAdManager.getInstance();
        manager.callback = outcomes;
        // Runs anything the setup posted, so each test starts with an empty main queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        ScreenAdManager.instance = null;
        AdsConfig.instance = null;
        MobileAds.fillForTest = false;
        UnityAds.readyForTest.clear();
    }

    @Test
    public void noSecondWalkStartsWhileTheNetworkAfterAnAdmobNoFillLoads() {
        assertTrue(manager.showIfReady(activity));
        shadowOf(Looper.getMainLooper()).runOneTask(); // AdMob's no fill: AdColony starts loading
        // A call made while AdColony's load is still pending must not start a second walk, and it
        // reports false.
        assertFalse("AdColony's load is pending", manager.showIfReady(activity));
        shadowOf(Looper.getMainLooper()).idle();
        // After every network has answered "no fill", the single walk reports allFailed exactly
        // once.
        assertEquals(1, outcomes.allFailed);
    }

    @Test
    public void aShownAdIsReportedOpenedOnceAndAnImpressionIsNoClick() {
        // Unity reports the "screenad" placement as ready, so both walks should stop at Unity as
        // loaded.
        UnityAds.readyForTest.add("screenad");
        assertTrue(manager.showIfReady(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.showIfReady(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("both walks reached Unity", 2, outcomes.loaded);
        // Finishing the Unity ad counts one open, even though two walks loaded it.
        UnityAds.finishForTest("screenad", UnityAds.FinishState.COMPLETED);
        assertEquals(1, outcomes.opened);

        // With AdMob filling, the prompt's load succeeds on the first network; its shown ad counts
        // as the second open, and the impression it raises must not count as a click.
        MobileAds.fillForTest = true;
        AppPromptHelper.showPrompt(activity); // none held: a load starts
        shadowOf(Looper.getMainLooper()).idle();
        AppPromptHelper.showPrompt(activity); // AdMob's ad is shown
        assertEquals(2, outcomes.opened);
        assertEquals(0, outcomes.clicked);
    }

    @Test
    public void aWalkReachingVungleAfterTheActivityIsGoneEnds() {
        // Keeping only AdMob and Vungle makes AdMob's "no fill" hand the walk straight to Vungle.
        AdsConfig.getInstance().getScreenAdConfig().getItems()
                .removeIf(item -> !item.getName().equals("admob") && !item.getName().equals("vungle"));
        assertTrue(manager.showIfReady(activity));
        manager.activityRef.clear(); // the activity is collected while AdMob loads
        shadowOf(Looper.getMainLooper()).idle();
        // With no activity left to show on, reaching Vungle ends the walk, and the failure is
        // reported once.
        assertEquals(1, outcomes.allFailed);
    }
}
