/*
 * Reads a list of URI strings from the intent and loads them one at a time through BitmapLoader,
 * keeping a counter. When every URI has been tried, the ones that loaded are composed into one
 * grid bitmap and shown. Save hands that bitmap to saveAndShare, which shows a loading state,
 * writes the bitmap through ShareHelper, and on the UI thread opens PhotoShareActivity or toasts a
 * failure. Subclasses may replace loadPhotos and call showCollage themselves.
 */
package com.zaltevan.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.pelbezo.kunicam.activity.PhotoShareActivity;

import java.util.ArrayList;
import java.util.List;

import galdevio.camera.com.adslib.AdBaseActivity;
import unnamed.BitmapLoader;
import unnamed.ShareHelper;

/**
 * Puts the picked photos into one collage picture (a grid of square cells, each photo cropped to
 * its cell) and saves it on to the share screen.
 */
public class CollageComposeActitivy extends AdBaseActivity {
    public static final String EXTRA_PHOTO_URIS = "collage_photo_uris";
    /** Width of the saved collage in pixels. */
    public static final int COLLAGE_SIZE = 1080;

    /**
     * Null until showCollage composes, so a save before that does nothing.
     */
    public Bitmap collageBitmap;
    private ImageView collageView;
    /**
     * Counts URIs tried, loaded or not, and so is also the index of the next one to load.
     */
    private int tried;

    /**
     * extras are copied first and the list is put after, so a key named EXTRA_PHOTO_URIS inside
     * extras is replaced.
     */
    public static Intent newIntent(Context context, Bundle extras, ArrayList<String> photoUris) {
        Intent intent = new Intent(context, CollageComposeActitivy.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent.putStringArrayListExtra(EXTRA_PHOTO_URIS, photoUris);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_compose);
        collageView = findViewById(R.id.collageimageview);
        findViewById(R.id.collagesavebutton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                saveCollage();
            }
        });
        loadPhotos(getIntent().getStringArrayListExtra(EXTRA_PHOTO_URIS), new ArrayList<Bitmap>());
    }

    /** Loads the photos one after another, each at its cell's size; photos that can't be read are left out. */
    protected void loadPhotos(final List<String> uris, final ArrayList<Bitmap> loaded) {
        // Every URI has been tried. With an empty list this is true at once, and showCollage then
        // closes the screen.
        if (tried == uris.size()) {
            showCollage(loaded);
            return;
        }
        // Same cell size as compose. For example, 5 URIs give ceil(sqrt 5) = 3 columns and 1080 /
        // 3 = 360 px cells.
        int cell = COLLAGE_SIZE / (int) Math.ceil(Math.sqrt(uris.size()));
        BitmapLoader.loadAsync(uris.get(tried), this, cell, new BitmapLoader.OnLoadedListener() {
            public void onLoaded(Bitmap bitmap) {
                if (bitmap != null) {
                    loaded.add(bitmap);
                }
                // Counted even when the photo failed, so one bad URI can't stall the chain; the
                // next load starts only from this callback.
                tried++;
                loadPhotos(uris, loaded);
            }
        });
    }

    protected void showCollage(List<Bitmap> photos) {
        // With nothing loaded there is no collage to show, so the screen closes.
        if (photos.isEmpty()) {
            finish();
            return;
        }
        collageBitmap = compose(photos, COLLAGE_SIZE);
        collageView.setImageBitmap(collageBitmap);
    }

    /** A grid of ceil(sqrt(n)) columns of square cells, size pixels wide, on white. */
    public static Bitmap compose(List<Bitmap> photos, int size) {
        int columns = (int) Math.ceil(Math.sqrt(photos.size()));
        // Rows round up. For example, 5 photos give 3 columns, (5 + 2) / 3 = 2 rows and a 1080 x
        // 720 bitmap with one empty white cell.
        int rows = (photos.size() + columns - 1) / columns;
        // Integer division can leave the width under size, e.g. 7 columns give 1080 / 7 = 154 and
        // a width of 1078.
        int cell = size / columns;
        Bitmap collage = Bitmap.createBitmap(cell * columns, cell * rows, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(collage);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < photos.size(); i++) {
            Bitmap photo = photos.get(i);
            // Takes the centred square. For example, a 400 x 300 photo gives side 300, left 50 and
            // top 0, and that square is then scaled into the cell.
            int side = Math.min(photo.getWidth(), photo.getHeight());
            int left = (photo.getWidth() - side) / 2;
            int top = (photo.getHeight() - side) / 2;
            // Cells fill left to right, then row by row.
            int x = (i % columns) * cell;
            int y = (i / columns) * cell;
            canvas.drawBitmap(photo, new Rect(left, top, left + side, top + side), new Rect(x, y, x + cell, y + cell), null);
        }
        return collage;
    }

    protected void saveCollage() {
        if (collageBitmap != null) {
            saveAndShare(this, collageBitmap);
        }
    }

    /** Saves the picture and opens the share screen with it. */
    static void saveAndShare(final AdBaseActivity activity, Bitmap bitmap) {
        // The loading state is hidden on every outcome, inside the UI-thread block.
        activity.showLoading("");
        ShareHelper.saveBitmap(activity, bitmap, true, null, new ShareHelper.OnSaveListener() {
            public void onSaved(final boolean success, final Uri uri) {
                // The save result is handled through runOnUiThread, so the dialog, the next screen
                // and the toast are touched only on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        activity.hideLoading();
                        if (success) {
                            PhotoShareActivity.launch(activity, uri);
                        } else {
                            Toast.makeText(activity, R.string.collage_save_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
