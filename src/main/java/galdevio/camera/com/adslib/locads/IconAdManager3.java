/*
 * Manages one shared instance that puts a local ad into a caller's card and then, when a native ad
 * is available, lays the native container over it with a fade. handleConfigViewForCardView is the
 * entry point: it removes earlier containers from their parents, swaps in weak references to the
 * new card and label, adds the local container, and calls startCreateNativeAds. That method shows
 * an already loaded native ad at once; otherwise it starts a load whose listener adds the
 * container later. The label text follows the tag of the last container added.
 */
package galdevio.camera.com.adslib.locads;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.PropertyAnimator;
import unnamed.ErrorLogger;
import unnamed.AnimatorHelper;
import unnamed.NativeAdListener;
import unnamed.NativeAdManager;
import unnamed.ResidLockManager;

import galdevio.camera.com.adslib.nativead.NativeAdLocalBaseView;

/**
 * Shows the local ad in a card at once and replaces it with a native ad, fading that in over it
 * once the native ad is loaded.
 */
public class IconAdManager3 {

    /**
     * These two are always set together, and are read at the time of use, not at setup, so delayed
     * callbacks act on the latest card.
     */
    public WeakReference<ViewGroup> containerviewWeakReference = null;
    public WeakReference<TextView> textviewWeakReference = null;
    public FrameLayout localAdContainer;
    public FrameLayout nativeAdContainer;

    /**
     * Lists only containers that were really added to a card, so the detach loop in the next setup
     * reaches all of them.
     */
    public ArrayList<FrameLayout> adContainerList = new ArrayList<>();

    public static IconAdManager3 iconAdManager;

    /**
     * Lazily created on first use and reused afterwards.
     */
    public static IconAdManager3 instance() {
        if (iconAdManager == null) {
            iconAdManager = new IconAdManager3();
        }
        return iconAdManager;
    }

    private void createLocalAdIcon(Context context) {
        try {
            // A throw here is logged by the catch, and native setup still runs after this method
            // returns.
            localAdContainer = LocalConfig.instance().handleConfigViewForIcon2(context);
            localAdContainer.setTag(LocalConfig.instance().getLocalAdTitle(context));
            if (containerviewWeakReference != null && containerviewWeakReference.get() != null) {
                adContainerList.add(localAdContainer);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                containerviewWeakReference.get().addView(localAdContainer, params);
            }
            if (textviewWeakReference != null && textviewWeakReference.get() != null) {
                // The cast relies on the tag set two lines above; a non-String title would throw
                // and be logged.
                textviewWeakReference.get().setText((String) localAdContainer.getTag());
            }

        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    private void createNativeAdIcon() {
        try {
            nativeAdContainer = NativeAdManager.getInstance().getAdContainer();
            // Hidden while attached and while the label is updated, then shown just as the fade
            // starts at alpha 0.
            nativeAdContainer.setVisibility(View.INVISIBLE);
            nativeAdContainer.setTag(NativeAdManager.getInstance().getAdTag());
            if (containerviewWeakReference != null && containerviewWeakReference.get() != null) {
                adContainerList.add(nativeAdContainer);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Because earlier containers were detached first, a container reused from a
                // previous card has no parent by now and can be added here.
                containerviewWeakReference.get().addView(nativeAdContainer, params);
            }

            if (textviewWeakReference != null && textviewWeakReference.get() != null) {
                textviewWeakReference.get().setText((String) nativeAdContainer.getTag());
            }
            nativeAdContainer.setVisibility(View.VISIBLE);

            // fade the native ad in, then hide the local ad underneath
            PropertyAnimator animator = AnimatorHelper.animate(nativeAdContainer);
            animator.alpha(0f, 1f);
            animator.setDuration(200);
            // The local container stays underneath until the fade stops, so the card is never
            // empty during the 200 duration.
            animator.setStopListener(() -> localAdContainer.setVisibility(View.GONE));
            animator.start();
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * A null card returns at once; a null label is fine because each label use checks it.
     * Detaching comes before the reference swap, and local before native, so the native ad ends up
     * above the local one.
     */
    public void handleConfigViewForCardView(ViewGroup card, TextView tv_name) {
        if (card == null) {
            return;
        }

        try {
            for (int i = adContainerList.size() - 1; i >= 0; i--) {
                FrameLayout adContainer = adContainerList.get(i);

                if (adContainer.getParent() != null) {
                    ((ViewGroup) adContainer.getParent()).removeView(adContainer);
                }
            }
            // Emptied after detaching, so stale entries from an earlier card never carry over.
            adContainerList.clear();

            containerviewWeakReference = new WeakReference<>(card);
            textviewWeakReference = new WeakReference<>(tv_name);

            createLocalAdIcon(card.getContext());

            startCreateNativeAds(card.getContext());
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Views already placed in a card remain attached; only these references are cleared, so the
     * card and its screen are no longer held.
     */
    public void onDestory() {
        // The native ad manager is destroyed before the list and both container fields are
        // cleared.
        NativeAdManager.getInstance().destroy();
        adContainerList.clear();
        this.nativeAdContainer = null;
        this.localAdContainer = null;
    }

    public void startCreateNativeAds(Context context) {
        // When isAllLocked is true, nothing below runs, so no native ad replaces the local one.
        if (!ResidLockManager.isAllLocked(context)) {
            // The label becomes the native ad view's headline view on each event, taken from the
            // current weak reference.
            NativeAdManager.getInstance().setAdEventCallback((adView, event) -> {
                try {
                    if (textviewWeakReference != null && textviewWeakReference.get() != null
                            && adView instanceof NativeAdView) {
                        ((NativeAdView) adView).setHeadlineView(textviewWeakReference.get());
                    }
                } catch (Throwable e) {
                    ErrorLogger.log(e);
                }
            });

            // If no ad is loaded yet, the manager is reset and a load started, and only the loaded
            // callback adds the container. A failed load leaves the local ad in place.
            if (NativeAdManager.getInstance().isAdLoaded()) {
                createNativeAdIcon();
            } else {
                NativeAdManager.getInstance().reset();
                NativeAdManager.getInstance().loadAd(context);
                NativeAdManager.getInstance().setListener(new NativeAdListener() {
                    @Override
                    public void onViewAdLoaded(NativeAdLocalBaseView adViewHolder) {
                        createNativeAdIcon();
                    }

                    public void onViewAdOpened(NativeAdLocalBaseView apterView) {

                    }

                    public PointF getViewAdSize() {
                        return null;
                    }

                    @Override
                    public void onViewAdFailedToLoad(String error, NativeAdLocalBaseView adViewHolder) {

                    }

                    @Override
                    public void onViewAdClosed(NativeAdLocalBaseView adViewHolder) {

                    }

                    @Override
                    public void onViewAdClicked(NativeAdLocalBaseView adViewHolder) {
                    }
                });
            }
        }
    }
}
