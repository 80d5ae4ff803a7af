/*
 * Follows the rewarded-video session through loads, shows and the finish states UnityAds reports,
 * counting listener calls. It checks that only a completed watch grants a reward and that the
 * reward is reported once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsSessionTest {

    /**
     * Both reward callbacks add to the same counter, so a finish that fired both would give 2 and
     * fail the assertions of 1.
     */
    static class Outcomes implements AdLoaderBase.Listener {
        int failed, rewarded, loaded;
        public void onAdFailed(AdLoaderBase ad) { failed++; }
        public void onRewarded(AdLoaderBase ad) { rewarded++; }
        public void onAdLoaded(AdLoaderBase ad) { loaded++; }
        public void onRewardGranted(AdLoaderBase ad) { rewarded++; }
    }

    /**
     * The session and the ready set are static, so both are reset after each test.
     */
    @After
    public void tearDown() {
        AdsSession.getInstance().destroy();
        UnityAds.readyForTest.clear();
    }

    @Test
    public void aRewardComesOnlyFromAWatchedAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Outcomes outcomes = new Outcomes();
        AdsSession session = AdsSession.getInstance();
        session.setListener(outcomes);

        session.loadAd(activity);
        // With no placement ready, the load fails through onAdFailed before loadAd returns.
        assertEquals("no fill", 1, outcomes.failed);
        assertFalse(session.isAdReady());

        UnityAds.readyForTest.add("rewardedVideo");
        session.loadAd(activity);
        assertEquals(1, outcomes.loaded);
        session.showAd(activity);
        assertEquals("nothing while the ad plays", 0, outcomes.rewarded);
        // A skip is counted as a failure, so failed climbs from 1 to 2 while rewarded stays at 0.
        UnityAds.finishForTest("rewardedVideo", UnityAds.FinishState.SKIPPED);
        assertEquals("a skipped ad earns nothing", 0, outcomes.rewarded);
        assertEquals(2, outcomes.failed);

        UnityAds.readyForTest.add("rewardedVideo");
        assertTrue(session.isAdReady());
        session.showAd(activity);
        UnityAds.finishForTest("rewardedVideo", UnityAds.FinishState.COMPLETED);
        assertEquals(1, outcomes.rewarded);
    }

    @Test
    public void aFinishIsReportedOnceAfterReloadsAndANewSession() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsSession session = AdsSession.getInstance();
        session.setListener(new Outcomes());
        session.loadAd(activity);
        session.loadAd(activity);
        // The first session loads twice and is then destroyed, so any handlers it left behind
        // would add extra finish reports later.
        session.destroy();

        Outcomes outcomes = new Outcomes();
        session.setListener(outcomes);
        UnityAds.readyForTest.add("rewardedVideo");
        session.loadAd(activity);
        session.loadAd(activity);
        session.showAd(activity);
        // The logs are cleared so that only lines written by the finish below are counted.
        ShadowLog.clear();
        UnityAds.finishForTest("rewardedVideo", UnityAds.FinishState.COMPLETED);
        assertEquals(1, outcomes.rewarded);
        assertEquals("one watch event", 1, ShadowLog.getLogsForTag(AdLog.TAG).stream()
                .filter(l -> l.msg.endsWith(AdAnalytics.WATCH_COMPLETED)).count());
    }
}
