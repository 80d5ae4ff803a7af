/*
 * Static facade that passes view transform, alpha, frame, visibility and invalidation calls to one
 * ViewImpl, chosen by API level when the class loads. It also exposes two animatable Property
 * objects. Overlay and window-id wrappers are instead picked per call against API 18.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Dispatches View operations to an implementation chosen by the running API level.
 */
public class ViewUtils {

    /**
     * Public and not final, so assigning it redirects every forwarding method below.
     */
    public static ViewImpl IMPL;

    static {
        // Tests the highest level first. Example: SDK 26 fails the 29 test, passes the 23 test and
        // gets ViewImplApi23; anything below 19 gets the base ViewImpl.
        ViewUtils.IMPL = Build.VERSION.SDK_INT >= 29 ? new ViewImplApi29() : (Build.VERSION.SDK_INT >= 23 ? new ViewImplApi23() : (Build.VERSION.SDK_INT >= 22 ? new ViewImplApi22() : (Build.VERSION.SDK_INT >= 21 ? new ViewImplApi21() : (Build.VERSION.SDK_INT >= 19 ? new ViewImplApi19() : new ViewImpl()))));
    }
    public static void resetTransform(View view) {
        ViewUtils.IMPL.resetTransform(view);
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        ViewUtils.IMPL.setAnimationMatrix(view, matrix);
    }

    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        ViewUtils.IMPL.transformMatrixToGlobal(view, matrix);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        ViewUtils.IMPL.transformMatrixToLocal(view, matrix);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        ViewUtils.IMPL.setTransitionAlpha(view, alpha);
    }

    public static float getTransitionAlpha(View view) {
        return ViewUtils.IMPL.getTransitionAlpha(view);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        ViewUtils.IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        ViewUtils.IMPL.setTransitionVisibility(view, visibility);
    }

    public static void invalidateView(View view) {
        ViewUtils.IMPL.invalidateView(view);
    }

    public static ViewOverlay getOverlay(View view) {
        // Builds a new wrapper on every call instead of caching one.
        return Build.VERSION.SDK_INT >= 18 ? new ViewOverlayApi18(view) : ViewOverlayFactory.getOverlay(view);
    }

    public static WindowId getWindowId(View view) {
        return Build.VERSION.SDK_INT >= 18 ? new WindowIdApi18(view) : new WindowIdImpl(view.getWindowToken());
    }

    /**
     * Registered under the name "translationAlpha" but reads and writes transition alpha through
     * IMPL.
     */
    public static final Property<View, Float> TRANSITION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return ViewUtils.getTransitionAlpha(view);
        }

        @Override
        public void set(View view, Float alpha) {
            ViewUtils.setTransitionAlpha(view, alpha);
        }
    };

    /**
     * Clip bounds go through ViewCompat directly instead of IMPL.
     */
    public static final Property<View, Rect> CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {
        @Override
        public Rect get(View view) {
            return ViewCompat.getClipBounds(view);
        }

        @Override
        public void set(View view, Rect rect) {
            ViewCompat.setClipBounds(view, rect);
        }
    };

}
