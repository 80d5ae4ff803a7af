/*
 * Single read-only colour property; anything exposing an Int colour can serve.
 */
package unnamed

/** The colour a pen draws in. */
interface PenColor {
    val color: Int
}
