/*
 * Runs a portrait editor. A source photo, either the shared bitmap or a bundled fallback, goes to
 * AutoBgMaskProcessor, and its mask returns through onMaskResult to PortraitBgNewView together
 * with the filter settings kept in editState. Four tab buttons switch between the background,
 * background colour, lookup filter and sticker panels. A tap on a row arrives in onItemChanged,
 * which sets its lock state, and 300 ms later applyPendingEdit applies the item to the matching
 * view. The static holders AutoBgConstant.maskBmpInfo and SharedBitmap carry the bitmaps to and
 * from the recrop screen, and onDestroy clears them.
 */
package com.pelbezo.kunicam.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.autoblur.background.changer.image.neon.photoeditor.R
import com.zaltevan.activity.commonview.tiezhiview.TTieZhiComposeView
import com.pelbezo.kunicam.view.ImageTextButton
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar
import com.pelbezo.kunicam.view.PortraitBgNewView
import com.pelbezo.kunicam.view.portraitstickerview.PortraitStickerContainerView

import java.text.DecimalFormat

import org.greenrobot.eventbus.ThreadMode
import org.wysaid.nativePort.CGENativeLibrary

import unnamed.AutoBgConstant
import unnamed.BgNormalFilterInfo
import unnamed.BitmapScaler
import unnamed.CacheManager
import unnamed.ConfigStore
import unnamed.ErrorLogger
import org.greenrobot.eventbus.EventBus
import unnamed.FilterCatalog
import unnamed.BgItem
import unnamed.ColorInfo
import unnamed.DownloadableItem
import unnamed.EffectItem
import unnamed.SharedFilterState
import unnamed.FilterItem
import unnamed.EffectListAdapter
import unnamed.FilterType
import unnamed.LinkEvent
import unnamed.LoadingDialog
import unnamed.LockType
import unnamed.LookupFilterInfo
import unnamed.MaskBmpInfo
import unnamed.MaskProcessCallback
import unnamed.AutoBgMaskProcessor
import unnamed.NoChangeItemAnimator
import unnamed.PanelUtil
import unnamed.PortraitBgColorAdapter
import unnamed.PortraitData
import unnamed.PortraitListener
import unnamed.AdsConfig
import unnamed.ResidLockManager
import unnamed.ShareHelper
import unnamed.SharedBitmap
import org.greenrobot.eventbus.Subscribe
import unnamed.TTieZhiInfo
import unnamed.StickerItem
import unnamed.ViewIds

import galdevio.camera.com.adslib.purchase.AppPurchaseView
import galdevio.camera.com.commonlib.CenterLinearManager
import galdevio.camera.com.commonlib.TwoLineSeekBar
import galdevio.camera.com.commonlib.view.HelvaTextView

class PortraitImageActivity : AppBaseActivity(), PortraitListener, MaskProcessCallback {

    private var lookupFilterAdapter: EffectListAdapter? = null
    private var portraitBgAdapter: EffectListAdapter? = null
    private var portraitBgColorAdapter: PortraitBgColorAdapter? = null

    /**
     * Last item tapped in any of the lists; applyPendingEdit reads it after the 300 ms delay, so a
     * second tap inside that window replaces the first.
     */
    private var currentFilterInfo: DownloadableItem? = null
    private var dialog: LoadingDialog? = null
    /**
     * Set by the crop button before ImageReCropActivity opens; onResume consumes it once to blur
     * and reapply the mask when the user comes back.
     */
    private var needsRefresh = false
    private var maskProcessor: AutoBgMaskProcessor? = null
    /**
     * Request code for the refocus launch; onActivityResult matches it to reapply the mask, and
     * every other result goes to the purchase view.
     */
    val requestCode = 4031

    private var seekValue = 0f
    /**
     * Decides which adjust info the seek bar shows; onTabSelected sets it to FILTER_LOOKUP only
     * for the filter tab and to FILTER_NOSEL for the other three.
     */
    private var currentFilterType: FilterType = FilterType.FILTER_LOOKUP
    /**
     * Holds the whole edit (lookup filter path, adjust values, auto background mode);
     * refreshPortraitBg turns it into a filter config for the background view.
     */
    val editState = FilterItem()

    /**
     * 恢复外部已有编辑状态
     */
    fun restoreEditState() {
        // The pending set is consumed once and then cleared, so the next screen that reads it does
        // not restore the same state again.
        val savedState = SharedFilterState.pendingFilterSet
        if (savedState != null) {
            editState.copyFrom(savedState)
            SharedFilterState.pendingFilterSet = null
        }
    }

    fun updatePurchaseState(id: String) {
        // When any item is locked, the save lock icon is shown and the purchase panel opens for
        // that id; otherwise both are hidden.
        if (AutoBgConstant.hasLockedItem()) {
            var finalId : String = id;
            // An empty id falls back to the id that getLastLockId gives.
            if (id.isEmpty()){
                finalId = AutoBgConstant.getLastLockId()
            }
            findViewById<ImageView>(ViewIds.savelockview).visibility = View.VISIBLE
            findViewById<AppPurchaseView>(ViewIds.apppurchaseview).showPurchaseFor(finalId)
        } else {
            findViewById<ImageView>(ViewIds.savelockview).visibility = View.GONE
            findViewById<AppPurchaseView>(ViewIds.apppurchaseview).hidePanel()
        }
    }

    /** The purchase panel's unlock: the save lock and the rows' lock icons are read again. */
    override fun refreshAdState() {
        updatePurchaseState("")
        lookupFilterAdapter?.notifyDataSetChanged()
        portraitBgAdapter?.notifyDataSetChanged()
    }

    override fun onItemChanged(info: DownloadableItem, position: Int) {
        currentFilterInfo = info

        when (info) {
            is LookupFilterInfo -> {
                findViewById<RecyclerView>(ViewIds.lookupfilterlistview).smoothScrollToPosition(position)
            }
            is BgItem -> {
                findViewById<RecyclerView>(ViewIds.portraitbglistview).smoothScrollToPosition(position)
            }
            is ColorInfo -> {
                findViewById<RecyclerView>(ViewIds.portraitbgcolorlistview).smoothScrollToPosition(position)
            }
        }

        // A watch-ad item is locked unless ResidLockManager reports its lock active; a
        // BgNormalFilterInfo is unlocked again if the five-star lock is enabled and the app open
        // count is over the configured maximum (that count is then reset to zero), or if the user
        // has already rated.
        if (info.lockType == LockType.LOCK_WATCHADVIDEO && !ResidLockManager.isLockActive(this, info.getResId())) {
            AutoBgConstant.setItemLocked(info, true)
            if (info is BgNormalFilterInfo) {
                if (AdsConfig.getInstance().openFiveStarLock &&
                    ConfigStore.getAppOpenCount(this) > AdsConfig.getInstance().openFiveStarMaxAppOpenNum
                ) {
                    ConfigStore.resetAppOpenCount(this)
                    AutoBgConstant.setItemLocked(info, false)
                } else if (ConfigStore.hasRated(this)) {
                    AutoBgConstant.setItemLocked(info, false)
                }
            }
        } else {
            AutoBgConstant.setItemLocked(info, false)
        }

        // The empty id makes updatePurchaseState fall back to the last locked id when the panel
        // opens.
        updatePurchaseState("")
        // Handler() binds to the looper of the calling thread, here the main thread, so
        // applyPendingEdit runs on the UI thread after 300 ms.
        Handler().postDelayed({ applyPendingEdit() }, 300)
    }

    private fun hideProgressText() {
        PanelUtil.hide(findViewById<HelvaTextView>(ViewIds.showProgressTextView))
    }

    fun setupClickListeners() {
        // Marks the edit as auto background mode before restoreEditState may copy a saved state
        // over editState.
        editState.autoBgMode = true

        findViewById<ImageView>(ViewIds.cropbutton).setOnClickListener {
            needsRefresh = true
            startActivity(Intent(this, ImageReCropActivity::class.java))
        }

        findViewById<Button>(ViewIds.savebutton).setOnClickListener { saveImage() }
        findViewById<ImageButton>(ViewIds.backcapturebutton2).setOnClickListener { onBackPressed() }

        val seekBar = findViewById<NormalTwoLineSeekBar>(ViewIds.lookupfilterSeekBar)
        seekBar.setOnSeekChangeListener(object : TwoLineSeekBar.OnSeekChangeListener {
            override fun onSeekStopped(value: Float, step: Float) {
                // The edit state and the render change only when the drag stops, so the picture is
                // redrawn once per drag and not once per step.
                editState.setAdjustValue(value, currentFilterType)
                refreshPortraitBg()
                hideProgressText()
            }

            override fun onSeekChanged(value: Float, step: Float) {
                seekValue = value
                // Shows two decimals while dragging; 0.5 appears as "0.50" and 12.345 as "12.35".
                showProgressText(DecimalFormat("##0.00").format(value).toString())
            }

            override fun onSeekStarted() {}
        })

        findViewById<ImageTextButton>(ViewIds.refoucsbutton).setOnClickListener {
            // Unlike the crop button this launch waits for a result, so the mask is reapplied in
            // onActivityResult and not in onResume.
            startActivityForResult(Intent(this, ImageReCropActivity::class.java), requestCode)
        }

        // All four tab buttons share onTabSelected, which compares the clicked view with each
        // button.
        findViewById<ImageTextButton>(ViewIds.stickerbutton).setOnClickListener(::onTabSelected)
        findViewById<ImageTextButton>(ViewIds.portraitBgbutton).setOnClickListener(::onTabSelected)
        findViewById<ImageTextButton>(ViewIds.portraitBgcolorbutton).setOnClickListener(::onTabSelected)
        findViewById<ImageTextButton>(ViewIds.filterbutton).setOnClickListener(::onTabSelected)
    }

    override fun onRefresh() {
        // In lookup mode this toggles the seek bar, and when showing it the bar first reloads the
        // range and value of the current adjust info; in any other mode the bar is hidden.
        if (currentFilterType == FilterType.FILTER_LOOKUP) {
            if (findViewById<NormalTwoLineSeekBar>(ViewIds.lookupfilterSeekBar).visibility == View.VISIBLE) {
                PanelUtil.hide(findViewById<NormalTwoLineSeekBar>(ViewIds.lookupfilterSeekBar))
            } else {
                updateSeekBar(findViewById<NormalTwoLineSeekBar>(ViewIds.lookupfilterSeekBar), currentFilterType)
                PanelUtil.show(findViewById<NormalTwoLineSeekBar>(ViewIds.lookupfilterSeekBar))
            }
        } else {
            PanelUtil.hide(findViewById<NormalTwoLineSeekBar>(ViewIds.lookupfilterSeekBar))
        }
    }

    fun initLookupFilterList() {
        val items = ArrayList<EffectItem>()
        // The catalog list is copied, so the adapter gets its own list object.
        items.addAll(FilterCatalog.lookupFilterList)

        val layoutManager = CenterLinearManager(this, RecyclerView.HORIZONTAL, false)

        findViewById<RecyclerView>(ViewIds.lookupfilterlistview).layoutManager = layoutManager
        lookupFilterAdapter = EffectListAdapter(items, false).apply { selectedPosition = 0 }
        lookupFilterAdapter?.setListener(this)

        findViewById<RecyclerView>(ViewIds.lookupfilterlistview).adapter = lookupFilterAdapter
        findViewById<RecyclerView>(ViewIds.lookupfilterlistview).itemAnimator = NoChangeItemAnimator()
    }

    fun initDefaultBitmap() {
        // The shared bitmap from the previous screen is preferred; R.drawable.bitmap1 is decoded
        // only when none was handed over.
        AutoBgConstant.maskBmpInfo = MaskBmpInfo().apply {
            if (SharedBitmap.bitmap != null) {
                sourceBitmap = SharedBitmap.bitmap
            } else {
                sourceBitmap = BitmapFactory.decodeResource(resources, R.drawable.bitmap1)
            }
        }

        // Mask extraction runs through AutoBgMaskProcessor, and results arrive in onMaskResult.
        startMaskProcessing(AutoBgConstant.maskBmpInfo.sourceBitmap)
        // Needs lookupFilterAdapter already built, which is why onCreate calls
        // initLookupFilterList first; with a null adapter the ?. calls would drop the thumbnail.
        loadThumbnailList(AutoBgConstant.maskBmpInfo.sourceBitmap)
    }

    fun initPortraitBgColorList() {
        val layoutManager = CenterLinearManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(ViewIds.portraitbgcolorlistview).layoutManager = layoutManager
        portraitBgColorAdapter = PortraitBgColorAdapter(PortraitData.colorItems, true)
        findViewById<RecyclerView>(ViewIds.portraitbgcolorlistview).adapter = portraitBgColorAdapter
        portraitBgColorAdapter?.setListener(this)
        findViewById<RecyclerView>(ViewIds.portraitbgcolorlistview).itemAnimator = NoChangeItemAnimator()
    }

    fun initPortraitBgList() {
        val layoutManager = CenterLinearManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(ViewIds.portraitbglistview).layoutManager = layoutManager
        portraitBgAdapter = EffectListAdapter(PortraitData.bgItems, true)
        findViewById<RecyclerView>(ViewIds.portraitbglistview).adapter = portraitBgAdapter
        portraitBgAdapter?.setListener(this)
        findViewById<RecyclerView>(ViewIds.portraitbglistview).itemAnimator = NoChangeItemAnimator()
        // Starts with the first background row selected.
        portraitBgAdapter?.selectItem(0)
    }

    fun setupStickerAndTieZhi() {
        findViewById<PortraitStickerContainerView>(ViewIds.portraitstickerlistview).setDelegate(this)
        findViewById<TTieZhiComposeView>(ViewIds.tiezhicontainerview).setComposeHandleLisener(TieZhiComposeListener())
    }

    private fun refreshPortraitBg() {
        // Rebuilds the filter config from editState on every call and hands it to the background
        // view to redraw.
        findViewById<PortraitBgNewView>(ViewIds.portraitbgView).applyEffect(editState.buildFilterConfig())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled refocus result does not match this branch, so it goes to the purchase view's
        // handler.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            findViewById<PortraitBgNewView>(ViewIds.portraitbgView).setMaskBmpInfo(AutoBgConstant.maskBmpInfo)
        } else {
            findViewById<AppPurchaseView>(ViewIds.apppurchaseview).handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drip_image)

        showBannerAd(findViewById<FrameLayout>(ViewIds.bannerAdContainer))

        // Listeners and adapters are set up before the bitmap loads, because the mask callback and
        // the thumbnail step both use these views and adapters.
        setupClickListeners()
        initLookupFilterList()
        initPortraitBgList()
        initPortraitBgColorList()
        setupStickerAndTieZhi()
        restoreEditState()
        initDefaultBitmap()

        // Opens the screen on the background tab by running the same path as a user tap.
        findViewById<ImageTextButton>(ViewIds.portraitBgbutton).performClick()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        // Balances the registration made in onResume.
        EventBus.getDefault().unregister(this)
        CacheManager.getInstance().clear()
        // Static holders outlive this activity, so they are cleared and the bitmap references
        // dropped to let the images be freed.
        AutoBgConstant.clearAll()

        val maskInfo = AutoBgConstant.maskBmpInfo
        if (maskInfo != null) {
            maskInfo.sourceBitmap = null
            maskInfo.maskBitmap = null
        }
        SharedBitmap.bitmap = null

        findViewById<AppPurchaseView>(ViewIds.apppurchaseview).disposeHelper()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so the adapter can update its rows directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LinkEvent) {
        val info = event.item
        // Only background items carry a download state that is shown here; other item types are
        // ignored.
        if (info is BgItem) {
            portraitBgAdapter?.updateDownloadState(info.key, info.state)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registers only once, since onResume runs again on every return to this screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        if (needsRefresh) {
            needsRefresh = false
            // The recropped mask is passed through CGENativeLibrary's multi-effect filter at
            // intensity 1.0 and replaces the previous mask bitmap.
            val result = CGENativeLibrary.filterImage_MultipleEffects(AutoBgConstant.maskBmpInfo.maskBitmap, "@blur lerp 0.3 0.2", 1.0f)
            AutoBgConstant.maskBmpInfo.maskBitmap = result
            // The bounds have to be computed again after the mask changes, before the view gets
            // the mask info.
            computeMaskBounds(AutoBgConstant.maskBmpInfo)
            findViewById<PortraitBgNewView>(ViewIds.portraitbgView).setMaskBmpInfo(AutoBgConstant.maskBmpInfo)
            refreshPortraitBg()
        }
    }

    override fun onMaskResult(maskInfo: MaskBmpInfo?) {
        // A null result or one without sourceBitmap keeps the previous mask info, but the view update
        // and dialog dismissal still run so the loading dialog never stays up.
        if (maskInfo?.sourceBitmap != null) {
            AutoBgConstant.maskBmpInfo = maskInfo
        }
        // runOnUiThread lets the processor call back from any thread; the view update, the render
        // and hideLoading all run on the UI thread.
        runOnUiThread {
            findViewById<PortraitBgNewView>(ViewIds.portraitbgView).setMaskBmpInfo(AutoBgConstant.maskBmpInfo)
            refreshPortraitBg()
            hideLoading()
        }
    }

    // Bounding box of the non-transparent mask pixels, scaled to the origin bitmap
    fun computeMaskBounds(maskInfo: MaskBmpInfo) {
        try {
            val maskBitmap = maskInfo.maskBitmap
            val width = maskBitmap.width
            val height = maskBitmap.height
            val rect = Rect()
            // The first opaque pixel seeds the box; later ones only widen it, so a mask with no
            // opaque pixel leaves the Rect at 0,0,0,0.
            var isFirst = true
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Scans every pixel with getPixel, so the time grows with mask width times
                    // height.
                    if (Color.alpha(maskBitmap.getPixel(x, y)) != 0) {
                        if (isFirst) {
                            rect.set(x, y, x, y)
                            isFirst = false
                        } else {
                            rect.left = if (x < rect.left) x else rect.left
                            rect.right = if (x > rect.right) x else rect.right
                            rect.top = if (y < rect.top) y else rect.top
                            rect.bottom = if (y > rect.bottom) y else rect.bottom
                        }
                    }
                }
            }
            // Only the width ratio is used, and it scales both axes; with a mask 100 px wide and a
            // source 400 px wide the ratio is 4.0, and a box left edge of 10 becomes 40.
            val ratio = maskInfo.sourceBitmap.width.toFloat() / maskBitmap.width
            rect.left = (rect.left * ratio).toInt()
            rect.right = (rect.right * ratio).toInt()
            rect.top = (rect.top * ratio).toInt()
            rect.bottom = (rect.bottom * ratio).toInt()
            maskInfo.maskRect = rect
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
    }

    fun loadThumbnailList(sourceBitmap: Bitmap) {
        runOnUiThread {
            try {
                // Keeps the aspect ratio with the shorter side at 200; an 800x600 source yields
                // 200 and 266, a 600x800 source yields 266 and 200, and integer division drops the
                // fraction.
                val thumbBitmap = BitmapScaler.scale(sourceBitmap,
                    false,
                    if (sourceBitmap.width >= sourceBitmap.height) 200 else sourceBitmap.height * 200 / sourceBitmap.width,
                    if (sourceBitmap.width >= sourceBitmap.height) sourceBitmap.width * 200 / sourceBitmap.height else 200)

                lookupFilterAdapter?.setPreviewBitmap(thumbBitmap)
                lookupFilterAdapter?.notifyDataSetChanged()
            } catch (e: Throwable) {
                ErrorLogger.log(e)
            }
        }
    }

    private fun saveImage() {
        // The lock icon that updatePurchaseState sets is the gate; while it shows, saving only
        // shows a message.
        if (findViewById<ImageView>(ViewIds.savelockview).visibility == View.VISIBLE) {
            Toast.makeText(this, resources.getString(R.string.please_unlock_all), Toast.LENGTH_SHORT).show()
        } else {
            showLoading("")
            runOnUiThread {
                // The view renders at the size AutoBgConstant gives for saving, and the stickers
                // are drawn onto that same bitmap.
                val targetSize = AutoBgConstant.getSaveImageSize(this)
                val outputBitmap = findViewById<PortraitBgNewView>(ViewIds.portraitbgView).renderBitmap(targetSize)

                val canvas = Canvas(outputBitmap)
                // Stickers are placed in container coordinates, so they are scaled by target size
                // over container width; a target of 1080 with a 540 px container draws them at
                // 2.0.
                val scale = targetSize.toFloat() / findViewById<FrameLayout>(ViewIds.portraitviewContainer).width
                findViewById<TTieZhiComposeView>(ViewIds.tiezhicontainerview).drawOnCanvas(canvas, scale)

                if (outputBitmap != null) {
                    // The save listener may be called off the UI thread, so its result is handled
                    // inside runOnUiThread, which also hides the loading dialog.
                    ShareHelper.saveBitmap(this, outputBitmap, true, null, object : ShareHelper.OnSaveListener {
                        override fun onSaved(isSuccess: Boolean, imageUri: Uri?) {
                            runOnUiThread {
                                // On success the saved image's Uri goes to the share screen.
                                if (isSuccess) PhotoShareActivity.launch(this@PortraitImageActivity, imageUri)
                                else Toast.makeText(this@PortraitImageActivity, org.wysaid.library.R.string.save_failed_new, Toast.LENGTH_SHORT).show()
                                this@PortraitImageActivity.hideLoading()
                            }
                        }
                    })
                } else {
                    Toast.makeText(this, org.wysaid.library.R.string.save_failed_new, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showProgressText(text: String) {
        // Paired with hideProgressText, which runs when the drag stops.
        findViewById<HelvaTextView>(ViewIds.showProgressTextView).text = text
        PanelUtil.show(findViewById<HelvaTextView>(ViewIds.showProgressTextView))
    }

    private fun onTabSelected(view: View) {
        // Every tab change hides the seek bar; onRefresh can show it again in lookup mode.
        PanelUtil.hide(findViewById<NormalTwoLineSeekBar>(ViewIds.lookupfilterSeekBar))

        findViewById<ImageTextButton>(ViewIds.stickerbutton).isSelected =
            view == findViewById<ImageTextButton>(ViewIds.stickerbutton)
        findViewById<ImageTextButton>(ViewIds.portraitBgbutton).isSelected =
            view == findViewById<ImageTextButton>(ViewIds.portraitBgbutton)
        findViewById<ImageTextButton>(ViewIds.portraitBgcolorbutton).isSelected =
            view == findViewById<ImageTextButton>(ViewIds.portraitBgcolorbutton)
        findViewById<ImageTextButton>(ViewIds.filterbutton).isSelected =
            view == findViewById<ImageTextButton>(ViewIds.filterbutton)

        // Only the sticker tab lets the sticker layer take touches, and on that tab the background
        // view is disabled so the touches do not reach it.
        findViewById<TTieZhiComposeView>(ViewIds.tiezhicontainerview).isClickable =
            view == findViewById<ImageTextButton>(ViewIds.stickerbutton)
        findViewById<TTieZhiComposeView>(ViewIds.tiezhicontainerview).isActivated =
            view == findViewById<ImageTextButton>(ViewIds.stickerbutton)
        findViewById<PortraitBgNewView>(ViewIds.portraitbgView).isEnabled =
            view != findViewById<ImageTextButton>(ViewIds.stickerbutton)

        if (view == findViewById<ImageTextButton>(ViewIds.stickerbutton)) {
            currentFilterType = FilterType.FILTER_NOSEL
            PanelUtil.show(findViewById<PortraitStickerContainerView>(ViewIds.portraitstickerlistview))
        } else {
            // Leaving the sticker tab clears the selected sticker so its handles are no longer
            // active.
            findViewById<TTieZhiComposeView>(ViewIds.tiezhicontainerview).clearSelection()
            PanelUtil.hide(findViewById<PortraitStickerContainerView>(ViewIds.portraitstickerlistview))
        }

        if (view == findViewById<ImageTextButton>(ViewIds.portraitBgbutton)) {
            currentFilterType = FilterType.FILTER_NOSEL
            PanelUtil.show(findViewById<RecyclerView>(ViewIds.portraitbglistview))
        } else {
            PanelUtil.hide(findViewById<RecyclerView>(ViewIds.portraitbglistview))
        }

        if (view == findViewById<ImageTextButton>(ViewIds.portraitBgcolorbutton)) {
            currentFilterType = FilterType.FILTER_NOSEL
            PanelUtil.show(findViewById<RecyclerView>(ViewIds.portraitbgcolorlistview))
        } else {
            PanelUtil.hide(findViewById<RecyclerView>(ViewIds.portraitbgcolorlistview))
        }

        if (view == findViewById<ImageTextButton>(ViewIds.filterbutton)) {
            currentFilterType = FilterType.FILTER_LOOKUP
            PanelUtil.show(findViewById<RecyclerView>(ViewIds.lookupfilterlistview))
        } else {
            PanelUtil.hide(findViewById<RecyclerView>(ViewIds.lookupfilterlistview))
        }
    }

    /**
     * Shows the loading dialog that onMaskResult hides. One processor is created on first use and
     * then reused for each later bitmap.
     */
    fun startMaskProcessing(bitmap: Bitmap) {
        showLoading("")
        if (maskProcessor == null) {
            maskProcessor = AutoBgMaskProcessor(this, this)
        }
        maskProcessor?.process(bitmap)
    }

    fun applyPendingEdit() {
        val info = currentFilterInfo
        // Only these four types are handled, and each is applied to its own view; lookup filters
        // change editState and trigger a render.
        when (info) {
            is LookupFilterInfo -> {
                editState.setLookupFilter(info.path)
                refreshPortraitBg()
            }
            is BgItem -> {
                findViewById<PortraitBgNewView>(ViewIds.portraitbgView).setDecorationBmp(info.getDecorationBitmap())
            }
            is ColorInfo -> {
                findViewById<PortraitBgNewView>(ViewIds.portraitbgView).setCurrentColorInfo(info)
            }
            is StickerItem -> {
                // Each sticker tap adds a new sticker to the layer and does not replace an earlier
                // one.
                findViewById<TTieZhiComposeView>(ViewIds.tiezhicontainerview).addTieZhi(TTieZhiInfo(info.getStickerBitmap()), true)
            }
        }
        // Runs after every item change, so the bar shows the range of the current mode.
        updateSeekBar(findViewById<NormalTwoLineSeekBar>(ViewIds.lookupfilterSeekBar), currentFilterType)
    }

    fun updateSeekBar(seekBar: TwoLineSeekBar, filterType: FilterType) {
        val adjustInfo = editState.getAdjustInfo(filterType)
        // When the mode has no adjust info the bar keeps its range and value.
        if (adjustInfo != null) {
            seekBar.reset()
            // reset comes before setRange and setValue so that the old state is cleared first.
            seekBar.setRange(adjustInfo.minValue, adjustInfo.maxValue, adjustInfo.defaultValue, adjustInfo.step)
            seekBar.setValue(adjustInfo.value)
        }
    }
}
