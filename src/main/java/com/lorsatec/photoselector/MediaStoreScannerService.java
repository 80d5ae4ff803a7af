/*
 * Runs media reads on new threads and reports each result to one listener. Setting the listener
 * starts the full load into the AlbumRepository singleton, passing the all-photos label, and ends
 * with onMediaLoaded. scanAlbum reloads one album and ends with onScanUpdated. The listener field
 * is shared between the binder's caller, onUnbind and the worker threads, so it is volatile and is
 * read once per callback.
 */
package com.lorsatec.photoselector;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import unnamed.AlbumRepository;

/**
 * Reads the device's photos into AlbumRepository off the main thread, for the activity bound to
 * it: the first read when the listener is set (onMediaLoaded), an album again on scanAlbum
 * (onScanUpdated). The listener is called on the reading thread.
 */
public class MediaStoreScannerService extends Service {

    public interface ScanListener {
        void onMediaLoaded(boolean hasData);

        void onScanUpdated(boolean isMediaScanningCompleted);
    }

    public class ScannerBinder extends Binder {
        public MediaStoreScannerService getService() {
            return MediaStoreScannerService.this;
        }
    }

    private final IBinder binder = new ScannerBinder();
    /**
     * Written by setScanListener and onUnbind and read on the worker threads; volatile makes a
     * cleared or new value visible to them.
     */
    private volatile ScanListener listener;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setScanListener(ScanListener scanListener) {
        listener = scanListener;
        new Thread(new Runnable() {
            public void run() {
                boolean hasData = AlbumRepository.getInstance().load(getContentResolver(), getString(R.string.all_photos));
                // One read into a local, so an onUnbind that nulls the field between the check and
                // the call can't turn the call into a null call.
                ScanListener l = listener;
                if (l != null) {
                    l.onMediaLoaded(hasData);
                }
            }
        }).start();
    }

    /**
     * Each call starts its own thread, so several scans can run at the same time against the
     * repository; onScanUpdated is always passed true.
     */
    public void scanAlbum(final long albumId) {
        new Thread(new Runnable() {
            public void run() {
                AlbumRepository.getInstance().loadAlbum(getContentResolver(), albumId);
                ScanListener l = listener;
                if (l != null) {
                    l.onScanUpdated(true);
                }
            }
        }).start();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Clearing here means a load still running after the last client leaves finishes without
        // calling back into that client.
        listener = null;
        return super.onUnbind(intent);
    }
}
