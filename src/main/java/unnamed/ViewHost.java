/*
 * Callback that adds a child view to a group and sets a visibility value.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewHost {
  void addChildView(ViewGroup viewGroup, View view);
  void setVisibility(int visible);
}
