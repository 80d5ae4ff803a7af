package unnamed;

/**
 * What BlurHelper.blur makes: a width x height copy blurred with the given radius in pixels.
 */
public class BlurOptions {
    public int radius;
    public int width;
    public int height;
}
