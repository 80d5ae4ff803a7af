/*
 * GuideController calls it with the page view before the enter animation starts.
 */
package unnamed

import android.view.View

/** Fills a guide page's view once it is inflated. */
interface GuideBinder {
    fun bind(view: View, controller: GuideController)
}
