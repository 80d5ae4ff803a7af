package galdevio.camera.com.adslib.locads;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class IconAdManager3Test {

    @Test
    public void theDestroyedScreenOfABoundCardIsNotKept() throws InterruptedException {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        WeakReference<Activity> screen = new WeakReference<>(controller.get());
        IconAdManager3.instance().handleConfigViewForCardView(new FrameLayout(controller.get()), new TextView(controller.get()));
        shadowOf(Looper.getMainLooper()).idle();

        controller.pause().stop().destroy();
        IconAdManager3.instance().onDestory();
        controller = null;
        for (int i = 0; i < 20 && screen.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull("nothing holds the destroyed screen", screen.get());
    }
}
