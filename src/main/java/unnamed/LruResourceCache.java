package unnamed;

import android.annotation.SuppressLint;

public class LruResourceCache extends LruCache<ResourceKey, Resource<?>> implements MemoryCache {
  public ResourceRemovedListener listener;

  public LruResourceCache(long size) {
    super(size);
  }

  @SuppressLint("InlinedApi")
  @Override
  public void trimMemory(int level) {
    // Checked from the highest level down, so BACKGROUND and above clears everything first.
    // RUNNING_CRITICAL ranks below UI_HIDDEN, so it needs its own equality test. MODERATE and LOW
    // evict nothing.
    if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
      // Entire app is in background, evict all memory;
      clearMemory();
    } else if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        || level == android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
      // UI is hidden or memory is running critically low, evict half so the process can keep some of its memory.
      trimToSize(getMaxSize() / 2);
    }
  }

  @Override
  public void setResourceRemovedListener(ResourceRemovedListener listener) {
    this.listener = listener;
  }

  @Override
  public int getSize(Resource<?> item) {
    // A null item falls back to the superclass size rule.
    return (item == null) ? super.getSize(null) : item.getSize();
  }

  @Override
  public void onItemEvicted(ResourceKey key, Resource<?> item) {
    // Eviction notifies only when a listener is set and the evicted item is non-null.
    if (listener != null && item != null) {
      listener.onResourceRemoved(item);
    }
  }
}
