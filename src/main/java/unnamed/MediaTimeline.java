package unnamed;

/** The windows (playable items) of a player's media. */
public interface MediaTimeline {
  boolean isEmpty();

  /** Fills window with the window at windowIndex and returns it. */
  WindowInfo getWindow(int windowIndex, WindowInfo window);

  /** One window; its duration is -9223372036854775807L (unset) until filled in. */
  final class WindowInfo {
    public long durationMs = -9223372036854775807L;

    public long getDurationMs() {
      return durationMs;
    }
  }
}
