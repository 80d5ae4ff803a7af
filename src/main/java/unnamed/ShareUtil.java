/*
 * Every public shareTo method funnels into share, which differs per target only in the package
 * name and the label resource. share checks whether the package is installed, then either sends an
 * explicit ACTION_SEND image intent or shows a toast. The optional callback always fires last,
 * with both flags, for both outcomes.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.autoblur.background.changer.image.neon.photoeditor.R;

/**
 * Sends a saved picture to one app: an ACTION_SEND image intent addressed to that app's package.
 * The callback hears whether the intent went out and whether the app is installed; a missing app is
 * also named in a toast.
 */
public class ShareUtil {

    public interface ShareCallback {
        void onShareFinished(boolean ok, boolean appInstalled);
    }

    /**
     * tag, icon and shareTag are never read here; they only keep the call shape that the callers
     * pass.
     */
    public static void shareToFacebook(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.facebook.katana", R.string.share_facebook, callback);
    }

    public static void shareToTwitter(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.twitter.android", R.string.share_twitter, callback);
    }

    public static void shareToTumblr(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.tumblr", R.string.share_tumblr, callback);
    }

    public static void shareToSina(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.sina.weibo", R.string.share_sina, callback);
    }

    public static void shareToQzone(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.qzone", R.string.share_qqzone, callback);
    }

    public static void shareToQqWeibo(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.tencent.WBlog", R.string.share_qqweibo, callback);
    }

    public static void shareToQq(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.tencent.mobileqq", R.string.share_qq, callback);
    }

    public static void shareToInstagram(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.instagram.android", R.string.share_instagram, callback);
    }

    /**
     * This variant and the two below take fewer arguments, but they reach the same share path.
     */
    public static void shareToWhatsApp(Activity activity, Uri uri, String tag, Object icon, ShareCallback callback) {
        share(activity, uri, "com.whatsapp", R.string.share_whatsapp, callback);
    }

    public static void shareToMessenger(Activity activity, Uri uri, ShareCallback callback) {
        share(activity, uri, "com.facebook.orca", R.string.share_messenger, callback);
    }

    /**
     * shareToMoments and shareToWechat use the same package, so both intents reach the same app;
     * only the toast label differs, and neither passes a callback.
     */
    public static void shareToMoments(Activity activity, Uri uri) {
        share(activity, uri, "com.tencent.mm", R.string.share_moment, null);
    }

    public static void shareToWechat(Activity activity, Uri uri) {
        share(activity, uri, "com.tencent.mm", R.string.share_wechat, null);
    }

    /**
     * Sends the image as a JPEG stream to the package. When the app is not installed, nothing is
     * sent and a toast names the app by its label, the string resource name.
     */
    private static void share(Activity activity, Uri uri, String packageName, int name, ShareCallback callback) {
        // installed decides both whether an intent is sent and the second flag the callback gets.
        boolean installed = DensityUtil.isAppInstalled(activity, packageName);
        boolean ok = false;
        if (installed) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The type is always image/jpeg, whatever the uri actually holds.
            intent.setType("image/jpeg");
            // setPackage skips the chooser and addresses only that app; if it has no activity for
            // this intent, startActivity throws ActivityNotFoundException.
            intent.setPackage(packageName);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The read grant lets the receiving app open a content uri owned by this app, such as
            // the one ShareHelper.saveBitmap returns.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                activity.startActivity(intent);
                // ok becomes true only when startActivity returned; it means the target was
                // opened, not that anything was posted.
                ok = true;
            } catch (ActivityNotFoundException e) {
                // The exception is printed and swallowed, so the callback then gets ok false with
                // installed true.
                e.printStackTrace();
            }
        } else {
            // shareAppNotInstall is a format string whose single argument is the target's label,
            // read from the name resource.
            String text = activity.getString(R.string.shareAppNotInstall, activity.getString(name));
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
        }
        if (callback != null) {
            // Three outcomes reach the callback: (true, true) sent, (false, true) installed but
            // not started, (false, false) not installed and toast shown.
            callback.onShareFinished(ok, installed);
        }
    }
}
