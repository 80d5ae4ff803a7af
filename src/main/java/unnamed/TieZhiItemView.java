/*
 * Holds one sticker's bitmap and its placement matrix, and maps points both ways between bitmap
 * pixels and the compose view. corners and contains both go through the same matrix, so hit tests
 * and the drawn frame always agree.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

/**
 * One placed sticker: its picture and the matrix that puts it on the compose view (moved, scaled
 * and turned by touch).
 */
public class TieZhiItemView extends View {
    public final Bitmap bitmap;
    public final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public TieZhiItemView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    /** The sticker's corners on the compose view: left top, right top, right bottom, left bottom. */
    public float[] corners() {
        // The four bitmap corners in its own pixels; mapPoints rewrites them in place. A 100x50
        // bitmap under a pure translation of (10, 20) gives 10,20 110,20 110,70 10,70.
        float[] pts = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(pts);
        return pts;
    }

    public boolean contains(float x, float y) {
        // A touch is tested by mapping it back into bitmap pixels, which stays exact after
        // rotation, where a box test on the corners would not.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        // Points exactly on an edge count as inside.
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    public void drawSticker(Canvas canvas) {
        // The same matrix places the sticker on whatever canvas is passed, not only on this view's
        // own.
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawSticker(canvas);
    }
}
