/*
 * Adds nothing to LinearLayout: its buttons and orientation come from the XML that inflates it
 * through this two-argument constructor.
 */
package com.zaltevan.activity.commonview.collageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of mode buttons under the photo.
 */
public class TCollageBottomButtonSingleView extends LinearLayout {

    public TCollageBottomButtonSingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
