/*
 * Fades and slides views with ViewPropertyAnimator; the show and hide pairs also switch
 * visibility, setting GONE only once the animation ends.
 */
package unnamed;

import android.view.View;

/**
 * Animated show, hide and slide of panels and labels.
 */
public class PanelUtil {
    private static final int DURATION = 300;

    /** Fades the view in from transparent. */
    public static void animateView(View view, int durationMs) {
        // Cancelling first stops a pending fade-out, whose end action would otherwise set the view
        // GONE after it was shown.
        view.animate().cancel();
        // Starting from 0 gives the same fade whatever alpha a half-run fade left.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(durationMs).start();
    }

    /** Fades the view out, then removes it from the layout. */
    public static void fadeOut(View view, int durationMs) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(durationMs).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    public static void show(View view) {
        // The visibility checks keep repeated calls from restarting a fade already done.
        if (view.getVisibility() != View.VISIBLE) {
            animateView(view, DURATION);
        }
    }

    public static void hide(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            fadeOut(view, DURATION);
        }
    }

    /** Shows the panel sliding up from the given distance below its place. */
    public static void showPanel(View view, int distancePx) {
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        view.setTranslationY(distancePx);
        view.animate().translationY(0f).setDuration(DURATION).start();
    }

    /** Slides the panel down by the given distance, then removes it from the layout. */
    public static void hidePanel(View view, int distancePx) {
        view.animate().cancel();
        view.animate().translationY(distancePx).setDuration(DURATION).withEndAction(() -> {
            view.setVisibility(View.GONE);
            // The offset is reset after hiding, so the next showPanel or plain show places the
            // view at its own spot.
            view.setTranslationY(0f);
        }).start();
    }

    public static void slideDown(View view, int distancePx) {
        // The distance is an absolute offset, not a step: slideDown(view, 0) brings the view back
        // to its place.
        view.animate().translationY(distancePx).setDuration(DURATION).start();
    }

    public static void slideHorizontal(View view, int distancePx) {
        view.animate().translationX(distancePx).setDuration(DURATION).start();
    }
}
