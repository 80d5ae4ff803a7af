/*
 * Builds a compound button from an inflated image-and-text layout, takes its image, text, colour,
 * size and image padding from XML attributes during construction, and then exposes setters and
 * getters for the two child views. Both constructors run the same two steps in order: first
 * inflate, which fills imageView and textView, then apply the attributes to those views.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.wysaid.library.R;

import unnamed.DensityUtil;

public class ImageTextButton extends FrameLayout {

    public ImageView imageView;
    public TextView textView;

    public ImageTextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        applyAttributes(attrs);
    }


    public ImageTextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ImageTextButton);

        // Zero is the default for a missing resource attribute, and the checks below read it as
        // not set, which leaves the layout's own image or text in place.
        int imageResourceId = array.getResourceId(R.styleable.ImageTextButton_itbImage, 0);
        String text = array.getString(R.styleable.ImageTextButton_itbText);
        int textId = array.getResourceId(R.styleable.ImageTextButton_itbTextId, 0);
        int textColor = array.getColor(R.styleable.ImageTextButton_itbTextColor, Color.BLACK);
        float textSize = array.getDimension(R.styleable.ImageTextButton_itbTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // Padding is read as a plain integer in dp, not as a dimension, and is then converted. The
        // default 5, for example, goes through dpToPx, and the result pads all four sides equally.
        float paddingDp = array.getInteger(R.styleable.ImageTextButton_itbImagePadding, 5);
        int padding = DensityUtil.dpToPx(getContext(), paddingDp);

        imageView.setPadding(padding, padding, padding, padding);

        array.recycle();

        if (imageResourceId > 0) {
            imageView.setImageResource(imageResourceId);
        }
        if (textId > 0) {
            textView.setText(textId);
        }
        // The literal string is applied after the resource id, so when both attributes are present
        // the string wins.
        if (text != null) {
            textView.setText(text);
        }
        // Color and size are always applied, defaulting to black and 12 sp, so they replace whatever
        // the inflated layout set.
        textView.setTextColor(textColor);
        // getDimension already returns pixels, and the 12 sp default was converted with the
        // display metrics, so the size is set in PX to avoid scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.button_imagetext, this, true);

        imageView = view.findViewById(R.id.imageview);
        textView = view.findViewById(R.id.textview);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setButtonBitmap(final Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public void setButtonBitmapResid(final int imageResId) {
        imageView.setImageResource(imageResId);
    }

    public void setButtonText(final String text) {
        textView.setText(text);
    }

    public void setButtonTextId(final int textId) {
        textView.setText(textId);
    }

}
