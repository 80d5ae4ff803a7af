/*
 * Implementations free memory in trimMemory by level and report each dropped Resource to the
 * single listener set here.
 */
package unnamed;

/** A memory cache of resources that gives memory back when the system asks. */
public interface MemoryCache {
  /** level is one of ComponentCallbacks2's TRIM_MEMORY_ values. */
  void trimMemory(int level);

  void setResourceRemovedListener(ResourceRemovedListener listener);

  /** Told of each resource that leaves the cache, so it can be recycled or reused. */
  interface ResourceRemovedListener {
    void onResourceRemoved(Resource<?> removed);
  }
}
