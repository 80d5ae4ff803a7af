/*
 * A small add and remove interface, so callers need not know the overlay's platform type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** Drawables drawn over a view, after its content. */
public interface ViewOverlay {
  void add(Drawable drawable);

  void remove(Drawable drawable);
}
