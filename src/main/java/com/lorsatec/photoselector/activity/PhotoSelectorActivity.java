/*
 * Binds to MediaStoreScannerService in onCreate. Once connected, it registers itself as scan
 * listener, which starts the device read, and when the read ends it adds the grid fragment tagged
 * files on the UI thread. The grid takes its items from getAlbumMedia and reports taps to
 * onMediaItemClick. Each accepted tap appends to selectedMedia and raises the item's selected
 * count, up to maxSelectCount. selectedMedia is the one list behind the strip, the counts and
 * getSelectedUris, and the strip is rebuilt from it after every add or remove.
 */
package com.lorsatec.photoselector.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.lorsatec.photoselector.MediaStoreScannerService;

import java.util.ArrayList;

import galdevio.camera.com.adslib.AdBaseActivity;
import unnamed.Album;
import unnamed.AlbumRepository;
import unnamed.BitmapLoader;
import unnamed.DensityUtil;
import unnamed.MediaGridFragment;
import unnamed.MediaItem;
import unnamed.PhotoItem;

/**
 * Picks several photos: the device's photos in a grid (photo_fragment), the picked ones in a strip
 * under the hint (a tap there removes one), and next to finish the selection. Subclasses set the
 * counts, the title and what happens in onSelectionDone.
 */
public class PhotoSelectorActivity extends AdBaseActivity implements MediaStoreScannerService.ScanListener,
        MediaGridFragment.Listener, PhotoActionBarView.ActionListener {

    /**
     * Both are 0 until a subclass sets them, and they are applied to the hint and the grid only in
     * onStart.
     */
    public int titleColor;
    public int backgroundColor;
    /**
     * Kept in tap order; the same item can appear more than once, each pick raising its selected
     * count by one.
     */
    public ArrayList<MediaItem> selectedMedia = new ArrayList<>();

    private PhotoActionBarView actionBar;
    private TextView hintView;
    private LinearLayout selectedStrip;
    /**
     * Both start at 1. maxSelectCount caps selectedMedia in onMediaItemClick; minSelectCount is
     * kept for subclasses through getMinSelectCount.
     */
    private int maxSelectCount = 1;
    private int minSelectCount = 1;
    /**
     * Guards unbindService so it runs once, and only after bindService was called.
     */
    private boolean serviceBound;

    private final ServiceConnection connection = new ServiceConnection() {
        // Passing this activity as the listener is what starts the first media read, so the grid
        // appears only after the service connects.
        public void onServiceConnected(ComponentName name, IBinder service) {
            ((MediaStoreScannerService.ScannerBinder) service).getService().setScanListener(PhotoSelectorActivity.this);
        }

        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoselector);
        actionBar = findViewById(R.id.actionBarView);
        actionBar.setOnAcceptListener(this);
        hintView = findViewById(R.id.photo_selection_hint);
        selectedStrip = findViewById(R.id.photo_selected_strip);
        // BIND_AUTO_CREATE creates the service if it isn't running; the binding lasts until
        // onDestroy.
        bindService(new Intent(this, MediaStoreScannerService.class), connection, Context.BIND_AUTO_CREATE);
        serviceBound = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // subclasses set the colours after onCreate
        hintView.setTextColor(titleColor);
        findViewById(R.id.photo_fragment).setBackgroundColor(backgroundColor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (serviceBound) {
            // Once no client remains bound, the service's onUnbind clears its listener, so a read
            // still running won't call into this destroyed activity.
            unbindService(connection);
            serviceBound = false;
        }
    }

    @Override
    public void onMediaLoaded(boolean hasData) {
        // Called on the service's worker thread, so the fragment work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            public void run() {
                // The destroyed check keeps the commit off a finished activity, and the tag lookup
                // makes a repeated onMediaLoaded add no second grid.
                if (!isDestroyed() && getSupportFragmentManager().findFragmentByTag("files") == null) {
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.photo_fragment, MediaGridFragment.newInstance("files"), "files").commit();
                }
            }
        });
    }

    @Override
    public void onScanUpdated(boolean isMediaScanningCompleted) {
    }

    @Override
    public ArrayList<? extends MediaItem> getAlbumMedia(String key) {
        // Every key gets the first album the repository lists. With no albums, an empty list is
        // returned instead of calling get(0) on an empty list.
        ArrayList<Album> albums = AlbumRepository.getInstance().getAlbums();
        return albums.isEmpty() ? new ArrayList<PhotoItem>() : albums.get(0).getMediaItems();
    }

    @Override
    public void onMediaItemClick(String key, MediaItem mediaItem) {
        // Only photos can be picked. getSelectedUris and the strip cast every entry to PhotoItem,
        // so nothing else may enter selectedMedia.
        if (!(mediaItem instanceof PhotoItem)) {
            return;
        }
        // At the cap, the hint text is toasted and nothing is added. For example, with
        // maxSelectCount 3 and three picked, a fourth tap only shows the toast.
        if (selectedMedia.size() >= maxSelectCount) {
            Toast.makeText(this, hintView.getText(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Raised on each pick and lowered again in onSelectedItemRemoved, so the count matches how
        // many times the item sits in selectedMedia.
        mediaItem.setSelectedCount(mediaItem.getSelectedCount() + 1);
        selectedMedia.add(mediaItem);
        refreshSelectedStrip();
    }

    @Override
    public void onMediaItemLongClick(String key, MediaItem mediaItem) {
    }

    /**
     * index is the strip position boxed as an Integer. intValue makes this remove(int), which
     * removes by position, not remove(Object). The caller must rebuild the strip afterwards, as
     * the strip's click handler does.
     */
    public void onSelectedItemRemoved(Object index) {
        MediaItem media = selectedMedia.remove(((Integer) index).intValue());
        media.setSelectedCount(media.getSelectedCount() - 1);
    }

    /** Called when next is pressed; subclasses act on the selection. */
    public void onSelectionDone() {
    }

    /**
     * view is not read, which is why onAcceptClicked can pass null.
     */
    public void nextBtnClicked(View view) {
        onSelectionDone();
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onAcceptClicked() {
        nextBtnClicked(null);
    }

    @Override
    public void onTitleClicked() {
    }

    public void setSelectionTitle(String title) {
        actionBar.setActionBarTitle(title);
    }

    public void setSelectionHint(String hint) {
        hintView.setText(hint);
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setMinSelectCount(int count) {
        minSelectCount = count;
    }

    public int getMinSelectCount() {
        return minSelectCount;
    }

    public ArrayList<Uri> getSelectedUris() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (MediaItem item : selectedMedia) {
            // The cast holds because onMediaItemClick admits PhotoItem alone.
            uris.add(((PhotoItem) item).getUri());
        }
        return uris;
    }

    private void refreshSelectedStrip() {
        // Rebuilt from scratch, so after any removal each view's captured index again matches its
        // position in selectedMedia.
        selectedStrip.removeAllViews();
        // Thumbnails are 56 dp squares, and the same pixel size is the target size for loading
        // them.
        int size = DensityUtil.dpToPx(this, 56);
        for (int i = 0; i < selectedMedia.size(); i++) {
            final ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            selectedStrip.addView(view, new LinearLayout.LayoutParams(size, size));
            // Captured per view; a stale index never survives, because every removal rebuilds the
            // strip.
            final Integer index = i;
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onSelectedItemRemoved(index);
                    refreshSelectedStrip();
                }
            });
            // Loads asynchronously; the final view is captured, so each bitmap lands on its own
            // thumbnail even if loads finish out of order.
            BitmapLoader.loadAsync(((PhotoItem) selectedMedia.get(i)).getUri().toString(), this, size, new BitmapLoader.OnLoadedListener() {
                public void onLoaded(Bitmap bitmap) {
                    view.setImageBitmap(bitmap);
                }
            });
        }
    }
}
