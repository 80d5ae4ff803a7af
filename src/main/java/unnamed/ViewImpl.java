/*
 * Fallback implementations that the API-level subclasses override one method at a time; each
 * subclass inherits every method it does not replace.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/**
 * The View operations of ViewUtils, done with the calls that every API level has. Each subclass
 * switches to the platform's own call from the level that has it.
 */
public class ViewImpl {

  /** Clears translation, scale and rotation. */
  public void resetTransform(View view) {
    view.setTranslationX(0f);
    view.setTranslationY(0f);
    view.setScaleX(1f);
    view.setScaleY(1f);
    view.setRotation(0f);
    view.setRotationX(0f);
    // X and Y rotation are reset too, though setAnimationMatrix never sets them.
    view.setRotationY(0f);
  }

  /** Applies the translation, scale and rotation of matrix; null or identity resets them. */
  public void setAnimationMatrix(View view, Matrix matrix) {
    if (matrix == null || matrix.isIdentity()) {
      resetTransform(view);
      return;
    }
    // The matrix is decomposed into view properties: translation from the last column, scale as
    // each column's length, rotation from the first column's angle. A 90 degree turn at scale 2
    // has MSCALE_X 0 and MSKEW_Y 2, giving scaleX 2 and rotation 90.
    float[] v = new float[9];
    matrix.getValues(v);
    // Pivot 0, 0 makes scale and rotation act about the view's top left, as the matrix does about
    // its origin.
    view.setPivotX(0f);
    view.setPivotY(0f);
    view.setTranslationX(v[Matrix.MTRANS_X]);
    view.setTranslationY(v[Matrix.MTRANS_Y]);
    view.setScaleX((float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]));
    view.setScaleY((float) Math.hypot(v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y]));
    view.setRotation((float) Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X])));
  }

  /** Turns matrix from the view's coordinates into the window's. */
  public void transformMatrixToGlobal(View view, Matrix matrix) {
    ViewParent parent = view.getParent();
    if (parent instanceof View) {
      View parentView = (View) parent;
      // Recursing to the root first means the ancestors' steps are pre-applied before this view's,
      // so a point passes through this view's step first and the root's last.
      transformMatrixToGlobal(parentView, matrix);
      // A parent's scroll shifts its children, so the scroll is subtracted on the way out.
      matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
    }
    matrix.preTranslate(view.getLeft(), view.getTop());
    if (!view.getMatrix().isIdentity()) {
      matrix.preConcat(view.getMatrix());
    }
  }

  /** Turns matrix from the window's coordinates into the view's. */
  public void transformMatrixToLocal(View view, Matrix matrix) {
    ViewParent parent = view.getParent();
    if (parent instanceof View) {
      View parentView = (View) parent;
      // The mirror of transformMatrixToGlobal: post-operations undo each step, adding the scroll
      // back and subtracting the offset.
      transformMatrixToLocal(parentView, matrix);
      matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
    }
    matrix.postTranslate(-view.getLeft(), -view.getTop());
    Matrix inverse = new Matrix();
    // A view matrix that cannot be inverted is skipped, leaving that step out of the mapping.
    if (!view.getMatrix().isIdentity() && view.getMatrix().invert(inverse)) {
      matrix.postConcat(inverse);
    }
  }

  public void setTransitionAlpha(View view, float alpha) {
    // Without a separate transition alpha, this changes the view's own alpha.
    view.setAlpha(alpha);
  }

  public float getTransitionAlpha(View view) {
    return view.getAlpha();
  }

  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    // Four separate setters here; the API 22 subclass replaces them with one call.
    view.setLeft(left);
    view.setTop(top);
    view.setRight(right);
    view.setBottom(bottom);
  }

  public void setTransitionVisibility(View view, int visibility) {
    // The plain setVisibility is seen by the view's listeners, unlike the API 23 override.
    view.setVisibility(visibility);
  }

  public void invalidateView(View view) {
    view.invalidate();
  }
}
