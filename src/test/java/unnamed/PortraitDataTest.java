/*
 * Checks the portrait background catalogue held by the shared PortraitData.INSTANCE against a
 * local static file server. The server serves one online catalogue and one background image from a
 * temporary folder. Before every test, ResourceConfig's base URL is pointed at that server, so
 * each fetch and download reaches it instead of the network. The tests cover the lock type given
 * to bundled backgrounds and the 48-hour limit on refetching the online JSON. That limit is kept
 * through a last-request time and a cached copy stored in Prefs. They also cover the EventBus
 * states a network background passes through while it downloads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import resourceserver.StaticFileServer;

@RunWith(RobolectricTestRunner.class)
public class PortraitDataTest {
    /**
     * The catalogue the server hands out: one folder, "sky", with a totalnum of 2, which the
     * second test expects to parse into two items, the first named "SKY 1".
     */
    private static final String ONLINE = "{\"data\":[{\"foldername\":\"sky\",\"totalnum\":2,\"networkPos\":1,\"lockPos\":3}]}";
    /**
     * One hour in milliseconds, the unit of the Prefs timestamps, which are compared with
     * System.currentTimeMillis.
     */
    private static final long HOUR = 3600 * 1000L;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private final PortraitData data = PortraitData.INSTANCE;
    private StaticFileServer server;
    private final List<String> seen = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Paths under the temporary folder become URL paths under the server's base URL, so these
        // match the paths PortraitData requests.
        CatalogTestSupport.write(folder.getRoot(), "AutoBg_Portrait_Res/portrait_bg/Portrait_Res_Data.json", ONLINE);
        CatalogTestSupport.write(folder.getRoot(), "AutoBg_Portrait_Res/portrait_bg/res/bg_3.png", "a background");
        // Port 0 is passed in and the real address is read back through baseUrl(), so the base URL
        // can only be set after start returns.
        server = StaticFileServer.start(folder.getRoot(), 0);
        ResourceConfig.getInstance().baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void bundledBackgroundsPastTheLockPositionWaitForAVideo() {
        // Stamping the last request as just now keeps loadPortraitData from fetching, so only the
        // bundled data is parsed.
        Prefs.putLong(context, "PORTRAIT_REQUEST_LASTTIME", System.currentTimeMillis());
        data.loadPortraitData();
        assertEquals(LockType.LOCK_NONE, data.getBgItems().get(0).lockType);
        assertEquals(LockType.LOCK_WATCHADVIDEO, data.getBgItems().get(1).lockType);
    }

    @Test
    public void onlineJsonIsFetchedOnlyAfter48Hours() throws Exception {
        // The cached copy holds one folder, "old", and is expected to parse into an item named
        // "OLD 1".
        String cached = "{\"data\":[{\"foldername\":\"old\",\"totalnum\":1,\"networkPos\":2}]}";
        Prefs.putString(context, "PORTRAIT_REQUEST_ONLINE_KEY", cached);
        // 47 hours ago is still inside the 48-hour window, so the stored JSON is used and nothing
        // is requested.
        Prefs.putLong(context, "PORTRAIT_REQUEST_LASTTIME", System.currentTimeMillis() - 47 * HOUR);
        data.loadPortraitData();
        // This condition never holds, so the call just waits 50 ms, which gives a fetch started by
        // mistake time to replace the cached item before the name is checked.
        CatalogTestSupport.waitFor(() -> false, 50);
        assertEquals("fresh: the stored copy, no fetch", "OLD 1", data.getBgItems().get(0).name);

        // 49 hours ago is past the window, so this load fetches ONLINE, and the wait lasts until
        // its first item has replaced "OLD 1".
        Prefs.putLong(context, "PORTRAIT_REQUEST_LASTTIME", System.currentTimeMillis() - 49 * HOUR);
        data.loadPortraitData();
        CatalogTestSupport.waitFor(() -> data.getBgItems().get(0).name.equals("SKY 1"));
        assertEquals("stale: fetched and parsed", 2, data.getBgItems().size());
        // A fetch that succeeds stores the fetched JSON as the new cache and moves the
        // last-request time to about now.
        assertEquals(ONLINE, Prefs.getString(context, "PORTRAIT_REQUEST_ONLINE_KEY", ""));
        assertTrue(Prefs.getLong(context, "PORTRAIT_REQUEST_LASTTIME", 0) > System.currentTimeMillis() - HOUR);
    }

    @Subscribe
    public void onEvent(LinkEvent event) {
        seen.add(event.item.state + (data.isDownloaded(event.item) ? " downloaded" : ""));
    }

    @Test
    public void networkBackgroundCountsAsDownloadedOnlyWhenFinished() throws Exception {
        // Sets the directory that startDownload and isDownloaded work against for these items.
        data.setPortraitDir(new AppDirectory(context, "PortraitData"));
        BgItem item = new BgItem();
        item.url = "AutoBg_Portrait_Res/portrait_bg/res/bg_3.png";
        item.relativePath = "bg_3";
        BgItem missing = new BgItem();
        // The server has no such file, so this download must fail.
        missing.url = "AutoBg_Portrait_Res/portrait_bg/res/none.png";
        missing.relativePath = "none";
        // Registration makes onEvent receive the LinkEvents; the finally block unregisters even
        // when an assertion fails, so the default bus does not keep this test object for later
        // tests.
        EventBus.getDefault().register(this);
        try {
            data.startDownload(context, item);
            CatalogTestSupport.waitFor(() -> item.state == DownloadState.Download_Success);
            // Start and the first progress event come while the file is incomplete, so neither of
            // them carries " downloaded"; only the closing Success does.
            assertEquals("Download_Start", seen.get(0));
            assertEquals("Download_Progress", seen.get(1));
            assertEquals("Download_Success downloaded", seen.get(seen.size() - 1));
            assertTrue(data.isDownloaded(item));

            seen.clear();
            data.startDownload(context, missing);
            CatalogTestSupport.waitFor(() -> missing.state == DownloadState.Download_Failed);
            // A failed download sends no progress event: Start is followed straight by Failed, and
            // the item is not counted as downloaded.
            assertEquals("[Download_Start, Download_Failed]", seen.toString());
            assertFalse(data.isDownloaded(missing));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
