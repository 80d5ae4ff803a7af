package unnamed

/** The settings of a drawing view. */
interface Doodle {
    /** One dp in the view's pixels: the unit of pen sizes. */
    val unitSize: Float
    var size: Float
    var pen: Pen
    var shape: BrushShape
    var color: PenColor
    var zoomerScale: Float
    var isDrawableOutside: Boolean

    fun setDoodleMinScale(scale: Float)

    fun setDoodleMaxScale(scale: Float)
}
