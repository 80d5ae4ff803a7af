// Stand-in for MaterialPreferences' MaterialRightIconPreference (com.yarolegovich:mp is not served):
// a clickable settings row with its title and, from the layout, an icon at its end.
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MaterialRightIconPreference extends TextView {
    /**
     * This stub shows no icon, while the library draws the layout's icon at the row's end.
     */
    public MaterialRightIconPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
