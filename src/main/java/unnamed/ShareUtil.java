package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends a saved picture to one app: an ACTION_SEND image intent addressed to that app's package.
 * The callback hears whether the intent went out and whether the app is installed.
 */
public class ShareUtil {

    public interface ShareCallback {
        void onShareFinished(boolean ok, boolean appInstalled);
    }

    public static void shareToFacebook(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.facebook.katana", callback);
    }

    public static void shareToTwitter(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.twitter.android", callback);
    }

    public static void shareToTumblr(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.tumblr", callback);
    }

    public static void shareToSina(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.sina.weibo", callback);
    }

    public static void shareToQzone(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.qzone", callback);
    }

    public static void shareToQqWeibo(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.tencent.WBlog", callback);
    }

    public static void shareToQq(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.tencent.mobileqq", callback);
    }

    public static void shareToInstagram(Activity activity, Uri uri, String tag, Object icon, String shareTag, ShareCallback callback) {
        share(activity, uri, "com.instagram.android", callback);
    }

    public static void shareToWhatsApp(Activity activity, Uri uri, String tag, Object icon, ShareCallback callback) {
        share(activity, uri, "com.whatsapp", callback);
    }

    public static void shareToMessenger(Activity activity, Uri uri, ShareCallback callback) {
        share(activity, uri, "com.facebook.orca", callback);
    }

    public static void shareToMoments(Activity activity, Uri uri) {
        share(activity, uri, "com.tencent.mm", null);
    }

    public static void shareToWechat(Activity activity, Uri uri) {
        share(activity, uri, "com.tencent.mm", null);
    }

    /**
     * Sends the image as a JPEG stream to the package. Nothing is sent when the app is not installed.
     */
    private static void share(Activity activity, Uri uri, String packageName, ShareCallback callback) {
        boolean installed = DensityUtil.isAppInstalled(activity, packageName);
        boolean ok = false;
        if (installed) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.setPackage(packageName);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                activity.startActivity(intent);
                ok = true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (callback != null) {
            callback.onShareFinished(ok, installed);
        }
    }
}
