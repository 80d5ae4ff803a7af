/*
 * A process-wide singleton slot; JvmField lets Java code read and write the field directly.
 */
package unnamed

/** A filter set handed to the next editor that opens; it takes it once and clears it. */
object SharedFilterState {
    @JvmField
    var pendingFilterSet: FilterItem? = null
}
