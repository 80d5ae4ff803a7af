/*
 * Lets the user repaint a mask over the source bitmap held in AutoBgConstant.maskBmpInfo, then
 * writes the edited result back there. onCreate applies default pen parameters and builds a
 * DrawingView over the source bitmap and any existing mask. It also wires a GestureController
 * whose listener swaps pen, color and size while an edit target is active. A
 * RecropDrawingHandleView calls back through DrawingListener, and onDownClick stores the drawing,
 * scaled to at most 500 pixels per side, as the new mask before finishing. A three-page guide
 * highlights the pen, the eraser and the zoom area, and appears automatically on first launch and
 * again from a tip view.
 */
package com.pelbezo.kunicam.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.hzw.doodle.DoodleParams

import com.pelbezo.kunicam.view.drawingview.RecropDrawingHandleView

import org.wysaid.library.R

import com.autoblur.background.changer.image.neon.photoeditor.R as AppR

import unnamed.AutoBgConstant
import unnamed.BrushShape
import unnamed.DensityUtil
import unnamed.Doodle
import unnamed.DoodleColor
import unnamed.DoodleInitListener
import unnamed.DrawingView
import unnamed.ErrorLogger
import unnamed.GestureController
import unnamed.GestureTouchDetector
import unnamed.GuideBinder
import unnamed.GuideController
import unnamed.GuideFactory
import unnamed.GuidePage
import unnamed.GuideStepCallback
import unnamed.GuideVisibilityListener
import unnamed.HighlightOptions
import unnamed.PanelUtil
import unnamed.Pen
import unnamed.PenColor
import unnamed.PenState
import unnamed.PenType
import unnamed.Prefs
import unnamed.ViewIds

/**
 * Registered in onCreate as the DrawingListener of the drawhandleview; getDrawingView and
 * onDownClick are the callbacks that interface requires.
 */
class ImageReCropActivity : AppBaseActivity(), RecropDrawingHandleView.DrawingListener {

    /**
     * Created in setupDoodleView and left null when there is no source bitmap, so the edit-mode
     * listener reads it with a safe call.
     */
    private var gestureController: GestureController? = null

    /**
     * doodleView and doodle end up referencing the same DrawingView: doodle is used for pen
     * settings, doodleView for view-level calls.
     */
    private var doodleView: DrawingView? = null
    /**
     * Filled by applyDefaultPenParams before setupDoodleView and onInit read it.
     */
    private var doodleParams = DoodleParams()
    private var doodle: Doodle? = null
    /**
     * Holds the starting size for the brush and the eraser, both set to the same value in onInit.
     */
    private val penSizes: HashMap<Pen, Float> =
        HashMap()


    /**
     * Returns without building any view when there is no source bitmap, leaving doodle, doodleView
     * and gestureController null.
     */
    private fun setupDoodleView() {
        if (AutoBgConstant.maskBmpInfo.sourceBitmap == null) {
            return
        }
        val drawingView = DrawingView(
            this,
            AutoBgConstant.maskBmpInfo.sourceBitmap!!,
            doodleParams.mOptimizeDrawing, object : DoodleInitListener {
                // The callback reads the doodle field rather than its initDoodle parameter, so it
                // acts on the instance assigned to that field just after this constructor call.
                override fun onInit(initDoodle: Doodle?) {
                    // pen size: unit size first, then pixel size, else the doodle's current size
                    var size: Float = if (doodleParams.mPaintUnitSize > 0) doodleParams
                        .mPaintUnitSize * doodle!!.unitSize else 0f
                    // With the default unit size 12 and a doodle unitSize of 2, size becomes 24. A
                    // non-positive unit size falls through to the pixel size, and if that is also
                    // not positive the doodle keeps its current size.
                    if (size <= 0) {
                        size = if (doodleParams.mPaintPixelSize > 0) doodleParams.mPaintPixelSize else doodle!!.size
                    }
                    doodle!!.size = size
                    doodle!!.pen = PenType.BRUSH
                    doodle!!.shape = BrushShape.HAND_WRITE
                    doodle!!.color = DoodleColor(doodleParams.mPaintColor)
                    doodle!!.zoomerScale = doodleParams.mZoomerScale
                    penSizes.put(PenType.BRUSH, doodle!!.size)
                    penSizes.put(PenType.ERASER_New, doodle!!.size)
                }
            })
        doodle = drawingView
        doodleView = drawingView
        // A mask from an earlier pass is handed to the view so editing continues from it; with no
        // mask this step is skipped.
        val maskOldBitmap = AutoBgConstant.maskBmpInfo.maskBitmap
        maskOldBitmap?.let {
            doodleView!!.setMaskOldBitmap(it)
        }

        // 初始化 GestureController
        gestureController = object : GestureController(
            doodleView!!,
            object :
                GestureController.Listener {
                // Pen, color and size in use before the first switch into edit mode; null means
                // nothing is saved yet.
                private var savedPen: Pen? = null
                private var savedColor: PenColor? = null
                private var savedSize: Float? = null
                override fun onEditModeChanged(
                    doodle1: Doodle?,
                    target: PenState,
                    onPerform: Boolean,
                ) {
                    // Each value is captured only while nothing is saved. For example, switching
                    // from target A straight to target B keeps the settings from before A, not A's
                    // settings.
                    if (onPerform) {
                        if (savedPen == null) {
                            savedPen = doodle!!.pen
                        }
                        if (savedColor == null) {
                            savedColor = doodle!!.color
                        }
                        if (savedSize == null) {
                            savedSize = doodle!!.size
                        }
                        if (doodleView != null) {
                            doodleView!!.setEditMode(true)
                        }
                        doodle!!.pen = target.pen
                        doodle!!.color = target.color
                        doodle!!.size = target.size
                    } else {
                        // Restores only once no target remains active. Clearing each saved value
                        // afterwards lets the next edit session capture fresh settings.
                        if (gestureController?.getActiveTarget() == null) {
                            if (savedPen != null) {
                                doodle!!.pen = savedPen!!
                                savedPen = null
                            }
                            if (savedColor != null) {
                                doodle!!.color = savedColor!!
                                savedColor = null
                            }
                            if (savedSize != null) {
                                doodle!!.size = savedSize!!
                                savedSize = null
                            }
                        }
                    }
                }

                // Redraws the handle view so it tracks changes made through the gesture
                // controller.
                override fun onRefresh() {
                    findViewById<RecropDrawingHandleView>(ViewIds.drawhandleview).refresh()
                }

                override fun onZoom(doodle: Doodle?, x: Float, y: Float) {
                }
            }) {
        }
        // Touches on the drawing view are routed through the gesture controller.
        doodleView?.setDefaultTouchDetector(
            GestureTouchDetector(
                applicationContext,
                gestureController!!,
            ),
        )
        // 是否允许超出边界拖动
        doodle!!.isDrawableOutside = doodleParams.mIsDrawableOutside
        // The drawing view is added to fill the container from the activity layout.
        val doodleViewContainer = findViewById<FrameLayout>(ViewIds.mDoodleViewContainer)
        doodleViewContainer.addView(
            doodleView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // applyDefaultPenParams does not set these scale limits, so they stay at the DoodleParams
        // defaults.
        doodle!!.setDoodleMinScale(doodleParams.mMinScale)
        doodle!!.setDoodleMaxScale(doodleParams.mMaxScale)
    }

    /**
     * Must run before setupDoodleView, because the setup and onInit read these values. The unit
     * size 12 is multiplied by the doodle's unitSize in onInit.
     */
    private fun applyDefaultPenParams() {
        doodleParams.mIsFullScreen = true
        doodleParams.mPaintUnitSize = 12f
        doodleParams.mPaintColor = Color.RED
        doodleParams.mSupportScaleItem = true
    }

    /**
     * Builds a new guide on every call, so the tip view can show it again at any time.
     */
    private fun showGuide() {
        // One pair of 300 ms fade animations is shared by all three pages; fillAfter keeps each
        // view at its final alpha once the animation ends.
        val enterAnimation = AlphaAnimation(0f, 1f)
        enterAnimation.duration = 300L
        enterAnimation.fillAfter = true

        val exitAnimation = AlphaAnimation(1f, 0f)
        exitAnimation.duration = 300L
        exitAnimation.fillAfter = true

        // create guide
        val builder = GuideFactory.create(this)
        builder.setTitle("New Guide")

        // set if can be cancelable
        builder.setCancelable(true)

        // add step listener
        builder.setStepListener(GuideStepListener())

        // create layer
        val page1 = GuidePage.create()
        // target
        val targetPen = findViewById<Button>(ViewIds.pen)
        // Every page circles one control and inflates the same view_guide layout; only the binder,
        // which sets the text, differs.
        page1.setTarget(targetPen, HighlightOptions.Shape.CIRCLE)
        // layout
        page1.setLayout(AppR.layout.view_guide)
        // binder
        page1.setBinder(PenGuideBinder())
        // enter & exit animation
        page1.setEnterAnimation(enterAnimation)
        page1.setExitAnimation(exitAnimation)
        // add this layer
        builder.addPage(page1)

        // second layer
        val page2 = GuidePage.create()
        // target
        val targetEraser = findViewById<Button>(ViewIds.eraser)
        page2.setTarget(targetEraser, HighlightOptions.Shape.CIRCLE)
        // layout
        page2.setLayout(AppR.layout.view_guide)
        // binder
        page2.setBinder(EraserGuideBinder())
        // enter & exit animation
        page2.setEnterAnimation(enterAnimation)
        page2.setExitAnimation(exitAnimation)
        // add this layer
        builder.addPage(page2)

        val page3 = GuidePage.create()
        // target
        val recropView = findViewById<ImageView>(ViewIds.centerguideview)
        // The third page targets centerguideview and pairs it with the two-finger zoom text.
        page3.setTarget(recropView, HighlightOptions.Shape.CIRCLE)
        // layout
        page3.setLayout(AppR.layout.view_guide)
        // binder
        page3.setBinder(ZoomGuideBinder)
        // enter & exit animation
        page3.setEnterAnimation(enterAnimation)
        page3.setExitAnimation(exitAnimation)
        // add this layer
        builder.addPage(page3)

        // listener
        builder.setVisibilityListener(
            object : GuideVisibilityListener {
                override fun onShow(controller: GuideController) {
                    val guidecontainer = findViewById<ConstraintLayout>(ViewIds.guidecontainer)
                    // When the guide shows, the guide container slides horizontally by half the
                    // display width in pixels, e.g. 540 on a 1080-pixel-wide screen.
                    PanelUtil.slideHorizontal(
                        guidecontainer,
                        DensityUtil.getDisplayMetrics(this@ImageReCropActivity).widthPixels / 2,
                    )
                }

                override fun onHide(controller: GuideController) {
                }
            },
        )

        // build guide
        builder.show()
    }

    /**
     * Returns null before setupDoodleView has run, or when no source bitmap existed.
     */
    override fun getDrawingView(): DrawingView? {
        return doodleView
    }

    /**
     * Any failure here, including a missing view or a null bitmap, is logged and the activity
     * still returns RESULT_OK, leaving the previous mask unchanged.
     */
    override fun onDownClick() {
        try {
            if (doodleView != null) {
                val maskBitAndOldBitBitmap = doodleView!!.getDoodleBitmap()
                var doodleBitmap = maskBitAndOldBitBitmap

                // Caps both sides at 500 while keeping the aspect ratio; bitmaps already within
                // 500 on both sides are stored as they are.
                var maxSize = 500;
                if (maskBitAndOldBitBitmap!!.width > maxSize || maskBitAndOldBitBitmap!!.height > maxSize) {
                    val ratio: Float = maskBitAndOldBitBitmap.width.toFloat() / maskBitAndOldBitBitmap.height
                    // For 1000x800, the ratio is 1.25: the width is larger, so the result is
                    // 500x400. For 600x1200, the ratio is 0.5, giving 250x500. A square 800x800
                    // takes the else branches, giving 500x500.
                    doodleBitmap = Bitmap.createScaledBitmap(doodleBitmap, if (maskBitAndOldBitBitmap.width > maskBitAndOldBitBitmap.height) maxSize else (maxSize * ratio).toInt(), if (maskBitAndOldBitBitmap.width > maskBitAndOldBitBitmap.height) (maxSize / ratio).toInt() else maxSize, true)
                }
                // The result replaces the shared mask in AutoBgConstant, which is also the mask
                // setupDoodleView loads on the next pass.
                AutoBgConstant.maskBmpInfo.maskBitmap = doodleBitmap
            } else {
                // Sends the missing-view case down the same log-then-finish path.
                throw NullPointerException()
            }
        } catch (t: Throwable) {
            ErrorLogger.log(t)
        }
        setResult(RESULT_OK)
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppR.layout.activity_recrop)
        // Bails out before any setup if there is no shared bitmap info.
        if (AutoBgConstant.maskBmpInfo == null) {
            finish()
            return
        }

        applyDefaultPenParams()
        setupDoodleView()

        findViewById<RecropDrawingHandleView>(ViewIds.drawhandleview).setListener(this)
        // Closing slides the guide container down by its own height.
        findViewById<ImageView>(ViewIds.closebutton).setOnClickListener {
            val guideContainer = findViewById<ConstraintLayout>(ViewIds.guidecontainer)
            PanelUtil.slideDown(guideContainer, guideContainer.height)
        }

        // The guide opens automatically only on the first launch: the flag defaults to true and is
        // stored as false right after the guide is shown.
        val showguide = Prefs.getBoolean(this, "showguidecontainer", true)
        if (showguide) {
            showGuide()
            Prefs.putBoolean(this, "showguidecontainer", false)
        }
        findViewById<ImageView>(ViewIds.guidetipview).setOnClickListener {
            showGuide()
        }
    }


    /**
     * Errors from release are swallowed so that super.onDestroy always runs.
     */
    override fun onDestroy() {
        try {
            if (doodleView != null) {
                doodleView!!.release()
            }
        } catch (t: Throwable) {
        }
        super.onDestroy()
    }


    /**
     * Step changes are ignored; the callback is passed only because the builder takes a step
     * listener.
     */
    class GuideStepListener : GuideStepCallback {
        override fun onStepChanged(page: Int) {}
    }

    /**
     * Each binder fills textView2 of the view_guide layout with a string from the library R.
     * ZoomGuideBinder holds no state, so a single object serves every call.
     */
    class PenGuideBinder : GuideBinder {
        override fun bind(view: View, controller: GuideController) {
            val textView = view.findViewById<TextView>(AppR.id.textView2)
            textView.setText(R.string.draw_focus_area)
        }
    }
    class EraserGuideBinder : GuideBinder {
        override fun bind(view: View, controller: GuideController) {
            val textView = view.findViewById<TextView>(AppR.id.textView2)
            textView.setText(R.string.eraser_focus_area)
        }
    }

    object ZoomGuideBinder : GuideBinder {
        override fun bind(view: View, controller: GuideController) {
            val textView = view.findViewById<TextView>(AppR.id.textView2)
            textView.setText(R.string.two_finger_zoomin)
        }
    }



}
