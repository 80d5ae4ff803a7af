/*
 * Checks the lock state FilterCatalog gives its effect items and the order in which ribbon groups
 * load: bundled data first, then a JSON file served from a temporary folder by a local
 * StaticFileServer, then the copy stored in Prefs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import resourceserver.StaticFileServer;

@RunWith(RobolectricTestRunner.class)
public class FilterCatalogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void lockedItemsWaitForAVideoUntilBought() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<EffectItem> lookups = FilterCatalog.FilterFactory.getLookupFilterList();
        assertEquals("K1 is free", LockType.LOCK_NONE, lookups.get(5).lockType);
        assertEquals("K6 waits for a video", LockType.LOCK_WATCHADVIDEO, lookups.get(10).lockType);

        // After setAllLocked(context, true) the Kodak item at index 8 reports LOCK_NONE, so the
        // flag overrides each item's own lock.
        ResidLockManager.setAllLocked(context, true); // bought: nothing waits for a video
        assertEquals(LockType.LOCK_NONE, FilterCatalog.FilterFactory.getKodakFilters().get(8).lockType);
    }

    @Test
    public void ribbonsComeFromTheBundledJsonThenTheServerAndAreStoredFor48Hours() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CatalogTestSupport.write(folder.getRoot(), "AutoBg_Resource/circlebmp_kodacam.json",
                "{\"data\":[{\"foldername\":\"hearts\",\"totalnum\":3,\"networkPos\":3,\"lockPos\":3}]}");
        // Port 0 lets the server take any free port, and baseUrl points ResourceConfig at it.
        StaticFileServer server = StaticFileServer.start(folder.getRoot(), 0);
        ResourceConfig.getInstance().baseUrl = server.baseUrl();
        try {
            FilterCatalog.FilterFactory.refreshRibbonData();
            // This list is taken before the download, so its growth to 4 shows the results land in
            // the same list object.
            ArrayList<EffectItem> ribbons = FilterCatalog.FilterFactory.getRibbonFilters();
            assertEquals("the bundled stars first", "STARS", FilterCatalog.FilterFactory.getRibbonGroups().get(0).id);

            CatalogTestSupport.waitFor(() -> ribbons.size() == 4);
            assertEquals("HEARTS", FilterCatalog.FilterFactory.getRibbonGroups().get(0).id);
            // The downloaded JSON is saved under RIBBON_REQUEST_ONLINE_KEY, and the refresh after
            // the server stops depends on that entry.
            assertTrue(Prefs.getString(context, "RIBBON_REQUEST_ONLINE_KEY", "").contains("hearts"));
        } finally {
            server.stop();
        }
        // Fresh: the stored JSON is used, and the stopped server is not asked.
        FilterCatalog.FilterFactory.refreshRibbonData();
        assertEquals("HEARTS", FilterCatalog.FilterFactory.getRibbonGroups().get(0).id);
    }
}
