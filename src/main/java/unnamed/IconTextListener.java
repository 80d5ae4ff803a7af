/*
 * A single-method callback taking the ad view and its new title.
 */
package unnamed;

import android.view.View;

/** Told the title text of an icon native ad whenever it changes. */
public interface IconTextListener {
    void onIconTextChanged(View view, String text);
}
