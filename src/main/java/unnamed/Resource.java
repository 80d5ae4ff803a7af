/*
 * Generic holder: get returns the wrapped value, typed as Z through getResourceClass.
 */
package unnamed;

/** A pooled or cached object together with its class and size. */
public interface Resource<Z> {
  Class<Z> getResourceClass();

  Z get();

  /** Size in bytes, what the memory cache counts against its limit. */
  int getSize();

  /** Gives the object back for reuse; it must not be used after this. */
  void recycle();
}
