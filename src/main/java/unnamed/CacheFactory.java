package unnamed;

import java.io.File;

public final class CacheFactory {
  /** The cache kept in directory, which must exist, limited to maxSize bytes. */
  public static Cache create(File directory, long maxSize) {
    return new Cache(directory, maxSize);
  }
}
