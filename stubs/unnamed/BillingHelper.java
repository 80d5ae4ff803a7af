// Stand-in for the renamed billing client of an activity; the Play billing service is not here.
package unnamed;

import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

/**
 * Answers unpaid: no purchase is owned and a purchase flow ends without a purchase. Only a test's
 * own call to setTestPurchase puts a purchase in the stand-in store.
 */
public class BillingHelper {
    /** Skus the stand-in store holds as bought; empty unless a test sets one. */
    static final Set<String> purchasedSkus = new HashSet<>();

    ResultCallback<Purchase> purchaseCallback;

    /** For tests only: the store owns the sku, and a purchase flow for it ends with a purchase. */
    public static void setTestPurchase(String sku) {
        if (sku == null) {
            purchasedSkus.clear();
        } else {
            purchasedSkus.add(sku);
        }
    }

    public void initialize() {
    }

    /** The callback that a purchase flow answers. */
    public void startSetup(ResultCallback<Purchase> callback) {
        purchaseCallback = callback;
    }

    public Inventory getInventory() {
        return new Inventory();
    }

    public void startPurchase(Billing.PurchaseListener listener) {
        listener.onReadyToPurchase(new PurchaseFlow());
    }

    /** What a purchase is reported to: the callback given to startSetup. */
    public ResultCallback<Purchase> getPayload() {
        return purchaseCallback;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void dispose() {
        purchaseCallback = null;
    }
}
