/*
 * Tests the single-photo picker. It lists photos and albums, filters by album, and routes the
 * tapped photo according to how the picker was started. The fake media provider holds three photos
 * in two albums, and the scanner service is bound in-process so the picker can load them. `open`
 * waits for the "files" grid to fill. `pickFirst` taps the newest photo and waits for it to land
 * in SharedBitmap. The last case checks that a screen ad loaded when the picker opened is shown
 * only on return from the editor, and only under one lock setting.
 */
package com.zaltevan.activity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestMediaProvider.waitFor;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.google.android.gms.ads.MobileAds;
import com.lorsatec.photoselector.MediaStoreScannerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TestMediaProvider;
import unnamed.PhotoItem;
import unnamed.ResidLockManager;
import unnamed.ScreenAdListener;
import unnamed.ScreenAdManager;
import unnamed.SharedBitmap;

@RunWith(RobolectricTestRunner.class)
public class SinglePhotoSelectorActivityTest {
    /**
     * URIs of the photos the assertions look for: the only Screenshots photo and the last one
     * added.
     */
    private Uri green;
    private Uri blue;
    /**
     * A plain activity that launches the picker, so its started intent can be replayed into a real
     * picker.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        TestMediaProvider.install();
        // Red and blue are in album 1 "Camera" and green is in album 2 "Screenshots". Blue is
        // added last, so it is the photo `pickFirst` expects.
        TestMediaProvider.addPhoto(1, "Camera", Color.RED, 40, 30);
        green = TestMediaProvider.addPhoto(2, "Screenshots", Color.GREEN, 40, 30);
        blue = TestMediaProvider.addPhoto(1, "Camera", Color.BLUE, 40, 30);
        MediaStoreScannerService service = Robolectric.setupService(MediaStoreScannerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaStoreScannerService.class), service.onBind(null));
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared so `pickFirst`'s wait only ends once a newly picked photo is loaded.
        SharedBitmap.bitmap = null;
    }

    @After
    public void tearDown() {
        // Resets the static ad fill switch and manager singleton so later tests start with no ad
        // state.
        MobileAds.fillForTest = false;
        ScreenAdManager.instance = null;
    }

    /**
     * The picker's "files" and "collection" fragments both have a RecyclerView as their root view.
     */
    private static RecyclerView list(SinglePhotoSelectorActivity activity, String tag) {
        return (RecyclerView) activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private SinglePhotoSelectorActivity open(Intent intent) throws Exception {
        final SinglePhotoSelectorActivity activity = Robolectric.buildActivity(SinglePhotoSelectorActivity.class, intent).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("files") != null
                && list(activity, "files").getChildCount() > 0);
        return activity;
    }

    /** Taps the first (newest) photo of the grid and waits until it is loaded. */
    private SinglePhotoSelectorActivity pickFirst(Intent intent) throws Exception {
        SinglePhotoSelectorActivity activity = open(intent);
        list(activity, "files").getChildAt(0).performClick();
        waitFor(() -> SharedBitmap.bitmap != null);
        assertEquals(Color.BLUE, SharedBitmap.bitmap.getPixel(0, 0));
        return activity;
    }

    @Test
    public void listsAlbumsAndSwitchesToTheChosenAlbumsPhotos() throws Exception {
        final SinglePhotoSelectorActivity activity = open(new Intent());
        assertEquals(3, list(activity, "files").getAdapter().getItemCount());

        // Tapping the title opens the album list. It waits for the album fragment and its three
        // rows: "All photos", Camera, Screenshots.
        activity.findViewById(R.id.picker_title).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("collection") != null
                && list(activity, "collection").getChildCount() == 3);
        RecyclerView albums = list(activity, "collection");
        assertEquals("All photos (3)", ((TextView) albums.getChildAt(0)).getText().toString());
        assertEquals("Camera (2)", ((TextView) albums.getChildAt(1)).getText().toString());
        // The third row is Screenshots. After the tap the grid is shown again, holding only the
        // green photo.
        albums.getChildAt(2).performClick();

        waitFor(() -> list(activity, "files").isShown() && list(activity, "files").getChildCount() == 1);
        assertEquals(green, ((PhotoItem) list(activity, "files").getChildAt(0).getTag()).getUri());
        assertTrue(((TextView) activity.findViewById(R.id.picker_title)).getText().toString().startsWith("Screenshots"));
    }

    @Test
    public void anAlbumChosenAfterTheScannerDisconnectsStillShowsItsPhotos() throws Exception {
        final SinglePhotoSelectorActivity activity = open(new Intent());
        // Simulates the scanner service disconnecting before an album is chosen. Filtering by
        // album must still yield the green photo.
        activity.scannerConnection.onServiceDisconnected(null);
        activity.findViewById(R.id.picker_title).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("collection") != null
                && list(activity, "collection").getChildCount() == 3);
        list(activity, "collection").getChildAt(2).performClick();

        waitFor(() -> list(activity, "files").isShown() && list(activity, "files").getChildCount() == 1);
        assertEquals(green, ((PhotoItem) list(activity, "files").getChildAt(0).getTag()).getUri());
    }

    @Test
    public void tappedPhotoArrivesInTheTargetScreen() throws Exception {
        // `startPick` starts the picker with the target screen, and the host's started intent is
        // replayed to open it.
        SinglePhotoSelectorActivity.startPick(host, CollageComposeSingleActivity.class);
        SinglePhotoSelectorActivity activity = pickFirst(shadowOf(host).getNextStartedActivity());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollageComposeSingleActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void requestCodesOpenComposeScreensOrReturnThePhoto() throws Exception {
        // Request code 1212 leads to CollageComposeSingleActivity and 1213 to
        // CollageComposeSingleNewActitivy. Code 7 instead finishes with RESULT_OK and the blue
        // photo's URI as data.
        SinglePhotoSelectorActivity.startPickForResult(host, 1212);
        SinglePhotoSelectorActivity activity = pickFirst(shadowOf(host).getNextStartedActivity());
        assertEquals(CollageComposeSingleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Reset between rounds so each pick waits for its own load.
        SharedBitmap.bitmap = null;
        SinglePhotoSelectorActivity.startPickForResult(host, 1213);
        activity = pickFirst(shadowOf(host).getNextStartedActivity());
        assertEquals(CollageComposeSingleNewActitivy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SharedBitmap.bitmap = null;
        SinglePhotoSelectorActivity.startPickForResult(host, 7);
        activity = pickFirst(shadowOf(host).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(blue, shadowOf(activity).getResultIntent().getData());
    }

    @Test
    public void theScreenAdLoadedWhenThePickerOpensShowsOnReturnFromTheEditorExceptToAPaidUser() throws Exception {
        // Makes ad loads succeed. The counter is an array so the anonymous listener can increment
        // it.
        MobileAds.fillForTest = true;
        int[] opened = {0};
        ScreenAdManager.getInstance().callback = new ScreenAdListener() {
            public void onAdLoaded() {}
            public void onAllFailed() {}
            public void onAdOpened() { opened[0]++; }
            public void onAdClosed() {}
            public void onAdClicked() {}
        };
        SinglePhotoSelectorActivity.startPick(host, CollageComposeSingleActivity.class);
        SinglePhotoSelectorActivity activity = pickFirst(shadowOf(host).getNextStartedActivity());
        Intent editor = shadowOf(activity).getNextStartedActivity();
        // Opening the editor does not show the ad.
        assertEquals(0, opened[0]);

        // With all items locked, a result from the editor shows no ad. With them unlocked, the
        // same result shows exactly one.
        ResidLockManager.setAllLocked(activity, true);
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, null);
        assertEquals(0, opened[0]);
        ResidLockManager.setAllLocked(activity, false);
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, null);
        assertEquals(1, opened[0]);
    }
}
