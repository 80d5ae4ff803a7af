/*
 * Exercises AdsConfig's fetch against the bundled ads JSON and the remote-config defaults, with
 * both singletons reset so that no model from an earlier test leaks in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsConfigTest {

    @Test
    public void fetchReadsTheBundledAdsJsonAndTheRemoteDefaults() {
        AdsConfig.instance = null;
        RemoteConfigClient.instance = null;
        // The lambda records the callback in a one-slot array, and the assertion straight after
        // fetchAds shows the callback ran before fetchAds returned.
        boolean[] told = {false};
        AdsConfig config = AdsConfig.getInstance();
        config.fetchAds(() -> told[0] = true);

        assertTrue("the caller hears the fetch end", told[0]);
        assertEquals(100, config.getBannerAdConfig().getShowPercent());
        assertEquals(Arrays.asList("admob", "adcolony", "unityad", "AppLovin", "localad"), names(config.getBannerAdConfig()));
        assertEquals(Arrays.asList("admob", "mopub"), names(config.getNativeAdConfig()));
        assertEquals("from the defaults XML", 3, config.openFiveStarMaxAppOpenNum, 0);

        // Text Gson cannot read leaves the model as it was.
        config.parseAdsJson("{ not json");
        assertEquals(5, config.getBannerAdConfig().getItems().size());
    }

    @Test
    public void aFailedFetchTellsTheCallerOnce() {
        AdsConfig.instance = null;
        // An anonymous RemoteConfigClient whose fetch returns a task built from an exception sends
        // AdsConfig down its failure path.
        RemoteConfigClient.instance = new RemoteConfigClient() {
            @Override
            public FetchTask fetch() {
                return new FetchTask(new Exception("offline"));
            }
        };
        int[] told = {0};
        AdsConfig.getInstance().fetchAds(() -> told[0]++);
        // The singletons are reset before the assertion, so a failing assertion still leaves clean
        // state for later tests.
        AdsConfig.instance = null;
        RemoteConfigClient.instance = null;

        assertEquals(1, told[0]);
    }

    /**
     * Collects the item names in model order, so the assertions also check the waterfall order.
     */
    private static List<String> names(AdConfigModel model) {
        List<String> names = new ArrayList<>();
        for (AdItem item : model.getItems()) names.add(item.getName());
        return names;
    }
}
