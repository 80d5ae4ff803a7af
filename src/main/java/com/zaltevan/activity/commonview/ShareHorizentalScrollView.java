/*
 * Builds a fixed, scrollable row of share targets once, in the constructor, and then only forwards
 * taps. TAGS and LABELS are read in step by index, so one item is made per tag, labelled with the
 * string at the same position, and the order of TAGS is the order on screen. Each item's click
 * listener reads mCallback when it is tapped, not when it is built, so setmCallback may be called
 * before or after the view is laid out.
 */
package com.zaltevan.activity.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import unnamed.DensityUtil;

/**
 * The row of share targets on the share screen. A tap on a target reports its sync_* tag and its
 * icon to the listener.
 */
public class ShareHorizentalScrollView extends HorizontalScrollView {

    public interface ShareListener {
        void onShareClick(String tag, Object imageIcon);
    }

    /**
     * Paired with LABELS by index: LABELS must be at least as long as TAGS or the constructor
     * fails.
     */
    private static final String[] TAGS = {"sync_instagram", "sync_whatsapp", "sync_messenger", "sync_facebook",
            "sync_twitter", "sync_tumblr", "sync_sina", "sync_qqzone", "sync_qqweibo", "sync_qq", "sync_moment",
            "sync_wechat", "sync_more"};
    private static final int[] LABELS = {R.string.share_instagram, R.string.share_whatsapp, R.string.share_messenger,
            R.string.share_facebook, R.string.share_twitter, R.string.share_tumblr, R.string.share_sina,
            R.string.share_qqzone, R.string.share_qqweibo, R.string.share_qq, R.string.share_moment,
            R.string.share_wechat, R.string.share_more};

    /**
     * Null until setmCallback; taps do nothing while it is null.
     */
    private ShareListener mCallback;

    public ShareHorizentalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        // Converted from 8dp to pixels once and used on all four sides of every item.
        int padding = DensityUtil.dpToPx(context, 8);
        for (int i = 0; i < TAGS.length; i++) {
            final String tag = TAGS[i];
            final TextView item = new TextView(context);
            item.setTag(tag);
            item.setText(LABELS[i]);
            item.setTextColor(getResources().getColor(R.color.share_text));
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            // The icon goes in the top slot, above the label, and every target gets the same
            // drawable.
            item.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.share_target_icon, 0, 0);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        // getCompoundDrawables returns left, top, right and bottom, so index 1 is
                        // the top icon set above.
                        mCallback.onShareClick(tag, item.getCompoundDrawables()[1]);
                    }
                }
            });
            // A LinearLayout is horizontal by default, so the items line up in one row that can
            // scroll sideways.
            row.addView(item);
        }
        // A HorizontalScrollView takes only one direct child, hence the wrapping row.
        addView(row);
    }

    public void setmCallback(ShareListener callback) {
        mCallback = callback;
    }
}
