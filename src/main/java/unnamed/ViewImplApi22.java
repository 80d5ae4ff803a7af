/*
 * Sets all four bounds through one View call instead of the four separate setters of ViewImpl.
 */
package unnamed;

import android.view.View;

/** From API 22 the View sets its four bounds in one call. */
public class ViewImplApi22 extends ViewImplApi21 {
  @Override
  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    view.setLeftTopRightBottom(left, top, right, bottom);
  }
}
