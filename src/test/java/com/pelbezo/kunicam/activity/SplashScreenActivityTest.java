/*
 * Checks the splash screen's timing. After setup it runs its service start, then starts
 * MainActivity and finishes. The delay depends on whether everything is unlocked. advance moves
 * the main-looper clock, so each test checks both the moment just before the start and the moment
 * of the start. tearDown clears the ad singletons the splash creates.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import galdevio.camera.com.adslib.locads.LocalConfig;
import unnamed.NativeAdManager;
import unnamed.ResidLockManager;
import unnamed.ScreenAdManager;
import unnamed.ScreenAdManager2;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @After
    public void tearDown() {
        // the ads the splash starts loading
        ScreenAdManager2.instance = null;
        ScreenAdManager.instance = null;
        NativeAdManager.instance = null;
    }

    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void servicesStartAndTheMainScreenFollowsAfterThreeAndAHalfSeconds() {
        // Cleared first, so finding LocalConfig.localConfig set after 3400 ms shows the service
        // start ran during the splash.
        LocalConfig.localConfig = null;
        splashScreenActivity splash = Robolectric.buildActivity(splashScreenActivity.class).setup().get();
        assertNotNull(splash.progressBar);
        // At 3400 ms nothing has been started yet. At 3500 ms, after 100 ms more, MainActivity is
        // started and the splash is finishing.
        advance(3400);
        assertNotNull("initServices ran", LocalConfig.localConfig);
        assertNull(shadowOf(splash).getNextStartedActivity());
        advance(100);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withEverythingUnlockedItFollowsAfterOneSecond() {
        // Going by the code, setAllLocked with true is the unlocked case, and the wait drops to
        // 1000 ms: the screen is not finishing at 900 ms and has started MainActivity at 1000 ms.
        ResidLockManager.setAllLocked(RuntimeEnvironment.getApplication(), true);
        splashScreenActivity splash = Robolectric.buildActivity(splashScreenActivity.class).setup().get();
        advance(900);
        assertFalse(splash.isFinishing());
        advance(100);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
