/*
 * Example: clamp(150, 0, 100) gives 100 and clamp(-5, 0, 100) gives 0.
 */
package unnamed;

public final class PlaybackUtil {
  /** Returns value limited to the range min..max. */
  public static int clamp(int value, int min, int max) {
    return Math.max(min, Math.min(value, max));
  }
}
