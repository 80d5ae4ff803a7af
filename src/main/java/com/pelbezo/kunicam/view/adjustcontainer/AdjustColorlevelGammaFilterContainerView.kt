package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import com.autoblur.background.changer.image.neon.photoeditor.R
import unnamed.FilterType

/**
 * Colour level panel: dark level, light level and gamma sliders.
 */
class AdjustColorlevelGammaFilterContainerView(context: Context, attrs: AttributeSet) : AdjustSlidersFilterContainerView(
    context, attrs, R.layout.adjust_container_view_colorlevel, linkedMapOf(
        R.id.darkItemView to FilterType.COLORLEVEL_DARK,
        R.id.lightItemView to FilterType.COLORLEVEL_LIGHT,
        R.id.gammaItemView to FilterType.COLORLEVEL_GAMMA
    )
)
