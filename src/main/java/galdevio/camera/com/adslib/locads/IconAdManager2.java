/*
 * Keeps one shared manager that fills a caller's card with ad views and a label. Each
 * handleConfigViewForCardView call detaches the containers it added before, stores weak references
 * to the new card and label, adds the local ad container at full size, then starts native ads. If
 * a native ad is already loaded, its container is added on top at once; otherwise a load is
 * started and the listener adds the container when the ad loads. The label shows the tag of
 * whichever container set it most recently.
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
 * Shows a local ad in a card and, once a native ad is ready, fades the native ad in over it. Only
 * weak references to the card and its label are kept; the ad containers added to the card hold it
 * as their parent until onDestory drops them, so after that this singleton does not hold it.
 */
public class IconAdManager2 {

    /**
     * Both references are replaced together on each handleConfigViewForCardView call. Every use
     * checks the reference and its get() for null, because the views can be collected.
     */
    public WeakReference<ViewGroup> containerviewWeakReference = null;
    public WeakReference<TextView> textviewWeakReference = null;
    public FrameLayout localAdContainer;
    public FrameLayout nativeAdContainer;

    /**
     * Holds the containers actually attached to the current card, local first and then native, so
     * the next card setup knows what to detach.
     */
    public ArrayList<FrameLayout> adContainerList = new ArrayList<>();

    public static IconAdManager2 iconAdManager;

    /**
     * Created on the first call and shared afterwards, so these fields carry over from one card or
     * screen to the next.
     */
    public static IconAdManager2 instance() {
        if (iconAdManager == null) {
            iconAdManager = new IconAdManager2();
        }
        return iconAdManager;
    }

    private void createLocalAdIcon(Context context) {
        try {
            // If this or the title lookup throws, the catch logs it and the card gets no local ad;
            // native setup still runs afterwards, because the caller continues.
            localAdContainer = LocalConfig.instance().handleConfigViewForIcon2(context);
            // The title is stored as the tag so the label below can read it back from the
            // container; a tag that is not a String would throw in the cast and be logged.
            localAdContainer.setTag(LocalConfig.instance().getLocalAdTitle(context));
            if (containerviewWeakReference != null && containerviewWeakReference.get() != null) {
                adContainerList.add(localAdContainer);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // MATCH_PARENT in both directions makes the container fill the card; the native
                // container, added later, covers it.
                containerviewWeakReference.get().addView(localAdContainer, params);
            }
            if (textviewWeakReference != null && textviewWeakReference.get() != null) {
                textviewWeakReference.get().setText((String) localAdContainer.getTag());
            }

        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    private void createNativeAdIcon() {
        try {
            nativeAdContainer = NativeAdManager.getInstance().getAdContainer();
            // Kept invisible while it is attached and the label changes, then made visible just as
            // the fade starts from alpha 0.
            nativeAdContainer.setVisibility(View.INVISIBLE);
            nativeAdContainer.setTag(NativeAdManager.getInstance().getAdTag());
            if (containerviewWeakReference != null && containerviewWeakReference.get() != null) {
                adContainerList.add(nativeAdContainer);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // handleConfigViewForCardView first detaches each listed container, so a container
                // object that was added to an earlier card has no parent by now and can be added
                // again.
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
            // The local container stays visible under the fading native one, so partway through
            // the 200 duration both show, and it is set GONE only when the animation stops.
            animator.setStopListener(() -> localAdContainer.setVisibility(View.GONE));
            animator.start();
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * A null card returns at once, while tv_name may be null because every label use checks the
     * reference. The steps run in a fixed order: detach, swap references, add the local ad, then
     * the native ad, so the native container lands above the local one when both are added.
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
            // Cleared even for entries that had no parent, so the list describes only the current
            // card.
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
     * This drops the list and both container references; views already in a card stay attached.
     */
    public void onDestory() {
        NativeAdManager.getInstance().destroy();
        adContainerList.clear();
        this.nativeAdContainer = null;
        this.localAdContainer = null;
    }

    public void startCreateNativeAds(Context context) {
        // When isAllLocked returns true, no callback or load is set up and the card keeps only the
        // local ad.
        if (!ResidLockManager.isAllLocked(context)) {
            // On each ad event, the label is registered as the native ad view's headline view. It
            // is read from the weak reference at event time, so it follows the latest card.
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

            // A loaded ad is shown at once; otherwise onViewAdLoaded adds it later, when the
            // references may point at a newer card than the one that started the load.
            if (NativeAdManager.getInstance().isAdLoaded()) {
                createNativeAdIcon();
            } else {
                // reset comes before loadAd, and the listener is replaced after it. Only
                // onViewAdLoaded acts, so failures, opens, clicks and closes leave the local ad
                // showing.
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
