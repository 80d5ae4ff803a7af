// Stand-in for the Vungle SDK 6.x (not served here): only the members the app calls. No network: every
// load answers "no fill" through the SDK's own callback, unless a test sets fillForTest.
// A filled banner is this blank view.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

public class VungleBanner extends FrameLayout {
    public VungleBanner(Context context) {
        super(context);
    }
}
