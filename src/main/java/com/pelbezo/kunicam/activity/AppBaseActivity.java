/*
 * Base activity on the ad base class. It records each creation with the start tracker and gives
 * every screen set from a layout id black system bars with light status icons. Its other overrides
 * only call the parent.
 */
package com.pelbezo.kunicam.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import unnamed.AppStartTracker;
import unnamed.SystemBarUtils;

import galdevio.camera.com.adslib.AdBaseActivity;

public class AppBaseActivity extends AdBaseActivity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppStartTracker.getInstance().onActivityCreated();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Bar styling runs after the layout is set, and any failure is only printed so the screen
        // still opens.
        try{
            SystemBarUtils.setStatusBarColor(this, Color.BLACK);
            SystemBarUtils.setNavigationBarColor(this, Color.BLACK);
            SystemBarUtils.setStatusBarDarkFont(this, false);
        }catch (Throwable err){
            err.printStackTrace();
        }
    }

    @Override
    public void refreshAdState() {
        super.refreshAdState();
    }

    @Override
    public void handleAdSource(String sourceName) {
        super.handleAdSource(sourceName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
