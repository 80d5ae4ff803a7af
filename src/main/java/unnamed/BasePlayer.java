/*
 * Base for PlayerApi implementations. It derives buffered percent, window duration and
 * current-window seeks from the subclass's position, duration, timeline and seekTo methods. One
 * WindowInfo is reused as scratch for timeline lookups, and ListenerHolder wraps a listener with a
 * released flag so calls are skipped after release.
 */
package unnamed;

import androidx.media2.exoplayer.external.C;

public abstract class BasePlayer implements PlayerApi {
  public final MediaTimeline.WindowInfo window;

  public BasePlayer() {
    window = new MediaTimeline.WindowInfo();
  }


  // C.TIME_UNSET (-9223372036854775807L) marks an unset time.
  public final int getBufferedPercent() {
    long position = getBufferedPosition();
    long duration = getDuration();
    // A zero duration yields 100. Otherwise, for example, position 1500 and duration 6000 give
    // 150000/6000 = 25, clamped to 0..100.
    return position == C.TIME_UNSET || duration == C.TIME_UNSET ? 0
        : duration == 0 ? 100
            : PlaybackUtil.clamp(
                (int) ((position * 100) / duration), 0, 100);
  }


  public final long getWindowDuration() {
    MediaTimeline timeline = getTimeline();
    // An empty timeline yields C.TIME_UNSET; otherwise the shared window is filled for the current
    // index.
    return timeline.isEmpty() ? C.TIME_UNSET
        : timeline.getWindow(getCurrentWindowIndex(), window).getDurationMs();
  }

  public final void seekToCurrentWindow(long positionMs) {
    seekTo(getCurrentWindowIndex(), positionMs);
  }

  public interface ListenerInvoker {
    void invoke(PlayerApi.Listener listener);
  }

  public static final class ListenerHolder {

    public final PlayerApi.Listener listener;
    public boolean released;

    public ListenerHolder(PlayerApi.Listener listener) {
      this.listener = listener;
    }

    public void invokeListener(ListenerInvoker invoker) {
      if (!released) {
        invoker.invoke(listener);
      }
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other == null || getClass() != other.getClass()) {
        return false;
      }
      // Equality and hash use only the listener, so holders of the same listener match whatever
      // their released flag.
      return listener.equals(((ListenerHolder) other).listener);
    }

    @Override
    public int hashCode() {
      return listener.hashCode();
    }
  }
}
