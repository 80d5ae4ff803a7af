/*
 * Receives the zero-based index right after that page's view is added.
 */
package unnamed

/** Told the index of each guide page as it shows. */
interface GuideStepCallback {
    fun onStepChanged(page: Int)
}
