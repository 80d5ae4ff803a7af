/*
 * Each constant is itself a Pen, so PenState can hold one directly.
 */
package unnamed

/** The pens of the mask painter: BRUSH adds to the mask, ERASER_New clears it. */
enum class PenType : Pen {
    BRUSH,
    ERASER_New,
}
