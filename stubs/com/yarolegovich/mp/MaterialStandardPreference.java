// Stand-in for MaterialPreferences' MaterialStandardPreference (com.yarolegovich:mp is not served):
// a settings row showing its title; the layout gives the first title (android:text).
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MaterialStandardPreference extends TextView {
    public MaterialStandardPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
