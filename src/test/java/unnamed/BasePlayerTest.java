/*
 * Tests BasePlayer's derived values through a subclass whose position, duration and timeline are
 * plain fields and whose current window is always index 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BasePlayerTest {
  static final long UNSET = -9223372036854775807L;

  static class Player extends BasePlayer {
    long bufferedPosition;
    long duration;
    MediaTimeline timeline;

    @Override
    public long getBufferedPosition() {
      return bufferedPosition;
    }

    @Override
    public long getDuration() {
      return duration;
    }

    @Override
    public MediaTimeline getTimeline() {
      return timeline;
    }

    @Override
    public int getCurrentWindowIndex() {
      return 1;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {}
  }

  @Test
  public void bufferedPercentIsTheClampedRatioAndZeroWhenUnset() {
    Player player = new Player();
    // 1500 of 6000 gives 25, 7000 of 6000 is clamped to 100, a duration of 0 gives 100, and an
    // UNSET duration gives 0.
    player.bufferedPosition = 1500;
    player.duration = 6000;
    assertEquals(25, player.getBufferedPercent());
    player.bufferedPosition = 7000;
    assertEquals(100, player.getBufferedPercent());
    player.duration = 0;
    assertEquals(100, player.getBufferedPercent());
    player.duration = UNSET;
    assertEquals(0, player.getBufferedPercent());
  }

  /**
   * Fills each requested window with the duration at that index in durations.
   */
  static class Timeline implements MediaTimeline {
    long[] durations;

    @Override
    public boolean isEmpty() {
      return durations.length == 0;
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window) {
      window.durationMs = durations[windowIndex];
      return window;
    }
  }

  @Test
  public void windowDurationIsTheCurrentWindowsOrUnsetWhenEmpty() {
    Player player = new Player();
    Timeline timeline = new Timeline();
    player.timeline = timeline;
    // The current window is index 1, so 2500 is expected, not 1000.
    timeline.durations = new long[] {1000, 2500};
    assertEquals(2500, player.getWindowDuration());
    // Index 1 of an empty array would throw in getWindow, so an UNSET result expects
    // getWindowDuration to check isEmpty before it asks for a window.
    timeline.durations = new long[0];
    assertEquals(UNSET, player.getWindowDuration());
  }
}
