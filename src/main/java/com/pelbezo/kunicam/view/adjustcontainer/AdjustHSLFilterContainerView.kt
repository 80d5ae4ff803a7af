package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import com.autoblur.background.changer.image.neon.photoeditor.R
import unnamed.FilterType

/**
 * HSL panel: hue, saturation and lightness sliders.
 */
class AdjustHSLFilterContainerView(context: Context, attrs: AttributeSet) : AdjustSlidersFilterContainerView(
    context, attrs, R.layout.adjust_container_view_hsl, linkedMapOf(
        R.id.hslHueItemView to FilterType.HSL_HUE,
        R.id.hslSaturationItemView to FilterType.HSL_SATURATION,
        R.id.hslLightnessItemView to FilterType.HSL_LIGHTNESS
    )
)
