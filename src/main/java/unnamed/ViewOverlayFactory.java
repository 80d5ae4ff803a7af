/*
 * Hands out a view's overlay; getOverlay always returns null, so callers must check for it.
 */
package unnamed;

import android.view.View;

public final class ViewOverlayFactory {
  /** Below API 18 a view has no overlay: null. */
  public static ViewOverlay getOverlay(View view) {
    return null;
  }
}
