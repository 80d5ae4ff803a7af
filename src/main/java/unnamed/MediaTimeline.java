/*
 * getWindow fills a WindowInfo the caller supplies, so one object can be reused. Until it is
 * filled, durationMs holds C.TIME_UNSET; check for that before any arithmetic.
 */
package unnamed;

import androidx.media2.exoplayer.external.C;

/** The windows (playable items) of a player's media. */
public interface MediaTimeline {
  boolean isEmpty();

  /** Fills window with the window at windowIndex and returns it. */
  WindowInfo getWindow(int windowIndex, WindowInfo window);

  /** One window; its duration is C.TIME_UNSET until filled in. */
  final class WindowInfo {
    public long durationMs = C.TIME_UNSET;

    public long getDurationMs() {
      return durationMs;
    }
  }
}
