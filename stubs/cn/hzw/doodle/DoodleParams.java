package cn.hzw.doodle;

/**
 * A stand-in for cn.hzw.doodle.DoodleParams of the Doodle library, which no registry serves:
 * the drawing settings that ImageReCropActivity writes and reads.
 */
public class DoodleParams {
    /** Whether a stroke may start outside the picture. */
    public boolean mIsDrawableOutside = false;
    /** Scale of the magnifier shown while drawing; 0 or less shows none. */
    public float mZoomerScale = 0f;
    /** Whether the screen runs full screen. */
    public boolean mIsFullScreen;
    /** Pen size in pixels, used when no unit size is given; 0 or less means unset. */
    public float mPaintPixelSize = -1f;
    /** Pen size in units of the drawing view's unit size; 0 or less means unset. */
    public float mPaintUnitSize = -1f;
    /** Smallest zoom. */
    public float mMinScale = 1f;
    /** Largest zoom. */
    public float mMaxScale = 5f;
    /** Pen colour. */
    public int mPaintColor;
    /** Whether drawn items may be scaled. */
    public boolean mSupportScaleItem;
    /** Whether strokes are drawn into the picture as they go (the drawing view's third argument). */
    public boolean mOptimizeDrawing = true;
}
