/*
 * Keeps DefaultItemAnimator's add, remove and move animations; only change animations are turned
 * off, once, at construction.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The default list animations, without the cross-fade when an item only changes, so a list
 * refreshed for a new selection does not flicker.
 */
public class NoChangeItemAnimator extends DefaultItemAnimator {
    public NoChangeItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
