package unnamed

/** Stroke shapes: HAND_WRITE follows the finger. */
enum class BrushShape {
    HAND_WRITE,
}
