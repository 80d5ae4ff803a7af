/*
 * Wraps the platform window id so that two wrappers are equal exactly when their ids are. equals
 * and hashCode both go through Objects, so a null id equals only another null id.
 */
package unnamed;

import android.view.View;

/** The platform's window id of a view (API 18). */
public class WindowIdApi18 implements WindowId {
  public final android.view.WindowId windowId;

  public WindowIdApi18(View view) {
    windowId = view.getWindowId();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof WindowIdApi18 && java.util.Objects.equals(((WindowIdApi18) other).windowId, windowId);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hashCode(windowId);
  }
}
