package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.RecentlyNonNull;

import com.google.mlkit.vision.segmentation.internal.SegmenterImpl;

@SuppressLint("RestrictedApi")
public class SegmenterFactory {
    /**
     * Passes options to SegmenterImpl.d0 unchanged and returns its result.
     */
    public static af1 createSegmenter(@RecentlyNonNull if1 options) {
        return SegmenterImpl.d0(options);
    }
}
