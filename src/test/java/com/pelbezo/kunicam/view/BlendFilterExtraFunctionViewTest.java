/*
 * Checks that BlendFilterExtraFunctionView's rotate-left and horizontal-flip buttons change the
 * AdjustInfo of every FilterItem its delegate returns, for the filter type the delegate reports.
 * Each click also asks the delegate to refresh once. The delegate is an anonymous class over a
 * local list, with a one-element array as a counter it can change.
 */
package com.pelbezo.kunicam.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.AdjustInfo;
import unnamed.FilterItem;
import unnamed.FilterType;

@RunWith(RobolectricTestRunner.class)
public class BlendFilterExtraFunctionViewTest {

    @Test
    public void rotateAndFlipChangeTheTransformOfEverySet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BlendFilterExtraFunctionView view = new BlendFilterExtraFunctionView(activity, Robolectric.buildAttributeSet().build());
        ArrayList<FilterItem> sets = new ArrayList<>();
        sets.add(new FilterItem());
        sets.add(new FilterItem());
        int[] refreshes = {0};
        view.setDelegate(new BlendFilterExtraFunctionView.FilterDelegate() {
            @Override public FilterType getFilterType() { return FilterType.LightLeak; }
            @Override public ArrayList<FilterItem> getFilterList() { return sets; }
            @Override public void refresh() { refreshes[0]++; }
        });

        view.findViewById(R.id.rotateleftbutton).performClick();
        view.findViewById(R.id.fliphorzionbutton).performClick();

        for (FilterItem set : sets) {
            AdjustInfo info = set.getAdjustInfo(FilterType.LightLeak);
            // Going by the asserts, rotate-left gives degree 90, and the horizontal-flip button
            // sets scaleY, not scaleX, to -1.
            assertEquals(90, info.degree);
            assertEquals(1f, info.scaleX, 0f);
            assertEquals(-1f, info.scaleY, 0f);
        }
        assertEquals(2, refreshes[0]);
    }
}
