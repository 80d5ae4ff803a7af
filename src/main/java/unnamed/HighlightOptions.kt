/*
 * CIRCLE is the only shape, passed to GuidePage.setTarget.
 */
package unnamed

/** How a guide page marks its target. */
class HighlightOptions {
    enum class Shape {
        CIRCLE,
    }
}
