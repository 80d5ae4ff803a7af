/*
 * Panel of drawing controls (undo, redo, pen, eraser and a brush-size seek bar) that drives a
 * DrawingView it asks a DrawingListener for each time, never holding the view itself. Each control
 * except the down button does nothing until the listener returns a non-null view. setListener
 * links the panel and at once calls refresh, which copies the view's size, undo/redo availability
 * and current pen into the controls. The seek bar works in dp and converts to pixels before
 * setSize, while the down button only forwards to the listener.
 */
package com.pelbezo.kunicam.view.drawingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;

import org.wysaid.library.R;

import unnamed.DensityUtil;
import unnamed.DrawingView;
import unnamed.Pen;
import unnamed.PenType;

import galdevio.camera.com.commonlib.TwoLineSeekBar;

public class RecropDrawingHandleView extends LinearLayout implements View.OnClickListener {

    public ImageView undoView;
    public ImageView redoView;

    public Button eraserButton;
    public Button penButton;

    public NormalTwoLineSeekBar sizeSeekBar;

    public DrawingListener listener;

    /**
     * Supplies the DrawingView the panel edits and receives the down-button tap; a null view from
     * getDrawingView is treated as nothing to edit.
     */
    public interface DrawingListener {
        DrawingView getDrawingView();

        void onDownClick();
    }

    public RecropDrawingHandleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecropDrawingHandleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(com.autoblur.background.changer.image.neon.photoeditor.R.layout.view_recrop_draw_handle, this, true);

        undoView = findViewById(com.autoblur.background.changer.image.neon.photoeditor.R.id.undo);
        redoView = findViewById(com.autoblur.background.changer.image.neon.photoeditor.R.id.redo);

        undoView.setOnClickListener(this);
        redoView.setOnClickListener(this);

        eraserButton = findViewById(R.id.eraser);
        eraserButton.setOnClickListener(this);

        penButton = findViewById(R.id.pen);
        penButton.setOnClickListener(this);

        sizeSeekBar = findViewById(com.adcolony.adcolonysdk.R.id.seekbar);
        // Sizes run from 0 to 200 dp and start at 10 until refresh replaces the value with the
        // view's own size converted back from pixels.
        sizeSeekBar.setRange(0, 200, 0, 1);
        sizeSeekBar.setValue(10);
        sizeSeekBar.setOnSeekChangeListener(new TwoLineSeekBar.OnSeekChangeListener() {
            @Override
            public void onSeekChanged(float value, float step) {
                // Both live changes and the final value push the size, so the brush follows the
                // thumb while dragging; the view is looked up again on each event, so a later
                // setListener takes effect.
                if (RecropDrawingHandleView.this.getDrawingView() != null) {
                    RecropDrawingHandleView.this.getDrawingView().setSize(DensityUtil.dip2px(getContext(), value));
                }
            }

            @Override
            public void onSeekStopped(float value, float step) {
                if (RecropDrawingHandleView.this.getDrawingView() != null) {
                    RecropDrawingHandleView.this.getDrawingView().setSize(DensityUtil.dip2px(getContext(), value));
                }
            }

            @Override
            public void onSeekStarted() {

            }
        });

        findViewById(com.autoblur.background.changer.image.neon.photoeditor.R.id.down_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDownClick();
                }
            }
        });
        // Consume all touches so they don't reach the views underneath
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Looks the view up through the listener on every call instead of caching it, so it returns
     * null before setListener or when the listener has no view.
     */
    private DrawingView getDrawingView() {
        if (listener != null) {
            return listener.getDrawingView();
        }

        return null;
    }

    /**
     * Makes target the only selected one of the two buttons and sets the matching pen: the eraser
     * id picks ERASER_New, any other view picks BRUSH. When no drawing view is available it
     * returns before touching either button.
     */
    private void setBrushSelected(View target) {
        DrawingView drawingView = getDrawingView();
        if (drawingView == null) {
            return;
        }

        penButton.setSelected(false);
        eraserButton.setSelected(false);
        target.setSelected(true);

        Pen pen = PenType.BRUSH;

        if (target.getId() == R.id.eraser) {
            pen = PenType.ERASER_New;
        }

        getDrawingView().setPen(pen);
    }

    /**
     * Pulls state from the drawing view into the controls: the size in dp, the undo and redo
     * enabled flags, and the button for the current pen. A pen other than BRUSH or ERASER_New
     * leaves the button selection as it was. Going through setBrushSelected also sets the same pen
     * on the view again.
     */
    public void refresh() {
        DrawingView drawingView = getDrawingView();
        if (drawingView == null) {
            return;
        }

        sizeSeekBar.setValue(DensityUtil.px2dip(getContext(), getDrawingView().getSize()));

        undoView.setEnabled(getDrawingView().canUndo());
        redoView.setEnabled(getDrawingView().canRedo());

        Pen pen = getDrawingView().getPen();
        if (pen == PenType.BRUSH) {
            setBrushSelected(penButton);
        } else if (pen == PenType.ERASER_New) {
            setBrushSelected(eraserButton);
        }
    }

    @Override
    public void onClick(View v) {
        DrawingView drawingView = getDrawingView();
        if (drawingView == null) {
            return;
        }

        // Undo can make redo available and redo can make undo available, so both buttons are
        // re-enabled from the view after either action.
        if (v.getId() == com.autoblur.background.changer.image.neon.photoeditor.R.id.undo) {
            getDrawingView().undo();

            undoView.setEnabled(getDrawingView().canUndo());
            redoView.setEnabled(getDrawingView().canRedo());
        } else if (v.getId() == com.autoblur.background.changer.image.neon.photoeditor.R.id.redo) {
            getDrawingView().redo(1);

            redoView.setEnabled(getDrawingView().canRedo());
            undoView.setEnabled(getDrawingView().canUndo());
        } else {
            setBrushSelected(v);
        }
    }


    /**
     * Must run before the controls do anything; the refresh call syncs the panel to the new
     * listener's view at once.
     */
    public void setListener(DrawingListener listener) {
        this.listener = listener;

        refresh();
    }
}
