/*
 * Builds one labelled adjustment row. It inflates view_adjust_item into itself and keeps the
 * title, subtitle and seek bar in public fields. It then sets the two texts from XML attributes.
 * initViews runs before readAttributes because the latter writes into the views the former looks
 * up.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;


public class AdjustItemView extends ConstraintLayout {

    public NormalTwoLineSeekBar seekBar;
    public TextView titleView;
    public TextView subtitleView;

    public AdjustItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        readAttributes(attrs);
    }

    /**
     * For each text view, a resource id attribute wins over the literal string. getResourceId
     * gives 0 when the id attribute is absent, hence the greater-than-zero test. With neither
     * attribute set, the view keeps whatever text the layout gave it.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.AdjustItemView);
        // The title attributes are read as literal text and the id ones as resource ids. All are
        // copied out before recycle, since the array cannot be read afterwards.
        CharSequence title = a.getString(R.styleable.AdjustItemView_adjustTitle);
        CharSequence subtitle = a.getString(R.styleable.AdjustItemView_adjustTitle2);
        int titleid = a.getResourceId(R.styleable.AdjustItemView_adjustIdTitle, 0);
        int subtitleid = a.getResourceId(R.styleable.AdjustItemView_adjustIdTitle2, 0);
        a.recycle();
        if (subtitleid > 0) {
            subtitleView.setText(subtitleid);
        } else {
            if (subtitle != null) {
                subtitleView.setText(subtitle);
            }
        }

        if (titleid > 0) {
            titleView.setText(titleid);
        } else {
            if (title != null) {
                titleView.setText(title);
            }
        }
    }

    public void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the row's own children reachable through findViewById on
        // the next lines.
        inflater.inflate(R.layout.view_adjust_item, this, true);
        titleView = findViewById(R.id.adjusttextview);
        subtitleView = findViewById(R.id.adjusttextview2);
        seekBar = findViewById(R.id.adjustSeekBar);
    }
}
