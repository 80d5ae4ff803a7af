package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import galdevio.camera.com.adslib.nativead.AdmobNativeAdView;
import galdevio.camera.com.adslib.nativead.NativeAdLocalBaseView;

@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {

    static class Events implements NativeAdListener {
        NativeAdLocalBaseView loaded;
        int failed;
        public void onViewAdLoaded(NativeAdLocalBaseView adView) { loaded = adView; }
        public void onViewAdClosed(NativeAdLocalBaseView adView) { }
        public void onViewAdClicked(NativeAdLocalBaseView adView) { }
        public void onViewAdFailedToLoad(String error, NativeAdLocalBaseView adView) { failed++; }
    }

    @After
    public void tearDown() {
        MobileAds.fillForTest = false;
        NativeAdManager.instance = null;
    }

    @Test
    public void aFilledNativeAdReachesTheListenerAndTheContainer() {
        Events events = new Events();
        NativeAdManager manager = NativeAdManager.getInstance();
        manager.setListener(events);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());

        manager.loadAd(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("admob and mopub said no fill", 1, events.failed);
        manager.showAd(container);
        assertEquals(0, container.getChildCount());

        MobileAds.fillForTest = true;
        manager.loadAd(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.loaded instanceof AdmobNativeAdView);
        assertTrue(((AdmobNativeAdView) events.loaded).hasNativeAd());
        manager.showAd(container);
        assertSame(events.loaded, ((ViewGroup) container.getChildAt(0)).getChildAt(0));
    }
}
