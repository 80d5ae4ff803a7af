package com.zaltevan.activity.commonview.collageadjustview.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.AdjustInfo
import unnamed.FilterType
import unnamed.LayoutIds
import unnamed.ViewIds
import galdevio.camera.com.commonlib.TwoLineSeekBar

class AdjustWhitebalanceFilterContainerView(context: Context, attrs: AttributeSet) :
    AdjustFilterContainerBaseView(context, attrs, 0) {
    var viewCache: HashMap<Int, View>? = null

    init {
        initLayout(LayoutIds.collage_adjust_container_view_whitebalance)
    }


    override fun refreshItems() {
        super.refreshItems()
        // Each seek bar is reset, given its range, set to the stored value, then tagged with its
        // AdjustInfo. The seek callbacks read that tag to tell tint from temperature.
        var filterInfo: AdjustInfo =
            getAdjustInfo(FilterType.Whitebalance_Tint)
        (findItemView(ViewIds.tintItemView) as AdjustItemView).seekbar.reset()
        (findItemView(ViewIds.tintItemView) as AdjustItemView).seekbar.setRange(
            filterInfo.minValue,
            filterInfo.maxValue,
            filterInfo.defaultValue,filterInfo.step
        )
        (findItemView(ViewIds.tintItemView) as AdjustItemView).seekbar.setValue(filterInfo.value)
        (findItemView(ViewIds.tintItemView) as AdjustItemView).seekbar.tag = filterInfo

        filterInfo = getAdjustInfo(FilterType.Whitebalance_Temp)
        (findItemView(ViewIds.temptureItemView) as AdjustItemView).seekbar.reset()
        (findItemView(ViewIds.temptureItemView) as AdjustItemView).seekbar.setRange(
            filterInfo.minValue,
            filterInfo.maxValue,
            filterInfo.defaultValue,filterInfo.step
        )
        (findItemView(ViewIds.temptureItemView) as AdjustItemView).seekbar.setValue(filterInfo.value)
        (findItemView(ViewIds.temptureItemView) as AdjustItemView).seekbar.tag = filterInfo
    }

    override fun onSeekProgress(seekBar: TwoLineSeekBar?, value: Float, direction: Float) {
        super.onSeekProgress(seekBar, value, direction)
        if (seekBar?.tag is AdjustInfo) {
            val filterInfo: AdjustInfo = seekBar.tag as AdjustInfo
            // Same as onSeekStop, except false is passed here for changes made while dragging.
            applyFilterValue(filterInfo.filterType, value, false)
        }
    }

    override fun onSeekStop(seekBar: TwoLineSeekBar?, value: Float, direction: Float) {
        super.onSeekStop(seekBar, value, direction)
        if (seekBar?.tag is AdjustInfo) {
            val filterInfo: AdjustInfo = seekBar.tag as AdjustInfo
            applyFilterValue(filterInfo.filterType, value, true)
        }
    }

    override fun initLayout(layoutId: Int) {
        // The item views are looked up only after super.initLayout(layoutId) has run. Both seek
        // bars report to this view.
        super.initLayout(layoutId)
        (findItemView(ViewIds.tintItemView) as AdjustItemView).seekbar.setOnSeekChangeListener(
            this
        )
        (findItemView(ViewIds.temptureItemView) as AdjustItemView).seekbar.setOnSeekChangeListener(
            this
        )
    }


    // 按 id 缓存 findViewById 的结果
    fun findItemView(id: Int): View? {
        // The cache is created on first use, so lookups also work during construction, when
        // initLayout runs from init.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A null result is stored too, but the null check sends the next call to findViewById
        // again.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
