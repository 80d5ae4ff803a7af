package unnamed;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.drm.DrmSession;

/**
 * Holds a {@link Format} together with a {@link DrmSession}.
 */
public final class DrmSessionState {

  /**
   * Plain mutable holder with no checks. Callers set and read the fields directly.
   */
  public Format format;
  public DrmSession<?> drmSession;

  public boolean isOpen;
}
