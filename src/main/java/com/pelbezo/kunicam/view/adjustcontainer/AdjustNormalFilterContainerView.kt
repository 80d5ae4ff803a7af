/*
 * Drives one seek bar for whichever plain filter the caller picks, and rebinds it through
 * setCurrentFilterInfo.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import com.autoblur.background.changer.image.neon.photoeditor.R
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar
import unnamed.AdjustInfo
import unnamed.FilterType
import unnamed.ViewIds

class AdjustNormalFilterContainerView(context: Context, attrs: AttributeSet)
    : AdjustFilterContainerBaseView(context, attrs, 0) {

    init {
        inflateLayout(R.layout.adjust_container_view_nornalfilter)
    }


    /**
     * Can be called again for each new filter. It re-registers the listener, stores the AdjustInfo
     * in the tag, then resets the bar and applies that filter's range and current value. If no
     * AdjustInfo is found, the bar keeps the previous filter's range, value and tag.
     */
    fun setCurrentFilterInfo(filterType: FilterType) {
        val seek = findViewById<NormalTwoLineSeekBar>(ViewIds.filterSeekBar)
        seek.setOnSeekChangeListener(this)

        var adjustInfo :AdjustInfo? = findAdjustInfo(filterType)
        if (adjustInfo != null) {
            seek.tag = adjustInfo
            findViewById<NormalTwoLineSeekBar>(ViewIds.filterSeekBar).reset()
            findViewById<NormalTwoLineSeekBar>(ViewIds.filterSeekBar)
                .setRange(adjustInfo.minValue, adjustInfo.maxValue, adjustInfo.defaultValue, adjustInfo.step)
            findViewById<NormalTwoLineSeekBar>(ViewIds.filterSeekBar).setValue(adjustInfo.value)
        }
    }

    override fun inflateLayout(layoutId: Int) {
        super.inflateLayout(layoutId)
    }
}
