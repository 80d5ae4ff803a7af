/*
 * Overrides only visibility; everything else comes from the API 22 class and the ones below it.
 */
package unnamed;

import android.view.View;

/** From API 23 the View sets a transition visibility without telling its listeners. */
public class ViewImplApi23 extends ViewImplApi22 {
  @Override
  public void setTransitionVisibility(View view, int visibility) {
    view.setTransitionVisibility(visibility);
  }
}
