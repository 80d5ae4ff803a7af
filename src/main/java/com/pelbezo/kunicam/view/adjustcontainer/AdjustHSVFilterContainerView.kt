package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import com.autoblur.background.changer.image.neon.photoeditor.R
import unnamed.FilterType

/**
 * HSV panel: hue, saturation and value sliders.
 */
class AdjustHSVFilterContainerView(context: Context, attrs: AttributeSet)
    : AdjustFilterContainerBaseView(context, attrs, 0) {

    private val items = linkedMapOf(
        R.id.hsvHueItemView to FilterType.HSV_HUE,
        R.id.hsvSaturationItemView to FilterType.HSV_SATURATION,
        R.id.hsvValueItemView to FilterType.HSV_VALUE
    )

    init {
        inflateLayout(R.layout.adjust_container_view_hsv)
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
