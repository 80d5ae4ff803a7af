/*
 * Switches each instance to the sans-serif family right after inflation, keeping any bold or
 * italic style the attributes set.
 */
package galdevio.camera.com.commonlib.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view: sans-serif text.
 */
public class HelvaTextView extends AppCompatTextView {
    public HelvaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // NORMAL is used when no typeface was set.
        setTypeface(Typeface.create(Typeface.SANS_SERIF, getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL));
    }
}
