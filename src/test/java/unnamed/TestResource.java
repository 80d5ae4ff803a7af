/*
 * A Resource fake that reports a fixed size and hands itself back from get(). Its recycle() only
 * sets a flag, which lets tests check whether it was recycled.
 */
package unnamed;

/** A resource of a given size that records whether it was recycled. */
class TestResource implements Resource<Object> {
  final int size;
  boolean recycled;

  TestResource(int size) {
    this.size = size;
  }

  @Override
  public Class<Object> getResourceClass() {
    return Object.class;
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public int getSize() {
    return size;
  }

  @Override
  public void recycle() {
    recycled = true;
  }
}
