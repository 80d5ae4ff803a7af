/*
 * Horizontal picker layout manager: after each layout pass and each horizontal scroll it shrinks,
 * and optionally fades, the children by their distance from the centre. When scrolling comes to
 * rest, the child with the largest vertical scale is passed to the listener as the selection.
 * Smooth scrolls to a position use PickerSmoothScroller's fixed per-pixel speed.
 */
package galdevio.camera.com.commonlib;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class PickerLayoutManager extends LinearLayoutManager {

    // how much the children shrink with their distance from the center
    public float scaleFactor;
    // greater value means less impact the scaling will have
    public float centerDistance;
    // enables alpha changes of the views
    public boolean alphaEnabled;

    public PickerLayoutManager.OnItemSelectedListener listener;

    protected PickerLayoutManager() {
        super(null);
    }

    // scales (and optionally fades) each child by its distance from the horizontal center
    private void scaleChildren() {
        final float mid = getWidth() / 2.0f;
        final float d1 = centerDistance * mid;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            // Scale is 1 - scaleFactor * min(d1, distance) / d1. With width 1000 (mid 500),
            // centerDistance 0.5 (d1 250) and scaleFactor 0.4, a child centred at 600 gets 1 - 0.4
            // * 100 / 250 = 0.84, and any child 250 px or more away gets 0.6.
            float scale = scaleFactor * -1.0f * Math.min(d1, Math.abs(mid - childMid)) / d1 + 1.0f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (alphaEnabled) {
                // Alpha follows the same value, so a child at scale 0.84 is also 84% opaque.
                child.setAlpha(scale);
            }
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // Compares the scaleY set by scaleChildren; a tie keeps the earlier child, and the
            // listener gets the View itself, not an adapter position.
            int centerItemPosition = 0;
            float currentScale = 0.0f;
            for (int i = 0; i < getChildCount(); i++) {
                if (currentScale < getChildAt(i).getScaleY()) {
                    currentScale = getChildAt(i).getScaleY();
                    centerItemPosition = i;
                }
            }
            listener.onItemSelected(getChildAt(centerItemPosition));
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == HORIZONTAL) {
            // Scaling runs after super has moved the children, so it uses their new positions.
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            scaleChildren();
            return scrolled;
        }
        // In vertical orientation no horizontal distance is consumed.
        return 0;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        final RecyclerView.SmoothScroller smoothScroller = new PickerSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view);
    }

    public class PickerSmoothScroller extends LinearSmoothScroller {

        public PickerSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return super.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 200 / densityDpi ms per pixel is slower than the 150 used by the other managers: at
            // 400 dpi it is 0.5 ms, so 600 px takes 300 ms.
            return 200f / displayMetrics.densityDpi;
        }
    }
}
