/*
 * Turns touches on an inflated color grid into color picks for a listener. The constructors
 * inflate the layout and keep its container view. mColors and the grid size fields are public and
 * nothing here assigns them, so they must be set before touches are mapped. Each down or move
 * event inside the container is mapped to a grid cell and reported through onColorSelected, while
 * down, up and other actions bracket the gesture with onTouchStart and onTouchEnd.
 */
package com.lorsatec.shareinstagram;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;

import unnamed.Counter;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class ColorScrollView extends FrameLayout {

    /**
     * Cell width and height in pixels and cells per row, used to turn a touch point into an index
     * in mColors; all start at 0.
     */
    public int mItemWidth = 0, mColumnCount = 0, mItemHeight = 0;

    public List<Counter> mColors;

    public FrameLayout flColors;

    public MultiColorSelectorListener mListener;

    public ColorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ColorScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.view_color_scroll, this, true);
        flColors = this.findViewById(ViewIds.layout_color_container);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        float x = -1;
        float y = -1;

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                if (mListener != null)
                    mListener.onTouchStart();
                break;
            case MotionEvent.ACTION_UP:
                if (mListener != null)
                    mListener.onTouchEnd();
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                y = event.getY();
                break;
            // Any other action, such as cancel, also ends the gesture but leaves x at -1.
            default:
                if (mListener != null)
                    mListener.onTouchEnd();
                break;
        }
        int left = flColors.getLeft();
        int right = flColors.getRight();
        int top = flColors.getTop();
        int bottom = flColors.getBottom();

        // x stays -1 for up and other actions, so only down and move events can pick a color.
        if (x >= 0) {
            boolean bInColorV = (x >= left && x <= right && y >= top && y <= bottom);
            if (bInColorV && mColors.size() != 0) {
                // map the touch point to a cell of the color grid
                int row = ((int) y) / mItemHeight;
                // Example with 40px cells, 5 columns and 12 colors: a touch at (130, 90) gives row
                // 2 and index 3 + 10 = 13, which is past the list. With right at 200 it steps back
                // (200 - 130) / 40 = 1 cell to 12, and the clamp below lowers that to 11.
                int index = (int) (x / mItemWidth) + row * mColumnCount;
                if (index >= mColors.size()) {
                    int col = ((int) (right - x)) / mItemWidth;
                    index -= col;
                }
                if (index >= mColors.size())
                    index = mColors.size() - 1;

                if (index < mColors.size()) {
                    int selectedColor = mColors.get(index).getCount();
                    if (mListener != null)
                        mListener.onColorSelected(selectedColor);
                }
            }
        }
        // Consumes every event so the view keeps receiving the moves and the up that follow a
        // down.
        return true;
    }

    public void setOnMultyColorSelectorLisener(MultiColorSelectorListener listener) {
        this.mListener = listener;
    }


    public interface MultiColorSelectorListener {

        void onColorSelected(int selectedColor);

        void onTouchEnd();

        void onTouchStart();
    }
}
