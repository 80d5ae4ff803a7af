/*
 * Returns the same fixed MoPub native ad unit id whatever context is passed.
 */
package unnamed;

import android.content.Context;

/** MoPub ad unit ids, placeholders like the others in PackageAdIds. */
public class MopubAdIds {
    public static String getNativeAdUnitId(Context context) {
        return "YOUR_MOPUB_NATIVE_AD_UNIT_ID";
    }
}
