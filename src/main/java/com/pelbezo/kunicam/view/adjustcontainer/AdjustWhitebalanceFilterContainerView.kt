/*
 * Binds the tint and temperature seek bars to their white-balance filter settings. Inflating the
 * layout during construction attaches this view as the listener of both bars. Each delegate change
 * then resets the two bars and reloads their range, value and AdjustInfo tag.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import com.autoblur.background.changer.image.neon.photoeditor.R
import unnamed.FilterType
import unnamed.ViewIds

class AdjustWhitebalanceFilterContainerView(context: Context, attrs: AttributeSet)
    : AdjustFilterContainerBaseView(context, attrs, 0) {


    init {
        inflateLayout(R.layout.adjust_container_view_whitebalance)
    }

    /**
     * Calls the base class first, then fills the tint bar before the temperature bar. Each lookup
     * must return an AdjustInfo, or !! throws.
     */
    override fun onDelegateChanged() {
        super.onDelegateChanged()
        var adjustInfo = findAdjustInfo(FilterType.Whitebalance_Tint)!!
        findViewById<AdjustItemView>(ViewIds.tintItemView).seekBar.reset()
        findViewById<AdjustItemView>(ViewIds.tintItemView).seekBar.setRange(
            adjustInfo.minValue, adjustInfo.maxValue,
            adjustInfo.defaultValue, adjustInfo.step
        )
        findViewById<AdjustItemView>(ViewIds.tintItemView).seekBar.setValue(adjustInfo.value)
        // The tag links the tint bar to the same AdjustInfo its range and value came from.
        findViewById<AdjustItemView>(ViewIds.tintItemView).seekBar.tag = adjustInfo
        adjustInfo = findAdjustInfo(FilterType.Whitebalance_Temp)!!
        findViewById<AdjustItemView>(ViewIds.temptureItemView).seekBar.reset()
        findViewById<AdjustItemView>(ViewIds.temptureItemView).seekBar.setRange(adjustInfo.minValue,
            adjustInfo.maxValue,adjustInfo.defaultValue, adjustInfo.step)
        findViewById<AdjustItemView>(ViewIds.temptureItemView).seekBar.setValue(adjustInfo.value)
        findViewById<AdjustItemView>(ViewIds.temptureItemView).seekBar.tag = adjustInfo
    }

    /**
     * The super call inflates the layout before the two item views are looked up here.
     */
    override fun inflateLayout(layoutId: Int) {
        super.inflateLayout(layoutId)
        findViewById<AdjustItemView>(ViewIds.tintItemView).seekBar.setOnSeekChangeListener(this)
        findViewById<AdjustItemView>(ViewIds.temptureItemView).seekBar.setOnSeekChangeListener(this)
    }
}
