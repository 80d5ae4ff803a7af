/*
 * Subclasses supply only distance(); blurWeight maps that distance to a 0..1 weight through
 * feather, clamping and inversion. The blurred bitmap to mix in is held here for the subclasses.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Base of the focus filters: how much of the blurred copy shows at a point of the frame. Inside
 * the focus area the photo stays sharp; beyond it the blur fades in over the feather distance.
 */
public abstract class FocusFilter {
    protected float[] focusPoints;
    protected float focusSize;
    protected boolean inverted;
    protected float feather;
    /**
     * volatile, so a bitmap stored on one thread is seen by reads on another.
     */
    protected volatile Bitmap blurBitmap;
    private boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }

    public void init() {
        initialized = true;
    }

    public void setFocusPoints(float[] focusPoints) {
        this.focusPoints = focusPoints;
    }

    public void setFocusSize(float focusSize) {
        this.focusSize = focusSize;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public void setFeather(float feather) {
        this.feather = feather;
    }

    public void setBlurBitmap(Bitmap blurBitmap) {
        this.blurBitmap = blurBitmap;
    }

    public Bitmap getBlurBitmap() {
        return blurBitmap;
    }

    /**
     * Distance of the frame point (x, y), y from the top of a frame of the given height, beyond
     * the edge of the focus area; 0 or less is inside it.
     */
    protected abstract float distance(float x, float y, int height);

    /**
     * 0 shows the sharp photo, 1 the blurred one. Without focus points nothing is blurred.
     */
    public float blurWeight(float x, float y, int height) {
        if (focusPoints == null) {
            return 0f;
        }
        float d = distance(x, y, height);
        // The fade is linear across feather: with feather 20, a distance of 10 gives 0.5 and 30
        // gives 1.5 before the clamp. Without a positive feather the edge is hard, giving 1
        // outside the area and 0 on or inside it.
        float weight = feather > 0 ? d / feather : (d > 0 ? 1f : 0f);
        weight = Math.min(Math.max(weight, 0f), 1f);
        // Inverting blurs the focus area and keeps the rest sharp; a midpoint weight of 0.5 stays
        // 0.5.
        return inverted ? 1f - weight : weight;
    }
}
