package com.pelbezo.kunicam.view.adjustcontainer

import android.content.Context
import android.util.AttributeSet
import com.autoblur.background.changer.image.neon.photoeditor.R
import unnamed.FilterType

/**
 * HSV panel: hue, saturation and value sliders.
 */
class AdjustHSVFilterContainerView(context: Context, attrs: AttributeSet) : AdjustSlidersFilterContainerView(
    context, attrs, R.layout.adjust_container_view_hsv, linkedMapOf(
        R.id.hsvHueItemView to FilterType.HSV_HUE,
        R.id.hsvSaturationItemView to FilterType.HSV_SATURATION,
        R.id.hsvValueItemView to FilterType.HSV_VALUE
    )
)
