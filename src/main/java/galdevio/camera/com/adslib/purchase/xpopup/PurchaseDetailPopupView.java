/*
 * Bottom popup that shows a PurchaseDetailItemView above a purchase button labelled with the price
 * from ResidLockManager. onCreate fills the button, wires its clicks to the callback and copies
 * the callback's image list and detail text into the item view, so setCallback has to come before
 * onCreate for that data to appear. onShow then scrolls the list to its last image.
 */
package galdevio.camera.com.adslib.purchase.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.lxj.xpopup.core.BottomPopupView;

import unnamed.ErrorLogger;
import unnamed.PurchaseDetailCallback;
import unnamed.R;
import unnamed.ResidLockManager;
import unnamed.DensityUtil;

public class PurchaseDetailPopupView extends BottomPopupView {

    public PurchaseDetailItemView itemView;
    public PurchaseDetailCallback callback;
    public PurchaseDetailPopupView(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PurchaseDetailItemView detailView = findViewById(R.id.filtercardview);
        Button purchaseButton = findViewById(R.id.purchasebutton);
        // The price string is placed into the unlock_forever format string.
        purchaseButton.setText(String.format(getResources().getString(R.string.unlock_forever), ResidLockManager.getLockPrice(getContext(), "-")));
        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any Throwable from the callback is logged here instead of escaping the click
                // handler.
                try {
                    // The callback is read at click time, so one set after onCreate still receives
                    // clicks.
                    if (PurchaseDetailPopupView.this.callback != null) {
                        PurchaseDetailPopupView.this.callback.onPurchaseClicked();
                    }
                }
                catch (Throwable ex) {
                    ErrorLogger.log(ex);
                }
            }
        });
        // This looks up the same id as detailView, so both names point to one view. It is kept in
        // a field for onShow().
        itemView = findViewById(R.id.filtercardview);
        if (callback != null) {
            if (callback.getImageUrls() != null) {
                itemView.setDataList(callback.getImageUrls());
            }
            if (callback.getDetailContent() != null) {
                detailView.setDataContent(callback.getDetailContent());
            }
        }
    }

    @Override
    public void beforeDismiss() {

    }

    @Override
    public void onShow() {
        super.onShow();
        // itemView is assigned in onCreate(), so onCreate() has to have run first.
        itemView.scrollToEnd();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public void setCallback(PurchaseDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_purchasedetail;
    }

    @Override
    public int getMaxHeight() {
        // The popup can take up to 85% of the screen height, truncated to whole pixels: a 2000 px
        // screen allows 1700 px.
        return (int) (DensityUtil.getScreenHeight(getContext()) * 0.85f);
    }
}
