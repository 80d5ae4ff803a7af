/*
 * Checks that a sticker placed and dragged on the single-photo compose screen is drawn at the
 * matching place in the saved image. The photo is passed in through the static SharedBitmap before
 * the activity starts. The drag is given as raw single-pointer touch events on the compose view.
 * The saved file is then found through the fake media provider by the id in the share URI, and
 * decoded to check its pixels.
 */
package com.zaltevan.activity.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestMediaProvider.waitFor;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.TestMediaProvider;
import unnamed.SharedBitmap;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageComposeSingleNewActitivyTest {

    @Test
    public void placedStickerIsDrawnIntoTheSavedImage() throws Exception {
        // The fake provider must be installed before saving so the saved image gets a media id and
        // a backing file.
        TestMediaProvider.install();
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLACK);
        // A 400 by 400 black photo is handed over through the shared static before the activity is
        // built.
        SharedBitmap.bitmap = photo;
        final CollageComposeSingleNewActitivy activity = Robolectric.buildActivity(CollageComposeSingleNewActitivy.class).setup().get();
        // Waits until the compose view has been laid out, since the drag coordinates come from its
        // size.
        waitFor(() -> activity.findViewById(R.id.stickercomposeview).getWidth() > 0);

        // the first sticker lands in the middle; dragging it moves it to the left
        View composeView = activity.findViewById(R.id.stickercomposeview);
        ((ViewGroup) activity.findViewById(R.id.stickerlist)).getChildAt(0).performClick();
        // The touch starts at the view's center, where the first sticker is placed.
        float cx = composeView.getWidth() / 2f;
        float cy = composeView.getHeight() / 2f;
        // Down time and event time are equal for all three events. The x coordinate moves left by
        // a quarter of the view's width.
        long t = SystemClock.uptimeMillis();
        composeView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        composeView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, cx - composeView.getWidth() / 4f, cy, 0));
        composeView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, cx - composeView.getWidth() / 4f, cy, 0));

        activity.findViewById(R.id.stickersavebutton).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The share extra holds the saved URI. Its numeric id selects the backing file in the fake
        // provider.
        Uri saved = Uri.parse(shadowOf(activity).getNextStartedActivity().getStringExtra("PhotoShareActivity_ToShareImageUri"));
        Bitmap image = BitmapFactory.decodeFile(TestMediaProvider.file(ContentUris.parseId(saved)).getPath());
        // The image is saved at the photo's 400 pixel width, so a quarter of the view maps to 100
        // pixels. The sticker center moves from x = 200 to x = 100.
        assertEquals(400, image.getWidth());
        // the sticker (a pink circle) now sits a quarter to the left of the middle; the middle is photo again
        assertEquals(0xE9, Color.red(image.getPixel(100, 200)), 8);
        // The sticker's red channel of about 0xE9 is clearly different from the black photo's 0.
        // Each check allows 8 either way.
        assertEquals(0, Color.red(image.getPixel(200, 200)), 8);
        assertEquals(0, Color.red(image.getPixel(300, 200)), 8);
    }
}
