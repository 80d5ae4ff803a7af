// A stand-in for ML Kit's com.google.mlkit.vision.segmentation.Segmenter (not served). The library
// answers through a Task; this stand-in answers at once.
package com.google.mlkit.vision.segmentation;

import com.google.mlkit.vision.common.InputImage;

public interface Segmenter {
    SegmentationMask process(InputImage image);

    void close();
}
