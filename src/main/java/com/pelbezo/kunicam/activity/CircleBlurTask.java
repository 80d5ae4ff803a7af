/*
 * Runs off the UI thread to blur the activity's source image. It scales the image once so its
 * longer side is 300 px, blurs it at the slider's radius, gives the result to both focus filters,
 * and then posts CircleBlurUiUpdate to the UI thread. Any failure is logged, and the UI step is
 * skipped.
 */
package com.pelbezo.kunicam.activity;

import android.graphics.Bitmap;

import unnamed.BlurHelper;
import unnamed.BlurOptions;
import unnamed.ErrorLogger;

public class CircleBlurTask implements Runnable {
    public final AutobgCircleFocusActionActivity activity;
    public final boolean displayFocus;

    public CircleBlurTask(AutobgCircleFocusActionActivity activity, boolean displayFocus) {
        this.activity = activity;
        this.displayFocus = displayFocus;
    }

    @Override
    public void run() {
        int targetSize = 300;
        try {
            float ratio = ((float) activity.sourceBitmap.getWidth()) / ((float) activity.sourceBitmap.getHeight());
            // Scale the longer side down to the target size before blurring
            int scaledHeight = (int) (((float) targetSize) / ratio);
            int scaledWidth = targetSize;
            if (activity.sourceBitmap.getWidth() < activity.sourceBitmap.getHeight()) {
                scaledWidth = (int) (((float) targetSize) * ratio);
                scaledHeight = targetSize;
            }
            // Later runs reuse the first scaled copy.
            if (activity.scaledBitmap == null) {
                activity.scaledBitmap = Bitmap.createScaledBitmap(activity.sourceBitmap, scaledWidth, scaledHeight, false);
            }
            BlurOptions blurOptions = new BlurOptions();
            // The cast truncates, so a slider value of 2.7 gives radius 2.
            blurOptions.radius = (int) activity.blurSeekBar.getValue();
            blurOptions.width = activity.scaledBitmap.getWidth();
            blurOptions.height = activity.scaledBitmap.getHeight();
            activity.blurredBitmap = BlurHelper.blur(activity, activity.scaledBitmap, blurOptions);
            activity.circleFocusParams.setBlurBitmap(activity.blurredBitmap);
            activity.linearFocusParams.setBlurBitmap(activity.blurredBitmap);
            activity.runOnUiThread(new CircleBlurUiUpdate(this));
        } catch (Throwable e) {
            ErrorLogger.log(e);
            e.printStackTrace();
        }
    }
}
