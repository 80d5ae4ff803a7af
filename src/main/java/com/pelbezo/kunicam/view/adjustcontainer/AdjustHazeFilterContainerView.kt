/*
 * Runs the haze adjustment panel, with five seek bars (red, green, blue, distance, slope) and two
 * tab buttons that switch between a color container and an intensity container. Building the view
 * inflates the layout, which opens on the color tab and wires both tab clicks to selectButton. On
 * each delegate change, setupHazeItem rebinds every bar to its filter's AdjustInfo.
 */
package com.pelbezo.kunicam.view.adjustcontainer

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.autoblur.background.changer.image.neon.photoeditor.R
import com.pelbezo.kunicam.view.AnimateButton
import unnamed.DensityUtil
import unnamed.FilterType
import unnamed.PanelUtil
import unnamed.ViewIds

class AdjustHazeFilterContainerView(context: Context, attrs: AttributeSet)
    : AdjustFilterContainerBaseView(context, attrs, 0) {

    init {
        inflateLayout(R.layout.adjust_container_view_haze)
    }

    /**
     * Runs the base handling first, then refreshes each of the five items. setupHazeItem matches
     * views by identity, so only these five views get a real filter type.
     */
    override fun onDelegateChanged() {
        super.onDelegateChanged()
        setupHazeItem(findViewById(ViewIds.redAdjustView))
        setupHazeItem(findViewById(ViewIds.greenAdjustView))
        setupHazeItem(findViewById(ViewIds.blueAdjustView))
        setupHazeItem(findViewById(ViewIds.distanceAdjustView))
        setupHazeItem(findViewById(ViewIds.slopeAdjustView))
    }


    /**
     * Works as a two-tab switch. The passed button's container is shown, and the other container
     * is hidden with its button deselected. Passing the intensity button, for example, hides the
     * color container and clears colorItemView. The button must not be null, because it is
     * dereferenced at the end.
     */
    fun selectButton(button: AnimateButton?) {
        if (button == findViewById<AnimateButton>(ViewIds.colorItemView)) PanelUtil.show(findViewById<LinearLayout>(ViewIds.colorSeekbarContainer)) else {
            PanelUtil.hide(findViewById<LinearLayout>(ViewIds.colorSeekbarContainer))
            findViewById<AnimateButton>(ViewIds.colorItemView).isSelected = false
        }
        if (button == findViewById<AnimateButton>(ViewIds.intensityItemView)) PanelUtil.show(findViewById<LinearLayout>(ViewIds.intensitySeekbarContainer)) else {
            PanelUtil.hide(findViewById<LinearLayout>(ViewIds.intensitySeekbarContainer))
            findViewById<AnimateButton>(ViewIds.intensityItemView).isSelected = false
        }
        button!!.isSelected = true
    }


    /**
     * An unknown view keeps FILTER_NONE and no colors, so it gets no gradient.
     */
    fun setupHazeItem(itemView: AdjustItemView?) {
        var filterType = FilterType.FILTER_NONE
        var colors = intArrayOf()
        if (itemView === findViewById<View>(ViewIds.redAdjustView)) {
            filterType = FilterType.HAZE_R
            colors = intArrayOf(Color.TRANSPARENT, Color.RED)
        } else if (itemView === findViewById<View>(ViewIds.greenAdjustView)) {
            filterType = FilterType.HAZE_G
            colors = intArrayOf(Color.TRANSPARENT, Color.GREEN)
        } else if (itemView === findViewById<View>(ViewIds.blueAdjustView)) {
            filterType = FilterType.HAZE_B
            colors = intArrayOf(Color.TRANSPARENT, Color.BLUE)
        } else if (itemView === findViewById<View>(ViewIds.distanceAdjustView)) {
            filterType = FilterType.HAZE_DISTANCE
        } else if (itemView === findViewById<View>(ViewIds.slopeAdjustView)) {
            filterType = FilterType.HAZE_SLOPE
        }

        // Color channels get a gradient track instead of the plain line
        if (colors.size > 0) {
            // The context must be an Activity, or the cast throws. The gradient width is the
            // screen width minus dpToPx(130): with 1080 pixels and 390 returned, the width is 690.
            val metrics = DensityUtil.getDisplayMetrics(context as Activity)
            val width = metrics.widthPixels - DensityUtil.dpToPx(context, 130f)
            itemView!!.seekBar.setGradientColors(width, colors, null)
            itemView.seekBar.setLineColor("#00000000")
        }

        var seekBar = itemView!!.seekBar
        // The listener is attached even when no AdjustInfo is found. In that case the bar keeps
        // its earlier range, value and tag.
        seekBar.setOnSeekChangeListener(this)
        var adjustInfo = findAdjustInfo(filterType)
        if (adjustInfo != null) {
            itemView.seekBar.reset()
            itemView.seekBar.setRange(adjustInfo.minValue, adjustInfo.maxValue, adjustInfo.defaultValue, adjustInfo.step)
            itemView.seekBar.setValue(adjustInfo.value)
            seekBar.tag = adjustInfo
        }
    }

    /**
     * The super call inflates the layout first, so the lookups below can find their views.
     */
    override fun inflateLayout(layoutId: Int) {
        super.inflateLayout(layoutId)
        selectButton(findViewById<AnimateButton>(ViewIds.colorItemView))
        findViewById<View>(ViewIds.intensityItemView)
                .setOnClickListener { selectButton(findViewById(ViewIds.intensityItemView)) }
        findViewById<View>(ViewIds.colorItemView)
                .setOnClickListener { selectButton(findViewById(ViewIds.colorItemView)) }
    }
}
