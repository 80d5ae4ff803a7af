// Stand-in for the AdColony SDK (not served here): only the members the app calls. No network: every
// request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
// A filled banner is this blank view.
package com.adcolony.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AdColonyAdView extends FrameLayout {
    public AdColonyAdView(Context context) {
        super(context);
    }

    /**
     * Frees nothing here and always returns true.
     */
    public boolean destroy() {
        return true;
    }
}
