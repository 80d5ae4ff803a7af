/*
 * Receives an action on a FilterCategory, which may be null, at a position.
 */
package unnamed

interface ItemActionListener {
    fun onAction(item: FilterCategory?, position: Int)
}
