/*
 * Follows BaseApplication's tracking of the current activity through two activity lifecycles run
 * by Robolectric, and first checks that the application singleton is the PolarApplication in use.
 */
package galdevio.camera.com.commonlib;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.pelbezo.kunicam.PolarApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void tracksTheResumedActivityUntilItIsDestroyed() {
        assertTrue(BaseApplication.getInstance() instanceof PolarApplication);
        assertSame(BaseApplication.getInstance(), BaseApplication.appContext.getApplicationContext());
        // setup() runs create, start and resume, so the first activity becomes the tracked one.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), BaseApplication.getCurrentActivity());

        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The second activity was resumed later, so destroying the first must not clear the
        // tracked reference.
        first.pause().stop().destroy();
        assertSame("destroying another activity keeps the tracked one", second.get(), BaseApplication.getCurrentActivity());

        second.pause();
        assertSame("a paused activity is still returned", second.get(), BaseApplication.getCurrentActivity());
        // The getter falls back to null only when the tracked activity itself is destroyed.
        second.stop().destroy();
        assertNull(BaseApplication.getCurrentActivity());
    }
}
