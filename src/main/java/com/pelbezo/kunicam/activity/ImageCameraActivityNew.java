/*
 * Opens the camera in onResume and releases it in onPause, while the preview surface arrives on
 * its own through the holder callbacks. startPreview is called from both sides and acts only once
 * both the camera and the surface exist, whichever came second. The shutter passes this activity
 * as the JPEG callback. onPictureTaken decodes the bytes, turns them by the angle read on resume,
 * hands the bitmap over and opens ImageHandleActivity.
 */
package com.pelbezo.kunicam.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import java.io.IOException;

import unnamed.ErrorLogger;
import unnamed.SharedBitmap;

/**
 * The camera screen (opened from the main screen once CAMERA is granted): the back camera's
 * preview and a shutter. The photo taken goes on to the auto-background editor through
 * SharedBitmap, as a picked photo does.
 */
public class ImageCameraActivityNew extends AppBaseActivity implements SurfaceHolder.Callback, Camera.PictureCallback {
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    /**
     * The back camera's mounting angle in degrees, read again on each resume and used for both the
     * preview and the saved photo.
     */
    private int orientation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_camera);
        ((SurfaceView) findViewById(R.id.camerapreview)).getHolder().addCallback(this);
        findViewById(R.id.closebutton).setOnClickListener(v -> finish());
        findViewById(R.id.takephotobutton).setOnClickListener(v -> {
            // camera is null before onResume, after onPause and when opening failed, so the
            // shutter does nothing in those states.
            if (camera != null) {
                camera.takePicture(null, null, this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open throws a RuntimeException when the camera is busy or unavailable; the
            // catch leaves camera null, so the shutter stays inert.
            camera = Camera.open();
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
            // The screen stands upright, so preview and photo turn by the sensor's mounting angle.
            orientation = info.orientation;
            camera.setDisplayOrientation(orientation);
            startPreview();
        } catch (RuntimeException e) {
            ErrorLogger.log(e);
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        // Released in onPause so other apps can open the camera; the next onResume opens it again.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    private void startPreview() {
        // Needs both: the camera comes from onResume and the holder from surfaceCreated, in either
        // order.
        if (camera == null || surfaceHolder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so a later onResume won't attach the preview to a destroyed surface;
        // surfaceCreated sets it again.
        surfaceHolder = null;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera cam) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // The preview stops after a picture is taken, so on undecodable data it is restarted to
        // let the user try again.
        if (bitmap == null) {
            startPreview();
            return;
        }
        // For example, 90 turns the sensor's picture upright by a quarter turn, while 0 keeps the
        // decoded bitmap as it is.
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // The bitmap travels in a static field, not in the intent.
        SharedBitmap.bitmap = bitmap;
        startActivity(new Intent(this, ImageHandleActivity.class));
        // Finishing leaves the editor on top, and the onPause that follows releases the camera.
        finish();
    }
}
