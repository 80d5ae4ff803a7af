/*
 * Receives full refresh requests and single-item changes by position.
 */
package unnamed

interface PortraitListener {
	/**
	 * notify refresh
	 */
	fun onRefresh()

	fun onItemChanged(item:DownloadableItem,pos:Int)
}
