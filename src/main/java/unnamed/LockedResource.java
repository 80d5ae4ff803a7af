/*
 * Wraps another Resource, forwarding its class, value and size, and holds off recycling it while
 * locked. obtain takes a wrapper from POOL and locks it around the given resource; recycle then
 * only flags it until unlock runs, and once both have happened the inner resource is recycled and
 * the wrapper goes back to POOL for reuse.
 */
package unnamed;

/**
 * Locks a {@link Resource} so that the object is not recycled prematurely.
 *
 * @param <Z> The type of data returned by the wrapped {@link Resource}.
 */
public final class LockedResource<Z> implements Resource<Z>, FactoryPools.Poolable {
  public static final Pool<LockedResource<?>> POOL =
      FactoryPools.createPool(20,
          new FactoryPools.Factory<LockedResource<?>>() {
            @SuppressWarnings("rawtypes")
            @Override
            public LockedResource<?> create() {
              return new LockedResource<>();
            }
          });

  public boolean isLocked;
  public boolean isRecycled;
  public Resource<Z> resource;

  @SuppressWarnings("unchecked")
  public static <Z> LockedResource<Z> obtain(Resource<Z> resource) {
    LockedResource<?> pooled = POOL.acquire();
    Preconditions.checkNotNull(pooled);
    LockedResource<Z> result = (LockedResource<Z>) pooled;
    result.setResource(resource);
    return result;
  }

  public final void setResource(Resource<Z> resource) {
    isRecycled = false;
    isLocked = true;
    this.resource = resource;
  }

  /**
   * Dropping the reference first keeps a pooled wrapper from holding the inner resource reachable
   * while it waits for reuse.
   */
  public final void returnToPool() {
    resource = null;
    POOL.release(this);
  }

  @Override
  public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @Override
  public Z get() {
    return resource.get();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  // While locked, recycling is deferred until unlock() is called.
  @Override
  public synchronized void recycle() {
    stateVerifier.throwIfRecycled();
    isRecycled = true;
    if (!isLocked) {
      resource.recycle();
      returnToPool();
    }
  }

  /**
   * Throws on a second unlock before the next setResource; if recycle came first, its deferred
   * work runs here.
   */
  public synchronized void unlock() {
    stateVerifier.throwIfRecycled();
    if (!isLocked) {
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    if (isRecycled) {
      recycle();
    }
  }

  @Override
  public StateVerifier getStateVerifier() {
    return stateVerifier;
  }

  public final StateVerifier stateVerifier = StateVerifier.newInstance();
}
