// A stand-in for ML Kit's person segmenter (com.google.mlkit.vision.segmentation.internal.SegmenterImpl,
// not served): no model runs; every photo gets a mask of its own size with confidence 0 (no person).
package com.google.mlkit.vision.segmentation.internal;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.segmentation.SegmentationMask;
import com.google.mlkit.vision.segmentation.Segmenter;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SegmenterImpl implements Segmenter {

    public static Segmenter newInstance(SelfieSegmenterOptions options) {
        return new SegmenterImpl();
    }

    @Override
    public SegmentationMask process(InputImage image) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(image.getWidth() * image.getHeight() * 4).order(ByteOrder.nativeOrder());
        return new SegmentationMask(buffer, image.getWidth(), image.getHeight());
    }

    @Override
    public void close() {
    }
}
