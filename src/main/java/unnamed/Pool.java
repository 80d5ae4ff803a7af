/*
 * An item given to release may come back from a later acquire.
 */
package unnamed;

/** Hands out reusable instances and takes them back. */
public interface Pool<T> {
  T acquire();

  void release(T item);
}
