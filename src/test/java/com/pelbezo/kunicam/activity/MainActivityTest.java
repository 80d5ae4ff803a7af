/*
 * Drives MainActivity under Robolectric: each test builds the screen through start(), clicks a
 * button or presses back, and checks what follows, such as the next started activity, a request
 * code, a dialog, a toast or a view's visibility. Several static flags and singletons outlive a
 * single test: MobileAds.fillForTest, NativeAdManager, LocalConfig and both ScreenAdManager
 * instances. tearDown clears them so that an ad or local config loaded in one test does not appear
 * in the next. Posted and delayed main-looper work, such as permission callbacks and the rating
 * prompt, runs only when a test calls idle() or idleFor().
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.karumi.dexter.DexterActivity;
import com.zaltevan.activity.activity.ComposeCollagePhotoSelectorActivity_Normal;
import com.zaltevan.activity.activity.SinglePhotoSelectorActivity;
import com.zaltevan.activity.activity.store.StoreActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import galdevio.camera.com.adslib.locads.LocalConfig;
import unnamed.AdItem;
import unnamed.ConfigStore;
import unnamed.EditorLauncher;
import unnamed.NativeAdManager;
import unnamed.ResidLockManager;
import unnamed.ScreenAdManager;
import unnamed.ScreenAdManager2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric application. start() uses it for the unlock flag, and the tests use it for
     * the permission grants and denials, which must be set before a screen is built.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        MobileAds.fillForTest = false;
        NativeAdManager.instance = null;
        LocalConfig.localConfig = null;
        ScreenAdManager2.instance = null; // the interstitial the screen starts loading
        ScreenAdManager.instance = null;
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist for
     * findViewById and its buttons accept performClick.
     */
    private MainActivity start() {
        ConfigStore.setAllUnlocked(app); // rated: no prompt over the screen
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs every task already due on the main looper without moving the clock, which is enough for
     * posted results but not for delayed ones; those need idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsUnlockAllAndStoreOpenTheirScreens() {
        MainActivity activity = start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        activity.findViewById(R.id.unlockallbutton).performClick();
        assertEquals("the purchase popup over the screen", 2, content.getChildCount());
        activity.findViewById(R.id.mainsettingbutton).performClick();
        // getNextStartedActivity removes the intent from the queue, so each assertion reads the
        // activity started by the click just before it.
        assertEquals(AppConfigsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.storebutton).performClick();
        ShadowActivity.IntentForResult store = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(StoreActivity.class.getName(), store.intent.getComponent().getClassName());
        assertEquals(1234, store.requestCode);
    }

    @Test
    public void cameraOpensOnceCameraAndStorageAreGranted() {
        // With both permissions granted up front, no DexterActivity is queued first, and the next
        // started activity after idle() is the camera itself.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = start();
        activity.findViewById(R.id.maincambutton).performClick();
        idle();
        assertEquals(ImageCameraActivityNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedCameraShowsTheDeniedDialogAndToast() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = start();
        activity.findViewById(R.id.maincambutton).performClick();
        idle();
        // Dexter asks the system from its own screen; the user refuses there.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        idle();
        // The refused test builds Dexter's screen from the captured intent and answers the
        // permissions it actually requested. The result array has one PERMISSION_DENIED for each
        // of the two, so both camera and storage count as refused.
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Permission Denied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editorButtonsPickAPhotoForTheirEditor() {
        // Only storage is granted here, and each of the three editor buttons still reaches the
        // photo selector.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = start();
        int[] buttons = {R.id.editbutton, R.id.adsbutton2, R.id.normalblurbutton};
        Class<?>[] editors = {ImageHandleActivity.class, PortraitImageActivity.class, AutobgCircleFocusActionActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            idle();
            assertEquals(SinglePhotoSelectorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // getTargetActivity is static and each click overwrites it, so it is checked straight
            // after its own click. For example, at i = 1 adsbutton2 must leave
            // PortraitImageActivity as the target.
            assertEquals(editors[i], SinglePhotoSelectorActivity.getTargetActivity());
        }
    }

    @Test
    public void collageAndStickerOpenTheirFlows() {
        MainActivity activity = start();
        activity.findViewById(R.id.collagebutton).performClick();
        assertEquals(ComposeCollagePhotoSelectorActivity_Normal.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.mainstickerbutton).performClick();
        ShadowActivity.IntentForResult sticker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SinglePhotoSelectorActivity.class.getName(), sticker.intent.getComponent().getClassName());
        assertEquals(1213, sticker.requestCode);
        // Unlike the collage click, the sticker click starts the selector for a result with
        // request code 1213, and it sets EditorLauncher.stickerData.
        assertNotNull(EditorLauncher.stickerData);
    }

    @Test
    public void aLoadedNativeAdFillsItsContainer() {
        // With fillForTest on, the native ad load that the screen starts completes during idle(),
        // and the ad view becomes the container's one child.
        MobileAds.fillForTest = true;
        MainActivity activity = start();
        idle();
        ViewGroup container = activity.findViewById(R.id.nativeadcontainer);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void theRatingPromptFollowsAfterOneAndAHalfSecondsUntilRated() {
        // Built without start(), so the unlock flag is not set and the prompt is scheduled. After
        // 1400 ms there is no dialog yet; 100 ms later, at 1500 ms, it shows. After
        // ShadowAlertDialog.reset() clears that record, a start() screen stays without a dialog
        // through 2000 ms.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        ShadowAlertDialog.reset();
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // The first press only shows the press-again toast. After 2000 ms of looper time that
        // window has closed, so the next press only warns again; the press straight after it
        // finishes the activity.
        MainActivity activity = start();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePromotionCardFillsWhileLockedAndHidesWhenAllIsUnlocked() {
        // Gson fills only name and title of the AdItem. It is assigned on LocalConfig.instance()
        // before start() so the screen finds it while building, and tearDown nulls
        // LocalConfig.localConfig afterwards.
        LocalConfig.instance().localAd = new Gson().fromJson("{\"name\":\"localad\",\"title\":\"Other app\"}", AdItem.class);
        MainActivity locked = start();
        assertEquals("Other app", ((TextView) locked.findViewById(R.id.adstextview)).getText().toString());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.adsbutton).getVisibility());

        // Going by the code, setAllLocked(app, true) is the unlocked case: on the next screen the
        // promotion button, its text and the unlock-all button are all GONE.
        ResidLockManager.setAllLocked(app, true);
        MainActivity unlocked = start();
        assertEquals(View.GONE, unlocked.findViewById(R.id.adsbutton).getVisibility());
        assertEquals(View.GONE, unlocked.findViewById(R.id.adstextview).getVisibility());
        assertEquals(View.GONE, unlocked.findViewById(R.id.unlockallbutton).getVisibility());
    }
}
