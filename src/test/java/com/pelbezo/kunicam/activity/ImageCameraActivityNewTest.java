/*
 * Registers a back-facing camera with ShadowCamera so that the capture activity has a camera to
 * open, taps the shutter, and checks the handoff: ImageHandleActivity is started, the photo is
 * left in SharedBitmap, and the camera screen finishes.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import unnamed.SharedBitmap;

@RunWith(RobolectricTestRunner.class)
public class ImageCameraActivityNewTest {

    @Test
    public void thePhotoTakenGoesOnToTheFilterEditor() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // Added before the activity is built so that the camera exists while the activity sets up.
        ShadowCamera.addCameraInfo(0, back);
        ImageCameraActivityNew activity = Robolectric.buildActivity(ImageCameraActivityNew.class).setup().get();
        activity.findViewById(R.id.takephotobutton).performClick();
        assertEquals(ImageHandleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(SharedBitmap.bitmap);
        assertTrue(activity.isFinishing());
    }
}
