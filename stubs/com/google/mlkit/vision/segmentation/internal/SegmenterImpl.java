// A stand-in for ML Kit's person segmenter (com.google.mlkit.vision.segmentation.internal.SegmenterImpl,
// not served): no model runs. It takes the mean colour of the photo's border as the background, and
// each pixel's confidence (a mask of the photo's size) grows with its colour distance from that mean:
// like the border = 0 (background), 128 or more away in RGB = 1 (person).
package com.google.mlkit.vision.segmentation.internal;

import android.graphics.Color;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.segmentation.SegmentationMask;
import com.google.mlkit.vision.segmentation.Segmenter;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class SegmenterImpl implements Segmenter {
    private static final float PERSON_DISTANCE = 128f;

    public static Segmenter newInstance(SelfieSegmenterOptions options) {
        // The options are ignored, while ML Kit's segmenter follows them, for example single-image
        // or stream mode.
        return new SegmenterImpl();
    }

    @Override
    public SegmentationMask process(InputImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getBitmapInternal().getPixels(pixels, 0, w, 0, 0, w, h);
        float r = 0, g = 0, b = 0;
        int n = 0;
        for (int i = 0; i < pixels.length; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                r += Color.red(pixels[i]);
                g += Color.green(pixels[i]);
                b += Color.blue(pixels[i]);
                n++;
            }
        }
        r /= n;
        g /= n;
        b /= n;
        ByteBuffer buffer = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
        FloatBuffer confidence = buffer.asFloatBuffer();
        for (int p : pixels) {
            float dr = Color.red(p) - r, dg = Color.green(p) - g, db = Color.blue(p) - b;
            // Example: a pixel at (100,100,100) against a border mean of (100,100,164) is 64 away,
            // so its confidence is 64/128 = 0.5.
            confidence.put(Math.min(1f, (float) Math.sqrt(dr * dr + dg * dg + db * db) / PERSON_DISTANCE));
        }
        return new SegmentationMask(buffer, w, h);
    }

    @Override
    public void close() {
    }
}
