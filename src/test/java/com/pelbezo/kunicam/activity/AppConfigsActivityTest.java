/*
 * Clicks each row of the settings screen in turn and checks the intent it starts, read from the
 * shadow, which records starts instead of performing them. Every click adds one intent to the same
 * queue and each check pops it right away, so the order of clicks and checks must match. The close
 * button comes last because it finishes the screen.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppConfigsActivityTest {

    @Test
    public void everySettingsRowDoesItsJob() {
        AppConfigsActivity activity = Robolectric.buildActivity(AppConfigsActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("Current version: 1.0", ((TextView) activity.findViewById(R.id.currentversion)).getText().toString());

        activity.findViewById(R.id.tellfriends).performClick();
        // tellfriends starts a chooser, so the share intent is the chooser's EXTRA_INTENT, not the
        // started intent itself.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The expected text ends with the store's web link, built from the package name the same
        // way as UrlOpener's fallback.
        assertEquals("Download Auto Blur Background for free in Google play ：https://play.google.com/store/apps/details?id="
                + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.ratefivestarr).performClick();
        // Robolectric does not throw ActivityNotFoundException here, so UrlOpener.openRatePage
        // sends the market link and never reaches its web fallback.
        assertEquals("market://details?id=" + activity.getPackageName(), shadow.getNextStartedActivity().getDataString());

        activity.findViewById(R.id.privacy_policy).performClick();
        assertEquals("https://privacy-policy.example/", shadow.getNextStartedActivity().getDataString());

        activity.findViewById(R.id.closenotificationbutton).performClick();
        Intent notifications = shadow.getNextStartedActivity();
        // The notification settings intent names this app through EXTRA_APP_PACKAGE rather than
        // through a uri.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        assertEquals(activity.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        activity.findViewById(R.id.openpermissionbutton).performClick();
        Intent permissions = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, permissions.getAction());
        // The app details screen is addressed by a package: uri built from the package name.
        assertEquals("package:" + activity.getPackageName(), permissions.getDataString());

        activity.findViewById(R.id.closebutton).performClick();
        // closebutton starts nothing; it only finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
