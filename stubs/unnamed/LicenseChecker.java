// Stand-in for the renamed billing client's configuration; the Play billing service is not here.
package unnamed;

import android.content.Context;

/**
 * Holds, through its callback, the public key with which a billing client checks a store's
 * purchase signatures. No key is made for it: the stand-in store takes no signed purchase.
 */
public class LicenseChecker {
    public final LicenseCheckerCallback callback;

    public LicenseChecker(Context context, LicenseCheckerCallback callback) {
        this.callback = callback;
    }

    public interface LicenseCheckerCallback {
        String getPublicKey();
    }
}
