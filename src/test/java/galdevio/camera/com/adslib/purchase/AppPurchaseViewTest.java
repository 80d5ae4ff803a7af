/*
 * Drives AppPurchaseView inside an AdBaseActivity and then reads ResidLockManager to see what a
 * click, a reward or a purchase set by the test has unlocked. BillingHelper keeps the test
 * purchase statically, so it is cleared after every test.
 */
package galdevio.camera.com.adslib.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import galdevio.camera.com.adslib.AdBaseActivity;
import unnamed.AdsSession;
import unnamed.BillingHelper;
import unnamed.R;
import unnamed.ResidLockManager;

@RunWith(RobolectricTestRunner.class)
public class AppPurchaseViewTest {
    /**
     * JUnit makes a new test object for each method, so each test gets its own activity.
     */
    private final AdBaseActivity activity = Robolectric.buildActivity(AdBaseActivity.class).setup().get();

    @After
    public void clearStore() {
        BillingHelper.setTestPurchase(null);
    }

    @Test
    public void unpaidThePanelOffersTheItemAndAPurchaseEndsWithoutOne() {
        AppPurchaseView view = new AppPurchaseView(activity, null);
        // The price is read only after queued main-looper work has run, because the panel may fill
        // it in from there.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$1.49", view.purchasePriceText.getText().toString());

        view.showPurchaseFor("NEON 1");
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(view.watchAdDetailText.getText().toString().contains("NEON 1"));

        // In ResidLockManager a true isAllLocked means everything has been bought, as the third
        // test shows, so false after this click means nothing was bought.
        view.unlockAllButton.performClick();
        assertFalse(ResidLockManager.isAllLocked(activity));
        assertFalse(ResidLockManager.isLockActive(activity, "NEON 1"));
    }

    @Test
    public void aRewardUnlocksTheOfferedItemOnly() {
        AppPurchaseView view = new AppPurchaseView(activity, null);
        view.showPurchaseFor("NEON 1");
        // The reward arrives through AdsSession's listener, which the new panel is expected to
        // have set, and only the item passed to showPurchaseFor gains a lock filter.
        AdsSession.getInstance().listener.onRewarded(null);
        assertTrue(ResidLockManager.isLockFilterActive(activity, "NEON 1"));
        assertFalse(ResidLockManager.isLockFilterActive(activity, "NEON 2"));
        assertFalse(ResidLockManager.isAllLocked(activity));
    }

    @Test
    public void aPurchaseSetByTheTestUnlocksAllAndIsRestoredOnTheNextPanel() {
        BillingHelper.setTestPurchase("alllock");
        new AppPurchaseView(activity, null).unlockAllButton.performClick();
        assertTrue(ResidLockManager.isAllLocked(activity));
        assertTrue(ResidLockManager.isLockActive(activity, "NEON 1"));

        // The flag is cleared by hand, so the next panel can only set it again by restoring the
        // purchase that BillingHelper still holds.
        ResidLockManager.setAllLocked(activity, false);
        AppPurchaseView restored = new AppPurchaseView(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ResidLockManager.isAllLocked(activity));
        assertEquals(activity.getString(R.string.restore_success), restored.unlockAllPriceText.getText().toString());
    }
}
