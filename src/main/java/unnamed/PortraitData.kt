/*
 * Holds the portrait catalog of backgrounds, stickers and color sets, which it builds from a JSON
 * config, and downloads single items. loadPortraitData sets the storage directory, parses either
 * the cached online config or the bundled asset, and refetches the config when the last successful
 * fetch is more than 48 hours old. The two download methods share a list of in-flight urls to skip
 * duplicates, and they post a LinkEvent on EventBus at every state change so observers can follow
 * progress. getItemFile and startDownload build paths from the directory given to setPortraitDir,
 * which loadPortraitData sets first.
 */
package unnamed

import android.content.Context
import android.util.Log
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import galdevio.camera.com.commonlib.BaseApplication
import java.io.File
import java.util.Locale

object PortraitData {

	private var portraitDir: AppDirectory? = null

	val bgItems:ArrayList<EffectItem> = ArrayList()

	val stickerItems:ArrayList<StickerItem> = ArrayList()

	val stickerIcons:ArrayList<StickerData> = ArrayList()

	val colorItems:ArrayList<DownloadableItem> = ArrayList()

	/**
	 * Preference keys for the cached config text and for the time of its last successful fetch.
	 */
	private var onlineKeyName = "PORTRAIT_REQUEST_ONLINE_KEY"

	private var lastTimeKeyName = "PORTRAIT_REQUEST_LASTTIME"

	/**
	 * Urls being downloaded, shared by both download methods; a url is added before its download
	 * starts and removed in onFinished, whether the download succeeded or failed.
	 */
	val downloadingPaths = ArrayList<String>()


	/**
	 * Moves the item through Start, Progress and then Success or Failed, posting a LinkEvent each
	 * time; an exception thrown while starting is printed and swallowed.
	 */
	fun startDownload(context: Context, item: DownloadableItem) {
		try {
			// A ribbon downloads its zip: zipPath is both the url and the target under portraitDir.
			if (item is CircleSurroundImageInfo) {
				item.url = item.zipPath
				item.relativePath = item.zipPath
			}
			// A url that is already downloading returns at once, so a repeated request never
			// starts a parallel download.
			if (downloadingPaths.contains(item.url)){
				return
			}
			downloadingPaths.add(item.url)
			// For example, relativePath "beach_3" resolves to <portraitDir>/beach_3.
			val file = File(portraitDir?.path + File.separator + item.relativePath)

			item.state = DownloadState.Download_Start
			EventBus.getDefault().post(LinkEvent(item))

			FileDownloader.download(
				BaseApplication.appContext, item.url, file, object : FileDownloader.ProgressCallback {
					override fun onStart() {
					}

					override fun onProgress(progress: Float) {

						item.state = DownloadState.Download_Progress
						item.progress = progress
						EventBus.getDefault().post(LinkEvent(item))
					}

					override fun onFinished(success: Boolean, file: File?) {
						// The url is removed before the state is set, so a request after a failure
						// can start a new download.
						downloadingPaths.remove(item.url)
						// A ribbon's zip is unpacked before its success is posted, so it applies at once.
						if (success && item is CircleSurroundImageInfo) {
							item.unpack(file!!)
						}
						if (success) {
							item.state = DownloadState.Download_Success
							EventBus.getDefault().post(LinkEvent(item))
						} else {
							item.state = DownloadState.Download_Failed
							EventBus.getDefault().post(LinkEvent(item))
						}
					}
				}
			)
		} catch (e: Throwable) {
			e.printStackTrace()
		}
	}

	/**
	 * Works like startDownload, but the base directory comes from InfoManager, relativePath names
	 * a folder that is created if it is missing, and fileName is the file inside it.
	 */
	fun startStickerDownload(context: Context, sticker: StickerItem) {
		try {
			if (downloadingPaths.contains(sticker.url)){
				return
			}
			downloadingPaths.add(sticker.url)
			val dir = InfoManager.getInstance().directory
			val dirPath = dir.path + File.separator + sticker.relativePath
			val stickerDir = File(dirPath)
			if (!stickerDir.exists()){
				stickerDir.mkdirs()
			}
			// For example, a network sticker from group "cat", number 4, lands at
			// <dir>/cat/sticker_4.png.
			val file = File(dirPath, sticker.fileName)
			sticker.state = DownloadState.Download_Start
			EventBus.getDefault().post(LinkEvent(sticker))

			FileDownloader.download(
				BaseApplication.appContext, sticker.url, file, object : FileDownloader.ProgressCallback {
					override fun onStart() {
					}

					override fun onProgress(progress: Float) {

						sticker.state = DownloadState.Download_Progress
						sticker.progress = progress
						EventBus.getDefault().post(LinkEvent(sticker))
					}

					override fun onFinished(success: Boolean, file: File?) {

						downloadingPaths.remove(sticker.url)
						if (success) {
							sticker.state = DownloadState.Download_Success
							EventBus.getDefault().post(LinkEvent(sticker))
						} else {
							sticker.state = DownloadState.Download_Failed
							EventBus.getDefault().post(LinkEvent(sticker))
						}
					}
				}
			)
		} catch (e: Throwable) {
			e.printStackTrace()
		}
	}

	fun getItemFile(item: DownloadableItem): File {
		return File(portraitDir?.path + File.separator + item.relativePath)
	}

	fun setPortraitDir(dir: AppDirectory){
		portraitDir = dir
	}

	/**
	 * Appends items numbered 1..totalNum. For example, with totalNum 5, networkPos 3 and lockPos
	 * 4, items 1 and 2 come from assets in imageType, items 3 to 5 come from the network as png,
	 * and items 4 and 5 are ad-locked. A networkPos of 0 makes every item a network item.
	 */
	private fun addBgItems(
		index: Int,
		name: String,
		totalNum: Int,
		networkPos: Int,
		lockPos: Int,
		imageType: String
	) {
		// Items are locked only when ResidLockManager.isAllLocked returns false.
		var isUnLock = ResidLockManager.isAllLocked(BaseApplication.appContext)
		isUnLock = !isUnLock
		for (i in 1..totalNum) {
			val item = BgItem()
			// The name "beach" with i = 2 gives "BEACH 2", which also serves as the key.
			item.name = name.uppercase(Locale.getDefault()) + " " + i
			item.key = item.name

			if (i >= lockPos && isUnLock) {
				item.lockType = LockType.LOCK_WATCHADVIDEO
			}

			if (i >= networkPos) {
				item.relativePath = name + "_" + i
				item.iconPath =
					"AutoBg_Portrait_Res/portrait_bg/icon/" + name + "_" + i + ".png"
				item.url = "AutoBg_Portrait_Res/portrait_bg/res/" + name + "_" + i + ".png"
				item.source = ItemSource.NETWORK
			} else {
				item.url = "AutoBg_Portrait_Res/portrait_bg/res/" + name + "_" + i + "." + imageType
				item.relativePath = name + "_" + i
				item.iconPath =
					"file:///android_asset/AutoBg_Portrait_Res/portrait_bg/icon/" + name + "_" + i + "." + imageType
				item.source = ItemSource.ASSET
			}

			bgItems.add(item)
		}

	}

	/**
	 * bgItems is always cleared, while colorItems and the sticker lists are cleared only when
	 * their arrays are non-empty, so a config without them keeps the previous entries. An
	 * exception stops parsing where it occurs and is sent to ErrorLogger, and the lists keep what
	 * was already added.
	 */
	private fun parseJson(jsonStr: String) {
		try{
			bgItems.clear()
			val json = JSONObject(jsonStr)
			val dataJsonArray = JsonUtils.getJsonArray(json,"data")
			for (k in 0 until dataJsonArray.length()) {
				// Any element that is not a JSONObject throws here and ends the whole parse.
				val itemObj = dataJsonArray.get(k) as JSONObject
				val name = JsonUtils.getString(itemObj,"foldername","")
				val totalNum = JsonUtils.getInt(itemObj,"totalnum",0)
				val networkPos = JsonUtils.getInt(itemObj,"networkPos",0)
				val lockPos = JsonUtils.getInt(itemObj,"lockPos",0)
				val imageType = JsonUtils.getString(itemObj,"imagetype","webp")
				addBgItems(k, name, totalNum, networkPos, lockPos, imageType)
			}

			// colorbgstr only collects the entries for the log line below.
			var colorbgstr = "["
			val colorInfos = JsonUtils.getJsonArray(json,"ColorInfo")
			if (colorInfos.length() > 0 ){
				colorItems.clear()
				for (k in 0 until colorInfos.length()) {
					val itemObj = colorInfos.get(k) as JSONObject

					val resid = JsonUtils.getString(itemObj,"resid","")

					val bgColorJsonArray = JsonUtils.getJsonArray(itemObj,"bgcolor")
					val bgColors = ArrayList<String>()
					for (i in 0 until bgColorJsonArray.length()) {
						bgColors.add(bgColorJsonArray.getString(i))
					}
					val maskColorJsonArray = JsonUtils.getJsonArray(itemObj,"maskcolor")
					val maskColors = ArrayList<String>()
					for (i in 0 until maskColorJsonArray.length()) {
						maskColors.add(maskColorJsonArray.getString(i))
					}
					val colorInfo =  ColorInfo()
					colorInfo.bgColors = bgColors
					colorInfo.maskColors = maskColors
					colorInfo.name = resid

					colorItems.add(colorInfo)
					// Only the logged copy gets the index as resid. The ColorInfo keeps the
					// original name.
					itemObj.put("resid",k.toString())
					colorbgstr += itemObj.toString()
					colorbgstr += ','
				}

				Log.e("","colorbgstr :   $colorbgstr")
			}

			val stickerArray = JsonUtils.getJsonArray(json,"Portrait_Sticker")
			if (stickerArray.length() > 0 ){
				stickerItems.clear()
				stickerIcons.clear()
				for (k in 0 until stickerArray.length()) {
					val itemObj = stickerArray.get(k) as JSONObject
					val name = JsonUtils.getString(itemObj,"infoName","")
					val totalNum = JsonUtils.getInt(itemObj,"totalnum",0)
					val networkPos = JsonUtils.getInt(itemObj,"networkPos",0)
					JsonUtils.getInt(itemObj,"lockPos",0)
					// Each group gets one StickerData, keyed by the uppercased group name.
					val icon = StickerData()
					icon.key = name.uppercase(Locale.getDefault())
					for (i in 1..totalNum) {
						val item = StickerItem()
						item.name = name.uppercase(Locale.getDefault()) + " " + i
						item.key = item.name

						// Asset stickers keep their full asset path in fileName and set no
						// relativePath; network stickers split the path into a relativePath folder
						// and a fileName.
						if (i >= networkPos) {
							item.relativePath = name
							item.url = "AutoBg_Portrait_Res/portrait_sticker/" + name + "/sticker_" + i + ".png"
							item.fileName = "sticker_" + i + ".png"

							item.source = ItemSource.NETWORK
						} else {
							item.fileName = "AutoBg_Portrait_Res/portrait_sticker/" + name + "/sticker_" + i + ".png"
							item.source = ItemSource.ASSET
						}
						item.name = item.key
						val iconPath = "AutoBg_Portrait_Res/portrait_sticker/" + name + "/icon_sticker_" + i + ".png"
						item.iconPath = iconPath
						// The first sticker's icon also becomes the icon of its group.
						if (i == 1) {
							icon.iconPath = iconPath
						}

						stickerItems.add(item)
					}
					stickerIcons.add(icon)
				}

			}
		}catch (e:Throwable){
			ErrorLogger.log(e)
		}


	}

	fun loadPortraitData() {
		PortraitData.setPortraitDir(AppDirectory(BaseApplication.appContext, "PortraitData"))
		var needsUpdate = false

		val lastTime = Prefs.getLong(BaseApplication.appContext, lastTimeKeyName, 0L)

		// 1000*60*60*48 = 172,800,000 ms, which is 48 hours; the default lastTime of 0 means a
		// fetch is always due when no time has been stored.
		if (System.currentTimeMillis() - lastTime > 1000 * 60 * 60 * 48) {
			needsUpdate = true
		}

		// A cached online config takes precedence over the bundled asset.
		val onlineStr = Prefs.getString(BaseApplication.appContext, onlineKeyName, "")
		if (onlineStr.isEmpty()){
			val localStr = AssetReader.readAsset(BaseApplication.appContext, "AutoBg_Portrait_Res/Portrait_Res_Data.json")
			parseJson(localStr)
		} else {
			parseJson(onlineStr)
		}

		// The lists are already filled from local data before any fetch, so the network result can
		// only replace them later.
		if (!needsUpdate) {
			return
		}

		FileDownloader.fetch(
			BaseApplication.appContext,
			"AutoBg_Portrait_Res/portrait_bg/Portrait_Res_Data.json",
			object : FileDownloader.JsonCallback {
				override fun onJsonLoaded(success: Boolean, json: String) {
					// Only a successful fetch stores the time and the text, so a failed fetch is
					// retried on the next load; a success also reparses and replaces the lists.
					if (success) {
						Prefs.putLong(BaseApplication.appContext, lastTimeKeyName, System.currentTimeMillis())
						Prefs.putString(BaseApplication.appContext, onlineKeyName, json)
						parseJson(json)
					}
				}

			}
		)

	}

	/**
	 * Resolves the same path that startDownload writes to.
	 */
	fun isDownloaded(item: DownloadableItem): Boolean {
		return getItemFile(item).exists()
	}

	fun isStickerDownloaded(sticker: StickerItem): Boolean {
		val dir = InfoManager.getInstance().directory
		// Mirrors the path that startStickerDownload writes to: <dir>/<relativePath>/<fileName>.
		val dirPath = dir.path + File.separator + sticker.relativePath+File.separator+ sticker.fileName
		return File(dirPath).exists()
	}

}
