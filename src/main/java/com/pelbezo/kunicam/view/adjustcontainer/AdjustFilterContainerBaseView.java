/*
 * Relays TwoLineSeekBar events to a FilterDelegate, acting as a base for adjustment panels. During
 * a drag, the value is formatted and shown through the delegate. The AdjustInfo stored as the seek
 * bar's tag chooses which filter type receives the value. On release, the label is hidden and the
 * final value is sent with the Stop action. applyFilterValue picks a target in order: primary,
 * then secondary, otherwise it stores the value and refreshes. Subclasses build their children
 * through inflateLayout and react to a new delegate through onDelegateChanged.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;

import unnamed.AdjustInfo;
import unnamed.FilterType;
import unnamed.FilterDelegate;

import galdevio.camera.com.commonlib.TwoLineSeekBar;

public class AdjustFilterContainerBaseView extends ConstraintLayout implements TwoLineSeekBar.OnSeekChangeListener {
    /**
     * Null until setFilterDelegate runs; every method here checks it first, so seek events
     * arriving earlier are ignored.
     */
    public FilterDelegate filterDelegate = null;

    public AdjustFilterContainerBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdjustFilterContainerBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSeekStarted(TwoLineSeekBar twoLineSeekBar) {

    }

    @Override
    public void onSeekChanged(TwoLineSeekBar twoLineSeekBar, float value, float step) {
        // Always two decimals and at least one integer digit, so 1.5f shows as "1.50" and 0f as
        // "0.00". The step is not used.
        DecimalFormat df = new DecimalFormat("##0.00"); //格式化小数
        String label = df.format(value);//返回的是String类型

        showLabel(label, true);
        // A seek bar without an AdjustInfo tag still shows the value label but changes no filter.
        if (twoLineSeekBar.getTag() instanceof AdjustInfo) {
            applyFilterValue(((AdjustInfo) twoLineSeekBar.getTag()).filterType, value, SeekAction.Changed);
        }
    }

    @Override
    public void onSeekStopped(TwoLineSeekBar twoLineSeekBar, float value, float step) {
        // An empty label with show false hides the value display when the finger lifts.
        showLabel("", false);
        if (twoLineSeekBar.getTag() instanceof AdjustInfo) {
            applyFilterValue(((AdjustInfo) twoLineSeekBar.getTag()).filterType, value, SeekAction.Stop);
        }
    }

    /**
     * Falls back to a new default AdjustInfo when there is no delegate or the manager has no entry
     * for the type, so the result is never null.
     */
    public AdjustInfo findAdjustInfo(FilterType filterType) {
        if (filterDelegate != null) {
            AdjustInfo i = filterDelegate.getAdjustManager().getAdjustInfo(filterType);
            if (i != null) {
                return i;
            }
        }
        return new AdjustInfo();
    }

    /**
     * The inflated views are attached as children of this container, so a subclass can look them
     * up right after this call.
     */
    public void inflateLayout(int resId) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(resId, this, true);
    }


    public void setFilterDelegate(FilterDelegate filterDelegate) {
        this.filterDelegate = filterDelegate;
        // Runs after the field is set, so the hook sees the new delegate.
        onDelegateChanged();
    }

    /**
     * Empty hook for subclasses, called each time a delegate is set.
     */
    public void onDelegateChanged() {

    }

    /**
     * With a primary or secondary target, every drag update is applied live, whatever the action.
     * For example, a drag with no target sends several Changed calls and then one Stop, and only
     * that Stop stores the value and refreshes the result.
     */
    public void applyFilterValue(FilterType filterType, float value, SeekAction action) {
        if (filterDelegate != null) {
            if (filterDelegate.getPrimaryTarget() != null) {
                filterDelegate.getAdjustManager().applyAdjustToPrimaryTarget(value, filterType, filterDelegate.getPrimaryTarget());
            } else if (filterDelegate.getSecondaryTarget() != null) {
                filterDelegate.getAdjustManager().applyAdjustToSecondaryTarget(value, filterType, filterDelegate.getSecondaryTarget());
            } else {
                // Without a target, the value is only applied once the seek ends.
                if (action == SeekAction.Stop) {
                    filterDelegate.getAdjustManager().setAdjustValue(value, filterType);

                    filterDelegate.refreshResult();
                }
            }
        }
    }

    /**
     * Without a delegate, the label is silently not shown.
     */
    public void showLabel(String content, boolean show) {
        if (filterDelegate != null) {
            filterDelegate.showAdjustValue(content, show);
        }
    }

    /**
     * Changed is sent for each drag update and Stop once on release.
     */
    public enum SeekAction {
        Changed,
        Stop
    }
}
