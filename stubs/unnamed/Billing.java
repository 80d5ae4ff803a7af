// Stand-in for the renamed billing client (its entry point); the Play billing service is not here.
package unnamed;

import android.app.Activity;

public class Billing {
    public static BillingHelper create(Activity activity, LicenseChecker licenseChecker) {
        return new BillingHelper();
    }

    /** Told when the client can take a purchase. */
    public interface PurchaseListener {
        void onReadyToPurchase(PurchaseFlow flow);
    }
}
