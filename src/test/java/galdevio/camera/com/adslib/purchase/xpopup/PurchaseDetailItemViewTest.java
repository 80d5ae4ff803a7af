/*
 * Checks that PurchaseDetailItemView makes one list child for each entry when its data arrives
 * after the view has been attached and laid out.
 */
package galdevio.camera.com.adslib.purchase.xpopup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PurchaseDetailItemViewTest {

    @Test
    public void aListSetAfterLayoutIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseDetailItemView view = new PurchaseDetailItemView(activity, null);
        // The list is shown before attaching so that it is laid out with the rest of the view.
        view.filterDetailListView.setVisibility(View.VISIBLE);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, view.filterDetailListView.getChildCount());

        // Both entries are the same resource URI for a drawable in this app's package, and the
        // list is expected to make one child per entry, which gives two.
        String image = "android.resource://" + activity.getPackageName() + "/drawable/localad_placeholder";
        view.setDataList(new ArrayList<>(Arrays.asList(image, image)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, view.filterDetailListView.getChildCount());
    }
}
