/*
 * Forwards the strokes and two-finger zooms that GestureTouchDetector reads to the DrawingView.
 * The listener is told after a finished stroke and after every zoom step. The methods are open, so
 * a subclass can change how one gesture is handled.
 */
package unnamed

/**
 * Turns the gestures that GestureTouchDetector reads into work on the drawing view: one finger
 * draws a stroke with the current pen, two fingers zoom and move the picture.
 */
open class GestureController(private val view: DrawingView, private val listener: Listener) {

    interface Listener {
        fun onEditModeChanged(doodle: Doodle?, target: PenState, onPerform: Boolean)

        /** The view's strokes changed: controls that show undo/redo state should read them again. */
        fun onRefresh()

        fun onZoom(doodle: Doodle?, x: Float, y: Float)
    }

    /** The mask painter has no selectable items, so no target is ever active. */
    fun getActiveTarget(): PenState? = null

    open fun onStrokeStart(x: Float, y: Float) {
        view.startStroke(x, y)
    }

    open fun onStrokeMove(x: Float, y: Float) {
        view.moveStroke(x, y)
    }

    open fun onStrokeEnd() {
        view.endStroke()
        // Called after endStroke, so the listener reads the strokes with the new one already in
        // place; a cancelled stroke sends no refresh.
        listener.onRefresh()
    }

    open fun onStrokeCancel() {
        view.cancelStroke()
    }

    open fun onZoom(factor: Float, focusX: Float, focusY: Float, dx: Float, dy: Float) {
        view.zoomBy(factor, focusX, focusY, dx, dy)
        listener.onZoom(view, focusX, focusY)
    }
}
