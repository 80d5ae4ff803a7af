/*
 * Binds the shadow and highlight seek bars to their filter settings. The constructor inflates the
 * layout, and that step registers this view once as the change listener of both bars. Each later
 * delegate change only resets the two bars and reloads their range, current value and AdjustInfo
 * tag.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import com.autoblur.background.changer.image.neon.photoeditor.R
import unnamed.FilterType
import unnamed.ViewIds

class AdjustShadowHighlightFilterContainerView(context: Context, attrs: AttributeSet)
    : AdjustFilterContainerBaseView(context, attrs, 0) {


    /**
     * Both lookups must return an AdjustInfo, because !! throws on null. One variable serves the
     * shadow bar first and then the highlight bar.
     */
    override fun onDelegateChanged() {
        super.onDelegateChanged()
        var adjustInfo = findAdjustInfo(FilterType.Shadowhighlight_Shadow)!!
        // The bar is reset first, then given its range, and only then its current value.
        findViewById<AdjustItemView>(ViewIds.shadowItemView).seekBar.reset()
        findViewById<AdjustItemView>(ViewIds.shadowItemView).seekBar.setRange(adjustInfo.minValue,
            adjustInfo.maxValue, adjustInfo.defaultValue, adjustInfo.step
        )
        findViewById<AdjustItemView>(ViewIds.shadowItemView).seekBar.setValue(adjustInfo.value)
        findViewById<AdjustItemView>(ViewIds.shadowItemView).seekBar.tag = adjustInfo
        adjustInfo = findAdjustInfo(FilterType.Shadowhighlight_Hightlight)!!
        findViewById<AdjustItemView>(ViewIds.highlightItemView).seekBar.reset()
        findViewById<AdjustItemView>(ViewIds.highlightItemView).seekBar.setRange(
            adjustInfo.minValue, adjustInfo.maxValue,
            adjustInfo.defaultValue, adjustInfo.step
        )
        findViewById<AdjustItemView>(ViewIds.highlightItemView).seekBar.setValue(adjustInfo.value)
        findViewById<AdjustItemView>(ViewIds.highlightItemView).seekBar.tag = adjustInfo
    }

    init {
        inflateLayout(R.layout.adjust_container_view_shadowhightlight)
    }

    /**
     * Only forwards to the base class and adds no behavior of its own.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    /**
     * The super call comes first so that both item views exist before their seek bars get this
     * view as their listener.
     */
    override fun inflateLayout(layoutId: Int) {
        super.inflateLayout(layoutId)
        findViewById<AdjustItemView>(ViewIds.shadowItemView).seekBar.setOnSeekChangeListener(this)
        findViewById<AdjustItemView>(ViewIds.highlightItemView).seekBar.setOnSeekChangeListener(this)
    }
}
