// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): only the members the app calls. No network:
// every request answers "no fill" through the SDK's own callback, unless a test sets fillForTest.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    public ImageView.ScaleType scaleType;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        // Only stored, while the SDK scales the ad's image with it.
        this.scaleType = scaleType;
    }
}
