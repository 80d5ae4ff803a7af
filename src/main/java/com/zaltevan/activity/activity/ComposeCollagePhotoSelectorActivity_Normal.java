/*
 * Photo picker screen that lets the user gather between one and nine photos for a collage and then
 * opens the collage compose screen with them. It builds on the inherited selector: item clicks and
 * removals go through the parent first and then refresh the title, which shows the nine-photo
 * limit followed by the current count in parentheses. Finishing the selection checks the minimum,
 * turns the chosen URIs into strings and starts the compose screen for a result, and returning
 * from that screen can show the app prompt again.
 */
package com.zaltevan.activity.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lorsatec.photoselector.activity.PhotoSelectorActivity;

import java.util.ArrayList;

import unnamed.AppResourceIds;
import unnamed.SystemBarUtils;
import unnamed.ErrorLogger;
import unnamed.MediaItem;
import unnamed.AppBoolIds;
import unnamed.ColorResources;
import unnamed.ViewIds;
import unnamed.AppPromptHelper;

import galdevio.camera.com.commonlib.BaseApplication;

public class ComposeCollagePhotoSelectorActivity_Normal extends PhotoSelectorActivity
{

    /**
     * Request code for the compose screen; onActivityResult matches on it to show the prompt
     * again.
     */
    public static int composeRequestCode = 2302;


    @Override
    public void onMediaItemClick(String key, MediaItem mediaItem) {
        super.onMediaItemClick(key, mediaItem);
        // The title puts 9 in place of %s and appends the live count, so with three photos chosen
        // it ends in "(3)"; the parent call above runs first so the count is already updated.
        setSelectionTitle(getResources().getString(AppResourceIds.select_at_most_photos_new).
                replace("%s",String.valueOf(9))+"("+ getSelectedUris().size() +")");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // System bar styling failures are logged and swallowed, so the screen still opens.
        try {
            SystemBarUtils.setStatusBarColor(this,getResources().getColor(ColorResources.collage_bgcolor));
            SystemBarUtils.setNavigationBarColor(this,getResources().getColor(ColorResources.collage_bgcolor));
            SystemBarUtils.setStatusBarDarkFont(this,getResources().getBoolean(AppBoolIds.collage_darkfont));
        }catch (Throwable e){
            ErrorLogger.log(e);
        }

        titleColor=getResources().getColor(ColorResources.title_gray);
        backgroundColor=getResources().getColor(ColorResources.bgcolor);


        setSelectionTitle(getResources().getString(AppResourceIds.select_at_most_photos_new)
                .replace("%s",String.valueOf(9))+"("+ getSelectedUris().size() +")");
        // Nine matches the number written into the title; the minimum of 1 is what onSelectionDone
        // checks before leaving.
        setMaxSelectCount(9);
        setMinSelectCount(1);
        setSelectionHint(getResources().getString(AppResourceIds.choose_one_or_nine_photo_new));


        if (BaseApplication.enabled) {
            AppPromptHelper.showPrompt(this);
        }

        ViewGroup banner = findViewById(ViewIds.bannerContainerID);
        showBannerAd(banner);


    }

    @Override
    public void onResume() {
        super.onResume();

        refreshSelection();
    }

    @Override
    public void onSelectedItemRemoved(Object index) {

        int position=(Integer)index;
        // An index at or past the end of the list is only logged.
        if(position< selectedMedia.size())
        {
            MediaItem media=selectedMedia.get(position);
            // The item's own selection count drops by one as it leaves the selected list.
            media.setSelectedCount(media.getSelectedCount()-1);
            // intValue picks remove(int), so the entry is removed by position rather than by
            // searching for an equal object.
            selectedMedia.remove(((Integer) index).intValue());
            setSelectionTitle(getResources().getString(AppResourceIds.select_at_most_photos_new)
                    .replace("%s",String.valueOf(9))+"("+ getSelectedUris().size() +")");

        }
        else
        {
            Log.v("photo selected ", "delete failed");
        }
    }

    public final void refreshSelection() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode== composeRequestCode && BaseApplication.enabled)
        {
            AppPromptHelper.showPrompt(this);
        }
    }

    @Override
    public void onSelectionDone() {

        super.onSelectionDone();

        // With fewer items than the minimum of 1, that is none at all, a toast shows the hint and
        // no screen opens.
        if(selectedMedia.size() < getMinSelectCount())
        {
            Toast.makeText(this,
                    getResources().getString(AppResourceIds.choose_one_or_nine_photo_new), Toast.LENGTH_SHORT).show();
            return;
        }


        ArrayList<Uri> photoURIs = getSelectedUris();
        // Each URI becomes its string form; three chosen photos yield a list of three URI strings
        // for the compose screen.
        ArrayList<String> photoPaths = new ArrayList<String>(photoURIs.size());
        for (int i = 0; i < photoURIs.size(); i++) {
            photoPaths.add(photoURIs.get(i).toString());
        }
        Intent actIntent = CollageComposeActitivy.newIntent(this, null, photoPaths);

        startActivityForResult(actIntent, composeRequestCode);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void nextBtnClicked(View view) {
        super.nextBtnClicked(view);

    }
}
