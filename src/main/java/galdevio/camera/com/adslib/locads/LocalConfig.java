/*
 * Holds the shared state in one lazily made instance. downloadConfig must run before the card and
 * icon methods. Until it finds a local entry, localAd is null, so the card method does nothing,
 * the icon method returns an empty frame and the title is empty. Both view builders go through
 * bindImage, which loads the image URL and sets the click link on each image view.
 */
package galdevio.camera.com.adslib.locads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.AdItem;
import unnamed.AdNetwork;
import unnamed.AdsConfig;
import unnamed.ImageLoader;
import unnamed.UrlOpener;

/**
 * The local (house) ad config: the "localad" entry of the banner waterfall (image, link, title)
 * and whether banners show at all (remote key needShowBanner). downloadConfig takes both from the
 * fetched ads config; the cards and icons built here show that local ad.
 */
public class LocalConfig {

    /**
     * Set by the first instance() call and returned by every later one.
     */
    public static LocalConfig localConfig;

    /**
     * Stays true until a remote config is present when downloadConfig runs.
     */
    public boolean needShowBannerAds = true;
    public AdItem localAd;

    public static LocalConfig instance() {
        if (localConfig == null) {
            localConfig = new LocalConfig();
        }
        return localConfig;
    }

    public void downloadConfig() {
        AdsConfig config = AdsConfig.getInstance();
        if (config.remoteConfig != null) {
            needShowBannerAds = config.remoteConfig.getBoolean("needShowBanner");
        }
        // Cleared first, so a config without the entry leaves no local ad from an earlier
        // download.
        localAd = null;
        if (config.getBannerAdConfig() != null && config.getBannerAdConfig().getItems() != null) {
            ArrayList<AdItem> items = config.getBannerAdConfig().getItems();
            for (AdItem item : items) {
                // The first item whose name matches, ignoring case, is taken; later duplicates are
                // ignored.
                if (item.getName().equalsIgnoreCase(AdNetwork.LocalAd.curString())) {
                    localAd = item;
                    break;
                }
            }
        }
    }

    /** Fills the main screen's ad card: the local ad's image in both image views, its title, its link. */
    public void handleConfigViewForCardView(Activity activity, ImageView imageView, ImageView iconView, TextView textView) {
        if (localAd == null) {
            return;
        }
        bindImage(activity, imageView);
        // The same view passed as both image and icon is bound only once.
        if (iconView != imageView) {
            bindImage(activity, iconView);
        }
        if (textView != null) {
            textView.setText(localAd.getTitle());
        }
    }

    /** A frame holding the local ad's image, opening its link on a tap. */
    public FrameLayout handleConfigViewForIcon2(Context context) {
        FrameLayout frame = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (localAd != null) {
            bindImage(context, imageView);
        }
        return frame;
    }

    public String getLocalAdTitle(Context context) {
        // The context is not used; the result is an empty string when there is no local ad.
        return localAd == null ? "" : localAd.getTitle();
    }

    private void bindImage(Context context, ImageView imageView) {
        // Reads localAd without a check, so callers must have made sure it is not null.
        if (imageView == null) {
            return;
        }
        String imageUrl = localAd.getImageUrl();
        // A missing or empty URL leaves the image view as it was.
        if (imageUrl != null && imageUrl.length() > 0) {
            ImageLoader.with(context).load(imageUrl).into(imageView);
        }
        String clickUrl = localAd.getClickUrl();
        if (clickUrl != null && clickUrl.length() > 0) {
            // The listener is set only when there is a click URL; otherwise any earlier listener
            // stays.
            imageView.setOnClickListener((View v) -> UrlOpener.open(clickUrl, v.getContext()));
        }
    }
}
