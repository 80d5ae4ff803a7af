/*
 * Shows a settings panel that adjusts every filter item the delegate supplies: hue and intensity
 * sliders, rotation and flip buttons, and a mask-type button. Each control writes its value into
 * all items of delegate.getFilterList(), tagged with the type from getFilterType(), then calls
 * delegate.refresh(). updateForFilter reads the first item's stored adjustment to set the
 * controls, hides controls by filter type, and asks PanelUtil to show the panel. Rotation and flip
 * state live in this view's fields and are sent together as one transform on each change, and
 * exceptions in these steps are caught and passed to ErrorLogger.
 */
package com.pelbezo.kunicam.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.autoblur.background.changer.image.neon.photoeditor.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import kotlinx.android.synthetic.main.view_blendfilter_extrasetting.view.*

import unnamed.DensityUtil
import unnamed.ErrorLogger
import unnamed.FilterItem
import unnamed.FilterType
import unnamed.PanelUtil

class BlendFilterExtraFunctionView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * the fields below are assigned; inflateLayout only registers listeners and reads none of
     * them.
     */
    init {
        inflateLayout(R.layout.view_blendfilter_extrasetting)
    }

    /**
     * Must be set before the controls have any effect: the apply methods return early while it is
     * null, and onMaskClick's !! throws into its catch.
     */
    var delegate: FilterDelegate? = null
    /**
     * Rotation in steps of 90 degrees; Kotlin's % keeps the dividend's sign, so it ranges from
     * -270 to 270, e.g. one right rotation from 0 gives -90, and four give -360 % 360 = 0.
     */
    var curDegree = 0
    /**
     * Flip factors toggled between 1 and -1; two presses of a flip button restore 1.
     */
    var curScaleX = 1.toFloat()
    var curScaleY = 1.toFloat()

    fun inflateLayout(layout: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this layout adds the inflated children here, and the synthetic view
        // references used below are looked up among those children, so inflation must come first.
        inflater.inflate(layout, this, true)

        rotateleftbutton.setOnClickListener {
            curDegree += 90
            curDegree = curDegree % 360
            applyTransform()
        }

        rotaterightbutton.setOnClickListener {
            curDegree -= 90
            curDegree = curDegree % 360
            applyTransform()
        }

        fliphorzionbutton.setOnClickListener {
            curScaleY *= -1
            curScaleX *= 1
            applyTransform()
        }

        flipverticalbutton.setOnClickListener {
            curScaleX *= -1
            curScaleY *= 1
            applyTransform()
        }

        completebutton.setOnClickListener {
            PanelUtil.hidePanel(this, 0)
        }

        //hue
        hueSeekBar.apply {
            // Progress 0 to 100 is scaled by 10 in applyHue, and updateForFilter divides the
            // stored hue by 10, so progress 37 is stored as 370.
            max = 100f
            min = 0f
            setOnSeekChangeListener(object :
                OnSeekChangeListener {
                override fun onStartTrackingTouch(view: IndicatorSeekBar?) {
                }

                // Values are applied only on release, so a drag sends no update until the touch
                // ends.
                override fun onStopTrackingTouch(view: IndicatorSeekBar) {
                    applyHue(view.progress)
                }

                override fun onSeeking(seekParams: SeekParams?) {
                }

            })
        }

        //intensity
        intensitySeekBar.apply {
            // applyIntensity divides by 100f, so progress 45 becomes 0.45f, and updateForFilter
            // multiplies a stored 0.45 back to 45.
            max = 100f
            min = 0f
            setOnSeekChangeListener(object :
                OnSeekChangeListener {
                override fun onStartTrackingTouch(view: IndicatorSeekBar?) {
                }

                override fun onStopTrackingTouch(view: IndicatorSeekBar) {
                    applyIntensity(view.progress)
                }

                override fun onSeeking(seekParams: SeekParams?) {
                }

            })
        }

        masktypebutton.setOnClickListener {
            onMaskClick()
        }
    }


    private fun onMaskClick() {
        try {
            // A null delegate throws here and is only logged.
            delegate!!.getFilterList().let { galdeVioGroupFillterList ->

                val type = delegate!!.getFilterType()
                for (i in galdeVioGroupFillterList.indices)
                    galdeVioGroupFillterList[i].apply {
                        when (type) {
                            FilterType.MASKILTER -> {
                                // Each item advances its own type and the button text is rewritten
                                // per item, so it ends showing the last item's name.
                                switchMaskType()
                                masktypebutton.text = getMaskTypeName()
                            }
                            FilterType.VIGNETTE -> {
                                switchVignetteType()
                                masktypebutton.text = getVignetteTypeName()
                            }
                            FilterType.LightLeak -> {
                                switchLightLeakType()
                                masktypebutton.text = getLightLeakTypeName()
                            }
                            else -> {
                            }
                        }
                    }
                delegate!!.refresh()
            }
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }

    }

    fun updateForFilter(fname: String) {
        filternameview.text = fname

        try {
            if (delegate != null) {
                // An empty list makes index 0 throw; the catch logs it and the panel is still
                // shown with the controls left as before.
                delegate!!.getFilterList().let { galdeVioGroupFillterList ->

                    val type = delegate!!.getFilterType()

                    // Without adjust info for this type the panel is not shown
                    var adjustinfo = galdeVioGroupFillterList[0].getAdjustInfo(type) ?: return
                    hueSeekBarcontainer.visibility = View.VISIBLE
                    rotatecontainer.visibility = View.VISIBLE

                    // Both containers were made visible just above so hiding done for an earlier
                    // type is undone; this chain then hides per type.
                    if (type == FilterType.ThreeD_Effect) {
                        hueSeekBarcontainer.visibility = View.GONE
                        rotatecontainer.visibility = View.GONE
                    } else if (type == FilterType.Grain) {
                        hueSeekBarcontainer.visibility = View.GONE
                    } else if (type == FilterType.ColorBlend) {
                        rotatecontainer.visibility = View.GONE
                    }
                    // A zero delay posts the call to the view's message queue, so the progress is
                    // set after this method returns rather than immediately.
                    hueSeekBar.postDelayed({ hueSeekBar.setProgress((adjustinfo.hue / 10).toFloat()) }, 0)
                    intensitySeekBar.postDelayed({ intensitySeekBar.setProgress(adjustinfo.intensity * 100) }, 0)

                    masktypebutton.visibility = View.VISIBLE
                    when (type) {
                        FilterType.MASKILTER -> {
                            masktypebutton.text = galdeVioGroupFillterList[0].getMaskTypeName()
                        }
                        FilterType.VIGNETTE -> {
                            masktypebutton.text = galdeVioGroupFillterList[0].getVignetteTypeName()
                        }
                        FilterType.LightLeak -> {
                            masktypebutton.text = galdeVioGroupFillterList[0].getLightLeakTypeName()
                        }
                        else -> {
                            masktypebutton.visibility = View.GONE
                        }
                    }

                }
            }
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }

        // This sits after the catch, so a logged exception still opens the panel, sized from 174
        // dp converted to pixels.
        PanelUtil.showPanel(
            this,
            DensityUtil.dpToPx(
                context,
                174f
            )
        )

    }

    fun applyHue(hue: Int) {
        try {
            delegate ?: return

            delegate!!.getFilterList().let { galdeVioGroupFillterList ->

                val type = delegate!!.getFilterType()
                // Every item gets the same hue, so items with different hues become equal after
                // one slider release.
                for (i in galdeVioGroupFillterList.indices)
                    galdeVioGroupFillterList[i].setHue(hue * 10, type, null)

                delegate!!.refresh()
            }
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }

    }

    fun applyIntensity(intensity: Int) {
        try {
            delegate ?: return

            delegate!!.getFilterList().let { galdeVioGroupFillterList ->

                val type = delegate!!.getFilterType()
                for (i in galdeVioGroupFillterList.indices)
                    galdeVioGroupFillterList[i].setIntensity(intensity / 100f, type)

                delegate!!.refresh()
            }
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }

    }

    /**
     * Sends the full rotation and both flip factors each time rather than a delta, so items end
     * with the same transform whatever they held before.
     */
    fun applyTransform() {
        try {
            delegate ?: return

            delegate!!.getFilterList().let { galdeVioGroupFillterList ->

                val type = delegate!!.getFilterType()
                for (i in galdeVioGroupFillterList.indices)
                    galdeVioGroupFillterList[i].setTransform(
                        curDegree,
                        curScaleX,
                        curScaleY,
                        type, null
                    )

                delegate!!.refresh()
            }
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }

    }


    /**
     * Supplies the items this panel edits, their filter type, and the redraw hook called after
     * each change.
     */
    interface FilterDelegate {
        fun getFilterType(): FilterType
        fun getFilterList(): ArrayList<FilterItem>
        fun refresh()
    }
}
