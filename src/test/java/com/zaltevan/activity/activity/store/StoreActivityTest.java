/*
 * Checks the store screen's buy button. The static start helper is expected to launch the store
 * for a result with the given request code. The button shows the unlock-all price when nothing is
 * owned. It shows a disabled "restored" state once the billing inventory reports an owned
 * purchase. The test purchase is a static in BillingHelper, so it is cleared after each test.
 */
package com.zaltevan.activity.activity.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.BillingHelper;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    @After
    public void clearStore() {
        // Clears the static fake purchase so it does not leak into the next test.
        BillingHelper.setTestPurchase(null);
    }

    @Test
    public void theStoreOpensWithTheUnlockAllOffer() {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // The request code passed here must come back on the started-for-result intent.
        StoreActivity.Companion.start(main, 0, 1234);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1234, started.requestCode);

        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, started.intent).setup().get();
        Button buy = store.findViewById(R.id.storebuybutton);
        // With no purchase the button reads the unlock-all label followed by " $1.49".
        assertEquals(store.getString(R.string.unlock_all) + " $1.49", buy.getText().toString());
    }

    @Test
    public void anOwnedPurchaseShowsAsRestoredOnceTheInventoryAnswers() {
        // Set before the store starts, so its inventory query finds the purchase.
        BillingHelper.setTestPurchase("alllock");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // The inventory answer arrives through the main looper, so the test idles it before
        // checking the button.
        shadowOf(Looper.getMainLooper()).idle();
        Button buy = store.findViewById(R.id.storebuybutton);
        assertEquals(store.getString(R.string.restore_success), buy.getText().toString());
        // An already-owned purchase leaves the button reading restore_success and disabled.
        assertFalse(buy.isEnabled());
    }
}
