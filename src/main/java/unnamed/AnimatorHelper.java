/*
 * Entry point that wraps a view in a new PropertyAnimator.
 */
package unnamed;

import android.view.View;

/**
 * Starts a PropertyAnimator for a view.
 */
public class AnimatorHelper {
    public static PropertyAnimator animate(View view) {
        return new PropertyAnimator(view);
    }
}
