/*
 * Draws the selection outline and handle of one TieZhiItemView and hit-tests touches against that
 * handle. It reads the item's corners afresh on every draw and every test, so it follows moves,
 * scaling and rotation without state of its own. Both drawing and hit tests use those corners as
 * they are, in the same coordinates.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The frame around the selected sticker, with the handle at its lower right corner that scales and
 * turns it.
 */
public class TieZhiHandleView extends View {
    public static final float HANDLE_RADIUS = 24;
    private TieZhiItemView itemView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TieZhiHandleView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
    }

    public TieZhiItemView getItemView() {
        return itemView;
    }

    public void setItemView(TieZhiItemView itemView) {
        this.itemView = itemView;
        // invalidate redraws the frame for the new item; passing null clears it, because onDraw
        // draws nothing without an item.
        invalidate();
    }

    /** Whether x, y (on the compose view) is on the handle. */
    public boolean onHandle(float x, float y) {
        if (itemView == null) {
            return false;
        }
        // corners() gives x, y pairs in the order left top, right top, right bottom, left bottom,
        // so c[4], c[5] is the lower right corner.
        float[] c = itemView.corners();
        // The touch area is twice the drawn radius: a disc drawn with radius 24 accepts touches up
        // to 48 from the corner.
        return Math.hypot(x - c[4], y - c[5]) <= HANDLE_RADIUS * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (itemView == null) {
            return;
        }
        float[] c = itemView.corners();
        paint.setStyle(Paint.Style.STROKE);
        // j wraps 3 back to 0, so the fourth line closes the outline from left bottom to left top,
        // and the outline turns with the sticker.
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            canvas.drawLine(c[i * 2], c[i * 2 + 1], c[j * 2], c[j * 2 + 1], paint);
        }
        // The shared paint switches to FILL after the outline, so the handle is drawn as a solid
        // disc.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(c[4], c[5], HANDLE_RADIUS, paint);
    }
}
