package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.segmentation.SegmentationMask;

import java.nio.FloatBuffer;

/**
 * Finds the person in a photo off the main thread and answers a MaskBmpInfo: the photo, a mask
 * of its size that is opaque over the background and clear over the person (the container cuts the
 * person out with it), and the person's bounds (the whole photo when nobody is found).
 */
public class AutoBgMaskProcessor {
    private static final float PERSON = 0.5f;
    private final MaskProcessCallback callback;

    public AutoBgMaskProcessor(Activity activity, MaskProcessCallback callback) {
        this.callback = callback;
    }

    public void process(Bitmap bitmap) {
        new Thread(() -> {
            MaskBmpInfo info = null;
            try {
                SegmentationMask mask = MaskSessionManager.getInstance().getSegmenter().process(InputImage.fromBitmap(bitmap, 0));
                int w = mask.getWidth();
                int h = mask.getHeight();
                FloatBuffer confidence = mask.getBuffer().asFloatBuffer();
                int[] pixels = new int[w * h];
                Rect person = null;
                for (int i = 0; i < pixels.length; i++) {
                    float c = confidence.get(i);
                    pixels[i] = ((int) ((1f - c) * 255) << 24);
                    if (c >= PERSON) {
                        int x = i % w, y = i / w;
                        if (person == null) {
                            person = new Rect(x, y, x + 1, y + 1);
                        } else {
                            person.union(x, y);
                        }
                    }
                }
                info = new MaskBmpInfo();
                info.sourceBitmap = bitmap;
                info.maskBitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
                info.maskRect = person != null ? person : new Rect(0, 0, w, h);
            } catch (Throwable t) {
                ErrorLogger.log(t);
            }
            callback.onMaskResult(info);
        }).start();
    }
}
