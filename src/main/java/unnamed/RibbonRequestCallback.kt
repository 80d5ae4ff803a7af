/*
 * Handles the ribbon config fetch: on success it stores the time and the JSON in preferences, then
 * has FilterCatalog parse it; a failed fetch is ignored.
 */
package unnamed

import galdevio.camera.com.commonlib.BaseApplication

object RibbonRequestCallback : FileDownloader.JsonCallback {
    override fun onJsonLoaded(success: Boolean, json: String) {
        if (success) {
            Prefs.putLong(BaseApplication.appContext, "RIBBON_REQUEST_LASTTIME", System.currentTimeMillis())
            Prefs.putString(BaseApplication.appContext, "RIBBON_REQUEST_ONLINE_KEY", json)
            FilterCatalog.parseRibbonJson(json)
        }
    }
}
