/*
 * Builds a horizontal bar in code with a back button, a title that takes all spare width, and a
 * next button, forwarding each click to one ActionListener. Clicks that come before a listener is
 * set are dropped. The shown text is the stored title plus an arrow chosen by filesMode, so both
 * are kept in fields. Changing the mode re-renders the last title with the new arrow, and setting
 * a title keeps the current arrow.
 */
package com.lorsatec.photoselector.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.autoblur.background.changer.image.neon.photoeditor.R;

/**
 * The picker's bar: back, a title that switches between photos and albums (its arrow tells which
 * is shown), and a next button.
 */
public class PhotoActionBarView extends LinearLayout {

    public interface ActionListener {
        void onBackClicked();

        void onAcceptClicked();

        void onTitleClicked();
    }

    private final TextView titleView;
    private final Button nextButton;
    private ActionListener listener;
    /**
     * Starts empty, so a mode change before any title is set shows the arrow alone.
     */
    private String title = "";
    /**
     * Starts in files mode, so the first title gets the files arrow.
     */
    private boolean filesMode = true;

    public PhotoActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        Button backButton = new Button(context);
        backButton.setText(R.string.picker_back);
        titleView = new TextView(context);
        titleView.setId(R.id.picker_title);
        titleView.setGravity(Gravity.CENTER);
        nextButton = new Button(context);
        nextButton.setId(R.id.picker_next);
        nextButton.setText(R.string.picker_next);
        addView(backButton);
        // Width 0 with weight 1 lets the title fill whatever the two buttons leave, and keeps the
        // buttons at their own width.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(nextButton);
        backButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClicked();
                }
            }
        });
        titleView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTitleClicked();
                }
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAcceptClicked();
                }
            }
        });
    }

    public void setActionBarTitle(String title) {
        this.title = title;
        // One arrow marks files mode and the other albums. For example, the title Photos in files
        // mode renders as Photos, a space, then the files arrow.
        titleView.setText(title + (filesMode ? " \u25BE" : " \u25B4"));
    }

    public void setIsNextButtonShow(boolean show) {
        // GONE rather than INVISIBLE, so the weighted title widens into the freed space.
        nextButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnAcceptListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Re-renders the stored title, so only the arrow changes.
     */
    public void setModeIndicator(boolean isFilesMode) {
        setModeIndicatorWithTitle(isFilesMode, title);
    }

    public void setModeIndicatorWithTitle(boolean isFilesMode, String title) {
        // The mode is stored before setActionBarTitle because that method reads it to pick the
        // arrow.
        filesMode = isFilesMode;
        setActionBarTitle(title);
    }
}
