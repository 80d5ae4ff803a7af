/*
 * The LinkedHashMap is built in access order, so every get or put moves its key to the end. Its
 * first entry is therefore the least recently used, and trimToSize evicts from there. currentSize
 * is the running total of getSize over the held items. It must stay in step with the map, so
 * change entries only through put and trimToSize.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps entries in least-recently-used order and evicts the oldest once the total of their sizes
 * passes the limit.
 */
public class LruCache<K, V> {
  public final LinkedHashMap<K, V> cache = new LinkedHashMap<>(100, 0.75f, true);
  public final long maxSize;
  public long currentSize;

  public LruCache(long size) {
    maxSize = size;
  }

  /** Size of one item; 1 unless a subclass says otherwise, so the limit then counts items. */
  public int getSize(V item) {
    return 1;
  }

  /** Called for each item that leaves the cache through eviction or replacement. */
  public void onItemEvicted(K key, V item) {}

  public long getMaxSize() {
    return maxSize;
  }

  public synchronized V get(K key) {
    return cache.get(key);
  }

  /**
   * Adds item under key, then evicts the oldest items until the total fits. An item larger than the
   * whole limit is not kept: it is evicted at once. Returns the item replaced, if any.
   */
  public synchronized V put(K key, V item) {
    int size = getSize(item);
    if (size > maxSize) {
      onItemEvicted(key, item);
      return null;
    }
    // Added before the map put, so a replacement can subtract the old item's size afterwards.
    currentSize += size;
    V old = cache.put(key, item);
    if (old != null) {
      currentSize -= getSize(old);
      // Re-putting an equal item is not an eviction, so onItemEvicted is not told.
      if (!old.equals(item)) {
        onItemEvicted(key, old);
      }
    }
    // For example, with limit 3 and items of size 1, a third key brings the total to 3 and stays.
    // A fourth brings it to 4 and evicts the least recently used item.
    trimToSize(maxSize);
    return old;
  }

  public void clearMemory() {
    trimToSize(0);
  }

  /** Evicts the least recently used items until the total size is at most size. */
  public synchronized void trimToSize(long size) {
    while (currentSize > size) {
      Map.Entry<K, V> eldest = cache.entrySet().iterator().next();
      cache.remove(eldest.getKey());
      currentSize -= getSize(eldest.getValue());
      onItemEvicted(eldest.getKey(), eldest.getValue());
    }
  }
}
