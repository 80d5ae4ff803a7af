/*
 * Linear layout manager whose smooth scroll brings the target item's centre to the centre of the
 * list, animating at a fixed per-pixel speed.
 */
package galdevio.camera.com.commonlib;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CenterLinearManager extends LinearLayoutManager {

    public CenterLinearManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLinearManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return super.computeScrollVectorForPosition(targetPosition);
        }

        // distance that moves the child's centre onto the box's centre
        @Override
        public int calculateDtToFit(int childStart, int childEnd, int boxStart, int boxEnd, int snapPreference) {
            // snapPreference is ignored. With a box from 0 to 1000 and a child from 100 to 300,
            // this returns 500 - 200 = 300, moving the child's centre from 200 to 500; the halves
            // use integer division.
            return (boxStart + (boxEnd - boxStart) / 2) - (childStart + (childEnd - childStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 150 / densityDpi milliseconds per pixel, so at 320 dpi about 0.47 ms and a 600 px
            // scroll takes about 281 ms.
            return 150f / displayMetrics.densityDpi;
        }
    }
}
