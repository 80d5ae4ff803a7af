/*
 * Shows a panel offering three ways to unlock an item: watching a rewarded ad through the shared
 * AdsSession, rating the app, or buying the "alllock" product through the billing helper.
 * setupViews runs from the constructor; it inflates the layout, starts billing setup, queries the
 * product's price and state, wires the buttons, registers the ad listener and hides everything.
 * showPurchaseFor records the item in currentSku and slides the panel in. The reward callbacks
 * unlock that item through ResidLockManager, ask the AdBaseActivity host to refresh, and can slide
 * the panel out. A purchase of "alllock" sets the all-locked flag, clears lockIds and also
 * refreshes.
 */
package galdevio.camera.com.adslib.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import galdevio.camera.com.adslib.AdBaseActivity;
import unnamed.AdLoaderBase;
import unnamed.AdsSession;
import unnamed.AnimatorHelper;
import unnamed.AnimatorStopListener;
import unnamed.AppRater;
import unnamed.Billing;
import unnamed.BillingHelper;
import unnamed.ConfigStore;
import unnamed.DensityUtil;
import unnamed.ErrorLogger;
import unnamed.Inventory;
import unnamed.LayoutIds;
import unnamed.ProductDetails;
import unnamed.PropertyAnimator;
import unnamed.Purchase;
import unnamed.PurchaseFlow;
import unnamed.ResidLockManager;
import unnamed.ResultCallback;
import unnamed.AppResourceIds;
import android.text.TextUtils;
import unnamed.UrlOpener;
import unnamed.ViewIds;

public class AppPurchaseView extends FrameLayout {
    public TextView purchasePriceText;
    public TextView rateUsText;
    public TextView rateUsDetailText;
    public TextView watchAdText;
    public TextView watchAdDetailText;
    public ProgressBar loadingBar;
    public TextView unlockAllPriceText;
    public LinearLayout rateUsButton, watchVideoButton, purchaseContainer, unlockAllButton;


    /**
     * Created in setupViews during construction. The host passes activity results and disposal to
     * it through handleActivityResult and disposeHelper.
     */
    public BillingHelper billingHelper = null;
    /**
     * Set when the watch button is tapped before an ad is ready. onAdLoaded shows the ad only
     * while this is true, and hiding or dismissing the panel clears it.
     */
    public boolean waitingForAd = false;
    /**
     * The item being unlocked, set by showPurchaseFor and read by the reward and rate callbacks.
     * It stays empty until the panel is first shown.
     */
    public String currentSku = "";

    public AppPurchaseView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.setupViews();
    }

    /**
     * Registers one listener on the shared AdsSession. onDetachedFromWindow replaces it with null.
     */
    public void setAdListener() {
        AdsSession.getInstance()
                .setListener(new AdLoaderBase.Listener() {

                    @Override
                    public void onAdFailed(final AdLoaderBase ad) {
                        // Only a visible panel reports the failure and restores the watch button.
                        // When the panel is hidden, nothing changes.
                        if (AppPurchaseView.this.getVisibility() == View.VISIBLE) {
                            AppRater.instance.showMessage((Activity) AppPurchaseView.this.getContext()
                                    , AppResourceIds.watchadforfree_failed_new);
                            AppPurchaseView.this.showLoading(false);
                        }
                    }

                    @Override
                    public void onRewarded(final AdLoaderBase ad) {
                        // With no item chosen yet, the reward is ignored.
                        if (TextUtils.isEmpty(AppPurchaseView.this.currentSku)) {
                            return;
                        }

                        if (AppPurchaseView.this.getVisibility() == View.VISIBLE) {
                            AppRater.instance.showMessage((Activity) AppPurchaseView.this.getContext()
                                    , AppResourceIds.unlock_success_new);
                            // The item gets an expiration through ResidLockManager and is marked
                            // unlocked before the screen refreshes, so the refresh already sees it
                            // open.
                            ResidLockManager.setLockExpiration(AppPurchaseView.this.getContext(), AppPurchaseView.this.currentSku, 3);
                            AppPurchaseView.this.showLoading(false);
                            ResidLockManager.setLockStateById(AppPurchaseView.this.currentSku, false);
                            // The screen reads its save lock and lists again, and offers the next locked item.
                            ((AdBaseActivity) AppPurchaseView.this.getContext()).refreshAdState();
                            // When getLastLockId returns an empty string the panel slides out
                            // upward; otherwise it stays open.
                            if(ResidLockManager.getLastLockId().equalsIgnoreCase("")){
                                dismissPanel();
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded(final AdLoaderBase ad) {
                        // The flag is cleared before showAd, so a later load event does not show a
                        // second ad for the same tap.
                        if (AppPurchaseView.this.waitingForAd) {
                            AppPurchaseView.this.waitingForAd = false;
                            AdsSession.getInstance().showAd((Activity) getContext());
                        }
                    }

                    @Override
                    public void onRewardGranted(AdLoaderBase ad) {
                        // Unlike onRewarded, this path checks neither currentSku nor the panel's
                        // visibility before unlocking.
                        AppRater.instance.showMessage((Activity) AppPurchaseView.this.getContext()
                                , AppResourceIds.unlock_success_new);
                        ResidLockManager.setLockExpiration(AppPurchaseView.this.getContext(), AppPurchaseView.this.currentSku, 3);
                        AppPurchaseView.this.showLoading(false);
                        ResidLockManager.setLockStateById(AppPurchaseView.this.currentSku, false);
                        ((AdBaseActivity) AppPurchaseView.this.getContext()).refreshAdState();
                        if(ResidLockManager.getLastLockId().equalsIgnoreCase("")){
                            dismissPanel();
                        }
                    }
                });
    }

    /**
     * Runs only once unlockAllPriceText has been found. When isAllLocked reports true, the
     * unlock-all label shows restore_success and the single price is cleared. Otherwise the stored
     * price is shown, with "$1.49" passed as the default.
     */
    public final void showPrice() {
        if (unlockAllPriceText != null) {
            if (ResidLockManager.isAllLocked(getContext())) {
                unlockAllPriceText.setText(AppResourceIds.restore_success);
                purchasePriceText.setText("");
            } else {
                String price = ResidLockManager.getLockPrice(getContext(), "$1.49");
                purchasePriceText.setText(price);
            }
        }
    }

    public void hidePanel() {
        this.waitingForAd = false;

        if (this.purchaseContainer.getVisibility() == View.VISIBLE) {
            // 80 dp is converted to pixels for the screen density, and the container slides down
            // that far in 300 ms. The container and this view become GONE only when the animation
            // stops. A container that is not visible is left as it is.
            final int distance = DensityUtil.dpToPx(this.getContext(), 80.0F);
            PropertyAnimator animator = AnimatorHelper.animate(this.purchaseContainer);
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.translateY(0.0F, distance);
            animator.setStopListener(new AnimatorStopListener() {
                @Override
                public void onStop() {
                    AppPurchaseView.this.purchaseContainer.setVisibility(View.GONE);
                    AppPurchaseView.this.setVisibility(View.GONE);
                }
            });
            animator.start();
        }
    }

    public void dismissPanel() {
        this.waitingForAd = false;


        if (AppPurchaseView.this.purchaseContainer.getVisibility() == View.VISIBLE) {
            // The same exit as hidePanel, but the negative distance slides the container upward.
            final int distance = -DensityUtil.dpToPx(this.getContext(), 80.0F);
            PropertyAnimator animator = AnimatorHelper.animate(this.purchaseContainer);
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.translateY(0.0F, distance);
            animator.setStopListener(new AnimatorStopListener() {
                @Override
                public void onStop() {
                    AppPurchaseView.this.purchaseContainer.setVisibility(View.GONE);
                    AppPurchaseView.this.setVisibility(View.GONE);
                }
            });
            animator.start();

        }
    }

    /**
     * The steps run in order: the views are found first, because the click listeners, showLoading
     * and showPrice below all use them.
     */
    public void setupViews() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = layoutInflater.inflate(LayoutIds.view_apppurchase, this, true);
        this.purchasePriceText = rootView.findViewById(ViewIds.purchaseprice);
        this.rateUsDetailText = rootView.findViewById(ViewIds.rateusdetailview);
        this.rateUsText = rootView.findViewById(ViewIds.rateustextview);

        this.rateUsButton = rootView.findViewById(ViewIds.button_unlockfilter_rateforus);

        this.watchAdDetailText = rootView.findViewById(ViewIds.watchaddetailview);
        this.watchAdText = rootView.findViewById(ViewIds.watchadtextview);

        this.loadingBar = rootView.findViewById(ViewIds.adloadingbar);
        this.purchaseContainer = rootView.findViewById(ViewIds.apppurchasecontainer);

        this.watchVideoButton = rootView.findViewById(ViewIds.button_unlockfilter_withwatchvideo);
        this.unlockAllPriceText = rootView.findViewById(ViewIds.textview_unlockall_price);
        this.unlockAllButton = rootView.findViewById(ViewIds.button_unlocall);



        // The context is cast to Activity here, so this view can only be built in an Activity.
        billingHelper = Billing.create((Activity) getContext(), ResidLockManager.getLicenseChecker());

        this.billingHelper.initialize();
        this.billingHelper.startSetup(new UnlockCallback());

        // The inventory is asked for the in-app product "alllock", and InventoryListener handles
        // the answer.
        Inventory inv = this.billingHelper.getInventory();
        ArrayList<String> skuLists = new ArrayList<>();
        skuLists.add("alllock");

        Inventory.Query query = Inventory.Query.create();
        query.reset();
        String productType = "inapp";
        query.addProductIds(productType, skuLists);
        inv.queryAsync(query, new InventoryListener());


        this.watchVideoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {

                // The loading state disables the watch button, so a second tap cannot request
                // another ad while one is pending.
                AppPurchaseView.this.showLoading(true);

                // A ready ad is shown after a 100 ms delay. Otherwise waitingForAd tells the
                // listener to show it once the load callback arrives.
                if (AdsSession.getInstance().isAdReady()) {
                    // wait 100ms
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // show ad
                            AdsSession.getInstance().showAd((Activity) getContext());
                        }
                    }, 100);
                } else {
                    // wait for ad load in background
                    AppPurchaseView.this.waitingForAd = true;
                    // The load result arrives in the AdsSession listener: onAdLoaded shows the ad,
                    // and onAdFailed restores the button.
                    AdsSession.getInstance().loadAd(AppPurchaseView.this.getContext());
                }
            }
        });

        this.rateUsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The toast is posted to appear 5000 ms later. The expiration and the all-unlocked
                // flag are written at once, before the rate page opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppPurchaseView.this.getContext(),
                                AppResourceIds.unlock_success_new
                                , Toast.LENGTH_SHORT)
                                .show();
                    }
                }, 5000);
                ResidLockManager.setLockExpiration(AppPurchaseView.this.getContext(), AppPurchaseView.this.currentSku, 3);
                ConfigStore.setAllUnlocked(getContext());
                UrlOpener.openRatePage((Activity) AppPurchaseView.this.getContext());
            }
        });

        this.unlockAllButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseProduct("alllock");
            }
        });

        // After the listener is registered, the panel starts hidden: the buttons are reset,
        // loading is turned off, the price is shown, and then both this view and the container are
        // set to GONE.
        this.setAdListener();

        this.resetButtons();
        this.showLoading(false);
        this.showPrice();

        this.setVisibility(View.GONE);
        this.purchaseContainer.setVisibility(View.GONE);
    }


    /**
     * Passes an activity result unchanged to the billing helper.
     */
    public void handleActivityResult(int requestcode, int resultcode, Intent intent) {
        billingHelper.handleActivityResult(requestcode, resultcode, intent);
    }

    public void disposeHelper() {
        billingHelper.dispose();
    }

    /**
     * true shows the spinner, hides both watch texts and disables the watch button; false reverses
     * all four.
     */
    public final void showLoading(boolean show) {
        if (show) {
            this.loadingBar.setVisibility(VISIBLE);
            this.watchAdText.setVisibility(GONE);
            this.watchAdDetailText.setVisibility(GONE);
            this.watchVideoButton.setEnabled(false);
        } else {
            this.watchVideoButton.setEnabled(true);
            this.loadingBar.setVisibility(GONE);
            this.watchAdText.setVisibility(VISIBLE);
            this.watchAdDetailText.setVisibility(VISIBLE);
        }
    }

    public void showPurchaseFor(String sku) {
        try {
            this.currentSku = sku;
            this.resetButtons();

            // The item name goes into both format strings, and the watch text also receives "72"
            // as its second argument.
            this.watchAdDetailText.setText(String.format(getContext().getResources().getString(AppResourceIds.unlock_24hours),
                    this.currentSku, "72"));
            this.rateUsDetailText.setText(String.format(this.getContext().getResources().getString(AppResourceIds.unlock_forever)
                    , this.currentSku));

            showLoading(false);

            this.setVisibility(VISIBLE);
            this.bringToFront();


            // The slide-in from 80 dp below runs only when the container is hidden, so a second
            // call while the panel is open just updates the texts and currentSku.
            if (this.purchaseContainer.getVisibility() != View.VISIBLE) {
                this.purchaseContainer.setVisibility(View.VISIBLE);
                this.purchaseContainer.bringToFront();

                final int distance = DensityUtil.dpToPx(this.getContext(), 80.0F);
                final PropertyAnimator animator = AnimatorHelper.animate(this.purchaseContainer);
                animator.setDuration(300);

                animator.setInterpolator(new DecelerateInterpolator());
                animator.translateY(distance, 0.0F);
                animator.start();
            }


        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The session listener captures this view, so it is replaced with null before the view
        // detaches.
        AdsSession.getInstance()
                .setListener(null);
        super.onDetachedFromWindow();
    }

    /**
     * Asks the billing helper to start a purchase. Once the helper is ready, this launches the
     * flow for sku as an in-app product with the helper's payload.
     */
    public void purchaseProduct(final String sku) {
        billingHelper.startPurchase(new Billing.PurchaseListener() {
            @Override
            public void onReadyToPurchase(final PurchaseFlow flow) {
                flow.launchPurchase("inapp", sku, null, billingHelper.getPayload());
            }
        });
    }



    /**
     * Leaves the rate button hidden and the watch button visible.
     */
    public void resetButtons() {
        this.rateUsButton.setVisibility(GONE);
        this.watchVideoButton.setVisibility(GONE);
        this.watchVideoButton.setVisibility(VISIBLE);

    }

    public void setAppPurchaseBg(int color) {
        this.purchaseContainer.setBackgroundColor(color);
    }

    /**
     * Check unlock in back thread
     */
    public class InventoryListener implements Inventory.Listener {

        @Override
        public void onInventoryLoaded(final Inventory.Result result) {
            // The result is handled on the main thread, since it updates lock state and price
            // views.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // A null or empty result skips the update but still refreshes the price text.
                    if (result != null && result.size() > 0) {
                        Inventory.Products prodcuts = result.getProducts("inapp");
                        // The purchase state of "alllock" is stored, and its price too when
                        // details exist. showPrice then reads both.
                        ResidLockManager.setAllLocked(getContext(), prodcuts.isPurchased("alllock"));
                        ProductDetails prodcuts2 = prodcuts.getProduct("alllock");
                        if (prodcuts2 != null) {
                            ResidLockManager.setLockPrice(getContext(), prodcuts2.price);
                        }

                    }
                    showPrice();
                }
            });
        }
    }

    public class UnlockCallback extends ResultCallback<Purchase> {
        @Override
        public void onFailure(final int reasonCode, final Exception throwable) {

        }

        @Override
        public void onSuccess(final Purchase purchase) {
            // Only the "alllock" product changes state here; any other purchase is ignored.
            if (purchase.sku.equalsIgnoreCase("alllock")) {
                ResidLockManager.setAllLocked(getContext(), true);
                // Every item in use is unlocked now.
                ResidLockManager.lockIds.clear();
                ((AdBaseActivity) getContext()).refreshAdState();
            }
        }
    }
}
