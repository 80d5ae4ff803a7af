package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import com.autoblur.background.changer.image.neon.photoeditor.R
import unnamed.FilterType

/**
 * Colour balance panel: red, green and blue shift sliders.
 */
class AdjustColorBalanceFilterContainerView(context: Context, attrs: AttributeSet)
    : AdjustFilterContainerBaseView(context, attrs, 0) {

    private val items = linkedMapOf(
        R.id.cbRedItemView to FilterType.COLORBALANCE_R,
        R.id.cbGreenItemView to FilterType.COLORBALANCE_G,
        R.id.cbBlueItemView to FilterType.COLORBALANCE_B
    )

    init {
        inflateLayout(R.layout.adjust_container_view_colorbalance)
    }

    /**
     * Each bar is reset, then given its range, then its stored value; the tag keeps the AdjustInfo.
     */
    override fun onDelegateChanged() {
        super.onDelegateChanged()
        for ((id, type) in items) {
            val adjustInfo = findAdjustInfo(type)
            val seekBar = findViewById<AdjustItemView>(id).seekBar
            seekBar.reset()
            seekBar.setRange(adjustInfo.minValue, adjustInfo.maxValue, adjustInfo.defaultValue, adjustInfo.step)
            seekBar.setValue(adjustInfo.value)
            seekBar.tag = adjustInfo
        }
    }

    /**
     * Listeners are attached once at inflation; onDelegateChanged only reloads ranges and values.
     */
    override fun inflateLayout(layoutId: Int) {
        super.inflateLayout(layoutId)
        for (id in items.keys) {
            findViewById<AdjustItemView>(id).seekBar.setOnSeekChangeListener(this)
        }
    }
}
