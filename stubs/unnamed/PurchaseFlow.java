// Stand-in for the renamed billing client's purchase requests; the Play billing service is not here.
package unnamed;

public class PurchaseFlow {
    /** Code of a purchase refused because no billing service is there. */
    public static final int BILLING_UNAVAILABLE = 3;

    /** Ends with the purchase only when a test put the sku in the stand-in store. */
    public void launchPurchase(String productType, String sku, String payload, ResultCallback<Purchase> callback) {
        if (callback == null) {
            return;
        }
        if (BillingHelper.purchasedSkus.contains(sku)) {
            callback.onSuccess(new Purchase(sku));
        } else {
            callback.onFailure(BILLING_UNAVAILABLE, new IllegalStateException("billing unavailable"));
        }
    }
}
