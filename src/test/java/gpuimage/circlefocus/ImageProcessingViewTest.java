package gpuimage.circlefocus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.BlurHelper;
import unnamed.BlurOptions;
import unnamed.CircleFocusFilter;
import unnamed.FilterSurfaceView;
import unnamed.FocusFilter;
import unnamed.LinearFocusFilter;

@RunWith(RobolectricTestRunner.class)
public class ImageProcessingViewTest {

    /** 1px black and white stripes: a sharp pixel is black or white, a blurred one grey. */
    private static Bitmap stripes() {
        int[] px = new int[300 * 300];
        for (int i = 0; i < px.length; i++) {
            px[i] = i % 2 == 0 ? 0xff000000 : 0xffffffff;
        }
        return Bitmap.createBitmap(px, 300, 300, Bitmap.Config.ARGB_8888);
    }

    private static int grey(Bitmap bitmap, int x, int y) {
        return bitmap.getPixel(x, y) & 0xff;
    }

    private static Bitmap capture(FocusFilter filter, int radius) throws InterruptedException {
        Bitmap photo = stripes();
        BlurOptions options = new BlurOptions();
        options.radius = radius;
        options.width = 300;
        options.height = 300;
        filter.setBlurBitmap(BlurHelper.blur(RuntimeEnvironment.getApplication(), photo, options));
        filter.setFeather(20);
        ImageProcessingView view = new ImageProcessingView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        view.setImage(photo);
        view.setFilter(filter);
        final ArrayBlockingQueue<Bitmap> result = new ArrayBlockingQueue<>(1);
        view.captureBitmap(new FilterSurfaceView.OnBitmapCapturedListener() {
            @Override
            public void onBitmapCaptured(Bitmap bitmap) {
                result.add(bitmap);
            }
        });
        return result.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void circleKeepsTheCentreSharpAndBlursTheRest() throws Exception {
        CircleFocusFilter circle = new CircleFocusFilter();
        circle.setFocusPoints(new float[]{100, 200}); // y from the bottom: 100 from the top
        circle.setFocusSize(40);
        Bitmap out = capture(circle, 5);
        assertTrue(grey(out, 100, 100) == 0 || grey(out, 100, 100) == 255);
        assertTrue(grey(out, 101, 100) == 0 || grey(out, 101, 100) == 255);
        assertTrue(Math.abs(grey(out, 100, 250) - 128) < 20);
        assertTrue(Math.abs(grey(out, 250, 100) - 128) < 20);
    }

    @Test
    public void linearKeepsTheBandSharpAndBlursTheRest() throws Exception {
        LinearFocusFilter band = new LinearFocusFilter();
        band.setFocusPoints(new float[]{1, 0, -200}); // the line x = 200
        band.setFocusSize(30);
        Bitmap out = capture(band, 5);
        assertTrue(grey(out, 200, 10) == 0 || grey(out, 200, 10) == 255);
        assertTrue(grey(out, 190, 290) == 0 || grey(out, 190, 290) == 255);
        assertTrue(Math.abs(grey(out, 50, 150) - 128) < 20);
    }

    @Test
    public void radiusZeroLeavesThePhotoAsItWas() throws Exception {
        CircleFocusFilter circle = new CircleFocusFilter();
        circle.setFocusPoints(new float[]{150, 150});
        circle.setFocusSize(10);
        Bitmap out = capture(circle, 0);
        Bitmap photo = stripes();
        for (int y = 0; y < 300; y += 7) {
            for (int x = 0; x < 300; x++) {
                assertEquals(photo.getPixel(x, y), out.getPixel(x, y));
            }
        }
    }
}
