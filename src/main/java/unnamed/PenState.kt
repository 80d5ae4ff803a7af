package unnamed

/** Pen, colour and size of a gesture target. */
class PenState(var pen: Pen, var color: PenColor, var size: Float)
