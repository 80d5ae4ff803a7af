/*
 * Narrow player contract: seekTo takes a window index plus a position within that window, and
 * Listener declares no callbacks.
 */
package unnamed;

/**
 * The player calls that BasePlayer builds on. Times are in milliseconds, C.TIME_UNSET when unset.
 */
public interface PlayerApi {
  long getBufferedPosition();

  long getDuration();

  MediaTimeline getTimeline();

  int getCurrentWindowIndex();

  void seekTo(int windowIndex, long positionMs);

  /** Receives the player's events. */
  interface Listener {}
}
