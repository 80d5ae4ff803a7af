/*
 * Binds two seek bars, tint and temperature, to white-balance filter values. Layout inflation,
 * started from init, registers this view as the listener of both bars. onDelegateChanged then
 * loads each bar's range, default, step and current value from findAdjustInfo and keeps that
 * AdjustInfo in the bar's tag. The seek callbacks read the tag to choose the filter type, so any
 * bar moves before the first onDelegateChanged are ignored.
 */
package com.zaltevan.activity.commonview.collageadjustview.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pelbezo.kunicam.view.adjustcontainer.AdjustFilterContainerBaseView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustItemView
import unnamed.AdjustInfo
import unnamed.FilterType
import unnamed.LayoutIds
import unnamed.ViewIds
import galdevio.camera.com.commonlib.TwoLineSeekBar

class AdjustWhitebalanceFilterContainerView(context: Context, attrs: AttributeSet) :
    AdjustFilterContainerBaseView(context, attrs, 0) {
    /**
     * Maps view ids to found views; a null result is stored but looked up again on the next call.
     */
    var viewCache: HashMap<Int, View>? = null

    init {
        inflateLayout(LayoutIds.collage_adjust_container_view_whitebalance)
    }


    /**
     * For each bar the order is reset, setRange, then setValue, so the stored value is set against
     * the new range.
     */
    override fun onDelegateChanged() {
        super.onDelegateChanged()
        var filterInfo: AdjustInfo =
            findAdjustInfo(FilterType.Whitebalance_Tint)
        (findItemView(ViewIds.tintItemView) as AdjustItemView).seekBar.reset()
        (findItemView(ViewIds.tintItemView) as AdjustItemView).seekBar.setRange(
            filterInfo.minValue,
            filterInfo.maxValue,
            filterInfo.defaultValue,filterInfo.step
        )
        (findItemView(ViewIds.tintItemView) as AdjustItemView).seekBar.setValue(filterInfo.value)
        (findItemView(ViewIds.tintItemView) as AdjustItemView).seekBar.tag = filterInfo

        filterInfo = findAdjustInfo(FilterType.Whitebalance_Temp)
        (findItemView(ViewIds.temptureItemView) as AdjustItemView).seekBar.reset()
        (findItemView(ViewIds.temptureItemView) as AdjustItemView).seekBar.setRange(
            filterInfo.minValue,
            filterInfo.maxValue,
            filterInfo.defaultValue,filterInfo.step
        )
        (findItemView(ViewIds.temptureItemView) as AdjustItemView).seekBar.setValue(filterInfo.value)
        (findItemView(ViewIds.temptureItemView) as AdjustItemView).seekBar.tag = filterInfo
    }

    override fun onSeekChanged(seekBar: TwoLineSeekBar?, value: Float, step: Float) {
        super.onSeekChanged(seekBar, value, step)
        // A bar without an AdjustInfo tag is ignored.
        if (seekBar?.tag is AdjustInfo) {
            val filterInfo: AdjustInfo = seekBar.tag as AdjustInfo
            // Same as onSeekStopped, except Changed is passed here for changes made while dragging.
            applyFilterValue(filterInfo.filterType, value, SeekAction.Changed)
        }
    }

    override fun onSeekStopped(seekBar: TwoLineSeekBar?, value: Float, step: Float) {
        super.onSeekStopped(seekBar, value, step)
        if (seekBar?.tag is AdjustInfo) {
            val filterInfo: AdjustInfo = seekBar.tag as AdjustInfo
            // Stop marks the value chosen when the drag ends.
            applyFilterValue(filterInfo.filterType, value, SeekAction.Stop)
        }
    }

    override fun inflateLayout(layoutId: Int) {
        // The item views are looked up only after super.inflateLayout(layoutId) has run. Both seek
        // bars report to this view.
        super.inflateLayout(layoutId)
        (findItemView(ViewIds.tintItemView) as AdjustItemView).seekBar.setOnSeekChangeListener(
            this
        )
        (findItemView(ViewIds.temptureItemView) as AdjustItemView).seekBar.setOnSeekChangeListener(
            this
        )
    }


    // 按 id 缓存 findViewById 的结果
    fun findItemView(id: Int): View? {
        // The cache is created on first use, so lookups also work during construction, when
        // inflateLayout runs from init.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            // Only a lookup that finds nothing is repeated; found views are served from the map
            // afterwards.
            viewCache!![id] = view
        }
        return view
    }
}
