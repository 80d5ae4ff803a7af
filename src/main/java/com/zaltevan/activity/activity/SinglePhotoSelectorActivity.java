/*
 * Single-photo picker: it binds the media scanner service, shows album contents in a grid fragment
 * and an album list fragment inside one container, and when a photo is tapped decodes it at screen
 * width into SharedBitmap.bitmap before deciding where to go. The destination depends on two
 * static fields, targetType and targetActivity, which startPickForResult and startPick set before
 * launching, each clearing the other. The grid fragment is tagged "files" and the list
 * "collection"; displayMode records which one is shown, and back presses, title clicks and album
 * selection switch between them. The destroyed flag makes media loading, album selection and back
 * presses stop once onDestroy has begun.
 */
package com.zaltevan.activity.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.lorsatec.photoselector.MediaStoreScannerService;
import com.lorsatec.photoselector.activity.PhotoActionBarView;

import java.util.ArrayList;

import unnamed.AppResourceIds;
import androidx.fragment.app.FragmentManager;
import unnamed.BitmapLoader;
import unnamed.AlbumRepository;
import unnamed.BrowseMode;
import androidx.fragment.app.FragmentTransaction;
import unnamed.SystemBarUtils;
import unnamed.ErrorLogger;
import unnamed.MediaGridFragment;
import unnamed.AlbumListFragment;
import unnamed.StickerData;
import unnamed.MediaItem;
import unnamed.EditorLauncher;
import unnamed.PhotoItem;
import unnamed.Album;
import unnamed.AppAnimIds;
import unnamed.AppBoolIds;
import unnamed.ColorResources;
import unnamed.SharedBitmap;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.DensityUtil;
import unnamed.AppPromptHelper;

import galdevio.camera.com.adslib.AdBaseActivity;
import galdevio.camera.com.commonlib.BaseApplication;

public class SinglePhotoSelectorActivity extends AdBaseActivity implements MediaStoreScannerService.ScanListener,
                                         MediaGridFragment.Listener,AlbumListFragment.Listener, PhotoActionBarView.ActionListener
{
    /**
     * Static, so it is shared by every instance and overwritten by the next start call; -1 means
     * no request code was given.
     */
    public static int targetType = -1;
    public static Class<?> targetActivity = null;

    public PhotoActionBarView actionBar;
    // Views
    public RelativeLayout bannerContainer;

    // Scanner service
    public MediaStoreScannerService scannerService;
    public boolean serviceBound = false;

    // Display mode
    public BrowseMode displayMode = BrowseMode.files;

    // Current album
    public Album currentAlbum;

    public ArrayList<PhotoItem> selectedItems = new ArrayList<PhotoItem>(9);

    public boolean ready = true;

    /**
     * Set first thing in onDestroy and checked by the loading callback, back handling and album
     * selection.
     */
    public boolean destroyed = false;

    /**
     * Request code for every editor or target screen opened after a pick; onActivityResult uses it
     * to show the prompt again.
     */
    public static int pickRequestCode=1012;
    public static int getTargetType()
    {
        return targetType;
    }
    public static Class getTargetActivity()
    {
        return targetActivity;
    }

    public static void startPickForResult(Activity activity,int requestCode)
    {
        Intent intent=new Intent(activity,SinglePhotoSelectorActivity.class);
        // The caller's request code doubles as the target type, so 1212 or 1213 here chooses the
        // editor opened after a tap, while any other code returns the photo URI to the caller.
        targetType=requestCode;
        targetActivity=null;

        activity.startActivityForResult(intent,requestCode);
    }

    public static void startPick(Activity activity, Class<?> targetAct)
    {
        Intent intent=new Intent(activity,SinglePhotoSelectorActivity.class);
        // Resetting targetType to -1 makes the tap handler skip the 1212 and 1213 branches and
        // open targetAct.
        targetActivity=targetAct;
        targetType=-1;
        activity.startActivity(intent);

    }

    @Override
    public void onMediaItemClick(String title, MediaItem mediaItem) {

        // Only photo items react to a tap; other media items are ignored.
        if ((mediaItem instanceof PhotoItem)) {
            final PhotoItem photo = (PhotoItem) mediaItem;
            final Uri uri = photo.getUri();
            final int visualW = DensityUtil.getScreenWidth(this);
            // The photo is loaded asynchronously with the screen width passed along; a null bitmap
            // means nothing happens and the picker stays open.
            BitmapLoader.loadAsync(photo.getUri().toString(), this, visualW, new BitmapLoader.OnLoadedListener() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    if (bitmap == null) {
                        return;
                    }
                    // The decoded bitmap reaches the next screen through this static field, not
                    // through the intent.
                    SharedBitmap.bitmap = bitmap;

                    // open the requested editor for the picked photo, or hand its uri back
                    if (getTargetType() == 1212) {

                        Intent intent = CollageComposeSingleActivity.newIntent(SinglePhotoSelectorActivity.this);
                        startActivityForResult(intent, pickRequestCode);

                    }
                    else if(getTargetType() == 1213)
                    {
                        EditorLauncher.stickerData = new StickerData();
                        Intent intent = CollageComposeSingleNewActitivy.newIntent(SinglePhotoSelectorActivity.this, null);
                        startActivityForResult(intent, pickRequestCode);
                    }
                    else if(getTargetActivity() != null)
                    {
                        Intent intent=new Intent(SinglePhotoSelectorActivity.this,getTargetActivity());
                        startActivityForResult(intent,pickRequestCode);
                    } else {
                        // With no target type or target activity, the picked URI goes back to the
                        // caller as the result data with RESULT_OK.
                        Intent result = new Intent();
                        result.setData(uri);
                        setResult(Activity.RESULT_OK, result);
                        finish();
                    }



                }
            });
        }
    }

    @Override
    public void onMediaLoaded(final boolean hasData) {
        // The Handler created inside the UI-thread runnable is bound to the main looper, so the
        // work runs in a later pass of the main message queue.
        runOnUiThread(new Runnable() {
            public void run() {
                new Handler().post(new Runnable() {
                    public void run() {
                        // The loading indicator is hidden whether or not data arrived.
                        hideLoading();
                        if (hasData && !destroyed) {

                            ArrayList albums = getAlbums(null);
                            if (null != albums && albums.size() > 0) {
                                // The first album becomes the current one, so the grid opens on it
                                // and the title shows its name.
                                currentAlbum = (Album) albums.get(0);
                                actionBar.setActionBarTitle(currentAlbum.getTitle());
                            }
                            MediaGridFragment filesFragment = MediaGridFragment.newInstance("files");
                            FragmentManager fm = getSupportFragmentManager();
                            FragmentTransaction ft = fm.beginTransaction();
                            // The grid goes in under the "files" tag, which the other methods use
                            // to look it up.
                            ft.add(ViewIds.encryptActivityContent, filesFragment, "files");
                            displayMode = BrowseMode.files;
                            ft.commit();
                        } else {
                            Log.e("PhotoSelectorActivity", "Load media data failed");
                        }
                    }
                });
            }
        });
    }

    @Override
    public ArrayList<? extends MediaItem> getAlbumMedia(String key) {
        // The key is ignored; before any album is current the grid gets an empty list.
        if (null != currentAlbum) {
            return currentAlbum.getMediaItems();
        } else {
            return new ArrayList<PhotoItem>();
        }
    }

    @Override
    public void onBackClicked() {
        backBtnClicked(null);
    }

    @Override
    public ArrayList<? extends MediaItem> getAlbums(String key) {
        // The key is ignored; albums come from the shared repository singleton.
        return AlbumRepository.getInstance().getAlbums();
    }

    @Override
    public void onScanUpdated(boolean isMediaScanningCompleted) {

        runOnUiThread(new Runnable() {
            public void run() {
                // The scan flag is not used; the grid is refreshed only if it exists, is visible
                // and an album is current.
                MediaGridFragment fragment = (MediaGridFragment) getSupportFragmentManager().findFragmentByTag("files");
                if ((null != fragment) && fragment.isVisible() &&
                        (null != currentAlbum)) {
                    fragment.setMediaItems(currentAlbum.getMediaItems());
                }
            }
        });
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public ServiceConnection scannerConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Once connected, the scanner reports back to this activity, which drives
            // onScanUpdated.
            scannerService = ((MediaStoreScannerService.ScannerBinder) service).getService();
            scannerService.setScanListener(SinglePhotoSelectorActivity.this);
        }

        public void onServiceDisconnected(ComponentName className) {
            scannerService = null;
        }
    };

    public void bindScannerService() {
        ComponentName componentName = new ComponentName(this, MediaStoreScannerService.class);
        Intent intent = new Intent();
        intent.setComponent(componentName);
        bindService(intent, scannerConnection, Context.BIND_AUTO_CREATE);
        // The flag is set right after the bind request and guards unbindScannerService, so
        // unbinding a second time does nothing.
        serviceBound = true;
    }

    public void unbindScannerService() {
        if (serviceBound) {
            unbindService(scannerConnection);
            serviceBound = false;
        }
    }

    public void backBtnClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onAcceptClicked() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        finish();
    }

    public void nextBtnClicked(View view) {
        finish();

    }

    @Override
    public void onBackPressed() {
        if (destroyed) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment filesFragment = fm.findFragmentByTag("files");
        Fragment albumsFragment = fm.findFragmentByTag("collection");
        // Back leaves the album list only when both fragments exist: the list slides out, the grid
        // returns and the title becomes the current album's name or the default choose-album text.
        if (displayMode == BrowseMode.folder && filesFragment != null && albumsFragment != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(0, AppAnimIds.fragment_album_pop_out);
            ft.show(filesFragment);
            ft.hide(albumsFragment);
            ft.commit();

            displayMode = BrowseMode.files;
            String strAlbumTitle= getResources().getString(AppResourceIds.album_choose);
            if(currentAlbum!=null){
                strAlbumTitle=currentAlbum.getTitle();
            }
            actionBar.setModeIndicatorWithTitle(displayMode == BrowseMode.files,strAlbumTitle);
        } else {
            // In grid mode, or when a fragment is missing, back closes the picker instead of
            // popping a back stack.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so that posted callbacks checking it already see the activity
        // as gone.
        destroyed = true;
        super.onDestroy();

        selectedItems.clear();

        unbindScannerService();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(LayoutIds.activity_singlephotoselector);

        try {
            SystemBarUtils.setStatusBarColor(this,getResources().getColor(ColorResources.collage_bgcolor));
            SystemBarUtils.setNavigationBarColor(this,getResources().getColor(ColorResources.collage_bgcolor));
            SystemBarUtils.setStatusBarDarkFont(this,getResources().getBoolean(AppBoolIds.collage_darkfont));
        }catch (Throwable e){
            ErrorLogger.log(e);
        }


        actionBar=findViewById(ViewIds.actionBarView);
        actionBar.setActionBarTitle(getResources().getString(AppResourceIds.album_choose));
        // The next button is hidden; the user leaves through a photo tap, accept or back.
        actionBar.setIsNextButtonShow(false);
        actionBar.setOnAcceptListener(this);

        // Views
        this.bannerContainer = findViewById(ViewIds.bannerContainerID);

        // Show Ads
        showBannerAd(this.bannerContainer);

        // The scanner service is bound here and unbound in onDestroy.
        this.bindScannerService();


        if(BaseApplication.enabled)
        {
            AppPromptHelper.showPrompt(this);
        }
    }

    @Override
    public void onTitleClicked() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // setCustomAnimations applies to the operations added after it, so these enter animations
        // cover adding or showing the list, and the later call replaces them for hiding it.
        ft.setCustomAnimations(AppAnimIds.fragment_album_pop_in, AppAnimIds.fragment_album_unchanged);
        Fragment albumsFragment = (AlbumListFragment) getSupportFragmentManager().findFragmentByTag("collection");
        Fragment filesFragment = getSupportFragmentManager().findFragmentByTag("files");
        // Three cases: create and add the list on first use, show it if hidden, or hide it and
        // show the grid if visible; a list that is neither hidden nor visible changes nothing.
        if (albumsFragment == null) {
            // The list takes the background and text colors as arguments.
            albumsFragment = AlbumListFragment.newInstance("collection",this.getResources().getColor(ColorResources.bgcolor),
                    this.getResources().getColor(ColorResources.collage_textcolor));
            ft.add(ViewIds.encryptActivityContent, albumsFragment, "collection");
            if (filesFragment != null) {
                ft.hide(filesFragment);
            }
            displayMode = BrowseMode.folder;
        } else {
            if (albumsFragment.isHidden()) {
                ft.show(albumsFragment);
                if (filesFragment != null) {
                    ft.hide(filesFragment);
                }
                displayMode = BrowseMode.folder;
            } else if (albumsFragment.isVisible()) {
                ft.setCustomAnimations(0, AppAnimIds.fragment_album_pop_out);
                ft.hide(albumsFragment);
                if (filesFragment != null) {
                    ft.show(filesFragment);
                }
                displayMode = BrowseMode.files;
            }
        }
        ft.commit();
        if (null != currentAlbum) {
            actionBar.setActionBarTitle(currentAlbum.getTitle());
        }
        // The indicator is given true in grid mode and false in album-list mode.
        actionBar.setModeIndicator(displayMode == BrowseMode.files);
    }

    @Override
    public void onAlbumSelected(String tag, Object extra) {
        if (destroyed) {
            return;
        }
        // Only Album extras are acted on; anything else is ignored.
        if (extra instanceof Album) {
            currentAlbum = (Album) extra;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            AlbumListFragment fragment = (AlbumListFragment) getSupportFragmentManager().findFragmentByTag("collection");
            // The list marks the chosen album by id before it is hidden.
            fragment.setSelectedAlbum(currentAlbum.getAlbumId());
            ft.setCustomAnimations(0, AppAnimIds.fragment_album_pop_out);
            ft.hide(fragment);
            MediaGridFragment filesFragment = (MediaGridFragment) getSupportFragmentManager().findFragmentByTag("files");
            if (filesFragment == null) {
                filesFragment = MediaGridFragment.newInstance("files");
                ft.add(ViewIds.encryptActivityContent, filesFragment, "files");
            } else {
                // An existing grid is reset and refilled with the new album's items before it is
                // shown.
                filesFragment.reset();
                filesFragment.setMediaItems(currentAlbum.getMediaItems());
                ft.show(filesFragment);
            }
            ft.commit();
            displayMode = BrowseMode.files;
            if (null != currentAlbum) {
                actionBar.setActionBarTitle(currentAlbum.getTitle());
            }
            actionBar.setModeIndicator(displayMode == BrowseMode.files);
            // A rescan of the chosen album is requested only when the service is bound and
            // connected.
            if (serviceBound && scannerService != null) {
                scannerService.scanAlbum(currentAlbum.getAlbumId());
            }
        }
    }

    @Override
    public void onMediaItemLongClick(String tag, MediaItem media) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from any screen opened after a pick shows the prompt again when the app flag
        // is enabled.
        if (requestCode == pickRequestCode && BaseApplication.enabled) {
            AppPromptHelper.showPrompt(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


}
