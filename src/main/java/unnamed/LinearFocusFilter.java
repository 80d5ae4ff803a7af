/*
 * distance() is the point's perpendicular distance from the line, minus focusSize, so it is 0 or
 * below inside the band. For example, with a=0, b=1, c=-100 and focusSize 20, y=130 gives 30-20 =
 * 10.
 */
package unnamed;

/**
 * Sharp inside a band: the focus points are a, b and c of its centre line a*x + b*y + c = 0 in
 * frame pixels, y from the top; the focus size is half the band's width.
 */
public class LinearFocusFilter extends FocusFilter {

    @Override
    protected float distance(float x, float y, int height) {
        float a = focusPoints[0];
        float b = focusPoints[1];
        return (float) (Math.abs(a * x + b * y + focusPoints[2]) / Math.hypot(a, b)) - focusSize;
    }
}
