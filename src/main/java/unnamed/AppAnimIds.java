/*
 * Collects the animation resource ids for the album list sliding in over the photo grid, sliding
 * out again, and the layer that stays still during the slide.
 */
package unnamed;

/**
 * Animation resource ids: the album list sliding in over the photo grid and out again.
 */
public class AppAnimIds {
    public static final int fragment_album_pop_in = R.anim.fragment_album_pop_in;
    public static final int fragment_album_pop_out = R.anim.fragment_album_pop_out;
    public static final int fragment_album_unchanged = R.anim.fragment_album_unchanged;
}
