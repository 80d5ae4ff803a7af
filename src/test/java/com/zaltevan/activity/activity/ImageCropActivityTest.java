/*
 * Checks the crop screen's rotate, flip, ratio-crop and close actions against a four-colored test
 * photo. `open` writes the photo into the static SharedBitmap and builds a new activity. `press`
 * taps the given buttons, then confirm, and returns the bitmap the activity left in SharedBitmap.
 * Each case reopens the screen so edits do not stack up.
 */
package com.zaltevan.activity.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SharedBitmap;

@RunWith(RobolectricTestRunner.class)
public class ImageCropActivityTest {
    /**
     * Replaced by every call to `open`, so each case starts from the unedited photo.
     */
    private ImageCropActivity activity;

    /** 40 x 20: red top left, green top right, blue bottom left, white bottom right. */
    private void open() {
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                photo.setPixel(x, y, y < 10 ? (x < 20 ? Color.RED : Color.GREEN) : (x < 20 ? Color.BLUE : Color.WHITE));
            }
        }
        // Set before the activity is built, so its setup finds the photo.
        SharedBitmap.bitmap = photo;
        activity = Robolectric.buildActivity(ImageCropActivity.class).setup().get();
    }

    /**
     * Taps the buttons in the given order and then confirm. The result must be RESULT_OK, and the
     * returned bitmap is whatever the activity stored back into SharedBitmap.
     */
    private Bitmap press(int... buttons) {
        for (int button : buttons) {
            activity.findViewById(button).performClick();
        }
        activity.findViewById(R.id.surebutton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return SharedBitmap.bitmap;
    }

    @Test
    public void rotatesAndFlips() {
        open();
        // Rotating turns 40 by 20 into 20 by 40. The bottom-left blue moves to the top left and
        // the top-left red to the top right, which is a clockwise quarter turn.
        Bitmap rotated = press(R.id.rotatebutton);
        assertEquals(20, rotated.getWidth());
        assertEquals(40, rotated.getHeight());
        assertEquals(Color.BLUE, rotated.getPixel(0, 0));
        assertEquals(Color.RED, rotated.getPixel(19, 0));

        open();
        // A horizontal flip brings the top-right green to (0, 0) and the bottom-left blue to (39,
        // 19).
        Bitmap flipped = press(R.id.horizonflipbutton);
        assertEquals(Color.GREEN, flipped.getPixel(0, 0));
        assertEquals(Color.BLUE, flipped.getPixel(39, 19));

        open();
        // A vertical flip brings the bottom-left blue to the top left.
        assertEquals(Color.BLUE, press(R.id.vertivalflipbutton).getPixel(0, 0));
    }

    @Test
    public void cropsToTheChosenRatio() {
        open();
        RecyclerView ratios = activity.findViewById(R.id.ratiorecylerview);
        // "Free" first, then 1:1
        ratios.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A 1:1 crop of 40 by 20 keeps the full height as a 20 by 20 square. Red at x = 0 and
        // green at x = 19 mean the square spans the source's x = 10 to 29, centered across the
        // red/green border at x = 20.
        Bitmap square = press();
        assertEquals(20, square.getWidth());
        assertEquals(20, square.getHeight());
        assertEquals(Color.RED, square.getPixel(0, 0));
        assertEquals(Color.GREEN, square.getPixel(19, 0));
    }

    @Test
    public void closeCancelsAndKeepsThePhoto() {
        open();
        Bitmap photo = SharedBitmap.bitmap;
        // Closing reports RESULT_CANCELED and leaves the same bitmap in SharedBitmap.
        activity.findViewById(R.id.closebutton).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(photo, SharedBitmap.bitmap);
    }
}
