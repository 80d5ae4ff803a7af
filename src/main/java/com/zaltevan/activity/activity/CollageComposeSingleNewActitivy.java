/*
 * Shows the shared bitmap in a container that a layout listener sizes to the photo's aspect. Each
 * sticker button renders its drawable into a fresh bitmap and adds it to the compose view. Save
 * copies the photo and has the compose view draw its stickers onto the copy, scaled by photo width
 * over view width, then passes it to CollageComposeActitivy's saveAndShare.
 */
package com.zaltevan.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.zaltevan.activity.commonview.tiezhiview.TTieZhiComposeView;

import galdevio.camera.com.adslib.AdBaseActivity;
import unnamed.DensityUtil;
import unnamed.SharedBitmap;
import unnamed.TTieZhiInfo;

/**
 * Stickers on the picked photo (SharedBitmap.bitmap): a tap in the sticker row puts one on the
 * photo, where it is moved, scaled and turned; save draws the stickers into the photo at its full
 * size and opens the share screen.
 */
public class CollageComposeSingleNewActitivy extends AdBaseActivity {
    /**
     * Each entry becomes one button in the sticker row, in this order.
     */
    private static final int[] STICKERS = {R.drawable.sticker_circle, R.drawable.sticker_square};

    /**
     * The shared bitmap itself; composeImage draws on a copy, so this one stays unchanged.
     */
    public Bitmap photo;
    private FrameLayout photoContainer;
    private TTieZhiComposeView composeView;

    public static Intent newIntent(Context context, Bundle extras) {
        Intent intent = new Intent(context, CollageComposeSingleNewActitivy.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_compose);
        photo = SharedBitmap.bitmap;
        // Without a shared photo there is nothing to edit; the return stops the setup that would
        // read the null photo.
        if (photo == null) {
            finish();
            return;
        }
        photoContainer = findViewById(R.id.stickerphotocontainer);
        composeView = findViewById(R.id.stickercomposeview);
        ((ImageView) findViewById(R.id.stickerphotoview)).setImageBitmap(photo);
        // the photo area takes the photo's shape, so the stickers sit where they are saved
        final View area = findViewById(R.id.stickerarea);
        area.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                // Fits the photo inside the area. For example, a 1000 x 2000 photo in a 1080 x
                // 1200 area gives scale min(1.08, 0.6) = 0.6, so the container becomes 600 x 1200,
                // centred.
                float scale = Math.min((r - l) / (float) photo.getWidth(), (b - t) / (float) photo.getHeight());
                int w = Math.round(photo.getWidth() * scale);
                int h = Math.round(photo.getHeight() * scale);
                // New params are set only when the size differs, so a layout change that keeps the
                // size requests no further layout.
                if (photoContainer.getLayoutParams().width != w || photoContainer.getLayoutParams().height != h) {
                    photoContainer.setLayoutParams(new FrameLayout.LayoutParams(w, h, android.view.Gravity.CENTER));
                }
            }
        });
        LinearLayout stickerRow = findViewById(R.id.stickerlist);
        int size = DensityUtil.dpToPx(this, 56);
        for (final int sticker : STICKERS) {
            ImageView button = new ImageView(this);
            button.setImageResource(sticker);
            stickerRow.addView(button, new LinearLayout.LayoutParams(size, size));
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Each tap renders a new bitmap, so every sticker added has its own.
                    composeView.addTieZhi(new TTieZhiInfo(drawableBitmap(sticker)), true);
                }
            });
        }
        findViewById(R.id.stickersavebutton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CollageComposeActitivy.saveAndShare(CollageComposeSingleNewActitivy.this, composeImage());
            }
        });
    }

    /** The photo with the stickers drawn in at its own size. */
    public Bitmap composeImage() {
        Bitmap out = photo.copy(Bitmap.Config.ARGB_8888, true);
        // The factor maps view pixels to photo pixels, e.g. 3000 / 600 = 5. It relies on the
        // container having the photo's aspect, as set by the layout listener.
        composeView.drawOnCanvas(new Canvas(out), photo.getWidth() / (float) composeView.getWidth());
        return out;
    }

    private Bitmap drawableBitmap(int res) {
        Drawable drawable = getResources().getDrawable(res);
        // Stickers are rasterised as 96 dp squares, whatever the drawable's own size.
        int size = DensityUtil.dpToPx(this, 96);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
