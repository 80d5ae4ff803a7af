/*
 * The handle view is the first child and stays the last one, because new stickers are inserted
 * just below it. The handle view also holds the selected sticker, and select keeps it and the
 * listener in step. A touch down picks either the handle or the topmost sticker under the finger.
 * Each move then changes the selected sticker's matrix: it scales and turns about the sticker's
 * centre on the handle, or otherwise moves the sticker. drawOnCanvas repeats only the stickers'
 * own drawing, so the handle frame never reaches the saved picture.
 */
package com.zaltevan.activity.commonview.tiezhiview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.TTieZhiInfo;
import unnamed.TieZhiHandleView;
import unnamed.TieZhiItemView;

/**
 * The sticker layer over a photo: stickers are added, selected by a tap, moved by dragging, scaled
 * and turned by dragging the handle, and drawn into the saved picture by drawOnCanvas. It takes
 * touches only while clickable.
 */
public class TTieZhiComposeView extends FrameLayout {

    public interface ComposeHandleListener {
        void onHandleViewChanged(TieZhiHandleView handleView);

        void onItemViewSelected(TieZhiItemView itemView, boolean selected);
    }

    /**
     * The single record of which sticker is selected: select writes it and onTouchEvent reads it.
     */
    private final TieZhiHandleView handleView;
    private ComposeHandleListener listener;
    /**
     * Set on each touch down and decides whether the moves that follow scale and turn the sticker
     * or drag it.
     */
    private boolean onHandle;
    /**
     * Updated on every event, so each move applies only the change since the previous event.
     */
    private float lastX, lastY;

    public TTieZhiComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleView = new TieZhiHandleView(context);
        addView(handleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setComposeHandleLisener(ComposeHandleListener listener) {
        this.listener = listener;
    }

    /** Puts the sticker in the middle, a third of the view wide, above the others. */
    public void addTieZhi(TTieZhiInfo info, boolean select) {
        TieZhiItemView item = new TieZhiItemView(getContext(), info.bitmap);
        // Needs the view to be laid out, since the scale comes from getWidth(). Example: a view
        // 900 wide and a bitmap 600 wide give 900 / 3 / 600 = 0.5, so the sticker is drawn 300
        // wide.
        float scale = getWidth() / 3f / info.bitmap.getWidth();
        item.matrix.setScale(scale, scale);
        // Continuing the example with a view 1200 high and a bitmap 400 high, the sticker is 300
        // by 200 and is offset by (900 - 300) / 2 = 300 and (1200 - 200) / 2 = 500.
        item.matrix.postTranslate((getWidth() - info.bitmap.getWidth() * scale) / 2, (getHeight() - info.bitmap.getHeight() * scale) / 2);
        // The index getChildCount() - 1 places the sticker above earlier stickers but under the
        // handle view.
        addView(item, getChildCount() - 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (select) {
            select(item);
        }
    }

    public void clearSelection() {
        select(null);
    }

    /** Draws every sticker, scaled from this view's size to the canvas's. */
    public void drawOnCanvas(Canvas canvas, float scale) {
        canvas.save();
        canvas.scale(scale, scale);
        // Children are drawn from bottom to top, so later stickers cover earlier ones, and the
        // instanceof test skips the handle view.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TieZhiItemView) {
                ((TieZhiItemView) getChildAt(i)).drawSticker(canvas);
            }
        }
        canvas.restore();
    }

    private void select(TieZhiItemView item) {
        TieZhiItemView old = handleView.getItemView();
        // Choosing the same sticker again, or clearing when nothing is selected, changes nothing
        // and calls no listener.
        if (old == item) {
            return;
        }
        handleView.setItemView(item);
        if (listener != null) {
            if (old != null) {
                listener.onItemViewSelected(old, false);
            }
            if (item != null) {
                listener.onItemViewSelected(item, true);
            }
            // Runs after the deselect and select callbacks, and only when the selection really
            // changed. Without a listener the handle view is still updated.
            listener.onHandleViewChanged(handleView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches reach views below while stickers are locked.
        if (!isClickable()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        TieZhiItemView selected = handleView.getItemView();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The handle is tested first, so it wins over any sticker under it.
            onHandle = handleView.onHandle(x, y);
            if (!onHandle) {
                TieZhiItemView hit = null;
                // The loop walks from the top child down, so the topmost sticker under the finger
                // wins. A miss passes null and clears the selection.
                for (int i = getChildCount() - 1; i >= 0 && hit == null; i--) {
                    if (getChildAt(i) instanceof TieZhiItemView && ((TieZhiItemView) getChildAt(i)).contains(x, y)) {
                        hit = (TieZhiItemView) getChildAt(i);
                    }
                }
                select(hit);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && selected != null) {
            if (onHandle) {
                // scale and turn about the sticker's centre so the handle follows the finger
                float[] c = selected.corners();
                // Treats corners() as x,y pairs and takes the midpoint of the first and third
                // pairs as the centre.
                float cx = (c[0] + c[4]) / 2;
                float cy = (c[1] + c[5]) / 2;
                // Example: the finger moving from 50 to 60 pixels away from the centre gives a
                // scale of 1.2. The angle is the change in the finger's direction from the centre,
                // taken in radians and turned into degrees.
                float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(lastX - cx, lastY - cy));
                float degrees = (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx));
                selected.matrix.postScale(scale, scale, cx, cy);
                selected.matrix.postRotate(degrees, cx, cy);
            } else {
                selected.matrix.postTranslate(x - lastX, y - lastY);
            }
            selected.invalidate();
            handleView.invalidate();
        }
        // Recorded on touch down too, so the first move is measured from the point where the
        // finger went down.
        lastX = x;
        lastY = y;
        // Consuming every event keeps the whole gesture coming here, even when the touch down hit
        // nothing.
        return true;
    }
}
