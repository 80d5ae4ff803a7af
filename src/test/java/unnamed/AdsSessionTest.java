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

@RunWith(RobolectricTestRunner.class)
public class AdsSessionTest {

    static class Outcomes implements AdLoaderBase.Listener {
        int failed, rewarded, loaded;
        public void onAdFailed(AdLoaderBase ad) { failed++; }
        public void onRewarded(AdLoaderBase ad) { rewarded++; }
        public void onAdDismissed(AdLoaderBase ad) { loaded++; }
        public void onRewardGranted(AdLoaderBase ad) { rewarded++; }
    }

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
        assertEquals("no fill", 1, outcomes.failed);
        assertFalse(session.isAdReady());

        UnityAds.readyForTest.add("rewardedVideo");
        session.loadAd(activity);
        assertEquals(1, outcomes.loaded);
        session.showAd(activity);
        assertEquals("nothing while the ad plays", 0, outcomes.rewarded);
        UnityAds.finishForTest("rewardedVideo", UnityAds.FinishState.SKIPPED);
        assertEquals("a skipped ad earns nothing", 0, outcomes.rewarded);
        assertEquals(2, outcomes.failed);

        UnityAds.readyForTest.add("rewardedVideo");
        assertTrue(session.isAdReady());
        session.showAd(activity);
        UnityAds.finishForTest("rewardedVideo", UnityAds.FinishState.COMPLETED);
        assertEquals(1, outcomes.rewarded);
    }
}
