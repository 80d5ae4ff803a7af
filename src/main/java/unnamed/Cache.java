package unnamed;

import java.io.File;

/** A disk cache: the directory that holds it and the size limit it was given. */
public final class Cache {
  public final File directory;
  public final long maxSize;

  public Cache(File directory, long maxSize) {
    this.directory = directory;
    this.maxSize = maxSize;
  }

  public interface Factory {
    /** Returns the cache, or null when none can be made. */
    Cache build();
  }
}
