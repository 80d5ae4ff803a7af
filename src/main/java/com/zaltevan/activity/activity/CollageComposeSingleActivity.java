/*
 * Replaces the parent's URI loading with the one shared bitmap. The collage is therefore that
 * photo alone, cropped to a centred square and drawn 1080 px wide. newIntent carries no URIs, and
 * this override never reads them. With no shared bitmap the list stays empty and showCollage
 * closes the screen.
 */
package com.zaltevan.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import unnamed.SharedBitmap;

/**
 * The collage of the one photo picked (SharedBitmap.bitmap), saved on to the share screen.
 */
public class CollageComposeSingleActivity extends CollageComposeActitivy {

    public static Intent newIntent(Context context) {
        return new Intent(context, CollageComposeSingleActivity.class);
    }

    @Override
    protected void loadPhotos(List<String> uris, ArrayList<Bitmap> loaded) {
        if (SharedBitmap.bitmap != null) {
            loaded.add(SharedBitmap.bitmap);
        }
        showCollage(loaded);
    }
}
