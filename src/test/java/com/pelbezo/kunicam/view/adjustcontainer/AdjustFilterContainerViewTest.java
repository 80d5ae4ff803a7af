/*
 * Checks that an adjust panel writes a slider value into the shared filter set only when the
 * slider is released. The anonymous delegate returns the test's own FilterItem as the adjust
 * manager, so the assertions read exactly what the panel stored. It also counts `refreshResult`
 * calls so the test can see when a redraw is requested. `setUp` builds a fresh activity and an
 * empty attribute set for each panel.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.wysaid.view.CameraGLSurfaceViewWithFrameRender;
import org.wysaid.view.ImageGLSurfaceView;

import unnamed.FilterDelegate;
import unnamed.FilterItem;
import unnamed.FilterType;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AdjustFilterContainerViewTest {
    /**
     * The filter set handed to the panel through the delegate. The assertions read values and the
     * built config string from it.
     */
    private final FilterItem filterSet = new FilterItem();
    /**
     * Counts how many times the panel asks for a redraw through the delegate.
     */
    private int refreshes;
    private Activity activity;
    private AttributeSet attrs;

    private final FilterDelegate delegate = new FilterDelegate() {
        @Override public FilterItem getAdjustManager() { return filterSet; }
        @Override public CameraGLSurfaceViewWithFrameRender getPrimaryTarget() { return null; }
        @Override public ImageGLSurfaceView getSecondaryTarget() { return null; }
        @Override public void refreshResult() { refreshes++; }
        @Override public void showAdjustValue(String text, boolean visible) { }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        attrs = Robolectric.buildAttributeSet().build();
    }

    @Test
    public void sliderSetsItsValueInTheFilterSetOnRelease() {
        AdjustVignetteFilterContainerView panel = new AdjustVignetteFilterContainerView(activity, attrs);
        panel.setFilterDelegate(delegate);
        AdjustItemView range = panel.findViewById(ViewIds.rangeItemView);

        // While dragging at 0.7 the stored value stays 0 and no redraw is requested.
        panel.onSeekChanged(range.seekBar, 0.7f, 0f);
        assertEquals(0f, filterSet.getAdjustInfo(FilterType.VIGNETTE_RANGE).value, 0f);
        assertEquals(0, refreshes);

        // Releasing at 0.7 commits the value and triggers exactly one refresh. The built config
        // then starts with the vignette entry.
        panel.onSeekStopped(range.seekBar, 0.7f, 0f);
        assertEquals(0.7f, filterSet.getAdjustInfo(FilterType.VIGNETTE_RANGE).value, 0f);
        assertEquals(1, refreshes);
        assertTrue(filterSet.buildFilterConfig().startsWith("@vignette"));
    }

}
