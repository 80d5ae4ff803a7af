/*
 * Returns its argument, so a check can wrap an assignment: x = checkNotNull(y).
 */
package unnamed;

public final class Preconditions {
  /** Returns arg, or throws NullPointerException when it is null. */
  public static <T> T checkNotNull(T arg) {
    if (arg == null) {
      throw new NullPointerException();
    }
    return arg;
  }
}
