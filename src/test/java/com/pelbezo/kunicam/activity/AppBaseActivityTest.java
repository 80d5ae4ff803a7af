/*
 * Robolectric checks of AppBaseActivity: the app-open counter in ConfigStore rises only once per
 * process however many screens start, and setting a content view leaves both system bars black.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class AppBaseActivityTest {

    @Test
    public void screensCountOneAppOpenPerProcess() {
        Robolectric.buildActivity(AppBaseActivity.class).setup();
        // Both activities run in the same application, so a count of 1 after both shows that the
        // second did not count again.
        Robolectric.buildActivity(AppBaseActivity.class).setup();
        assertEquals(1L, ConfigStore.getAppOpenCount(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void contentViewGetsBlackSystemBars() {
        AppBaseActivity activity = Robolectric.buildActivity(AppBaseActivity.class).setup().get();
        // Any layout works here; the assertions only need setContentView to have run on the set-up
        // activity.
        activity.setContentView(R.layout.button_animation);
        assertEquals(Color.BLACK, activity.getWindow().getStatusBarColor());
        assertEquals(Color.BLACK, activity.getWindow().getNavigationBarColor());
    }
}
