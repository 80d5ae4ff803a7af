package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import com.autoblur.background.changer.image.neon.photoeditor.R
import unnamed.FilterType

/**
 * Colour multiply panel: red, green and blue factor sliders.
 */
class AdjustColorMulFilterContainerView(context: Context, attrs: AttributeSet) : AdjustSlidersFilterContainerView(
    context, attrs, R.layout.adjust_container_view_colormul, linkedMapOf(
        R.id.cmRedItemView to FilterType.COLORM_R,
        R.id.cmGreenItemView to FilterType.COLORM_G,
        R.id.cmBlueItemView to FilterType.COLORM_B
    )
)
