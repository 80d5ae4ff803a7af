/*
 * Tests PhotoShareActivity opened on a picture saved through ShareHelper. openOnSavedPicture saves
 * a 400×400 bitmap from a plain host activity, then calls PhotoShareActivity.launch. It captures
 * the intent that was started and builds the share screen from it, so every test shares one uri
 * and one launch intent. Tests then click share targets found by view tag, or the home, pro and
 * gift-ad buttons, and read the activity's fields directly. tearDown clears the native-ad flag and
 * the NativeAdManager singleton that aLoadedNativeAdShows sets.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.NativeAdManager;
import unnamed.ShareHelper;
import unnamed.TestMediaProvider;

@RunWith(RobolectricTestRunner.class)
public class PhotoShareActivityTest {
    private Uri uri;
    private Intent launch;
    private PhotoShareActivity activity;

    /** Saves a picture as the editors do and opens the share screen on the uri they hand on. */
    @Before
    public void openOnSavedPicture() {
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        uri = save(editor, Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        // launch only starts the activity from the host. The intent is read back from the host's
        // shadow and kept in a field, so aLoadedNativeAdShows can build a second share screen from
        // it.
        PhotoShareActivity.launch(editor, uri);
        launch = shadowOf(editor).getNextStartedActivity();
        activity = Robolectric.buildActivity(PhotoShareActivity.class, launch).setup().get();
    }

    /** Saves through ShareHelper as the editors do and returns the uri it hands on. */
    private static Uri save(Activity activity, Bitmap bitmap) {
        TestMediaProvider.install();
        // saved[0] is read as soon as saveBitmap returns, so this relies on onSaved having run by
        // then; otherwise save returns null. The one-element array lets the anonymous listener
        // write a result that the enclosing method can read, and the assertTrue inside it fails
        // the test on an unsuccessful save.
        final Uri[] saved = new Uri[1];
        ShareHelper.saveBitmap(activity, bitmap, false, null, new ShareHelper.OnSaveListener() {
            @Override
            public void onSaved(boolean success, Uri uri) {
                assertTrue(success);
                saved[0] = uri;
            }
        });
        return saved[0];
    }

    @After
    public void tearDown() {
        MobileAds.fillForTest = false;
        NativeAdManager.instance = null;
    }

    @Test
    public void showsTheBlurredPreviewAndItsEntrance() throws Exception {
        assertEquals(uri, activity.imageUri);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo_share_btns).getVisibility());
        // The preview arrives asynchronously, so the loop alternates a real 10 ms sleep with
        // draining the main looper, for up to 200 rounds (about two seconds), until the drawable
        // is set.
        for (int i = 0; i < 200 && activity.sharePreviewStart.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.sharePreviewStart.getDrawable());
        // 2000 ms of looper time lets the entrance finish: after it the cover is gone, and the
        // preview, the scroll view and the pro button are fully shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, activity.coverView.getVisibility());
        assertEquals(1f, activity.sharePreviewStart.getAlpha(), 0f);
        assertEquals("the picture itself is opaque", 255, activity.sharePreviewStart.getImageAlpha());
        assertEquals(1f, activity.shareScrollView.getAlpha(), 0f);
        assertEquals(View.VISIBLE, activity.proButton.getVisibility());
    }

    @Test
    public void aLoadedNativeAdShows() {
        // The ad is first loaded into the NativeAdManager singleton. A fresh share screen built
        // from the same launch intent then picks it up while it is created, which is why its
        // container has one child.
        MobileAds.fillForTest = true;
        NativeAdManager.getInstance().loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        activity = Robolectric.buildActivity(PhotoShareActivity.class, launch).setup().get();
        assertEquals(1, activity.adContainer.getChildCount());
    }

    @Test
    public void moreAndWhatsAppSendTheImage() {
        activity.shareScrollView.findViewWithTag("sync_more").performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Installing a package named com.whatsapp in the shadow package manager turns that button
        // from a toast into an ACTION_SEND intent aimed at that package.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        activity.shareScrollView.findViewWithTag("sync_whatsapp").performClick();
        send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void missingAppsGiveTheirToasts() {
        // With nothing installed, each button shows its own not-installed toast. The null from
        // getNextStartedActivity shows that neither click queued an intent.
        activity.shareScrollView.findViewWithTag("sync_instagram").performClick();
        assertEquals(activity.getString(R.string.shareInstagramNotInstall), ShadowToast.getTextOfLatestToast());
        activity.shareScrollView.findViewWithTag("sync_whatsapp").performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void homeReturnsToMainActivity() {
        activity.homeButton.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pelbezo.kunicam.activity.MainActivity", home.getComponent().getClassName());
        // The flags equal FLAG_ACTIVITY_CLEAR_TOP alone, and the share screen finishes itself
        // after starting MainActivity.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void proButtonOpensTheUnlockAllOffer() {
        // Before the click no view with the purchasebutton id is in the hierarchy; the offer view
        // appears only after the looper runs.
        assertNull(activity.findViewById(R.id.purchasebutton));
        activity.proButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.purchasebutton));
    }

    @Test
    public void backClosesTheGiftAdFirstThenLeaves() {
        // The first back press closes the open gift ad, and onKeyDown returns true to consume it.
        // 500 ms lets the close finish. Only a back press with nothing open finishes the activity.
        activity.adLayoutButton.performClick();
        assertTrue(activity.giftAdController.isShowing());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(activity.giftAdController.isShowing());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
