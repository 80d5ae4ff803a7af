/*
 * Runs the whole collage flow end to end. Three photos are picked in the selector, the compose
 * screen lays them out as one square image, and saving it opens the share screen with a media URI.
 * The fake media provider and a directly bound scanner service supply the photo list. `waitFor`
 * polls until background loading has produced views or the bitmap. Native graphics mode is set so
 * the rendered pixels can be checked by color.
 */
package com.zaltevan.activity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestMediaProvider.waitFor;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.lorsatec.photoselector.MediaStoreScannerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import unnamed.TestMediaProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageComposeActitivyTest {

    @Test
    public void threePickedPhotosMakeOneCollageSavedOnToTheShareScreen() throws Exception {
        // Adds three 60 by 40 photos to album 1 in the order blue, green, red.
        TestMediaProvider.install();
        TestMediaProvider.addPhoto(1, "Camera", Color.BLUE, 60, 40);
        TestMediaProvider.addPhoto(1, "Camera", Color.GREEN, 60, 40);
        TestMediaProvider.addPhoto(1, "Camera", Color.RED, 60, 40);
        // Registers the real scanner binder, so the selector's bind request is answered
        // in-process.
        MediaStoreScannerService service = Robolectric.setupService(MediaStoreScannerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaStoreScannerService.class), service.onBind(null));

        final ComposeCollagePhotoSelectorActivity_Normal selector =
                Robolectric.buildActivity(ComposeCollagePhotoSelectorActivity_Normal.class).setup().get();
        // Waits until the "files" fragment exists and its grid has drawn all three photos.
        waitFor(() -> selector.getSupportFragmentManager().findFragmentByTag("files") != null
                && ((RecyclerView) selector.getSupportFragmentManager().findFragmentByTag("files").getView()).getChildCount() == 3);
        RecyclerView grid = (RecyclerView) selector.getSupportFragmentManager().findFragmentByTag("files").getView();
        // Taps the three cells in grid order. Given the quadrant colors checked below, the grid
        // shows red, green, blue.
        for (int i = 0; i < 3; i++) {
            grid.getChildAt(i).performClick();
        }
        // The title reports the selection count.
        assertTrue(((TextView) selector.findViewById(R.id.picker_title)).getText().toString().contains("(3)"));
        selector.findViewById(R.id.picker_next).performClick();
        // The "next" button starts the compose screen, carrying one URI per picked photo.
        Intent compose = shadowOf(selector).getNextStartedActivity();
        assertEquals(3, compose.getStringArrayListExtra(CollageComposeActitivy.EXTRA_PHOTO_URIS).size());

        final CollageComposeActitivy activity = Robolectric.buildActivity(CollageComposeActitivy.class, compose).setup().get();
        // The collage bitmap is built asynchronously, so the test polls until it is set.
        waitFor(() -> activity.collageBitmap != null);
        Bitmap collage = activity.collageBitmap;
        // The collage is 1080 square, and 270 and 810 are the centers of its quadrants (1080/4 and
        // 3 × 1080/4). The first pick fills the top left, the second the top right and the third
        // the bottom left, and the unused fourth cell is white.
        assertEquals(1080, collage.getWidth());
        assertEquals(1080, collage.getHeight());
        assertEquals(Color.RED, collage.getPixel(270, 270));
        assertEquals(Color.GREEN, collage.getPixel(810, 270));
        assertEquals(Color.BLUE, collage.getPixel(270, 810));
        assertEquals(Color.WHITE, collage.getPixel(810, 810));

        // Saving completes in the background, so the test waits for the next started activity to
        // appear.
        activity.findViewById(R.id.collagesavebutton).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pelbezo.kunicam.activity.PhotoShareActivity", share.getComponent().getClassName());
        assertTrue(share.getStringExtra("PhotoShareActivity_ToShareImageUri").startsWith("content://media/"));
    }
}
