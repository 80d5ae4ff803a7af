/*
 * Subclasses override the two empty hooks, and refreshAdState is also called after an unlock-all
 * purchase is started. showLoading, hideLoading and onDestroy share one dialog field: it is made
 * on demand, dismissed and dropped. showUnlockAll finds or makes an AppPurchaseView once and
 * builds a new popup whose button calls into that view.
 */
package galdevio.camera.com.adslib;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;
import galdevio.camera.com.adslib.purchase.xpopup.PurchaseDetailPopupView;
import unnamed.AppResourceIds;
import unnamed.BannerAdManager;
import unnamed.LoadingDialog;
import unnamed.PurchaseDetailCallback;
import unnamed.ViewIds;

/**
 * Activity base of the ad library: ad hooks for subclasses and one loading dialog.
 */
public class AdBaseActivity extends AppCompatActivity {
    /**
     * Null whenever no dialog is showing; created by showLoading and cleared by hideLoading.
     */
    private LoadingDialog loadingDialog;

    /** Hook for subclasses, called when the ad state may have changed. */
    public void refreshAdState() {
    }

    /** Hook for subclasses, told which ad source is in use. */
    public void handleAdSource(String sourceName) {
    }

    /** Fills the container with the banner waterfall; BannerAdManager hides it for an ad-free user. */
    public void showBannerAd(ViewGroup container) {
        BannerAdManager.getInstance().loadBanner(this, container);
    }

    /** Shows the one loading dialog with the message; a second call only changes the message. */
    public void showLoading(String message) {
        // A finishing activity gets no dialog, so none is shown on a window that is closing.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so the next showLoading builds a fresh dialog rather than reusing a
            // dismissed one.
            loadingDialog = null;
        }
    }

    /** The screen's purchase view, or one made for the unlock-all offer where the layout has none. */
    private AppPurchaseView purchaseView;

    /** The unlock-all offer in the purchase popup; its button buys "alllock". */
    public void showUnlockAll() {
        // Looked up only once and then reused by later calls.
        if (purchaseView == null) {
            purchaseView = findViewById(ViewIds.apppurchaseview);
            if (purchaseView == null) {
                // Made with null attributes and never added to a layout; it serves only for
                // purchaseProduct.
                purchaseView = new AppPurchaseView(this, null);
            }
        }
        final PurchaseDetailPopupView popup = new PurchaseDetailPopupView(this);
        popup.setCallback(new PurchaseDetailCallback() {
            @Override
            public void onPurchaseClicked() {
                // The order is purchase call, then dismiss, then the subclass hook, all on the
                // same tap.
                purchaseView.purchaseProduct("alllock");
                popup.dismiss();
                refreshAdState();
            }

            @Override
            public ArrayList<String> getImageUrls() {
                // Null: the popup gets no image list.
                return null;
            }

            @Override
            public String getDetailContent() {
                return getString(AppResourceIds.unlockall_noads);
            }
        });
        popup.show();
    }

    /**
     * Opens the same unlock-all popup.
     */
    public void openProPage() {
        showUnlockAll();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        hideLoading();
        super.onDestroy();
    }
}
