/*
 * GuideFactory creates the controller and calls show(), which adds one full-size GuideLayer to the
 * activity's content view and shows page 0. Each page clears the layer, inflates the page's layout
 * as the layer's only child and points the hole at the page's target. next() plays the page's exit
 * animation, if it has one, before advance() shows the next page or removes the layer. index is
 * the state all of these share.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A guide on screen: a dimmed layer over the activity with a round hole over the current page's
 * target and the page's layout on top. Pages follow one another on a tap when the guide is
 * cancelable; after the last the layer goes.
 */
class GuideController internal constructor(
    private val activity: Activity,
    private val title: String?,
    private val cancelable: Boolean,
    private val pages: List<GuidePage>,
    private val stepListener: GuideStepCallback?,
    private val visibilityListener: GuideVisibilityListener?,
) {
    /**
     * One layer serves every page; only its child and target change.
     */
    private val layer = GuideLayer(activity)
    /**
     * -1 until show(); after that, the index of the page on screen.
     */
    private var index = -1

    internal fun show() {
        if (pages.isEmpty()) return
        layer.contentDescription = title
        // Setting a click listener makes the layer clickable, so it swallows taps even when not
        // cancelable. Only a call to next(), for example from a binder, then moves the guide on.
        layer.setOnClickListener { if (cancelable) next() }
        activity.findViewById<ViewGroup>(android.R.id.content).addView(
            layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        visibilityListener?.onShow(this)
        showPage(0)
    }

    /** Moves on to the next page, or closes the guide after the last one. */
    fun next() {
        val exit = pages[index].exit
        // Child 0 is the page view, because showPage clears the layer before adding it.
        val pageView = layer.getChildAt(0)
        if (exit == null || pageView == null) {
            advance()
        } else {
            pageView.startAnimation(exit)
            // exit.duration is in milliseconds, so the next page appears when the animation ends.
            layer.postDelayed({ advance() }, exit.duration)
        }
    }

    private fun advance() {
        if (index + 1 < pages.size) {
            showPage(index + 1)
        } else {
            (layer.parent as? ViewGroup)?.removeView(layer)
            visibilityListener?.onHide(this)
        }
    }

    private fun showPage(i: Int) {
        index = i
        val page = pages[i]
        layer.removeAllViews()
        layer.target = page.targetView
        // The layer is passed as parent so the root's layout attributes become FrameLayout params;
        // the view is added on the next line.
        val pageView = LayoutInflater.from(activity).inflate(page.layoutId, layer, false)
        layer.addView(pageView)
        page.pageBinder?.bind(pageView, this)
        page.enter?.let { pageView.startAnimation(it) }
        layer.invalidate()
        stepListener?.onStepChanged(i)
    }

    private class GuideLayer(context: Context) : FrameLayout(context) {
        var target: View? = null
        private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private val location = IntArray(2)
        private val ownLocation = IntArray(2)

        init {
            // FrameLayout skips onDraw by default, so without this the dim layer would never
            // paint.
            setWillNotDraw(false)
            // The CLEAR paint then erases only pixels in this view's own buffer, not what lies
            // beneath it.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(0xB3000000.toInt())
            val t = target ?: return
            t.getLocationInWindow(location)
            getLocationInWindow(ownLocation)
            // Window coordinates, less the layer's own, give the target's centre inside the layer.
            // For example, an 80x40 target at (100,300) with the layer at (0,72) gives centre
            // (140,248) and radius 40.
            val cx = location[0] - ownLocation[0] + t.width / 2f
            val cy = location[1] - ownLocation[1] + t.height / 2f
            canvas.drawCircle(cx, cy, maxOf(t.width, t.height) / 2f, holePaint)
        }
    }
}
