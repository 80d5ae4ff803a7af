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
    public void catalogsBuildTheirListsWithKeysNamesAndLocks() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<EffectItem> lookups = FilterCatalog.FilterFactory.getLookupFilterList();
        assertEquals(72, lookups.size());
        EffectItem k1 = lookups.get(5);
        assertEquals("K1", k1.name);
        assertEquals("lookup_kodak_1", k1.getResId());
        assertEquals("lookup/lookup_kodak_1.jpg", k1.path);
        assertEquals(LockType.LOCK_NONE, k1.lockType);
        assertEquals("K6 waits for a video", LockType.LOCK_WATCHADVIDEO, lookups.get(10).lockType);
        assertEquals("lightleakfilter_1", FilterCatalog.FilterFactory.getLightLeakFilterList().get(1).key);
        assertEquals(45, FilterCatalog.FilterFactory.getLightLeakFilterList().size());
        assertEquals(FilterClassType.CLASS_ADJUST, FilterCatalog.FilterFactory.getFilterCategories().get(8).type);
        assertEquals("Adjust", FilterCatalog.FilterFactory.getFilterCategories().get(8).name);
        ArrayList<FilterGroup> groups = FilterCatalog.FilterFactory.getLookupFilters();
        assertEquals(7, groups.size());
        assertEquals("lookup_fuji_2", groups.get(0).id);
        ArrayList<EffectItem> gradients = FilterCatalog.FilterFactory.getAllColorBlendFilters();
        assertEquals(176, gradients.size());
        assertEquals("green color0", gradients.get(1).key);
        assertEquals(9, FilterPresets.Presets.colorPresets(context).size());

        ResidLockManager.setAllLocked(context, true); // bought: nothing waits for a video
        assertEquals(LockType.LOCK_NONE, FilterCatalog.FilterFactory.getKodakFilters().get(8).lockType);
    }

    @Test
    public void ribbonsComeFromTheBundledJsonThenTheServerAndAreStoredFor48Hours() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CatalogTestSupport.write(folder.getRoot(), "AutoBg_Resource/circlebmp_kodacam.json",
                "{\"data\":[{\"foldername\":\"hearts\",\"totalnum\":3,\"networkPos\":3,\"lockPos\":3}]}");
        StaticFileServer server = StaticFileServer.start(folder.getRoot(), 0);
        ResourceConfig.getInstance().baseUrl = server.baseUrl();
        try {
            FilterCatalog.FilterFactory.refreshRibbonData();
            ArrayList<EffectItem> ribbons = FilterCatalog.FilterFactory.getRibbonFilters();
            assertEquals("NONE and the two bundled stars", 3, ribbons.size());
            assertEquals("STARS", FilterCatalog.FilterFactory.getRibbonGroups().get(0).id);
            CircleSurroundImageInfo star1 = (CircleSurroundImageInfo) ribbons.get(1);
            assertEquals("stars_1", star1.key);
            assertEquals("circlebmp_new/stars_1/back.png", star1.backPath);
            assertTrue(star1.loadSurroundBitmap(true) != null);
            assertEquals(ItemSource.NETWORK, ribbons.get(2).source);
            assertEquals(LockType.LOCK_WATCHADVIDEO, ribbons.get(2).lockType);

            CatalogTestSupport.waitFor(() -> ribbons.size() == 4);
            assertEquals("HEARTS", FilterCatalog.FilterFactory.getRibbonGroups().get(0).id);
            assertTrue(Prefs.getString(context, "RIBBON_REQUEST_ONLINE_KEY", "").contains("hearts"));
        } finally {
            server.stop();
        }
        // Fresh: the stored JSON is used, and the stopped server is not asked.
        FilterCatalog.FilterFactory.refreshRibbonData();
        assertEquals("HEARTS", FilterCatalog.FilterFactory.getRibbonGroups().get(0).id);
    }
}
