package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap on the CPU: three box-blur passes each way, which come close to a Gaussian.
 * Radius 0 gives an unblurred copy.
 */
public class BlurHelper {

    public static Bitmap blur(Context context, Bitmap source, BlurOptions options) {
        int w = options.width;
        int h = options.height;
        if (source.getWidth() != w || source.getHeight() != h) {
            source = Bitmap.createScaledBitmap(source, w, h, true);
        }
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        for (int pass = 0; pass < 3 && options.radius > 0; pass++) {
            boxBlur(pixels, temp, w, h, options.radius, 1, w);
            boxBlur(temp, pixels, h, w, options.radius, w, 1);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Averages each pixel with r neighbours on each side along one axis, edges repeated. A line
     * has length pixels step apart; lines start lineStep apart.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int r, int step, int lineStep) {
        int size = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[base + Math.min(Math.max(i, 0), length - 1) * step];
                a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[base + i * step] = ((a / size) << 24) | ((red / size) << 16) | ((g / size) << 8) | (b / size);
                int add = in[base + Math.min(i + r + 1, length - 1) * step];
                int drop = in[base + Math.max(i - r, 0) * step];
                a += (add >>> 24) - (drop >>> 24);
                red += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                b += (add & 0xff) - (drop & 0xff);
            }
        }
    }
}
