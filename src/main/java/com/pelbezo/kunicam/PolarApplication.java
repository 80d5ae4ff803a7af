/*
 * Application class on the ad base that installs MultiDex as soon as the base context is attached,
 * before onCreate runs.
 */
package com.pelbezo.kunicam;

import android.content.Context;

import androidx.multidex.MultiDex;

import galdevio.camera.com.adslib.AdBaseApplication;

public class PolarApplication extends AdBaseApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


}
