package unnamed

/** A plain colour for a pen. */
class DoodleColor(override val color: Int) : PenColor
