/*
 * getSegmenter lazily creates a single-image-mode segmenter through SegmenterFactory. release
 * closes it and clears the field, so the next getSegmenter builds a new one. Both methods lock the
 * one instance, so creating and closing never overlap. A caller that kept the old segmenter after
 * release holds a closed one.
 */
package unnamed;

import com.google.mlkit.vision.segmentation.Segmenter;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

/** Keeps one person segmenter for the editors and frees it when the editor closes. */
public class MaskSessionManager {
    private static final MaskSessionManager instance = new MaskSessionManager();
    private Segmenter segmenter;

    public static MaskSessionManager getInstance() {
        return instance;
    }

    public synchronized Segmenter getSegmenter() {
        if (segmenter == null) {
            segmenter = SegmenterFactory.createSegmenter(new SelfieSegmenterOptions.Builder()
                    .setDetectorMode(SelfieSegmenterOptions.SINGLE_IMAGE_MODE).build());
        }
        return segmenter;
    }

    public synchronized void release() {
        if (segmenter != null) {
            segmenter.close();
            segmenter = null;
        }
    }
}
