/*
 * Setters only fill fields; GuideController reads them. It inflates layoutId, passes the view to
 * pageBinder and plays enter and exit around it, and it always draws the hole as a circle around
 * targetView.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import androidx.annotation.LayoutRes

/** One page of a guide: the view it marks, the layout shown over it and how that layout is filled. */
class GuidePage {
    internal var targetView: View? = null
    /**
     * Stays 0 until setLayout is called; inflating resource 0 fails, so every page needs a layout.
     */
    internal var layoutId = 0
    internal var pageBinder: GuideBinder? = null
    internal var enter: Animation? = null
    internal var exit: Animation? = null

    fun setTarget(view: View, shape: HighlightOptions.Shape) {
        targetView = view
    }

    fun setLayout(@LayoutRes layout: Int) {
        layoutId = layout
    }

    fun setBinder(binder: GuideBinder) {
        pageBinder = binder
    }

    fun setEnterAnimation(animation: Animation) {
        enter = animation
    }

    fun setExitAnimation(animation: Animation) {
        exit = animation
    }

    companion object {
        @JvmStatic
        fun create() = GuidePage()
    }
}
