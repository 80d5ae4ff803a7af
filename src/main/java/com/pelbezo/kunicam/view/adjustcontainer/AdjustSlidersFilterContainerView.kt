/*
 * Inflates the given layout once from init and makes this view the listener of every item's seek
 * bar. Each time the delegate changes, every bar is reloaded from the AdjustInfo found for its
 * type. items is walked in its own iteration order, which for the linkedMapOf the panels pass is
 * the order they declare.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import unnamed.FilterType

/**
 * A panel of sliders, each bound by its item view's id to one adjust type; the colour balance,
 * colour multiply, colour level, HSL and HSV panels are this with their own layout and ids.
 */
open class AdjustSlidersFilterContainerView(
    context: Context, attrs: AttributeSet, layoutId: Int, private val items: Map<Int, FilterType>
) : AdjustFilterContainerBaseView(context, attrs, 0) {

    init {
        // This call runs the inflateLayout override during construction. items, as a primary
        // constructor property, is already assigned by then.
        inflateLayout(layoutId)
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
