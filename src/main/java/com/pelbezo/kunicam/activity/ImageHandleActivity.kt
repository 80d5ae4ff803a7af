/*
 * Takes a source bitmap, has AutoBgMaskProcessor compute a mask for it, and shows the result in an
 * AutoBgMaskPeopleContainerView that draws with two FilterItem configurations. A bottom category
 * bar chooses which horizontal effect list is visible. A pick in any list arrives at
 * onItemChanged, which updates lock state; 300 ms later applyCurrentFilter writes the effect into
 * mainFilterSet and altFilterSet, and refreshMaskEffect pushes both configs to the view. The seek
 * bar and the adjust panels edit adjust values of those same sets, keyed by currentFilterType. Two
 * ConstraintSets switch between the inflated layout and an editing layout, so visibility changes
 * must be recorded in both before either is applied.
 */
package com.pelbezo.kunicam.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager

import com.autoblur.background.changer.image.neon.photoeditor.R
import com.zaltevan.activity.activity.ImageCropActivity
import com.pelbezo.kunicam.view.BlendFilterExtraFunctionView
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar
import com.pelbezo.kunicam.view.adjustcontainer.AdjustColorBalanceFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustColorMulFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustColorlevelGammaFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHSLFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHSVFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHazeFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustNormalFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustShadowHighlightFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustVignetteFilterContainerView
import com.pelbezo.kunicam.view.adjustcontainer.AdjustWhitebalanceFilterContainerView
import com.pelbezo.kunicam.view.autobg.AutoBgMaskPeopleContainerView
import com.pelbezo.kunicam.view.linkview.LinkContainerListView

import java.text.DecimalFormat
import java.util.ArrayList

import org.wysaid.view.CameraGLSurfaceViewWithFrameRender
import org.wysaid.view.ImageGLSurfaceView

import unnamed.AdjustTypeAdapter
import unnamed.AdsConfig
import unnamed.AutoBgConstant
import unnamed.AutoBgMaskProcessor
import unnamed.BannerAdManager
import unnamed.FilterCategory
import unnamed.BgNormalFilterInfo
import unnamed.SharedBitmap
import unnamed.BitmapScaler
import unnamed.BottomBarAdapter
import unnamed.CircleSurroundImageInfo
import unnamed.ColorBlendFilterInfo
import unnamed.ConfigStore
import unnamed.DescriptionItem
import unnamed.DownloadableItem
import unnamed.DustFilterInfo
import unnamed.EffectItem
import unnamed.EffectListAdapter
import unnamed.ErrorLogger
import unnamed.FilterCatalog
import unnamed.FilterClassType
import unnamed.FilterDelegate
import unnamed.FilterItem
import unnamed.FilterItemCallback
import unnamed.FilterType
import unnamed.IdItem
import unnamed.ItemActionListener
import unnamed.LightLeakFilterInfo
import unnamed.LoadingDialog
import unnamed.LockType
import unnamed.LookupFilterInfo
import unnamed.MaskBmpInfo
import unnamed.MaskFilterInfo
import unnamed.MaskProcessCallback
import unnamed.MaskSessionManager
import unnamed.NoChangeItemAnimator
import unnamed.PanelUtil
import unnamed.PortraitListener
import unnamed.ResidLockManager
import unnamed.ShareHelper
import unnamed.SharedFilterState
import unnamed.ToolItem

import galdevio.camera.com.adslib.locads.LocalConfig
import galdevio.camera.com.adslib.purchase.AppPurchaseView
import galdevio.camera.com.commonlib.CenterLinearManager
import galdevio.camera.com.commonlib.TwoLineSeekBar
import galdevio.camera.com.commonlib.view.HelvaTextView

class ImageHandleActivity : AppBaseActivity(), PortraitListener, FilterDelegate, FilterItemCallback, MaskProcessCallback {

    /**
     * Holds the items from FilterCatalog.getBlurAndGlitchFilters. It gets the thumbnail from
     * updatePreviewBitmap, and onMaskResult selects its item at position 1 once a mask arrives.
     */
    private var bgFilterAdapter:EffectListAdapter?=null
    private var lookupAdapter: EffectListAdapter?=null
    private var adjustTypeAdapter: AdjustTypeAdapter?=null
    private var leakAdapter: EffectListAdapter?=null
    private var dustAdapter: EffectListAdapter?=null
    private var threeDAdapter: EffectListAdapter?=null
    private var lomoMaskAdapter: EffectListAdapter?=null
    private var colorAdapter: EffectListAdapter?=null
    private var extraAdapter:EffectListAdapter?=null
    /**
     * Set by onItemChanged to the item just picked in any list. applyCurrentFilter reads it when
     * its delayed call fires, and onRefresh uses its name for the blend extra view.
     */
    private var curFilterInfo: EffectItem?=null
    /**
     * Thumbnail from updatePreviewBitmap that the 3D, background and lookup adapters draw their
     * previews from; it stays null until the first scaling succeeds.
     */
    private var lastBitmap:Bitmap?=null
    private var progressDialog:LoadingDialog?=null
    private var seekValue = 0f
    /**
     * These two codes let onActivityResult tell the crop and recrop results apart. Any other code,
     * or a non-OK result, is passed to the purchase view.
     */
    private val cropRequestCode = 1232
    private val recropRequestCode = 1233
    private var bottomAdapter: BottomBarAdapter?=null
    /**
     * Created on the first startAutoBgPresenter call and reused for every later source bitmap. Its
     * results come back through onMaskResult.
     */
    private var autoBgPresenter: AutoBgMaskProcessor?=null

    /**
     * Every list set up this way gets its own horizontal CenterLinearManager and an
     * EffectListAdapter. It registers this activity as listener, so any pick reaches
     * onItemChanged.
     */
    private fun initLeakList() {
        val manager = CenterLinearManager(this,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.leaklistview).layoutManager = manager
        leakAdapter = EffectListAdapter(FilterCatalog.getLightLeakFilterList(),true)
        findViewById<RecyclerView>(R.id.leaklistview).adapter = leakAdapter
        leakAdapter?.setListener(this)
    }

    private fun initLomoMaskList() {
        val manager = CenterLinearManager(this,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.lomomaskview).layoutManager = manager
        lomoMaskAdapter = EffectListAdapter(FilterCatalog.normalFilterList,true)
        findViewById<RecyclerView>(R.id.lomomaskview).adapter = lomoMaskAdapter
        lomoMaskAdapter?.setListener(this)
    }

    /**
     * A bitmap handed over through SharedBitmap is consumed and cleared. The bundled drawable is
     * used only when no source bitmap exists yet.
     */
    private fun initBitmap() {
        if (SharedBitmap.bitmap != null) {
            // Writes into the existing maskBmpInfo instead of building a new one, so its other
            // fields stay in place until onMaskResult replaces the info.
            AutoBgConstant.maskBmpInfo.sourceBitmap = SharedBitmap.bitmap
            SharedBitmap.bitmap = null
        } else if (AutoBgConstant.maskBmpInfo == null || AutoBgConstant.maskBmpInfo.sourceBitmap == null) {
            val bt= BitmapFactory.decodeResource(resources,R.drawable.bitmap1)
            AutoBgConstant.maskBmpInfo = MaskBmpInfo().also {
                it.sourceBitmap = bt
            }
        }
        // Runs on all three paths, so the shown bitmap, the aspect ratio and the mask job always
        // follow the current source.
        refreshBitmap()
    }

    private fun initRibbonList() {
        // No adapter is made here. The ribbon container handles its own list with this activity as
        // delegate, and refreshAdState reaches its list through secondaryAdapter.
        findViewById<LinkContainerListView>(R.id.ribbonlistviewContainer).setDelegate(this)
    }

    private fun init3DList() {
        val manager = CenterLinearManager(this,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.threedlistview2).layoutManager = manager
        threeDAdapter = EffectListAdapter(FilterCatalog.getThreeDEffectFilters(),false)
        findViewById<RecyclerView>(R.id.threedlistview2).adapter = threeDAdapter
        threeDAdapter?.setListener(this)
    }

    /**
     * The adjust list starts GONE, and only showListForClass with CLASS_ADJUST shows it. Its picks
     * arrive at onAdjustTypeSelected rather than onItemChanged.
     */
    private fun initAdjustTypeList() {
        val manager = CenterLinearManager(this,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.adjusttypelistview).layoutManager = manager
        adjustTypeAdapter = AdjustTypeAdapter(FilterCatalog.adjustEffect)
        findViewById<RecyclerView>(R.id.adjusttypelistview).adapter = adjustTypeAdapter
        adjustTypeAdapter?.setItemListener(this)
        findViewById<RecyclerView>(R.id.adjusttypelistview).visibility = View.GONE
    }

    /**
     * The order matters. The aspect ratio is written into the constraint sets first, so the
     * container takes the bitmap's shape. Next the view gets the current mask info and the mask
     * job starts; it shows the loading dialog, which onMaskResult hides. Thumbnails come last.
     */
    private fun refreshBitmap() {
        val bmp: Bitmap = AutoBgConstant.maskBmpInfo.sourceBitmap
        setAutoBgMaskIds(bmp)
        findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).setMaskBmpInfo(AutoBgConstant.maskBmpInfo)
        startAutoBgPresenter(bmp)
        updatePreviewBitmap(bmp)
    }

    private fun refreshMaskEffect(saveCurrent: Boolean) {
        // Both filter sets are rebuilt into configs on every call. Only onMaskResult passes
        // saveCurrent as true; every edit path passes false.
        findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).applyFilters(mainFilterSet.buildFilterConfig(),altFilterSet.buildFilterConfig(),saveCurrent)
    }

    /**
     * Makes a thumbnail with a short side of 200 and refreshes the list previews. The sizes use
     * integer division: 1000x500 gives w = 400, so tw = 200 and th = 400. 500x1000 takes the
     * second branch, so tw = 400 and th = 200. A square gives 200 and 200. A zero height or width
     * throws ArithmeticException, which the catch logs, and lastBitmap keeps its old value.
     */
    private fun updatePreviewBitmap(bitmap: Bitmap) {
        // The adapters are notified inside runOnUiThread, so they are changed only on the main
        // thread.
        runOnUiThread {
            try {
                val w=200*bitmap.width/ bitmap.height
                var tw=200
                var th=w
                if(bitmap.width<bitmap.height){
                    val h=200*bitmap.height/bitmap.width
                    tw=h
                    th=200
                }
                lastBitmap = BitmapScaler.scale(bitmap,false,tw,th)
                threeDAdapter?.setPreviewBitmap(lastBitmap)
                threeDAdapter?.notifyDataSetChanged()
                bgFilterAdapter?.setPreviewBitmap(lastBitmap)
                bgFilterAdapter?.notifyDataSetChanged()
            } catch (t: Throwable) {
                ErrorLogger.log(t)
            }
            // This block is separate so the lookup list still gets updated when scaling fails
            // above. In that case it receives the previous lastBitmap, which may be null.
            try {
                lookupAdapter?.setPreviewBitmap(lastBitmap)
                lookupAdapter?.notifyDataSetChanged()
            } catch (t: Throwable) {
                ErrorLogger.log(t)
            }
        }
    }

    // Records the visibility in both constraint sets so applying either one keeps it.
    private fun setViewVisibilityKeepState(view: View, visibility: Int) {
        constraintSetA.setVisibility(view.id, visibility)
        constraintSetB.setVisibility(view.id, visibility)
        view.visibility = visibility
    }

    /**
     * Saving is refused while the lock icon is shown, that is while updateSaveLock has found a
     * locked item. Otherwise the loading dialog stays up until ShareHelper reports back.
     */
    private fun saveImage() {
        if (findViewById<ImageView>(R.id.savelockview).visibility == View.VISIBLE) {
            Toast.makeText(this, resources.getString(R.string.please_unlock_all), Toast.LENGTH_SHORT).show()
            return
        }
        showLoading("")
        runOnUiThread {
            // fs scales the on-screen container up to the save size. If getSaveImageSize returns
            // 2048 and the view is 1024x768, then fs = 2.0 and the bitmap is 2048x1536. The canvas
            // is scaled by the same factor, so the view draws across the whole bitmap.
            val fs = AutoBgConstant.getSaveImageSize(this).toFloat()/findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).width.toFloat()
            val bitmap = Bitmap.createBitmap(
                (findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).width * fs).toInt(),
                (findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).height * fs).toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.save()
            canvas.scale(fs, fs)
            findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).draw(canvas)
            canvas.restore()
            if (bitmap != null) {
                // The save callback switches to the UI thread before it opens the share screen or
                // shows the failure toast, and it hides the loading dialog in both cases.
                ShareHelper.saveBitmap(this, bitmap, true, null, object : ShareHelper.OnSaveListener {
                    override fun onSaved(success: Boolean, savePath: Uri?) {
                        runOnUiThread {
                            if (success) PhotoShareActivity.launch(this@ImageHandleActivity,savePath)
                            else Toast.makeText(this@ImageHandleActivity, org.wysaid.library.R.string.save_failed_new, Toast.LENGTH_SHORT).show()
                            hideLoading()
                        }
                    }
                })
            } else {
                Toast.makeText(this, org.wysaid.library.R.string.save_failed_new, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Each panel's visibility is set on its own, so after the call only panels matching style are
     * visible. The six basic types share the normal panel, which takes the type through
     * setCurrentFilterInfo; each other panel is told through onDelegateChanged.
     */
    private fun showAdjustPanel(style: FilterType) {
        currentFilterType = style
        if (style == FilterType.EXPOSURE ||
            style == FilterType.BRIGHTNESS || style == FilterType.HUE ||
            style == FilterType.BLUR || style == FilterType.SHARPEN || style == FilterType.CONTRAST) {
            findViewById<AdjustNormalFilterContainerView>(R.id.normalAdjustView).visibility = View.VISIBLE
            findViewById<AdjustNormalFilterContainerView>(R.id.normalAdjustView).setCurrentFilterInfo(style)
        } else {
            findViewById<AdjustNormalFilterContainerView>(R.id.normalAdjustView).visibility = View.GONE
        }
        if (style == FilterType.VIGNETTE) {
            findViewById<AdjustVignetteFilterContainerView>(R.id.vignetteAdjustView).visibility = View.VISIBLE
            findViewById<AdjustVignetteFilterContainerView>(R.id.vignetteAdjustView).onDelegateChanged()
        } else {
            findViewById<AdjustVignetteFilterContainerView>(R.id.vignetteAdjustView).visibility = View.GONE
        }
        if (style == FilterType.COLORLEVEL) {
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).visibility = View.VISIBLE
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).onDelegateChanged()
        } else {
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).visibility = View.GONE
        }
        if (style == FilterType.COLORBALANCE) {
            findViewById<AdjustColorBalanceFilterContainerView>(R.id.colorbalanceAdjustView).visibility = View.VISIBLE
            findViewById<AdjustColorBalanceFilterContainerView>(R.id.colorbalanceAdjustView).onDelegateChanged()
        } else {
            findViewById<AdjustColorBalanceFilterContainerView>(R.id.colorbalanceAdjustView).visibility = View.GONE
        }
        if (style == FilterType.WHITEBALNACE) {
            findViewById<AdjustWhitebalanceFilterContainerView>(R.id.whitebalanceAdjustView).visibility = View.VISIBLE
            findViewById<AdjustWhitebalanceFilterContainerView>(R.id.whitebalanceAdjustView).onDelegateChanged()
        } else {
            findViewById<AdjustWhitebalanceFilterContainerView>(R.id.whitebalanceAdjustView).visibility = View.GONE
        }
        if (style == FilterType.COLORLEVEL) {
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).visibility = View.VISIBLE
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).onDelegateChanged()
        } else {
            findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).visibility = View.GONE
        }
        if (style == FilterType.COLORM) {
            findViewById<AdjustColorMulFilterContainerView>(R.id.colormulAdjustView).visibility = View.VISIBLE
            findViewById<AdjustColorMulFilterContainerView>(R.id.colormulAdjustView).onDelegateChanged()
        } else {
            findViewById<AdjustColorMulFilterContainerView>(R.id.colormulAdjustView).visibility = View.GONE
        }
        if (style == FilterType.HSL) {
            findViewById<AdjustHSLFilterContainerView>(R.id.hslAdjustView).visibility = View.VISIBLE
            findViewById<AdjustHSLFilterContainerView>(R.id.hslAdjustView).onDelegateChanged()
        } else {
            findViewById<AdjustHSLFilterContainerView>(R.id.hslAdjustView).visibility = View.GONE
        }
        if (style == FilterType.HSV) {
            findViewById<AdjustHSVFilterContainerView>(R.id.hsvAdjustView).visibility = View.VISIBLE
            findViewById<AdjustHSVFilterContainerView>(R.id.hsvAdjustView).onDelegateChanged()
        } else {
            findViewById<AdjustHSVFilterContainerView>(R.id.hsvAdjustView).visibility = View.GONE
        }
        if (style == FilterType.Shadowhighlight) {
            findViewById<AdjustShadowHighlightFilterContainerView>(R.id.shadowhighlightAdjustView).visibility = View.VISIBLE
            findViewById<AdjustShadowHighlightFilterContainerView>(R.id.shadowhighlightAdjustView).onDelegateChanged()
        } else {
            findViewById<AdjustShadowHighlightFilterContainerView>(R.id.shadowhighlightAdjustView).visibility = View.GONE
        }
        if (style == FilterType.HAZE) {
            findViewById<AdjustHazeFilterContainerView>(R.id.hazeAdjustView).visibility = View.VISIBLE
            findViewById<AdjustHazeFilterContainerView>(R.id.hazeAdjustView).onDelegateChanged()
        } else {
            findViewById<AdjustHazeFilterContainerView>(R.id.hazeAdjustView).visibility = View.GONE
        }
    }

    /**
     * A holds the editing layout and B the inflated one. useConstraintSetB tracks which set was
     * applied last, so setAutoBgMaskIds can reapply the same set after changing the ratio.
     */
    val constraintSetA = ConstraintSet()
    val constraintSetB = ConstraintSet()
    var useConstraintSetB = true
    /**
     * Chooses which adjust value the seek bar loads and writes. It is set by list changes, adjust
     * panels, tool items and background filters.
     */
    private var currentFilterType: FilterType = FilterType.FILTER_LOOKUP
    private var bgNormalInfo: BgNormalFilterInfo?=null
    /**
     * Only the ToolItem branch of applyCurrentFilter assigns this, and it also copies the value
     * into currentFilterType.
     */
    private var defaultFilterType: FilterType = FilterType.FILTER_NONE
    /**
     * Both sets get the same list effects in applyCurrentFilter. The exceptions are
     * background-normal filters and OTHERCONFIG seek changes, which go into mainFilterSet only.
     */
    private var mainFilterSet = FilterItem()
    private var altFilterSet = FilterItem()

    /**
     * No code in this class assigns it, so getCurrentFilterSet and getAdjustManager return
     * mainFilterSet.
     */
    private var useMainFilterSet = true

    /**
     * Moves between the editing layout (visible) and the inflated one. refreshPurchaseViews first
     * copies the live visibility of the banner, purchase view and lock icon into both sets, so
     * applyTo does not reset them. TransitionManager then animates the bound changes.
     */
    private fun setBottomPanelVisible(visible: Boolean) {
        findViewById<FrameLayout>(R.id.bannerAdContainer)
            .bringToFront()
        findViewById<AppPurchaseView>(R.id.apppurchaseview).bringToFront()
        refreshPurchaseViews()
        useConstraintSetB = !visible
        val constraintSet: ConstraintSet = if (visible) constraintSetA else constraintSetB
        constraintSet.applyTo(findViewById(R.id.constraintLayout))
        TransitionManager.go(Scene(findViewById(R.id.constraintLayout)), ChangeBounds())
    }

    /**
     * Counts calls to showProgressTextCounted whose 1.5 s timers are still pending, so the text
     * fades only when the newest timer fires.
     */
    private var progressCount = 0

    private fun showProgressTextCounted(text: String) {
        progressCount++
        findViewById<HelvaTextView>(R.id.showProgressTextView).setText(text)
        findViewById<HelvaTextView>(R.id.showProgressTextView).visibility = View.VISIBLE
        findViewById<HelvaTextView>(R.id.showProgressTextView).bringToFront()
        // Example: calls at 0 s and 1 s. At 1.5 s the count drops from 2 to 1 and nothing happens.
        // At 2.5 s it reaches 0 and the text fades over 300 ms. The no-argument Handler posts to
        // the current thread's looper.
        Handler().postDelayed({
            progressCount--
            if (progressCount == 0) {
                findViewById<HelvaTextView>(R.id.showProgressTextView).clearAnimation()
                PanelUtil.fadeOut(findViewById<HelvaTextView>(R.id.showProgressTextView), 300)
            }
        }, 1500L)
    }

    /**
     * Unlike the counted version, this has no timer. The text stays until hideProgressText runs,
     * for example when onSeekStopped fires.
     */
    private fun showProgressText(text: String) {
        findViewById<HelvaTextView>(R.id.showProgressTextView).setText(text)
        PanelUtil.show(findViewById<HelvaTextView>(R.id.showProgressTextView))
    }

    /**
     * Each list is shown or hidden on its own test, and the matching branch sets
     * currentFilterType. A class not tested here hides every list and leaves the type unchanged.
     * CLASS_FOCUS never gets here because the bottom bar opens the recrop screen instead.
     */
    private fun showListForClass(classType: FilterClassType) {
        if (classType == FilterClassType.CLASS_BGFILTER) {
            currentFilterType = FilterType.OTHERCONFIG
            PanelUtil.show(findViewById<RecyclerView>(R.id.bgfilterlistview))
        } else {
            PanelUtil.hide(findViewById<RecyclerView>(R.id.bgfilterlistview))
        }
        if (classType == FilterClassType.CLASS_RIBBON) {
            currentFilterType = FilterType.RIBBON
            PanelUtil.show(findViewById<LinkContainerListView>(R.id.ribbonlistviewContainer))
        } else {
            PanelUtil.hide(findViewById<LinkContainerListView>(R.id.ribbonlistviewContainer))
        }
        if (classType == FilterClassType.CLASS_LOOKUP) {
            currentFilterType = FilterType.FILTER_LOOKUP
            PanelUtil.show(findViewById<RecyclerView>(R.id.lookupfilterlistview))
        } else {
            PanelUtil.hide(findViewById<RecyclerView>(R.id.lookupfilterlistview))
        }
        if (classType == FilterClassType.CLASS_LIGHTLEAK) {
            currentFilterType = FilterType.LightLeak
            PanelUtil.show(findViewById<RecyclerView>(R.id.leaklistview))
        } else {
            PanelUtil.hide(findViewById<RecyclerView>(R.id.leaklistview))
        }
        if (classType == FilterClassType.CLASS_DUST) {
            currentFilterType = FilterType.Grain
            PanelUtil.show(findViewById<RecyclerView>(R.id.dustlistview2))
        } else {
            PanelUtil.hide(findViewById<RecyclerView>(R.id.dustlistview2))
        }
        if (classType == FilterClassType.CLASS_GRADIENT) {
            currentFilterType = FilterType.Gradient
            PanelUtil.show(findViewById<RecyclerView>(R.id.colorlistview))
        } else {
            PanelUtil.hide(findViewById<RecyclerView>(R.id.colorlistview))
        }
        if (classType == FilterClassType.CLASS_GLITCH) {
            currentFilterType = FilterType.ThreeD_Effect
            PanelUtil.show(findViewById<RecyclerView>(R.id.threedlistview2))
        } else {
            PanelUtil.hide(findViewById<RecyclerView>(R.id.threedlistview2))
        }
        if (classType == FilterClassType.CLASS_ADJUST) {
            currentFilterType = FilterType.ADJUST
            PanelUtil.show(findViewById<RecyclerView>(R.id.adjusttypelistview))
        } else {
            PanelUtil.hide(findViewById<RecyclerView>(R.id.adjusttypelistview))
        }
    }

    private fun startAutoBgPresenter(bitmap: Bitmap) {
        // The loading dialog shown here is hidden in onMaskResult once the processor reports back.
        showLoading("")
        if (autoBgPresenter == null) {
            autoBgPresenter = AutoBgMaskProcessor(this,this)
        }
        autoBgPresenter?.process(bitmap)
    }

    /**
     * The ratio is written as a "W:H" string, so 1080x1920 gives "1080:1920". It goes into both
     * sets, so switching layouts later keeps the bitmap's shape. Then the set now in use is
     * reapplied.
     */
    private fun setAutoBgMaskIds(bitmap: Bitmap) {
        constraintSetA.setDimensionRatio(R.id.autobgContainerView,bitmap.width.toString() + ":" + bitmap.height.toString())
        constraintSetB.setDimensionRatio(R.id.autobgContainerView,bitmap.width.toString() + ":" + bitmap.height.toString())
        (if (useConstraintSetB) constraintSetB else constraintSetA).applyTo(findViewById(R.id.constraintLayout))
    }

    /**
     * Reads each view's current visibility and stores it back into both constraint sets through
     * setViewVisibilityKeepState.
     */
    private fun refreshPurchaseViews() {
        setViewVisibilityKeepState(findViewById<AppPurchaseView>(R.id.apppurchaseview), findViewById<AppPurchaseView>(R.id.apppurchaseview).visibility)
        setViewVisibilityKeepState(findViewById<FrameLayout>(R.id.bannerAdContainer), findViewById<FrameLayout>(R.id.bannerAdContainer).visibility)
        setViewVisibilityKeepState(findViewById<ImageView>(R.id.savelockview), findViewById<ImageView>(R.id.savelockview).visibility)
    }

    /**
     * Dispatches on the runtime type of curFilterInfo; the first matching branch wins. Most
     * branches set the same effect in both filter sets and redraw. A zero adjust value is raised
     * to a default (0.5, or 1.0 for color blend), while a nonzero value kept from an earlier pick
     * is left as is. Every path ends by loading the seek bar for currentFilterType.
     */
    fun applyCurrentFilter() {
            if (curFilterInfo is LightLeakFilterInfo) {
                mainFilterSet.setLightLeakFilter((curFilterInfo as LightLeakFilterInfo).path)
                altFilterSet.setLightLeakFilter((curFilterInfo as LightLeakFilterInfo).path)
                refreshMaskEffect(false)
            } else if (curFilterInfo is ToolItem) {
                // The !! throws if the tool item has no type. Tool items change only the current
                // type and trigger no redraw.
                defaultFilterType = (curFilterInfo as ToolItem).type!!
                currentFilterType = defaultFilterType
            } else if (curFilterInfo is DustFilterInfo) {
                mainFilterSet.setDustFilter((curFilterInfo as DustFilterInfo).path)
                altFilterSet.setDustFilter((curFilterInfo as DustFilterInfo).path)
                refreshMaskEffect(false)
            } else if (curFilterInfo is LookupFilterInfo) {
                mainFilterSet.setLookupFilter((curFilterInfo as LookupFilterInfo).path)
                altFilterSet.setLookupFilter((curFilterInfo as LookupFilterInfo).path)
                refreshMaskEffect(false)
            } else if (curFilterInfo is MaskFilterInfo) {
                mainFilterSet.setMaskFilter((curFilterInfo as MaskFilterInfo).path)
                altFilterSet.setMaskFilter((curFilterInfo as MaskFilterInfo).path)
                // This default is applied to the set getCurrentFilterSet returns, that is
                // mainFilterSet, while the Gradient and ColorBlend branches below set it in both
                // sets.
                val adjustInfo = getCurrentFilterSet().getAdjustInfo(FilterType.MASKILTER)
                if (adjustInfo.value == 0f) {
                    adjustInfo.value = 0.5f
                }
                refreshMaskEffect(false)
            } else if (curFilterInfo is DescriptionItem) {
                mainFilterSet.setGradientFilter((curFilterInfo as DescriptionItem).path)
                altFilterSet.setGradientFilter((curFilterInfo as DescriptionItem).path)
                var adjustInfo = mainFilterSet.getAdjustInfo(FilterType.Gradient)
                if (adjustInfo.value == 0f) {
                    adjustInfo.value = 0.5f
                }
                adjustInfo = altFilterSet.getAdjustInfo(FilterType.Gradient)
                if (adjustInfo.value == 0f) {
                    adjustInfo.value = 0.5f
                }
                refreshMaskEffect(false)
            } else if (curFilterInfo is ColorBlendFilterInfo) {
                // The three components are passed to setColorBlend in this order. reversed turns
                // blend-forward off in both sets.
                val blend1 = (curFilterInfo as ColorBlendFilterInfo).getRed()
                val blend2 = (curFilterInfo as ColorBlendFilterInfo).getGreen()
                val alpha = (curFilterInfo as ColorBlendFilterInfo).getBlue()
                mainFilterSet.setColorBlend(blend1, blend2, alpha)
                if ((curFilterInfo as ColorBlendFilterInfo).reversed) {
                    mainFilterSet.setBlendForward(false)
                } else {
                    mainFilterSet.setBlendForward(true)
                }
                var adjustInfo = mainFilterSet.getAdjustInfo(FilterType.ColorBlend)
                if (adjustInfo.value == 0f) {
                    adjustInfo.value = 1.0f
                }
                altFilterSet.setColorBlend(blend1, blend2, alpha)
                if ((curFilterInfo as ColorBlendFilterInfo).reversed) {
                    altFilterSet.setBlendForward(false)
                } else {
                    altFilterSet.setBlendForward(true)
                }
                adjustInfo = altFilterSet.getAdjustInfo(FilterType.ColorBlend)
                if (adjustInfo.value == 0f) {
                    adjustInfo.value = 1.0f
                }
                refreshMaskEffect(false)
            } else if (curFilterInfo is IdItem) {
                mainFilterSet.setThreeDFilter(curFilterInfo as IdItem)
                var adjustInfo = mainFilterSet.getAdjustInfo(FilterType.ThreeD_Effect)
                if (adjustInfo.value == 0f) {
                    adjustInfo.value = 0.5f
                }
                altFilterSet.setThreeDFilter(curFilterInfo as IdItem)
                adjustInfo = altFilterSet.getAdjustInfo(FilterType.ThreeD_Effect)
                if (adjustInfo.value == 0f) {
                    adjustInfo.value = 0.5f
                }
                refreshMaskEffect(false)
            } else if (curFilterInfo is CircleSurroundImageInfo) {
                // Circle-surround items go straight to the view. No filter set changes and
                // refreshMaskEffect is not called.
                findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).setCircleSurroundInfo(curFilterInfo as CircleSurroundImageInfo)
            } else if (curFilterInfo is BgNormalFilterInfo) {
                // Background-normal filters change mainFilterSet only. Their range comes from the
                // item, and the value is clamped from above only: a value of 1.2 with maxIntensity
                // 1.0 becomes 1.0, while a value below minValue is left unchanged.
                currentFilterType = FilterType.OTHERCONFIG
                bgNormalInfo = curFilterInfo as BgNormalFilterInfo
                mainFilterSet.setBgNormalFilter((curFilterInfo as BgNormalFilterInfo).getFilterConfig())
                val adjustInfo = mainFilterSet.getAdjustInfo(FilterType.OTHERCONFIG)
                adjustInfo.minValue = (curFilterInfo as BgNormalFilterInfo).minValue
                adjustInfo.maxValue = (curFilterInfo as BgNormalFilterInfo).maxIntensity
                if (adjustInfo.value >= adjustInfo.maxValue) {
                    adjustInfo.value = adjustInfo.maxValue
                }
                refreshMaskEffect(false)
            }
            setSeekBarFromFilter(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar), currentFilterType)
        }

    /**
     * OTHERCONFIG always reads from mainFilterSet, matching where applyCurrentFilter and
     * onSeekStopped store it. If no adjust info exists, the seek bar keeps its previous state.
     * reset runs before setRange so the new range starts clean.
     */
    private fun setSeekBarFromFilter(seekBar: TwoLineSeekBar, type: FilterType) {
        val filterSet = getCurrentFilterSet()
        val adjustInfo = (if (type == FilterType.OTHERCONFIG) mainFilterSet else filterSet).getAdjustInfo(type)
        if (adjustInfo != null) {
            seekBar.reset()
            seekBar.setRange(adjustInfo.minValue, adjustInfo.maxValue, adjustInfo.defaultValue, adjustInfo.step)
            seekBar.setValue(adjustInfo.value)
        }
    }

    /**
     * Both !! throw if the adjust list reports a null item or one without a type. A valid pick
     * shows its panel, sets the title and switches to the editing layout.
     */
    override fun onAdjustTypeSelected(filterInfo: EffectItem?) {
        showAdjustPanel(filterInfo?.type!!)
        findViewById<HelvaTextView>(R.id.filtertypetextview).setText(filterInfo!!.name)
        setBottomPanelVisible(true)
    }

    /**
     * Called by the adjust panels. Text shown here has no timer and stays until the panel asks to
     * hide it.
     */
    override fun showAdjustValue(text: String, visible: Boolean) {
        if (visible) {
            showProgressText(text)
        } else {
            hideProgressText()
        }
    }

    /**
     * The steps run in this order: store the pick, scroll its list to it, flash its name, then
     * work out its lock state and refresh the save lock. The filter is applied 300 ms later. The
     * cast throws ClassCastException if the item is not an EffectItem.
     */
    override fun onItemChanged(xn: DownloadableItem,index: Int) {
        val dis: EffectItem = xn as EffectItem
        curFilterInfo = dis
        if (dis is LightLeakFilterInfo) {
            findViewById<RecyclerView>(R.id.leaklistview).smoothScrollToPosition(index)
        } else if (dis is LookupFilterInfo) {
            currentFilterType = FilterType.FILTER_LOOKUP
            findViewById<RecyclerView>(R.id.lookupfilterlistview).smoothScrollToPosition(index)
        } else if (dis is DustFilterInfo) {
            findViewById<RecyclerView>(R.id.dustlistview2).smoothScrollToPosition(index)
        } else if (dis is MaskFilterInfo) {
            findViewById<RecyclerView>(R.id.lomomaskview).smoothScrollToPosition(index)
        } else if (dis is IdItem) {
            findViewById<RecyclerView>(R.id.threedlistview2).smoothScrollToPosition(index)
        } else if (dis is DescriptionItem) {
            findViewById<RecyclerView>(R.id.colorlistview).smoothScrollToPosition(index)
        } else if (dis is BgNormalFilterInfo) {
            findViewById<RecyclerView>(R.id.bgfilterlistview).smoothScrollToPosition(index)
        }
        if (dis is LookupFilterInfo) {
            // Lookup filters show their label when one is set and fall back to the name. The !!
            // throws on a null name.
            showProgressTextCounted(dis.label ?: dis.name!!)
        } else {
            showProgressTextCounted(dis.name!!)
        }
        // Only ad-video locks can lock an item. It stays unlocked if ResidLockManager reports its
        // resource id active. Otherwise it is locked, but a background-normal item is unlocked
        // again when the five-star rule is on and the open count is above the limit (which also
        // resets the count) or when the user has rated.
        if(dis.lockType!=LockType.LOCK_WATCHADVIDEO)
        {
            AutoBgConstant.setItemLocked(xn,false)
        }
        else{
            val isAdd = ResidLockManager.isLockFilterActive(this, dis.getResId())
            if(!isAdd){
                AutoBgConstant.setItemLocked(xn,true)
                if(xn is BgNormalFilterInfo){
                    if(AdsConfig.getInstance().openFiveStarLock  && ConfigStore.getAppOpenCount(this) > AdsConfig.getInstance().openFiveStarMaxAppOpenNum){
                        ConfigStore.resetAppOpenCount(this)
                        AutoBgConstant.setItemLocked(xn,false)
                    }else if(ConfigStore.hasRated(this)){
                        AutoBgConstant.setItemLocked(xn,false)
                    }
                }
            }else{
                AutoBgConstant.setItemLocked(xn,false)
            }
        }
        updateSaveLock("")
        // The delay keeps no item of its own; applyCurrentFilter reads curFilterInfo when the
        // timer fires. Two picks within 300 ms therefore both apply the second item.
        Handler().postDelayed({
            applyCurrentFilter()
        }, 300)

    }

    /**
     * For lookup, background and ribbon types, this toggles the seek bar: a visible bar is hidden,
     * otherwise it is reloaded from the filter and shown. For other types the bar is hidden and
     * the blend extra view is updated for the current item's name, if there is one.
     */
    override fun onRefresh() {
        if (currentFilterType == FilterType.FILTER_LOOKUP || currentFilterType == FilterType.OTHERCONFIG ||
            currentFilterType == FilterType.RIBBON) {
            if (findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar).visibility == View.VISIBLE) {
                PanelUtil.hide(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar))
                return
            }
            setSeekBarFromFilter(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar), currentFilterType)
            PanelUtil.show(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar))
        } else {
            PanelUtil.hide(findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar))
            curFilterInfo?.let {
                findViewById<BlendFilterExtraFunctionView>(R.id.blendfilterextrafuncview).updateForFilter(it.name)
                refreshPurchaseViews()
            }
        }
    }

    /**
     * A pending filter set in SharedFilterState is consumed once: both sets copy it, the lists
     * mark the matching items, and the pending value is cleared. onCreate calls this last, after
     * the adapters exist, because null adapters are skipped.
     */
    private fun applyGlobalFilterToAll() {
        SharedFilterState.pendingFilterSet?.let {
            mainFilterSet.copyFrom(it)
            altFilterSet.copyFrom(SharedFilterState.pendingFilterSet)
            dustAdapter?.selectByFilter(mainFilterSet)
            lookupAdapter?.selectByFilter(mainFilterSet)
            leakAdapter?.selectByFilter(mainFilterSet)
            threeDAdapter?.selectByFilter(mainFilterSet)
            colorAdapter?.selectByFilter(mainFilterSet)
            lomoMaskAdapter?.selectByFilter(mainFilterSet)
            extraAdapter?.selectByFilter(mainFilterSet)
            SharedFilterState.pendingFilterSet = null
        }
    }

    /**
     * The adjust panels read and edit values through this set, so their changes land in
     * mainFilterSet.
     */
    override fun getAdjustManager(): FilterItem {
        return if (useMainFilterSet) mainFilterSet else altFilterSet
    }

    /**
     * With no text given, the id from getLastLockId is passed to the purchase panel. The lock
     * icon's visibility is what saveImage checks, so the icon also acts as the save block.
     */
    private fun updateSaveLock(text: String) {
        var text = text
        if(AutoBgConstant.hasLockedItem() ){
            if(text.length == 0) text=AutoBgConstant.getLastLockId()
            findViewById<ImageView>(R.id.savelockview).visibility=View.VISIBLE
            findViewById<AppPurchaseView>(R.id.apppurchaseview).showPurchaseFor(text)
        }
        else{
            findViewById<ImageView>(R.id.savelockview).visibility=View.GONE
            findViewById<AppPurchaseView>(R.id.apppurchaseview).hidePanel()
        }
        refreshPurchaseViews()
    }

    /** The purchase panel's unlock: the save lock and the rows' lock icons are read again. */
    override fun refreshAdState() {
        updateSaveLock("")
        // The ribbon list's adapter comes from its container, and null adapters are skipped.
        listOf(bgFilterAdapter, lookupAdapter, leakAdapter, dustAdapter, threeDAdapter, lomoMaskAdapter, colorAdapter,
            findViewById<LinkContainerListView>(R.id.ribbonlistviewContainer).secondaryAdapter).forEach { it?.notifyDataSetChanged() }
    }


    private fun getCurrentFilterSet(): FilterItem {
        return if (useMainFilterSet) mainFilterSet else altFilterSet
    }

    /**
     * Called through the delegate interfaces after an outside change. It redraws without keeping
     * the current state, as every edit path does.
     */
    override fun refreshResult() {
        this.refreshMaskEffect(false)
    }

    /**
     * A successful crop replaces the source from SharedBitmap and drops the old mask, so
     * refreshBitmap recomputes it. A successful recrop only redraws the masked bitmap. All other
     * results, including cancelled crops, go to the purchase view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cropRequestCode && resultCode == Activity.RESULT_OK) {
            // SharedBitmap is read but not cleared here; onDestroy clears it. Setting the mask to
            // null matters because the old mask belongs to the previous source.
            AutoBgConstant.maskBmpInfo.sourceBitmap = SharedBitmap.bitmap
            AutoBgConstant.maskBmpInfo.maskBitmap = null
            refreshBitmap()
        } else if (requestCode != recropRequestCode || resultCode != Activity.RESULT_OK) {
            findViewById<AppPurchaseView>(R.id.apppurchaseview).handleActivityResult(requestCode, resultCode, data)
        } else {
            findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).refreshMaskedBitmap()
        }
    }

    /**
     * The order matters. The adapters must exist before initBitmap so updatePreviewBitmap can feed
     * them. applyConstraints must clone the layout before setAutoBgMaskIds writes ratios into the
     * sets. setupListeners turns on autoBgMode before any effect is applied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_polarr_image)
        initBannerAd()
        initBottomBar()
        setupListeners()
        initAdjustTypeList()
        initLookupList()
        setFilterDelegates()
        initLeakList()
        initDustList()
        initLomoMaskList()
        initColorList()
        init3DList()
        initRibbonList()
        initBgFilterList()
        initBlendExtraFunction()
        applyConstraints()
        initBitmap()
        applyGlobalFilterToAll()
    }

    /**
     * This activity renders with no GL surface, so both targets are null.
     */
    override fun getPrimaryTarget(): CameraGLSurfaceViewWithFrameRender? {
        return null
    }

    override fun getSecondaryTarget(): ImageGLSurfaceView? {
        return null
    }

    /**
     * Dismisses the dialog, releases the mask session, clears the shared mask and bitmap holders
     * so their bitmaps are no longer referenced, and releases the view's bitmaps, all before
     * super.onDestroy.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        MaskSessionManager.getInstance().release()
        AutoBgConstant.clearAll()
        AutoBgConstant.maskBmpInfo?.let {
            it.sourceBitmap = null
            it.maskBitmap = null
        }
        SharedBitmap.bitmap = null
        findViewById<AppPurchaseView>(R.id.apppurchaseview).disposeHelper()
        findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).releaseBitmaps()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun hideProgressText() {
        PanelUtil.hide(findViewById<HelvaTextView>(R.id.showProgressTextView))
    }

    private fun setFilterDelegates() {
        findViewById<AdjustNormalFilterContainerView>(R.id.normalAdjustView).setFilterDelegate(this)
        findViewById<AdjustColorMulFilterContainerView>(R.id.colormulAdjustView).setFilterDelegate(this)
        findViewById<AdjustColorBalanceFilterContainerView>(R.id.colorbalanceAdjustView).setFilterDelegate(this)
        findViewById<AdjustColorlevelGammaFilterContainerView>(R.id.colorlevelAdjustView).setFilterDelegate(this)
        findViewById<AdjustWhitebalanceFilterContainerView>(R.id.whitebalanceAdjustView).setFilterDelegate(this)
        findViewById<AdjustShadowHighlightFilterContainerView>(R.id.shadowhighlightAdjustView).setFilterDelegate(this)
        findViewById<AdjustHSLFilterContainerView>(R.id.hslAdjustView).setFilterDelegate(this)
        findViewById<AdjustHSVFilterContainerView>(R.id.hsvAdjustView).setFilterDelegate(this)
        findViewById<AdjustVignetteFilterContainerView>(R.id.vignetteAdjustView).setFilterDelegate(this)
        findViewById<AdjustHazeFilterContainerView>(R.id.hazeAdjustView).setFilterDelegate(this)
    }

    /**
     * The banner is hidden when isAllLocked returns true or the local config turns banners off.
     * Otherwise it loads into the container.
     */
    private fun initBannerAd() {
        if (ResidLockManager.isAllLocked(this) || !LocalConfig.instance()
                .needShowBannerAds
        ) {
            findViewById<FrameLayout>(R.id.bannerAdContainer).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.bannerAdContainer).visibility = View.VISIBLE
            BannerAdManager.getInstance().loadBanner(this, findViewById(R.id.bannerAdContainer))
        }
    }

    private fun initBgFilterList() {
        val manager = CenterLinearManager(this,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.bgfilterlistview).layoutManager = manager
        bgFilterAdapter = EffectListAdapter(FilterCatalog.getBlurAndGlitchFilters(),false)
        findViewById<RecyclerView>(R.id.bgfilterlistview).adapter = bgFilterAdapter
        bgFilterAdapter?.setListener(this)
    }

    /**
     * Hands the blend extra view both filter sets, the current type and a redraw callback, so its
     * edits reach the same sets the lists use.
     */
    private fun initBlendExtraFunction() {
        findViewById<BlendFilterExtraFunctionView>(R.id.blendfilterextrafuncview).delegate =
            object: BlendFilterExtraFunctionView.FilterDelegate {
                override fun refresh() {
                    refreshMaskEffect(false)
                }

                override fun getFilterType(): FilterType {
                    return currentFilterType
                }

                override fun getFilterList(): ArrayList<FilterItem> {
                    val filterList: ArrayList<FilterItem> = ArrayList<FilterItem>()
                    filterList.add(mainFilterSet)
                    filterList.add(altFilterSet)
                    return filterList
                }
            }
    }

    private fun initColorList() {
        val manager = CenterLinearManager(this,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.colorlistview).layoutManager = manager
        colorAdapter = EffectListAdapter(FilterCatalog.getAllColorBlendFilters(),true)
        findViewById<RecyclerView>(R.id.colorlistview).adapter = colorAdapter
        colorAdapter?.setListener(this)
    }

    /**
     * Set B stays as the inflated layout. Set A is the editing layout. Set A moves the type
     * label to the top, pushes the top bar above the parent and the bottom bar below it, pins the
     * filter list to the bottom, and stacks the purchase view and seek bar on top of the list.
     */
    private fun applyConstraints() {
        // Both sets start as copies of the inflated layout; only A is then changed. B must be
        // cloned first, before anything else calls applyTo.
        constraintSetB.clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
        constraintSetA.clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
        constraintSetA.clear(R.id.filtertypetextview, ConstraintSet.BOTTOM)
        constraintSetA.connect(R.id.filtertypetextview, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraintSetA.clear(R.id.topbarcontainer, ConstraintSet.TOP)
        constraintSetA.connect(R.id.topbarcontainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraintSetA.clear(R.id.bottombarcontainer, ConstraintSet.BOTTOM)
        constraintSetA.connect(R.id.bottombarcontainer, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        // The banner is pinned below the type label, which A moves to the top.
        constraintSetA.connect(R.id.bannerAdContainer, ConstraintSet.TOP, R.id.filtertypetextview, ConstraintSet.BOTTOM, 0)
        constraintSetA.clear(R.id.filterlistviewcontainer, ConstraintSet.TOP)
        constraintSetA.connect(R.id.filterlistviewcontainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        constraintSetA.clear(R.id.apppurchaseview, ConstraintSet.BOTTOM)
        constraintSetA.connect(R.id.apppurchaseview, ConstraintSet.BOTTOM, R.id.filterlistviewcontainer, ConstraintSet.TOP)
        constraintSetA.clear(R.id.lookupfilterSeekBar, ConstraintSet.BOTTOM)
        constraintSetA.connect(R.id.lookupfilterSeekBar, ConstraintSet.BOTTOM, R.id.filterlistviewcontainer, ConstraintSet.TOP, 0)
    }

    /**
     * A null result, or one with no source bitmap, keeps the previous mask info. The view update,
     * the redraw with saveCurrent true, the list selection and hiding the loading dialog all run
     * on the UI thread.
     */
    override fun onMaskResult(maskInfo: MaskBmpInfo?) {
        if (maskInfo?.sourceBitmap != null) {
            AutoBgConstant.maskBmpInfo = maskInfo
        }
        runOnUiThread {
            findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).setMaskBmpInfo(AutoBgConstant.maskBmpInfo)
            refreshMaskEffect(true)
            bgFilterAdapter?.selectItem(1)
            hideLoading()
        }
    }

    private fun setupListeners() {
        // Both sets get autoBgMode before any effect is applied or drawn.
        altFilterSet.autoBgMode = true
        mainFilterSet.autoBgMode = true
        // Pressing shows the comparison, any other non-move action ends it, and returning true
        // consumes the touch.
        findViewById<ImageButton>(R.id.compareButton).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).refresh(true)
            } else if (event.action != MotionEvent.ACTION_MOVE) {
                findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).refresh(false)
            }
            true
        }
        findViewById<ImageView>(R.id.cropbutton).setOnClickListener {
            // The current source goes to the crop screen through SharedBitmap, which
            // onActivityResult reads back.
            SharedBitmap.bitmap = AutoBgConstant.maskBmpInfo.sourceBitmap
            startActivityForResult(Intent(this, ImageCropActivity::class.java), cropRequestCode)
        }
        findViewById<Button>(R.id.savebutton).setOnClickListener {
            saveImage()
        }
        findViewById<ImageButton>(R.id.backcapturebutton2).setOnClickListener {
            onBackPressed()
        }
        // Only onSeekStopped writes the value into the filters. OTHERCONFIG stores it as the
        // background item's intensity and reapplies its config to mainFilterSet, and only when a
        // background item has been chosen. RIBBON sets the surround alpha. Every other type writes
        // to both sets.
        findViewById<NormalTwoLineSeekBar>(R.id.lookupfilterSeekBar).setOnSeekChangeListener(object:TwoLineSeekBar.OnSeekChangeListener{
            override fun onSeekStopped(value: Float, unit: Float) {
                if (currentFilterType == FilterType.OTHERCONFIG) {
                    if (bgNormalInfo != null) {
                        bgNormalInfo?.intensity = value
                        mainFilterSet.setBgNormalFilter(bgNormalInfo!!.getFilterConfig())
                        refreshMaskEffect(false)
                    }
                } else if (currentFilterType == FilterType.RIBBON) {
                    findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).setSurroundInfoAlpha(value)
                } else {
                    altFilterSet.setAdjustValue(value, currentFilterType)
                    mainFilterSet.setAdjustValue(value, currentFilterType)
                    refreshMaskEffect(false)
                }
                hideProgressText()
            }

            // While dragging, only the ribbon alpha updates live. Other types commit in onSeekStopped.
            // The value is shown with two decimals, so 0.5 displays as "0.50".
            override fun onSeekChanged(value: Float, unit: Float) {
                this@ImageHandleActivity.seekValue = value
                showProgressText(DecimalFormat("##0.00").format(value.toDouble()))
                if (currentFilterType == FilterType.RIBBON) {
                    findViewById<AutoBgMaskPeopleContainerView>(R.id.autobgContainerView).setSurroundInfoAlpha(value)
                }
            }

            // Starting a drag needs no action; the text and ribbon alpha follow onSeekChanged.
            override fun onSeekStarted() = Unit
        })
        // The finish button returns to the inflated layout, set B.
        findViewById<ImageButton>(R.id.filterconpletebutton).setOnClickListener {
            setBottomPanelVisible(false)
        }
    }

    private fun initDustList() {
        val manager = CenterLinearManager(this,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.dustlistview2).layoutManager = manager
        dustAdapter = EffectListAdapter(FilterCatalog.getDustFilterList(),true)
        findViewById<RecyclerView>(R.id.dustlistview2).adapter = dustAdapter
        dustAdapter?.setListener(this)
    }

    private fun initLookupList() {
        val manager = CenterLinearManager(this,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.lookupfilterlistview).layoutManager = manager
        lookupAdapter = EffectListAdapter(FilterCatalog.lookupFilterList,false)
        findViewById<RecyclerView>(R.id.lookupfilterlistview).adapter = lookupAdapter
        lookupAdapter?.setListener(this)
    }

    /**
     * NoChangeItemAnimator is set on the bottom bar. A tap scrolls the bar to the item and returns
     * early for a null category. The focus category opens the recrop screen instead of showing a
     * list.
     */
    private fun initBottomBar() {
        findViewById<RecyclerView>(R.id.bottombtnbarview).itemAnimator = NoChangeItemAnimator()
        val manager = CenterLinearManager(this,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.bottombtnbarview).layoutManager = manager
        bottomAdapter =  BottomBarAdapter(FilterCatalog.filterCategories)
        bottomAdapter?.setActionListener(object:ItemActionListener{
            override fun onAction(category: FilterCategory?,position: Int) {
                findViewById<RecyclerView>(R.id.bottombtnbarview).smoothScrollToPosition(position)
                val classType = category?.type ?: return
                if (classType==FilterClassType.CLASS_FOCUS) {
                    startActivityForResult(
                        Intent(
                            this@ImageHandleActivity,
                            ImageReCropActivity::class.java
                        ), recropRequestCode
                    )
                    return
                }
                showListForClass(classType)
            }
        })
        findViewById<RecyclerView>(R.id.bottombtnbarview).adapter = bottomAdapter
        // Runs after the RecyclerView is laid out. Selecting item 1 starts the screen on that
        // category's list.
        findViewById<RecyclerView>(R.id.bottombtnbarview).post {
            bottomAdapter?.selectItem(1)
        }
    }

}
