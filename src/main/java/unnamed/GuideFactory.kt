/*
 * Collects settings and pages. show() copies the page list into a new GuideController and starts
 * it, so later addPage calls never alter a guide already up, and each show() adds another layer.
 */
package unnamed

import android.app.Activity

/** Builds a guide of pages over an activity; show() puts it up, every time it is called. */
class GuideFactory private constructor(private val activity: Activity) {
    private var title: String? = null
    /**
     * False by default: taps on the layer then do nothing.
     */
    private var cancelable = false
    private var stepListener: GuideStepCallback? = null
    private var visibilityListener: GuideVisibilityListener? = null
    private val pages = ArrayList<GuidePage>()

    fun setTitle(title: String) {
        this.title = title
    }

    /** Whether a tap anywhere moves on to the next page (and closes the guide after the last). */
    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setStepListener(listener: GuideStepCallback) {
        stepListener = listener
    }

    fun addPage(page: GuidePage) {
        pages.add(page)
    }

    fun setVisibilityListener(listener: GuideVisibilityListener) {
        visibilityListener = listener
    }

    fun show(): GuideController {
        val controller = GuideController(activity, title, cancelable, ArrayList(pages), stepListener, visibilityListener)
        controller.show()
        return controller
    }

    companion object {
        /**
         * The constructor is private, so callers start here.
         */
        @JvmStatic
        fun create(activity: Activity) = GuideFactory(activity)
    }
}
