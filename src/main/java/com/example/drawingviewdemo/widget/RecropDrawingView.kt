/*
 * Lets the user paint or erase a translucent red mask over a background image that is scaled to
 * fit the view and centred. Touch points are moved up by twoMarginWidthDp and fed to touchDown,
 * touchMove and touchUp, which build smoothed Paths in the stroke list. Each onDraw clears an
 * offscreen bitmap the size of the view, draws any old mask and replays every stroke into it,
 * clipped to the image area. It then blends that bitmap over the background at reduced alpha.
 * While a finger is down it also draws a pen ring, a dot under the finger and a circular magnifier
 * of the background in the top-left corner. Nothing is drawn until setBgBmp supplies a bitmap.
 */
package com.example.drawingviewdemo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import org.wysaid.library.R
import androidx.core.content.ContextCompat
import unnamed.DensityUtil
import unnamed.DrawingStroke

/**
 * Needs a non-null AttributeSet, so it is built from XML; the overloads only default defStyleAttr.
 */
class RecropDrawingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Set from ACTION_DOWN until the gesture ends; onDraw shows the pen indicators and the
     * magnifier only while it is true.
     */
    private var touching = false
    /**
     * Touch points are moved up by this many dp so the stroke lands above the finger, and the
     * filled dot is drawn the same distance below the stroke point, under the finger.
     */
    var twoMarginWidthDp = 0f
    var bgColor = 0
    /**
     * Mask layer the size of the view, rebuilt by ensureBitmap and redrawn from scratch on every
     * frame.
     */
    var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null
    /**
     * Stretched into the image rectangle beneath the new strokes on each frame.
     */
    private var oldMaskBmp: Bitmap? = null
    private var bgBmp: Bitmap? = null
    /**
     * Same object as the path in the last DrawingStroke, so touchMove extends that stroke
     * directly.
     */
    private var path: Path? = null
    /**
     * Last accepted touch point in view coordinates, after the vertical offset; also the centre of
     * the pen ring and of the magnifier's source area.
     */
    private var lastX = 0f
    private var lastY = 0f
    val porterDuff_CLEAR = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    val porterDuff_DSTOVER = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
    val porterDuff_SRC = PorterDuffXfermode(PorterDuff.Mode.SRC)
    val porterDuff_SRCIN = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    val porterDuff_XOR = PorterDuffXfermode(PorterDuff.Mode.XOR)

    var enableDrawing = true
    var currentMode: DrawMode = DrawMode.HIGHLIGHTER
    var currentColor: Int = Color.RED
    private val bitmapPaint = Paint()
    private val pathPaint = Paint()
    private val penPaint = Paint()//画笔
    private val fillPaint = Paint()//画笔填充
    /**
     * Replayed in order on every frame, so an eraser stroke clears only the old mask and strokes
     * drawn before it.
     */
    private val paths = ArrayList<DrawingStroke>()
    private val srcRect = Rect()
    /**
     * Part of the view where the background is fitted; the mask is clipped to it.
     */
    private val dstRect = Rect()
    private val oldMaskSrcRect = Rect()

    private var borderWidth: Float = 10f//放大镜的边框
    private var magnifierSrcRect = Rect()
    private var magnifierRect = Rect()
    /**
     * In raw pixels, not dp: the magnifier fills the square from (0,0) to (400,400).
     */
    private var magnifierRadius = 200
    var penSizeWDp: Float = 10f
    enum class DrawMode(val value: Int) {
        PENCIL(0), // 铅笔
        HIGHLIGHTER(1), // 高亮笔
        ERASER(2), // 橡皮擦
    }

    init {
        bitmapPaint.isAntiAlias = true
        bitmapPaint.isDither = true

        pathPaint.isAntiAlias = true
        pathPaint.isDither = true
        pathPaint.color = ContextCompat.getColor(context, R.color.white)
        pathPaint.style = Paint.Style.STROKE
        pathPaint.strokeJoin = Paint.Join.ROUND
        pathPaint.strokeCap = Paint.Cap.ROUND
        pathPaint.xfermode = null
        pathPaint.alpha = 0xff

        penPaint.isAntiAlias = true
        penPaint.isDither = true
        penPaint.color = Color.RED//画笔颜色
        penPaint.style = Paint.Style.STROKE
        // penSizeWDp is declared above this block, so its default of 10 dp is already set here.
        penPaint.strokeWidth = getCurrentPenSizePx()//初始化画笔大小

        fillPaint.isAntiAlias = true
        fillPaint.isDither = true
        fillPaint.color = Color.BLUE//画笔颜色
        fillPaint.style = Paint.Style.FILL_AND_STROKE
        fillPaint.strokeWidth = getCurrentPenSizePx()//初始化画笔大小
    }

    fun setBgBmp(bmp:Bitmap?) {
        bgBmp = bmp
        invalidate()
    }

    /**
     * Does not invalidate, so the new mask appears on the next redraw.
     */
    fun setOldMaskBmp(bmp: Bitmap?) {
        oldMaskBmp = bmp
    }

    fun setPenSizeDp(value: Float) {
        penSizeWDp = value
        // Only affects strokes started later, because touchDown stores the width in each
        // DrawingStroke.
        penPaint.strokeWidth = getCurrentPenSizePx()
        fillPaint.strokeWidth = getCurrentPenSizePx()
    }

    private fun getCurrentPenSizePx(): Float {
        return DensityUtil.dip2px(
            context, penSizeWDp
        )
    }

    fun ensureBitmap() {
        // Before layout there is no size to allocate, so nothing is created.
        if (mBitmap == null && width <= 0) return
        // A change of width or height rebuilds the bitmap.
        if (mBitmap != null && mBitmap!!.width == width && mBitmap!!.height == height) return
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mBitmap!!)
    }

    fun touchMove(x: Float, y: Float) {
        // Moves under 5 px on both axes are dropped, so tiny jitters add no segments.
        if (abs(x - lastX) >= 5 || abs(y - lastY) >= 5) {
            // The previous point is the control point and the curve ends at the midpoint; from
            // (0,0) to (10,20) it ends at (5,10). touchUp adds the last half segment.
            run { path?.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2) }
            lastX = x
            lastY = y
        }
    }

    fun touchDown(x: Float, y: Float) {
        path = Path()
        // The stroke is stored with the mode, colour and width in force now, and is not finished
        // yet.
        paths.add(
            DrawingStroke(
                currentColor, getCurrentPenSizePx(),
                path!!, currentMode, false
            )
        )
        path?.reset()
        path?.moveTo(x, y)
        lastX = x
        lastY = y
    }

    fun touchUp() {
        // Needs a preceding touchDown; last() throws on an empty list.
        paths.last().finished = true
        path?.lineTo(lastX, lastY)
    }

    override fun onDraw(canvas: Canvas?) {
        val bg = bgBmp ?: return
        if (canvas == null) return
        if (height == 0)
            return
        canvas.save()

        mCanvas?.drawFilter =
            PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val viewWHRatio = width * 1.0f / height
        val bgBmpWHRatio = bg.width * 1.0f / bg.height
        val targetHeight: Int
        val targetWidth: Int
        // Fit-centre: for a 1080x1920 view and a 1000x1000 image, 0.5625 < 1, so the target is
        // 1080x1080 and dstRect is (0, 420, 1080, 1500).
        if (viewWHRatio < bgBmpWHRatio) {
            targetWidth = width
            targetHeight = (targetWidth / bgBmpWHRatio).toInt()
        } else {
            targetHeight = height
            targetWidth = (targetHeight * bgBmpWHRatio).toInt()
        }

        srcRect.set(0, 0, bg.width, bg.height)
        dstRect.set(
            (width - targetWidth) / 2,
            (height - targetHeight) / 2,
            (width + targetWidth) / 2,
            (height + targetHeight) / 2
        )

        bitmapPaint.isAntiAlias = true
        bitmapPaint.isDither = true

        //渲染背景
        canvas.drawBitmap(
            bg,
            srcRect,
            dstRect,
            bitmapPaint
        )

        ensureBitmap()
        // With CLEAR the colour is ignored and the whole layer becomes transparent.
        mCanvas?.drawColor(Color.RED, PorterDuff.Mode.CLEAR)
        mCanvas?.save()
        mCanvas?.clipRect(dstRect)
        oldMaskBmp?.let {
            mCanvas?.save()
            oldMaskSrcRect.set(0, 0, it.width, it.height)
            bitmapPaint.alpha = 255
            mCanvas?.drawBitmap(it,oldMaskSrcRect,dstRect,bitmapPaint)
            mCanvas?.restore()
        }
        for (ds in paths) {
            // Setting the colour also resets alpha to 255, undoing the alpha of 100 left by the
            // previous frame. Every non-eraser stroke is drawn in red.
            pathPaint.color = Color.RED
            pathPaint.strokeWidth = ds.strokeWidth
            pathPaint.maskFilter = null
            if (ds.style == DrawMode.ERASER) {
                // CLEAR removes mask pixels under the eraser path.
                pathPaint.xfermode = porterDuff_CLEAR
                pathPaint.color = Color.WHITE
            } else {
                pathPaint.xfermode = null
            }
            mCanvas?.drawPath(ds.path, pathPaint)
        }

        pathPaint.alpha = 0x64
        pathPaint.strokeWidth = 0f
        pathPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        pathPaint.color = Color.BLUE
        mCanvas?.drawRect(dstRect, pathPaint)
        mCanvas?.restore()
        pathPaint.xfermode = null
        // The mask layer is blended on at 100 of 255, about 39% opacity.
        pathPaint.alpha = 100
        // Drawn at (0,0) because the layer has the same size as the view.
        canvas.drawBitmap(mBitmap!!, 0f, 0f, pathPaint)

        if (touching) {
            // Ring outline is 5 px wide; its radius is half the pen size, so its diameter matches
            // the stroke width.
            penPaint.strokeWidth = 5f//画笔宽度固定
            canvas.drawCircle(
                lastX,
                lastY,
                getCurrentPenSizePx() / 2,
                penPaint
            )//外圆圈，大小根据画笔大小改变

            //将画笔宽度传入，当做小圆点的半径，绘制在画笔尖位置
            fillPaint.strokeWidth = 5f
            canvas.drawCircle(
                lastX,
                lastY + DensityUtil.dip2px(
                    context, twoMarginWidthDp
                ),
                getCurrentPenSizePx() / 2,
                fillPaint
            )

            //绘制放大镜
            canvas.save()
            magnifierRect.set(0, 0, magnifierRadius * 2, magnifierRadius * 2)
            val clip = Path()
            clip.addCircle(magnifierRect.centerX().toFloat(), magnifierRect.centerY().toFloat(), magnifierRadius.toFloat(), Path.Direction.CCW)
            canvas.clipPath(clip)
            // Converts view pixels inside dstRect to background pixels; for a 1000 px image in
            // 1080 px the scale is about 0.926.
            val scale: Float = srcRect.width() * 1.0f / dstRect.width()
            val sourceX = ((lastX - dstRect.left) * scale).toInt()
            val sourceY = ((lastY - dstRect.top) * scale).toInt()
            // 200 / 3 is integer 66, so 132 view pixels are drawn into 400, about 3x zoom; at
            // scale 0.926 the half-size is 61 image pixels.
            val sourceHalfSize = (magnifierRadius / 3 * scale).toInt()
            magnifierSrcRect.set(sourceX - sourceHalfSize, sourceY - sourceHalfSize, sourceX + sourceHalfSize, sourceY + sourceHalfSize)
            pathPaint.xfermode = null
            pathPaint.alpha = 255
            // Shows only the background, not the mask.
            canvas.drawBitmap(bgBmp!!, magnifierSrcRect, magnifierRect, pathPaint)
            pathPaint.xfermode = null
            pathPaint.color = Color.WHITE
            pathPaint.style = Paint.Style.STROKE
            pathPaint.strokeWidth = borderWidth
            pathPaint.alpha = 255
            // Radius is inset by half the border width so the border stays inside the circular
            // clip.
            canvas.drawCircle(magnifierRect.centerX().toFloat(), magnifierRect.centerY().toFloat(), magnifierRadius - borderWidth / 2, pathPaint)
            pathPaint.xfermode = null

            pathPaint.color = Color.argb(0x64, 0, 0xff, 0xff)
            pathPaint.style = Paint.Style.STROKE
            pathPaint.strokeWidth = 10f
            // A pen of radius size/2 appears about three times larger here, so 1.5 times the size
            // marks its zoomed footprint.
            canvas.drawCircle(magnifierRect.centerX().toFloat(), magnifierRect.centerY().toFloat(), getCurrentPenSizePx() * 1.5f, pathPaint)

            pathPaint.color = Color.WHITE
            pathPaint.xfermode = null
            canvas.restore()
        }
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enableDrawing)
            // Returning false lets the events go to other views.
            return false

        val x = event.x
        val y = event.y - DensityUtil.dip2px(context, twoMarginWidthDp)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDown(x, y)
                touching = true
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                touchMove(x, y)
                touching = true
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                touchUp()
                touching = false
                invalidate()
            }
            else -> {
                // Other actions, such as cancel, hide the indicators without finishing the stroke
                // or redrawing.
                touching = false
            }
        }
        // Consuming ACTION_DOWN is what keeps the move and up events coming.
        return true
    }
}
