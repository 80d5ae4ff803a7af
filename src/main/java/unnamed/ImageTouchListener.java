/*
 * Returning false leaves the view's own click and long-click handling in place.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Press feedback for an image: dimmed while a finger is down. Leaves the touch to the view. */
public class ImageTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Only UP or CANCEL restores full opacity; moving the finger keeps the dim.
            v.setAlpha(0.7f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.setAlpha(1f);
        }
        return false;
    }
}
