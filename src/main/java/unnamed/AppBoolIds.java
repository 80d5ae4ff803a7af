/*
 * Exposes a boolean resource id as a plain constant.
 */
package unnamed;

/**
 * Boolean resource ids.
 */
public class AppBoolIds {
    public static final int collage_darkfont = R.bool.collage_darkfont;
}
