/*
 * Robolectric tests for the circle-focus blur editor. Set-up fills the shared photo with one-pixel
 * black and white stripes, so a pixel is either pure black or white (sharp) or near mid-grey
 * (blurred). It then opens the activity and polls until the background blur has placed a focus.
 * Each test drives the UI with buttons, touches or the seek bar, captures the rendered output
 * through captureBitmap, and checks chosen pixels with sharp and blurred. waitFor and capture
 * connect the worker threads to the paused main looper.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import gpuimage.circlefocus.FocusImageView;
import unnamed.SharedBitmap;
import unnamed.TestMediaProvider;

@RunWith(RobolectricTestRunner.class)
public class AutobgCircleFocusActionActivityTest {
    /**
     * Rebuilt before every test by openWithStripes, so no state carries over between tests.
     */
    private AutobgCircleFocusActionActivity activity;

    @Before
    public void openWithStripes() throws Exception {
        // 1px black and white stripes: a sharp pixel is black or white, a blurred one grey
        int[] px = new int[300 * 300];
        for (int i = 0; i < px.length; i++) {
            // Since 300 is even, the parity of i equals the parity of the column, so the picture
            // is vertical stripes and neighbours in a row always differ: a blur across them
            // averages near 128.
            px[i] = i % 2 == 0 ? 0xff000000 : 0xffffffff;
        }
        // The activity reads this static handoff while it is being created, so it has to be set
        // before buildActivity.
        SharedBitmap.bitmap = Bitmap.createBitmap(px, 300, 300, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(AutobgCircleFocusActionActivity.class).setup().get();
        // the first blur runs on its own thread and then sets the focus in the middle
        waitFor(() -> activity.circleFocusParams.blurWeight(0, 0, 1) > 0);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten-second deadline; the assertTrue fails the test instead of letting a stuck condition
        // loop forever.
        long end = SystemClock.uptimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue(SystemClock.uptimeMillis() < end);
            Thread.sleep(10);
            // Robolectric holds the main looper paused, so callbacks posted by worker threads run
            // only when it is idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Bitmap capture() throws InterruptedException {
        // captureBitmap may deliver on another thread, so a one-slot blocking queue carries the
        // result; poll returns null if nothing arrives within ten seconds.
        final ArrayBlockingQueue<Bitmap> result = new ArrayBlockingQueue<>(1);
        activity.imageProcessingView.captureBitmap(result::add);
        return result.poll(10, TimeUnit.SECONDS);
    }

    private static boolean sharp(Bitmap bitmap, int x, int y) {
        // Only the low byte (blue) is read, which is enough because the stripes are grey and all
        // channels match; 0 or 255 means the pixel came through unmixed.
        int grey = bitmap.getPixel(x, y) & 0xff;
        return grey == 0 || grey == 255;
    }

    private static boolean blurred(Bitmap bitmap, int x, int y) {
        // Accepts 99 to 157, so an even mix of 0 and 255 (about 127) passes and an unblurred
        // stripe fails.
        return Math.abs((bitmap.getPixel(x, y) & 0xff) - 128) < 30;
    }

    @Test
    public void circleIsSharpInTheMiddleAndBlurredAtTheCorners() throws Exception {
        Bitmap out = capture();
        int w = out.getWidth(), h = out.getHeight();
        // The centre and its right neighbour are in different columns, so both a black and a white
        // stripe must have stayed pure.
        assertTrue(sharp(out, w / 2, h / 2) && sharp(out, w / 2 + 1, h / 2));
        // Two points five pixels in from opposite corners, both far outside the centred focus
        // circle.
        assertTrue(blurred(out, 5, 5) && blurred(out, w - 6, h - 6));
    }

    @Test
    public void linearIsSharpAlongTheBandAndBlurredAboveAndBelow() throws Exception {
        // Switches the focus shape from a circle to a horizontal band.
        activity.findViewById(R.id.linearbutton).performClick();
        Bitmap out = capture();
        int w = out.getWidth(), h = out.getHeight();
        // The band runs the full width at mid-height, so both the leftmost and rightmost columns
        // there stay sharp.
        assertTrue(sharp(out, 0, h / 2) && sharp(out, w - 1, h / 2));
        assertTrue(blurred(out, w / 2, 5) && blurred(out, w / 2, h - 6));
    }

    @Test
    public void draggingTheCircleMovesTheSharpArea() throws Exception {
        FocusImageView focus = activity.focusView;
        // Centre of the focus view in its own coordinates; the drag starts on the circle.
        float x = focus.getWidth() / 2f, y = focus.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        focus.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves left and down by 70% of the half-size, ending at (0.3x, 1.7y); for a 300-pixel
        // view, x = 150 becomes 45.
        focus.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x - x * 0.7f, y + y * 0.7f, 0));
        focus.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x - x * 0.7f, y + y * 0.7f, 0));
        Bitmap out = capture();
        // Reads the output at view coordinates, so this relies on the capture being the same size
        // as the focus view.
        assertTrue(sharp(out, (int) (x * 0.3f), (int) (y * 1.7f)));
        assertTrue(blurred(out, (int) x, (int) y));
    }

    @Test
    public void blurZeroLeavesThePhotoAsItWas() throws Exception {
        // The current blur result; a different instance later shows that the re-blur for the new
        // seek bar value has finished.
        Bitmap before = activity.circleFocusParams.getBlurBitmap();
        long t = SystemClock.uptimeMillis();
        // Touching at x = 0 puts the seek bar at its minimum.
        activity.blurSeekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 5, 0));
        activity.blurSeekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 5, 0));
        waitFor(() -> activity.circleFocusParams.getBlurBitmap() != before);
        Bitmap out = capture();
        // Every pixel must still be pure black or white, so a zero blur alters nothing anywhere.
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                assertTrue(sharp(out, x, y));
            }
        }
    }

    @Test
    public void closeAnimatesOutAndLeavesWithOk() {
        activity.findViewById(R.id.filterclosebutton).performClick();
        // Two seconds of looper time let the exit animation run to its end, when the activity
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void doneSavesAndOpensTheShareScreen() throws Exception {
        // the saved picture is the first MediaStore insert; its bytes land here
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Registered before the click so that the save's write lands in this stream rather than
        // nowhere.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        activity.findViewById(R.id.filterconpletebutton).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1").toString(), started.getStringExtra("PhotoShareActivity_ToShareImageUri"));
        assertEquals((byte) 0xff, saved.toByteArray()[0]); // a JPEG starts FF D8
        assertEquals((byte) 0xd8, saved.toByteArray()[1]);
    }

    @Test
    public void aFailedSaveSaysSoAndKeepsTheEdit() throws Exception {
        TestMediaProvider.install();
        // Putting a directory where the first saved image's file would be makes writing it fail,
        // which forces the error path.
        assertTrue("a folder where the saved picture's file goes", TestMediaProvider.file(1).mkdirs());
        activity.findViewById(R.id.filterconpletebutton).performClick();
        // The save runs off the main thread, so the test polls until the failure toast text
        // appears.
        waitFor(() -> activity.getString(org.wysaid.library.R.string.save_failed_new).equals(ShadowToast.getTextOfLatestToast()));

        // No share screen is opened and the editor stays open, so the user's edit is not lost.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
