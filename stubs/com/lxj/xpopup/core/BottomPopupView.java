// Stand-in for XPopup's BottomPopupView (com.lxj:xpopup is not served): a panel at the bottom of
// the activity over a dimmed shade; a tap on the shade dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends FrameLayout {
    private FrameLayout shade;

    public BottomPopupView(Context context) {
        super(context);
    }

    /** The layout shown in the panel. */
    public int getImplLayoutId() {
        return 0;
    }

    /** Highest the panel may be, in pixels; 0 for no cap. */
    public int getMaxHeight() {
        return 0;
    }

    /** Builds the content: runs once, on the first show. */
    public void onCreate() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
    }

    /** After the panel was dismissed. */
    public void onDismiss() {
    }

    /** Before the panel is dismissed. */
    public void beforeDismiss() {
    }

    /** After the panel was shown. */
    public void onShow() {
    }

    /**
     * Attaches at once with no animation, no drag to dismiss and no back-key handling, all of
     * which XPopup's popup has.
     */
    public void show() {
        if (shade != null) {
            return;
        }
        if (getChildCount() == 0) {
            onCreate();
        }
        shade = new FrameLayout(getContext());
        shade.setBackgroundColor(Color.argb(128, 0, 0, 0));
        shade.setOnClickListener(v -> dismiss());
        setClickable(true);
        shade.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(shade, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onShow();
    }

    public void dismiss() {
        if (shade == null) {
            return;
        }
        // Removes the shade at once, without XPopup's closing animation.
        beforeDismiss();
        ((ViewGroup) shade.getParent()).removeView(shade);
        shade.removeView(this);
        shade = null;
        onDismiss();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0) {
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                max = Math.min(max, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
