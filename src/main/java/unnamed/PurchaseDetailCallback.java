/*
 * The popup pulls its images and text from this and calls back on purchase.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What the purchase detail popup shows, and what it does when its purchase button is pressed.
 */
public interface PurchaseDetailCallback {
    void onPurchaseClicked();

    ArrayList<String> getImageUrls();

    String getDetailContent();
}
