/*
 * Presets the inherited two-line seek bar in its constructor: thumb and line sizes of 12 and 1.5
 * dp converted by dpToPx, a thumb bitmap decoded from a drawable, and fixed base and progress line
 * colours.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import org.wysaid.library.R;

import galdevio.camera.com.commonlib.TwoLineSeekBar;

public class NormalTwoLineSeekBar extends TwoLineSeekBar {

    public NormalTwoLineSeekBar(Context context, AttributeSet attrs){
        super(context,attrs);
        setThumbSize(dpToPx(12f));
        setLineWidth(dpToPx(1.5f));
        setThumbBmp(BitmapFactory.decodeResource(getResources(),R.drawable.icon_seekbar_thumb));
        setBaseLineColor("#e8e8e8");
        setLineColor("#000000");
    }

}
