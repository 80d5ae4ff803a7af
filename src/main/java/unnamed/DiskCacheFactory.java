package unnamed;

import java.io.File;

/**
 * Creates a {@link Cache} in the directory supplied by a {@link CacheDirectoryProvider},
 * creating that directory if it does not exist yet.
 */
public class DiskCacheFactory implements Cache.Factory {
  public final long maxSize;
  public final CacheDirectoryProvider directoryProvider;

  public interface CacheDirectoryProvider {

    File getCacheDirectory();
  }

  /**
   * @param directoryProvider Supplies the cache directory; queried each time {@link #build()}
   *     is called.
   * @param maxSize The size limit handed to the created cache.
   */
  public DiskCacheFactory(CacheDirectoryProvider directoryProvider, long maxSize) {
    this.maxSize = maxSize;
    this.directoryProvider = directoryProvider;
  }

  /**
   * Returns null rather than a cache when the provider gives no directory or the path cannot
   * become a directory. Callers must handle both cases.
   */
  @Override public Cache build() {
    File cacheDir = directoryProvider.getCacheDirectory();

    if (cacheDir == null) {
      return null;
    }

    // mkdirs() runs only when the path is not already a directory. It returns false if a plain
    // file holds that path or creation fails.
    if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
      return null;
    }

    return CacheFactory.create(cacheDir, maxSize);
  }
}
