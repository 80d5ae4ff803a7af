/*
 * A flag object that a pool flips on recycle; callers check it before each use of the pooled
 * object.
 */
package unnamed;

/** Tells whether a pooled object has been recycled, so any further use of it fails at once. */
public final class StateVerifier {
  /**
   * volatile, so a recycle on one thread is seen by checks on another without locking.
   */
  public volatile boolean isRecycled;

  public static StateVerifier newInstance() {
    return new StateVerifier();
  }

  public void throwIfRecycled() {
    if (isRecycled) {
      throw new IllegalStateException("Already released");
    }
  }

  public void setRecycled(boolean recycled) {
    isRecycled = recycled;
  }
}
