/*
 * Checks LockedResource's rule that recycling waits for unlock. The inner resource is recycled
 * only once both have happened, after which the wrapper goes back to the pool and refuses further
 * use.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LockedResourceTest {

  @Test
  public void recycleWhileLockedWaitsForUnlockAndThenReturnsToThePool() {
    TestResource inner = new TestResource(1);
    LockedResource<Object> locked = LockedResource.obtain(inner);
    // The wrapper is still locked, so the inner resource is not recycled yet.
    locked.recycle();
    assertFalse(inner.recycled);

    locked.unlock();
    assertTrue(inner.recycled);
    assertNull(locked.resource);
    assertThrows("a pooled instance is recycled", IllegalStateException.class, locked::recycle);
  }

  @Test
  public void anUnlockedResourceRecyclesAtOnceAndUnlocksOnlyOnce() {
    TestResource inner = new TestResource(1);
    LockedResource<Object> locked = LockedResource.obtain(inner);
    locked.unlock();
    // A second unlock of the same lock is rejected.
    assertThrows(IllegalStateException.class, locked::unlock);
    locked.recycle();
    assertTrue(inner.recycled);
  }
}
