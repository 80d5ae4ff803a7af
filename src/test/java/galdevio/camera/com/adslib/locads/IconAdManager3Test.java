/*
 * Checks that IconAdManager3 does not keep a destroyed screen after a card view was bound to it.
 */
package galdevio.camera.com.adslib.locads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconAdManager3Test {

    @Test
    public void theDestroyedScreenOfABoundCardIsNotKept() throws InterruptedException {
        // The bind step and the teardown step are passed as method references on the one instance
        // to the shared check in IconAdManager2Test.
        IconAdManager2Test.assertTheDestroyedScreenIsLetGo(IconAdManager3.instance()::handleConfigViewForCardView, IconAdManager3.instance()::onDestory);
    }
}
