/*
 * Wraps a text label inflated from a layout in a selectable frame, reads its first text from XML
 * attributes, and on each selection change recolours the label and starts a scale animation
 * through AnimatorHelper. The constructor must inflate before it reads attributes, because
 * applyAttributes writes to the textView field that inflation fills.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import unnamed.AnimatorHelper;
import unnamed.PropertyAnimator;

public class AnimateButton extends FrameLayout {

    public TextView textView;

    public AnimateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(R.layout.button_animation);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AnimateButton);

        int textId = array.getResourceId(R.styleable.AnimateButton_buttonTextId, 0);
        String text = array.getString(R.styleable.AnimateButton_buttonTextString);

        array.recycle();

        // A text resource id wins over the literal string; with neither attribute set, the text
        // from the inflated layout stays.
        if (textId > 0) {
            textView.setText(textId);
        } else if (text != null) {
            textView.setText(text);
        }
    }

    public void inflateLayout(int layoutId) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layoutId, this, true);

        // textView is filled here and nowhere else, so every other method depends on this call
        // having run first.
        textView = findViewById(org.wysaid.library.R.id.textview);
    }

    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            textView.setTextColor(Color.BLACK);
            // The grow starts only when scaleX is exactly 1.0, so selecting a button that is
            // already selected does not restart it. The shrink below starts only when the label is
            // larger than 1.0.
            if (textView.getScaleX() == 1.0f) {
                PropertyAnimator fx = AnimatorHelper.animate(textView);
                fx.setInterpolator(new AccelerateInterpolator());
                fx.scale(1.0f, 1.2f);
                fx.setDuration(100);
                fx.start();
            }
        } else {
            textView.setTextColor(Color.GRAY);
            if (textView.getScaleX() > 1.0f) {
                PropertyAnimator fx = AnimatorHelper.animate(textView);
                fx.setInterpolator(new DecelerateInterpolator());
                fx.scale(1.2f, 1.0f);
                fx.setDuration(100);
                fx.start();
            }
        }
        super.setSelected(selected);
    }
}
