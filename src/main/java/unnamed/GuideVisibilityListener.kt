/*
 * onShow follows adding the layer; onHide follows removing it after the last page.
 */
package unnamed

/** Told when a guide comes up and when it goes. */
interface GuideVisibilityListener {
    fun onShow(controller: GuideController)

    fun onHide(controller: GuideController)
}
