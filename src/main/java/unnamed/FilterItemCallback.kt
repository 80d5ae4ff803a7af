/*
 * Receives the tapped adjust type item, or null.
 */
package unnamed

/** Told when an adjust type (a ToolItem of FilterCatalog.adjustEffect) is tapped. */
interface FilterItemCallback {
    fun onAdjustTypeSelected(filterInfo: EffectItem?)
}
