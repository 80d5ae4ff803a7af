/*
 * Collects ObjectAnimators on one view into a single AnimatorSet, and the duration and
 * interpolator set on the set apply to every child. start must come last, because it is what hands
 * the collected list to the set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates several properties of one view together: collect them, set timing, then start.
 */
public class PropertyAnimator {
    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private final AnimatorSet set = new AnimatorSet();
    private AnimatorStopListener stopListener;

    public PropertyAnimator(View view) {
        this.view = view;
    }

    public void scale(float from, float to) {
        // Both axes get the same range, e.g. scale(0.8f, 1f) grows the view evenly from 80% to
        // full size.
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_X, from, to));
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to));
    }

    public void translateY(float from, float to) {
        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to));
    }

    public void alpha(float from, float to) {
        animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, from, to));
    }

    public void setDuration(long durationMs) {
        set.setDuration(durationMs);
    }

    public void setInterpolator(Interpolator interpolator) {
        set.setInterpolator(interpolator);
    }

    public void setStopListener(AnimatorStopListener listener) {
        // Only attached inside start, so it must be set before start.
        stopListener = listener;
    }

    public void start() {
        set.playTogether(animators);
        if (stopListener != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // onAnimationEnd also follows a cancel, so this fires however the set stops.
                    stopListener.onStop();
                }
            });
        }
        set.start();
    }
}
