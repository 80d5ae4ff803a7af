package cn.hzw.doodle;

/**
 * A stand-in for cn.hzw.doodle.DoodleParams of the Doodle library, which no registry serves:
 * the drawing settings that ImageReCropActivity writes and reads, under the single-letter field
 * names the code uses.
 */
public class DoodleParams {
    /** Whether a stroke may start outside the picture. */
    public boolean d = false;
    /** Scale of the magnifier shown while drawing; 0 or less shows none. */
    public float f = 0f;
    /** Whether the screen runs full screen. */
    public boolean g;
    /** Pen size in pixels, used when no unit size is given; 0 or less means unset. */
    public float h = -1f;
    /** Pen size in units of the drawing view's unit size; 0 or less means unset. */
    public float i = -1f;
    /** Smallest zoom. */
    public float j = 1f;
    /** Largest zoom. */
    public float k = 5f;
    /** Pen colour. */
    public int l;
    /** Whether drawn items may be scaled. */
    public boolean m;
    /** Whether strokes are drawn into the picture as they go (the drawing view's third argument). */
    public boolean n = true;
}
