/*
 * Lists the width-to-height ratios a view can take; the only one, Ratio_1_1, is square.
 */
package unnamed;

/** A view's width-to-height ratio. */
public enum AspectRatio {
    Ratio_1_1(1f);

    private final float ratio;

    AspectRatio(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }
}
