package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import com.autoblur.background.changer.image.neon.photoeditor.R
import unnamed.FilterType

/**
 * Colour balance panel: red, green and blue shift sliders.
 */
class AdjustColorBalanceFilterContainerView(context: Context, attrs: AttributeSet) : AdjustSlidersFilterContainerView(
    context, attrs, R.layout.adjust_container_view_colorbalance, linkedMapOf(
        R.id.cbRedItemView to FilterType.COLORBALANCE_R,
        R.id.cbGreenItemView to FilterType.COLORBALANCE_G,
        R.id.cbBlueItemView to FilterType.COLORBALANCE_B
    )
)
