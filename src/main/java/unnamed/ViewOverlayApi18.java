/*
 * Adapts the platform overlay to this interface; the overlay is fetched once in the constructor
 * and every call forwards to it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** The view's own overlay (API 18). */
public class ViewOverlayApi18 implements ViewOverlay {
  public final android.view.ViewOverlay overlay;

  public ViewOverlayApi18(View view) {
    overlay = view.getOverlay();
  }

  @Override
  public void add(Drawable drawable) {
    overlay.add(drawable);
  }

  @Override
  public void remove(Drawable drawable) {
    overlay.remove(drawable);
  }
}
