/*
 * Ties the vignette range and low seek bars to their filter settings. Listeners are attached once,
 * when the init block inflates the layout. Every delegate change then resets both bars and reloads
 * them from the matching AdjustInfo, which is also kept in each bar's tag.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import com.autoblur.background.changer.image.neon.photoeditor.R
import unnamed.FilterType
import unnamed.ViewIds

class AdjustVignetteFilterContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : AdjustFilterContainerBaseView(context, attrs, 0) {


    init {
        inflateLayout(R.layout.adjust_container_view_vignette)
    }

    /**
     * The base handling runs first. The range bar is filled before the low bar, and each needs a
     * non-null AdjustInfo, or !! throws.
     */
    override fun onDelegateChanged() {
        super.onDelegateChanged()
        var adjustInfo = findAdjustInfo(FilterType.VIGNETTE_RANGE)!!
        findViewById<AdjustItemView>(ViewIds.rangeItemView).seekBar.reset()
        findViewById<AdjustItemView>(ViewIds.rangeItemView).seekBar.setRange(
            adjustInfo.minValue, adjustInfo.maxValue, adjustInfo.defaultValue, adjustInfo.step)
        // The value is applied only after the new range is set.
        findViewById<AdjustItemView>(ViewIds.rangeItemView).seekBar.setValue(adjustInfo.value)
        findViewById<AdjustItemView>(ViewIds.rangeItemView).seekBar.tag = adjustInfo
        adjustInfo = findAdjustInfo(FilterType.VIGNETTE_LOW)!!
        findViewById<AdjustItemView>(ViewIds.lowItemView).seekBar.reset()
        findViewById<AdjustItemView>(ViewIds.lowItemView).seekBar.setRange(adjustInfo.minValue,
            adjustInfo.maxValue, adjustInfo.defaultValue, adjustInfo.step
        )
        findViewById<AdjustItemView>(ViewIds.lowItemView).seekBar.setValue(adjustInfo.value)
        findViewById<AdjustItemView>(ViewIds.lowItemView).seekBar.tag = adjustInfo
    }

    /**
     * Passes the call straight to the base class.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    /**
     * Registering listeners here ties them to inflation, so repeated delegate changes never add
     * them again.
     */
    override fun inflateLayout(layoutId: Int) {
        super.inflateLayout(layoutId)
        findViewById<AdjustItemView>(ViewIds.rangeItemView).seekBar.setOnSeekChangeListener(this)
        findViewById<AdjustItemView>(ViewIds.lowItemView).seekBar.setOnSeekChangeListener(this)
    }
}
