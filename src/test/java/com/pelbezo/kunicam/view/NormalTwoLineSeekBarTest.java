/*
 * Checks NormalTwoLineSeekBar's mapping after setRange(0, 15, 0, 1). setValue snaps to whole steps
 * (2.4 gives 2) and clamps to the range (99 gives 15). The bar is measured at 1000 px plus 12 dp,
 * so the line is 1000 px long and starts 6 dp in. Touch positions then map onto the range: 400 px
 * in is 0.4 × 15 = 6, and 410 px is 6.15, still step 6, so it is not reported again. Releasing at
 * 1000 px gives 15. The down touch itself reports "changed 0.0".
 */
package com.pelbezo.kunicam.view;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import galdevio.camera.com.commonlib.TwoLineSeekBar;

@RunWith(RobolectricTestRunner.class)
public class NormalTwoLineSeekBarTest {

    @Test
    public void mapsTouchesAndValuesOntoTheRangeInSteps() {
        NormalTwoLineSeekBar bar = new NormalTwoLineSeekBar(RuntimeEnvironment.getApplication(), null);
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(bar);
        bar.setRange(0, 15, 0, 1);
        bar.setValue(2.4f);
        assertEquals(2f, bar.getValue(), 0f);
        bar.setValue(99f);
        assertEquals("kept in the range", 15f, bar.getValue(), 0f);

        bar.measure(View.MeasureSpec.makeMeasureSpec(1000 + (int) bar.dpToPx(12f), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, bar.getMeasuredWidth(), 100);
        List<String> calls = new ArrayList<>();
        bar.setOnSeekChangeListener(new TwoLineSeekBar.OnSeekChangeListener() {
            @Override public void onSeekStarted() { calls.add("start"); }
            @Override public void onSeekChanged(float value, float step) { calls.add("changed " + value); }
            @Override public void onSeekStopped(TwoLineSeekBar seekBar, float value, float step) { calls.add("stopped " + value); }
        });
        float left = bar.dpToPx(6f); // the line starts half a thumb in
        touch(bar, MotionEvent.ACTION_DOWN, left);
        touch(bar, MotionEvent.ACTION_MOVE, left + 400); // 0.4 of 15 = 6
        touch(bar, MotionEvent.ACTION_MOVE, left + 410); // still step 6: not reported again
        touch(bar, MotionEvent.ACTION_UP, left + 1000);
        assertEquals(List.of("start", "changed 0.0", "changed 6.0", "stopped 15.0"), calls);
    }

    private static void touch(View view, int action, float x) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 50, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
