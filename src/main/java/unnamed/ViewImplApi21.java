/*
 * Delegates the three matrix operations to View itself; transition alpha is still inherited from
 * ViewImplApi19.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

/** From API 21 the View maps matrices and takes an animation matrix itself. */
public class ViewImplApi21 extends ViewImplApi19 {
  @Override
  public void setAnimationMatrix(View view, Matrix matrix) {
    // A null matrix clears the view's animation matrix.
    view.setAnimationMatrix(matrix);
  }

  @Override
  public void transformMatrixToGlobal(View view, Matrix matrix) {
    view.transformMatrixToGlobal(matrix);
  }

  @Override
  public void transformMatrixToLocal(View view, Matrix matrix) {
    view.transformMatrixToLocal(matrix);
  }
}
