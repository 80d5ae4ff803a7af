/*
 * Feeds every touch event first to a ScaleGestureDetector, then to a small stroke state machine.
 * The drawing flag is true only from ACTION_DOWN until the first up, cancel or second finger, so a
 * stroke ends or is cancelled exactly once.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector

/**
 * Reads the touches of the drawing view: a single finger is a stroke; once a second finger comes
 * down the stroke is dropped and the gesture zooms until every finger is up.
 */
class GestureTouchDetector(context: Context, private val controller: GestureController) {
    private var drawing = false
    /**
     * The last focus point seen, used to turn each scale step into a pan delta.
     */
    private var lastFocusX = 0f
    private var lastFocusY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Reset at the start of every pinch, so the first delta is measured from where this
            // pinch began, not from where the last one ended.
            lastFocusX = detector.focusX
            lastFocusY = detector.focusY
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            controller.onZoom(detector.scaleFactor, detector.focusX, detector.focusY,
                detector.focusX - lastFocusX, detector.focusY - lastFocusY)
            lastFocusX = detector.focusX
            lastFocusY = detector.focusY
            return true
        }
    })

    fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                drawing = true
                controller.onStrokeStart(event.x, event.y)
            }
            // Only the first extra finger cancels; later fingers find drawing false and change
            // nothing, and drawing stays off until a new ACTION_DOWN.
            MotionEvent.ACTION_POINTER_DOWN -> if (drawing) {
                drawing = false
                controller.onStrokeCancel()
            }
            MotionEvent.ACTION_MOVE -> if (drawing) controller.onStrokeMove(event.x, event.y)
            MotionEvent.ACTION_UP -> if (drawing) {
                drawing = false
                controller.onStrokeEnd()
            }
            MotionEvent.ACTION_CANCEL -> if (drawing) {
                drawing = false
                controller.onStrokeCancel()
            }
        }
        // Always true, so the view keeps receiving this gesture's later events.
        return true
    }
}
