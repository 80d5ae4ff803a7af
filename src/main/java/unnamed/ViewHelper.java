package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewHelper {
  public static Rect getClipBounds(View view) {
    return view.getClipBounds();
  }

  public static void setClipBounds(View view, Rect clipBounds) {
    view.setClipBounds(clipBounds);
  }
}
