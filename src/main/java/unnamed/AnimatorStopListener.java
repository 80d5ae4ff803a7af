/*
 * Callback interface for code that must act once an animation finishes.
 */
package unnamed;

/**
 * Told once a PropertyAnimator's animation has ended.
 */
public interface AnimatorStopListener {
    void onStop();
}
