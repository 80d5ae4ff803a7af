/*
 * show() rebuilds the panel on every call: it clears the container, adds the local ad view, makes
 * the container fully visible and requests a native ad. The AdmobNativeAdView is made once, with
 * this controller as its listener, and is reused by later calls. When an ad view loads while the
 * panel is up, it is added as the container's last child, above the local ad. When the ad closes,
 * the panel is hidden at once, without a fade.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import galdevio.camera.com.adslib.locads.LocalConfig;
import galdevio.camera.com.adslib.nativead.AdmobNativeAdView;
import galdevio.camera.com.adslib.nativead.NativeAdLocalBaseView;

/**
 * The gift ad panel of the share screen, in the container of the given id: show() opens it with
 * the local ad and requests a native ad for the gift unit, which covers the local ad if it fills.
 */
public class GiftAdController implements NativeAdListener {
    public Activity activity;
    public ViewGroup container;
    public AdmobNativeAdView giftAdView;

    public GiftAdController(Activity activity, int containerId) {
        this.activity = activity;
        this.container = activity.findViewById(containerId);
    }

    public void show() {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        container.addView(LocalConfig.instance().handleConfigViewForIcon2(activity), matchParent());
        // An animated dismiss leaves alpha at 0, so without this reset a panel shown again would
        // stay invisible.
        container.setAlpha(1f);
        container.setVisibility(View.VISIBLE);
        if (giftAdView == null) {
            giftAdView = new AdmobNativeAdView(activity, null);
            giftAdView.setAdListener(this);
        }
        giftAdView.load(PackageAdIds.getGiftNativeAdUnitId(activity));
    }

    public boolean isShowing() {
        return container != null && container.getVisibility() == View.VISIBLE;
    }

    public void dismiss(boolean animate) {
        if (!isShowing()) {
            return;
        }
        if (animate) {
            // isShowing() stays true for the whole 200 ms fade, because GONE is set only in the
            // end action.
            container.animate().alpha(0f).setDuration(200).withEndAction(() -> container.setVisibility(View.GONE)).start();
        } else {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAdLoaded(NativeAdLocalBaseView adView) {
        // addView throws for a view that already has a parent. removeAllViews in show() detaches
        // the ad view again, so a later load can re-add it.
        if (isShowing() && adView.getParent() == null) {
            container.addView(adView, matchParent());
        }
    }

    @Override
    public void onViewAdClosed(NativeAdLocalBaseView adView) {
        dismiss(false);
    }

    @Override
    public void onViewAdClicked(NativeAdLocalBaseView adView) {
    }

    @Override
    public void onViewAdFailedToLoad(String error, NativeAdLocalBaseView adView) {
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
