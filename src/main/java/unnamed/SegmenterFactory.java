/*
 * Gives a static entry point that builds an ML Kit selfie Segmenter from the given options; the
 * class-level RestrictedApi suppression covers its call into the internal SegmenterImpl.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.RecentlyNonNull;

import com.google.mlkit.vision.segmentation.Segmenter;
import com.google.mlkit.vision.segmentation.internal.SegmenterImpl;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

@SuppressLint("RestrictedApi")
public class SegmenterFactory {
    /**
     * Passes options to SegmenterImpl.newInstance unchanged and returns its result.
     */
    public static Segmenter createSegmenter(@RecentlyNonNull SelfieSegmenterOptions options) {
        return SegmenterImpl.newInstance(options);
    }
}
