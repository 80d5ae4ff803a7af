/*
 * Identifies a window by its token binder; equality and hash follow the token, and two null tokens
 * count as equal.
 */
package unnamed;

import android.os.IBinder;

/** A window named by its window token. */
public class WindowIdImpl implements WindowId {
  public final IBinder token;

  public WindowIdImpl(IBinder token) {
    this.token = token;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof WindowIdImpl && java.util.Objects.equals(((WindowIdImpl) other).token, token);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hashCode(token);
  }
}
