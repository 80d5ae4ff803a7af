package unnamed

import android.graphics.Path
import com.example.drawingviewdemo.widget.RecropDrawingView

/**
 * Represents a single stroke on the canvas.
 */
class DrawingStroke(
        /**
         * The stroke's serial number; not kept.
         */
        strokeSerial: Int,

        /**
         * The line width for this stroke.
         */
        val strokeWidth: Float,

        /**
         * The path of the stroke.
         */
        val path: Path,

        /**
         * Draw mode.
         */
        val style: RecropDrawingView.DrawMode,

        /**
         * Whether the stroke is selected; not kept.
         */
        selected: Boolean) {
    /** Set once the finger lifts. */
    var finished = false

    // Selection is not tracked.
    fun setSelected(selected: Boolean) {}
}
