/*
 * Robolectric tests for the main background editor. Set-up resets the static AutoBgConstant state,
 * hands in a 30x20 photo through SharedBitmap, builds the activity and waits until the container
 * view holds a mask, so every test starts after segmentation. Tests pick effects through
 * EffectListAdapter.selectPosition and read back the container's lastFilterConfig,
 * lastSurroundConfig and maskInfo. They also cover the crop round trip, locking and unlocking
 * through ads and purchases, saving through MediaStore, downloading ribbon art from a local
 * StaticFileServer, and the order of overlapping renders through a shadowed CGENativeLibrary.
 * waitFor pumps the main looper between polls, and idle advances looper time for animations and
 * delayed posts.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.pelbezo.kunicam.view.autobg.AutoBgMaskPeopleContainerView;
import com.unity3d.ads.UnityAds;
import com.pelbezo.kunicam.view.linkview.LinkContainerListView;
import com.zaltevan.activity.activity.ImageCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.wysaid.nativePort.CGENativeLibrary;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import resourceserver.StaticFileServer;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;
import unnamed.AutoBgConstant;
import unnamed.BottomBarAdapter;
import unnamed.BillingHelper;
import unnamed.CircleSurroundImageInfo;
import unnamed.DownloadState;
import unnamed.EffectItem;
import unnamed.EffectListAdapter;
import unnamed.FilterCatalog;
import unnamed.ItemSource;
import unnamed.LockType;
import unnamed.MaskBmpInfo;
import unnamed.PortraitData;
import unnamed.ResourceConfig;
import unnamed.SharedBitmap;
import unnamed.TestMediaProvider;

@RunWith(RobolectricTestRunner.class)
public class ImageHandleActivityTest {
    private ImageHandleActivity activity;
    /**
     * The view that holds the mask and the rendered result; most assertions read its fields.
     */
    private AutoBgMaskPeopleContainerView container;

    /**
     * Holds the files served or loaded by the ribbon tests and is deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        // Static state outlives a test within the same JVM, so it is replaced here and cleared
        // again in tearDown.
        AutoBgConstant.maskBmpInfo = new MaskBmpInfo();
        AutoBgConstant.clearAll();
        SharedBitmap.bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(ImageHandleActivity.class).setup().get();
        container = activity.findViewById(R.id.autobgContainerView);
        // Segmentation runs off the main thread; tests must not start before the mask exists.
        waitFor(() -> container.maskInfo != null && container.maskInfo.maskBitmap != null);
        // Extra looper time for the layout and entry animations that follow the mask.
        idle(Duration.ofMillis(400));
    }

    @After
    public void tearDown() {
        AutoBgConstant.clearAll();
    }

    @Test
    public void photoArrivesWithItsMask() {
        MaskBmpInfo info = AutoBgConstant.maskBmpInfo;
        assertSame(info, container.maskInfo);
        assertEquals(30, info.maskBitmap.getWidth());
        assertEquals(20, info.maskBitmap.getHeight());
        // The activity takes the photo and then clears the handoff, so a later screen cannot pick
        // up a stale bitmap.
        assertNull(SharedBitmap.bitmap);
    }

    @Test
    public void itemTapHandsItsRuleToTheEngine() {
        EffectListAdapter bgList = adapter(R.id.bgfilterlistview);
        bgList.selectPosition(2);
        idle(Duration.ofMillis(400));
        // Only the prefix is checked, because the rule may have further parts after the blur.
        waitFor(() -> container.lastFilterConfig.startsWith("@adjust gaussianblur 17.0"));
    }

    @Test
    public void backgroundEffectGoesAroundTheDiscTheSegmenterFinds() {
        int[] disc = new int[30 * 20];
        for (int i = 0; i < disc.length; i++) {
            // Offsets from the centre (15, 10); a squared distance under 36 gives a disc of radius
            // 6, so (15, 10) is inside and (2, 2), at 169 + 64 = 233, is outside.
            int dx = i % 30 - 15, dy = i / 30 - 10;
            disc[i] = dx * dx + dy * dy < 36 ? Color.RED : Color.BLUE;
        }
        SharedBitmap.bitmap = Bitmap.createBitmap(disc, 30, 20, Bitmap.Config.ARGB_8888);
        // Rebuilt so that the activity segments the disc photo instead of the blank one from
        // set-up.
        activity = Robolectric.buildActivity(ImageHandleActivity.class).setup().get();
        container = activity.findViewById(R.id.autobgContainerView);
        waitFor(() -> container.maskInfo.maskBitmap != null);
        adapter(R.id.bgfilterlistview).selectPosition(2);
        idle(Duration.ofMillis(400));
        waitFor(() -> container.lastFilterConfig.startsWith("@adjust gaussianblur 17.0"));

        // The surround layer drawn over the subject must not carry the background blur.
        assertFalse("the disc's layer has no background effect", container.lastSurroundConfig.contains("gaussianblur"));
        // In the mask, alpha 0 marks the kept subject and 255 marks the area that gets the effect.
        assertEquals("the disc is kept from the photo", 0, Color.alpha(container.maskInfo.maskBitmap.getPixel(15, 10)));
        assertEquals("the area around it is masked off", 255, Color.alpha(container.maskInfo.maskBitmap.getPixel(2, 2)));
    }

    @Test
    public void noneHandsAnEmptyRule() {
        // Position 0 is the empty choice, which must clear the rule rather than keep the last one.
        adapter(R.id.bgfilterlistview).selectPosition(0);
        idle(Duration.ofMillis(400));
        waitFor(() -> container.lastFilterConfig.isEmpty());
    }

    @Test
    public void adjustModeKeepsThePhotoAndDoneTakesThePanelAway() {
        // Height before any panel is open, compared again after Done.
        int height = container.getHeight();
        ((BottomBarAdapter) ((RecyclerView) activity.findViewById(R.id.bottombtnbarview)).getAdapter()).selectItem(8); // Adjust
        // The first adjust type opens the adjust panel, which shrinks the container while it is
        // shown.
        idle(Duration.ofMillis(400));
        ((RecyclerView) activity.findViewById(R.id.adjusttypelistview)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(Duration.ofMillis(400));
        View panel = activity.findViewById(R.id.normalAdjustView);
        assertTrue(container.getHeight() > 0 && panel.getGlobalVisibleRect(new Rect()));

        activity.findViewById(R.id.filterconpletebutton).performClick();
        idle(Duration.ofMillis(400));

        // Done must give the container its full height back and hide the panel.
        assertEquals(height, container.getHeight());
        assertFalse(panel.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void cropComesBackWithTheCroppedPhotoMaskedAgain() {
        activity.findViewById(R.id.cropbutton).performClick();
        // Crop is started for a result, so the editor learns when it ends.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
        Bitmap cropped = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // The cropped photo comes back through the same static handoff and must be in place before
        // the result is delivered.
        SharedBitmap.bitmap = cropped;

        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        // Polls until the cropped bitmap is the source and a new mask has been made for it.
        waitFor(() -> container.maskInfo.sourceBitmap == cropped && container.maskInfo.maskBitmap != null);
        idle(Duration.ofMillis(400));

        assertEquals(10, container.maskInfo.maskBitmap.getWidth());
        // The seek bar stays hidden, showing that the effect was reapplied without running the
        // normal selection toggle.
        assertEquals("the background effect is applied again, its seek bar not toggled",
                View.GONE, activity.findViewById(R.id.lookupfilterSeekBar).getVisibility());
    }

    @Test
    public void lockedItemKeepsTheResultFromBeingSaved() {
        // Lookup item 2 is made ad-locked only for the tap; its lock type is restored afterwards.
        selectLockedLookup(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.savelockview).getVisibility());

        activity.findViewById(R.id.savebutton).performClick();

        // A locked effect in use blocks the save with a toast and starts no new screen.
        assertEquals(activity.getString(R.string.please_unlock_all), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theSaveLockFollowsTheEffectInUseUntilARewardedAdUnlocksIt() {
        EffectListAdapter effects = adapter(R.id.bgfilterlistview);
        // Position 10 is a locked background effect; choosing it shows both the save lock and the
        // purchase panel.
        effects.selectPosition(10);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.savelockview).getVisibility());
        AppPurchaseView panel = activity.findViewById(R.id.apppurchaseview);
        assertEquals(View.VISIBLE, panel.getVisibility());
        effects.selectPosition(2);
        // The save lock follows the current effect, so a free choice clears it.
        assertEquals("a free effect replaces the locked one", View.GONE, activity.findViewById(R.id.savelockview).getVisibility());
        idle(Duration.ofMillis(400));

        effects.selectPosition(10);
        // UnityAds test hooks: mark the placement ready before the tap, then report a completed
        // view.
        UnityAds.readyForTest.add("rewardedVideo");
        panel.watchVideoButton.performClick();
        idle(Duration.ofMillis(200));
        UnityAds.finishForTest("rewardedVideo", UnityAds.FinishState.COMPLETED);
        assertEquals(View.GONE, activity.findViewById(R.id.savelockview).getVisibility());
        idle(Duration.ofMillis(400));
        RecyclerView list = activity.findViewById(R.id.bgfilterlistview);
        // The reward also clears the lock icon on that row of the list.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.lockView).getVisibility());

        activity.findViewById(R.id.savebutton).performClick();
        // With the lock gone, Save goes on to start the next screen.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void aPurchaseFromThePanelLiftsTheSaveLock() {
        // Simulated purchase; reset in finally so that later tests do not see everything unlocked.
        BillingHelper.setTestPurchase("alllock");
        try {
            adapter(R.id.bgfilterlistview).selectPosition(10);
            ((AppPurchaseView) activity.findViewById(R.id.apppurchaseview)).unlockAllButton.performClick();
        } finally {
            BillingHelper.setTestPurchase(null);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.savelockview).getVisibility());
    }

    @Test
    public void saveReachesTheShareScreenWithTheSavedFile() throws Exception {
        activity.findViewById(R.id.savebutton).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), intent.getComponent().getClassName());
        // The share screen gets the saved image's URI as a string extra; reading a byte back shows
        // the file was written.
        Uri uri = Uri.parse(intent.getStringExtra("PhotoShareActivity_ToShareImageUri"));
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertNotNull(in);
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void aFailedSaveSaysSoAndStaysInTheEditor() {
        TestMediaProvider.install();
        // A directory at the path of the first saved file makes the write fail and forces the
        // error toast.
        assertTrue("a folder where the saved picture's file goes", TestMediaProvider.file(1).mkdirs());
        activity.findViewById(R.id.savebutton).performClick();
        waitFor(() -> activity.getString(org.wysaid.library.R.string.save_failed_new).equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void networkRibbonFailsWithTheServerDownThenDownloadsAndDrawsItsArt() throws Exception {
        File root = folder.getRoot();
        // The icon is served loose, while the art is served as a zip with back and front images.
        new File(root, "AutoBg_Resource/stars_2").mkdirs();
        Files.write(new File(root, "AutoBg_Resource/stars_2/icon.png").toPath(), png(Color.GREEN, Color.GREEN));
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(root, "AutoBg_Resource/stars_2.zip")))) {
            zip.putNextEntry(new ZipEntry("back.png"));
            zip.write(png(Color.BLUE, Color.BLUE));
            zip.putNextEntry(new ZipEntry("front.png"));
            // The front is red on the left and clear on the right, so the drawing shows the
            // front's red on the left and the back's blue through the clear half.
            zip.write(png(Color.RED, Color.TRANSPARENT));
        }
        // Port 0 takes a free port; the server is stopped right after its URL is recorded, so the
        // first download points at a dead address and fails.
        StaticFileServer server = StaticFileServer.start(root, 0);
        ResourceConfig.getInstance().baseUrl = server.baseUrl();
        server.stop();
        // The splash's catalogue steps, then the Spiral tab; row 2 is STARS 2 of the bundled circlebmp.json.
        FilterCatalog.FilterFactory.refreshRibbonData();
        // Loads the ribbon data that the Spiral tab lists.
        PortraitData.INSTANCE.loadPortraitData();
        ((RecyclerView) activity.findViewById(R.id.bottombtnbarview)).findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(Duration.ofMillis(400));
        // The ribbons are in the secondary list of the linked container.
        RecyclerView ribbons = ((LinkContainerListView) activity.findViewById(R.id.ribbonlistviewContainer)).secondaryRecyclerView;
        EffectItem stars2 = ((EffectListAdapter) ribbons.getAdapter()).items.get(2);
        // The row is looked up again on each call, because the list may rebind its view holders
        // between clicks.
        Supplier<View> row = () -> ribbons.findViewHolderForAdapterPosition(2).itemView;
        Supplier<Bitmap> icon = () -> ((BitmapDrawable) ((ImageView) row.get().findViewById(org.wysaid.library.R.id.imageview)).getDrawable()).getBitmap();

        row.get().performClick();
        // First click: the download fails, and the row must not be left showing its progress
        // spinner.
        waitFor(() -> stars2.state == DownloadState.Download_Failed);
        assertEquals("not spinning", View.GONE, row.get().findViewById(R.id.downloadprogressbar).getVisibility());

        // A new server may take another port, so the base URL is set again.
        server = StaticFileServer.start(root, 0);
        ResourceConfig.getInstance().baseUrl = server.baseUrl();
        try {
            row.get().performClick();
            // Waits for both the finished download and the loaded icon, since they complete
            // separately.
            waitFor(() -> stars2.state == DownloadState.Download_Success && icon.get() != null);
        } finally {
            server.stop();
        }
        assertEquals("the served icon", Color.GREEN, icon.get().getPixel(0, 0));

        // Third click: the ribbon is now downloaded and gets applied to the container.
        row.get().performClick();
        idle(Duration.ofMillis(400));
        Bitmap drawn = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(drawn));
        assertEquals("the front art's red half", Color.RED, drawn.getPixel(0, drawn.getHeight() / 2));
        assertEquals("the back art through the front's clear half", Color.BLUE, drawn.getPixel(drawn.getWidth() - 1, drawn.getHeight() / 2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWholeViewRibbonKeepsItsShapeAndOutlivesTheMaskBeingCleared() throws Exception {
        // A 16x8 (2:1) image, red on its left half and blue on its right.
        int[] pixels = new int[16 * 8];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % 16 < 8 ? Color.RED : Color.BLUE;
        }
        File art = folder.newFile("back.png");
        try (FileOutputStream out = new FileOutputStream(art)) {
            Bitmap.createBitmap(pixels, 16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A background ribbon from a network item that points straight at the local file.
        CircleSurroundImageInfo ribbon = new CircleSurroundImageInfo();
        ribbon.isBg = true;
        ribbon.source = ItemSource.NETWORK;
        ribbon.backPath = art.getPath();
        container.setCircleSurroundInfo(ribbon);
        int w = container.getWidth(), h = container.getHeight();
        // When the view is narrower than twice its height, fitting the art to the width leaves
        // clear space above and below.
        assertTrue("the view is narrower than the 2:1 art", w < 2 * h);

        for (int pass = 0; pass < 2; pass++) {
            Bitmap drawn = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            container.draw(new Canvas(drawn));
            assertEquals("the art spans the width", Color.RED, drawn.getPixel(1, h / 2));
            assertEquals(Color.BLUE, drawn.getPixel(w - 2, h / 2));
            // The art is w/2 high and centred, spanning h/2 - w/4 to h/2 + w/4; for w = 400, h =
            // 600 that is y 200 to 400, so y 203 is red and y 197 is clear.
            assertEquals("half as high as wide", Color.RED, drawn.getPixel(1, h / 2 - w / 4 + 3));
            assertEquals(0, Color.alpha(drawn.getPixel(1, h / 2 - w / 4 - 3)));
            // The second pass draws again after the mask is cleared, and the ribbon must look
            // exactly the same.
            container.setMaskBmpInfo(null);
        }
    }

    @Test
    @Config(shadows = ImageHandleActivityTest.HeldRule.class, instrumentedPackages = "org.wysaid.nativePort")
    public void quickFilterChangesLeaveTheNewestRenderShown() throws Exception {
        HeldRule.rendered.clear();
        // A closed gate: the "@held" render blocks until the test opens it.
        HeldRule.gate = new CountDownLatch(1);
        container.applyFilters("@held", "", false);
        // Two renders are requested in order; the newer one is free to finish first.
        container.applyFilters("@newest", "", false);
        // Gives "@newest" time to finish while "@held" is still blocked.
        Thread.sleep(300);
        // Releases the older render; its late result must not replace the newer one on screen.
        HeldRule.gate.countDown();
        waitFor(() -> HeldRule.rendered.containsKey("@newest") && container.filteredBitmap == HeldRule.rendered.get("@newest"));
        // Gives any late update from "@held" time to land before the final check.
        Thread.sleep(200);

        assertSame(HeldRule.rendered.get("@newest"), container.filteredBitmap);
        assertEquals("@newest", container.lastFilterConfig);
    }

    /** The engine stand-in, holding the rule "@held" until the gate opens. */
    @Implements(CGENativeLibrary.class)
    public static class HeldRule {
        /**
         * Starts with a count of 0 (already open), so the shadow blocks nothing unless a test sets
         * a closed gate.
         */
        static CountDownLatch gate = new CountDownLatch(0);
        /**
         * Renders run on worker threads, so the map must take concurrent writes.
         */
        static final Map<String, Bitmap> rendered = new ConcurrentHashMap<>();

        @Implementation
        public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
            try {
                if (config.equals("@held")) {
                    // The wait is bounded at five seconds; after that the render goes ahead
                    // anyway.
                    gate.await(5, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // A fresh copy per call gives every render its own bitmap, so assertSame can tell
            // which one is shown.
            Bitmap out = bmp.copy(Bitmap.Config.ARGB_8888, true);
            rendered.put(config, out);
            return out;
        }
    }

    /** An 8x8 PNG, its left half `left` and its right half `right`. */
    private static byte[] png(int left, int right) {
        int[] pixels = new int[64];
        for (int i = 0; i < 64; i++) {
            // i % 8 is the column of the 8x8 image, so columns 0 to 3 get left and 4 to 7 get
            // right.
            pixels[i] = i % 8 < 4 ? left : right;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(pixels, 8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private EffectListAdapter adapter(int listId) {
        return (EffectListAdapter) ((RecyclerView) activity.findViewById(listId)).getAdapter();
    }

    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Five-second deadline; the looper is idled before each check, so a condition that is met
        // after one idle returns without sleeping.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps lookup item {@code position} while it is locked by a rewarded ad. */
    private void selectLockedLookup(int position) {
        EffectListAdapter lookups = adapter(R.id.lookupfilterlistview);
        EffectItem item = lookups.items.get(position);
        LockType lock = item.lockType;
        // Forces the ad lock only for this tap and restores the item's own lock in finally, even
        // if the selection throws.
        item.lockType = LockType.LOCK_WATCHADVIDEO;
        try {
            lookups.selectPosition(position);
        } finally {
            item.lockType = lock;
        }
    }
}
