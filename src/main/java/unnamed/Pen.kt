package unnamed

/** A pen of the drawing view: what a stroke does to the mask. */
interface Pen
