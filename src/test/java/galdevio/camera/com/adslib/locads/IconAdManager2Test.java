/*
 * Checks that IconAdManager2 lets go of a destroyed activity it was bound to. The shared helper
 * binds a card built on a live activity, then destroys the activity and calls the manager's
 * cleanup. It then drops its own strong reference and uses a WeakReference plus repeated garbage
 * collection to see whether anything still keeps the activity alive. The helper takes the bind and
 * destroy steps as parameters, so it can be reused for other managers with the same shape.
 */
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
import java.util.function.BiConsumer;

@RunWith(RobolectricTestRunner.class)
public class IconAdManager2Test {

    @Test
    public void theDestroyedScreenOfABoundCardIsNotKept() throws InterruptedException {
        // Uses the singleton's card binding and its onDestory cleanup as the bind and destroy
        // steps.
        assertTheDestroyedScreenIsLetGo(IconAdManager2.instance()::handleConfigViewForCardView, IconAdManager2.instance()::onDestory);
    }

    /** Binds a card of a screen, destroys the screen and the manager's hold, then looks for the screen. */
    static void assertTheDestroyedScreenIsLetGo(BiConsumer<FrameLayout, TextView> bind, Runnable destroy) throws InterruptedException {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // A weak reference does not keep the activity alive, so it clears once nothing else refers
        // to it.
        WeakReference<Activity> screen = new WeakReference<>(controller.get());
        bind.accept(new FrameLayout(controller.get()), new TextView(controller.get()));
        // Lets any binding work posted to the main looper run before the screen is destroyed.
        shadowOf(Looper.getMainLooper()).idle();

        controller.pause().stop().destroy();
        destroy.run();
        // Drops the controller, which also refers to the activity, so only outside references can
        // keep it alive.
        controller = null;
        // Garbage collection is not guaranteed on request, so the test tries up to 20 times with
        // 10 ms pauses and stops as soon as the reference clears.
        for (int i = 0; i < 20 && screen.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull("nothing holds the destroyed screen", screen.get());
    }
}
