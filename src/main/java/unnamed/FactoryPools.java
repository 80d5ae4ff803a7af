/*
 * Wraps androidx's SynchronizedPool so that every acquire and release also flips the item's
 * StateVerifier flag; the Factory supplies an instance whenever the pool is empty.
 */
package unnamed;

import androidx.core.util.Pools;

public final class FactoryPools {

  /** An object kept in a pool; its verifier is marked recycled while it waits in the pool. */
  public interface Poolable {
    StateVerifier getStateVerifier();
  }

  public interface Factory<T> {
    T create();
  }

  /**
   * A thread-safe pool that keeps up to size released instances; acquire makes a new one with
   * factory when none is kept.
   */
  public static <T extends Poolable> Pool<T> createPool(int size, final Factory<T> factory) {
    final Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);
    return new Pool<T>() {
      @Override
      public T acquire() {
        T item = pool.acquire();
        if (item == null) {
          item = factory.create();
        }
        // Cleared on every acquire, whether the item came from the pool or is new.
        item.getStateVerifier().setRecycled(false);
        return item;
      }

      @Override
      public void release(T item) {
        item.getStateVerifier().setRecycled(true);
        // When size items are already kept, release returns false and the item is left to the
        // garbage collector.
        pool.release(item);
      }
    };
  }
}
