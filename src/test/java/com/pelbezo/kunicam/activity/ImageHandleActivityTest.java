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
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.pelbezo.kunicam.view.autobg.AutoBgMaskPeopleContainerView;
import com.unity3d.ads.UnityAds;
import com.zaltevan.activity.activity.ImageCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;
import unnamed.AutoBgConstant;
import unnamed.BottomBarAdapter;
import unnamed.BillingHelper;
import unnamed.EffectItem;
import unnamed.EffectListAdapter;
import unnamed.LockType;
import unnamed.MaskBmpInfo;
import unnamed.SharedBitmap;

@RunWith(RobolectricTestRunner.class)
public class ImageHandleActivityTest {
    private ImageHandleActivity activity;
    private AutoBgMaskPeopleContainerView container;

    @Before
    public void setUp() {
        AutoBgConstant.maskBmpInfo = new MaskBmpInfo();
        AutoBgConstant.clearAll();
        SharedBitmap.bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(ImageHandleActivity.class).setup().get();
        container = activity.findViewById(R.id.autobgContainerView);
        waitFor(() -> container.maskInfo != null && container.maskInfo.maskBitmap != null);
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
        assertNull(SharedBitmap.bitmap);
    }

    @Test
    public void itemTapHandsItsRuleToTheEngine() {
        EffectListAdapter bgList = adapter(R.id.bgfilterlistview);
        bgList.selectPosition(2);
        idle(Duration.ofMillis(400));
        waitFor(() -> container.lastFilterConfig.startsWith("@adjust gaussianblur 17.0"));
    }

    @Test
    public void backgroundEffectGoesAroundTheDiscTheSegmenterFinds() {
        int[] disc = new int[30 * 20];
        for (int i = 0; i < disc.length; i++) {
            int dx = i % 30 - 15, dy = i / 30 - 10;
            disc[i] = dx * dx + dy * dy < 36 ? Color.RED : Color.BLUE;
        }
        SharedBitmap.bitmap = Bitmap.createBitmap(disc, 30, 20, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(ImageHandleActivity.class).setup().get();
        container = activity.findViewById(R.id.autobgContainerView);
        waitFor(() -> container.maskInfo.maskBitmap != null);
        adapter(R.id.bgfilterlistview).selectPosition(2);
        idle(Duration.ofMillis(400));
        waitFor(() -> container.lastFilterConfig.startsWith("@adjust gaussianblur 17.0"));

        assertFalse("the disc's layer has no background effect", container.lastSurroundConfig.contains("gaussianblur"));
        assertEquals("the disc is kept from the photo", 0, Color.alpha(container.maskInfo.maskBitmap.getPixel(15, 10)));
        assertEquals("the area around it is masked off", 255, Color.alpha(container.maskInfo.maskBitmap.getPixel(2, 2)));
    }

    @Test
    public void noneHandsAnEmptyRule() {
        adapter(R.id.bgfilterlistview).selectPosition(0);
        idle(Duration.ofMillis(400));
        waitFor(() -> container.lastFilterConfig.isEmpty());
    }

    @Test
    public void adjustModeKeepsThePhotoAndDoneTakesThePanelAway() {
        int height = container.getHeight();
        ((BottomBarAdapter) ((RecyclerView) activity.findViewById(R.id.bottombtnbarview)).getAdapter()).selectItem(8); // Adjust
        idle(Duration.ofMillis(400));
        ((RecyclerView) activity.findViewById(R.id.adjusttypelistview)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(Duration.ofMillis(400));
        View panel = activity.findViewById(R.id.normalAdjustView);
        assertTrue(container.getHeight() > 0 && panel.getGlobalVisibleRect(new Rect()));

        activity.findViewById(R.id.filterconpletebutton).performClick();
        idle(Duration.ofMillis(400));

        assertEquals(height, container.getHeight());
        assertFalse(panel.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void cropComesBackWithTheCroppedPhotoMaskedAgain() {
        activity.findViewById(R.id.cropbutton).performClick();
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
        Bitmap cropped = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        SharedBitmap.bitmap = cropped;

        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor(() -> container.maskInfo.sourceBitmap == cropped && container.maskInfo.maskBitmap != null);
        idle(Duration.ofMillis(400));

        assertEquals(10, container.maskInfo.maskBitmap.getWidth());
        assertEquals("the background effect is applied again, its seek bar not toggled",
                View.GONE, activity.findViewById(R.id.lookupfilterSeekBar).getVisibility());
    }

    @Test
    public void lockedItemKeepsTheResultFromBeingSaved() {
        selectLockedLookup(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.savelockview).getVisibility());

        activity.findViewById(R.id.savebutton).performClick();

        assertEquals(activity.getString(R.string.please_unlock_all), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theSaveLockFollowsTheEffectInUseUntilARewardedAdUnlocksIt() {
        EffectListAdapter effects = adapter(R.id.bgfilterlistview);
        effects.selectPosition(10);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.savelockview).getVisibility());
        AppPurchaseView panel = activity.findViewById(R.id.apppurchaseview);
        assertEquals(View.VISIBLE, panel.getVisibility());
        effects.selectPosition(2);
        assertEquals("a free effect replaces the locked one", View.GONE, activity.findViewById(R.id.savelockview).getVisibility());
        idle(Duration.ofMillis(400));

        effects.selectPosition(10);
        UnityAds.readyForTest.add("rewardedVideo");
        panel.watchVideoButton.performClick();
        idle(Duration.ofMillis(200));
        UnityAds.finishForTest("rewardedVideo", UnityAds.FinishState.COMPLETED);
        assertEquals(View.GONE, activity.findViewById(R.id.savelockview).getVisibility());
        idle(Duration.ofMillis(400));
        RecyclerView list = activity.findViewById(R.id.bgfilterlistview);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.lockView).getVisibility());

        activity.findViewById(R.id.savebutton).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void aPurchaseFromThePanelLiftsTheSaveLock() {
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
        Uri uri = Uri.parse(intent.getStringExtra("PhotoShareActivity_ToShareImageUri"));
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertNotNull(in);
            assertTrue(in.read() >= 0);
        }
    }

    private EffectListAdapter adapter(int listId) {
        return (EffectListAdapter) ((RecyclerView) activity.findViewById(listId)).getAdapter();
    }

    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private static void waitFor(BooleanSupplier condition) {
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
        item.lockType = LockType.LOCK_WATCHADVIDEO;
        try {
            lookups.selectPosition(position);
        } finally {
            item.lockType = lock;
        }
    }
}
