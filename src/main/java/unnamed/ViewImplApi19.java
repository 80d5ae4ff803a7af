/*
 * Overrides only the transition alpha pair, so the view's own alpha is left alone from this level
 * on.
 */
package unnamed;

import android.view.View;

/** From API 19 the View has a transition alpha of its own, apart from its alpha. */
public class ViewImplApi19 extends ViewImpl {
  @Override
  public void setTransitionAlpha(View view, float alpha) {
    view.setTransitionAlpha(alpha);
  }

  @Override
  public float getTransitionAlpha(View view) {
    return view.getTransitionAlpha();
  }
}
