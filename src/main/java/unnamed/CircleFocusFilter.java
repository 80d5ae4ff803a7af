package unnamed;

/**
 * Sharp inside a circle: the focus points are its centre x and y, y counted from the bottom of
 * the frame; the focus size is its radius.
 */
public class CircleFocusFilter extends FocusFilter {

    @Override
    protected float distance(float x, float y, int height) {
        return (float) Math.hypot(x - focusPoints[0], (height - y) - focusPoints[1]) - focusSize;
    }
}
