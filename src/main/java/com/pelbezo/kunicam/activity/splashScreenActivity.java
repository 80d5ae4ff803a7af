/*
 * Shows a progress spinner, starts app-wide services once the view is up, and after a fixed delay
 * replaces itself with MainActivity.
 */
package com.pelbezo.kunicam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import com.autoblur.background.changer.image.neon.photoeditor.R;

import unnamed.AdsConfig;
import unnamed.ContentConfig;
import unnamed.ErrorLogger;
import unnamed.FilterCatalog;
import unnamed.GlobalState;
import unnamed.InterstitialManager;
import unnamed.NativeAdManager;
import unnamed.PortraitData;
import unnamed.ResidLockManager;
import unnamed.ResourceConfig;
import unnamed.ScreenAdManager;
import unnamed.StartupTask;

import galdevio.camera.com.adslib.locads.LocalConfig;

public class splashScreenActivity extends AppBaseActivity {
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        progressBar = findViewById(org.wysaid.library.R.id.progress_circular);

        // Posting to the progress bar defers the work until after onCreate returns, on the main
        // thread.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                //此处做第一次启动耗时操作。。。
                // initialize services here
                initServices();
            }
        });
        // The delay is 1000 ms when ResidLockManager.isAllLocked is true and 3500 ms otherwise.
        long delayMs = ResidLockManager.isAllLocked(this) ? 1000 : 3500;
        // Handler() binds to this thread's looper; finish() removes the splash so pressing back
        // from MainActivity does not return here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(splashScreenActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, delayMs);

        try {
            throw new RuntimeException();
        }catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Starts the ad managers, then the remote and local configs, filter ribbon data and portrait
     * data, and finally StartupTask with the global config, in that order.
     */
    public final void initServices() {

        NativeAdManager.getInstance().init(this);
        AdsConfig.getInstance().fetchAds(null);
        InterstitialManager.getInstance().load();
        ScreenAdManager.getInstance().prepare();
        ScreenAdManager.getInstance().load(this);
        LocalConfig.instance().downloadConfig();
        ResourceConfig.getInstance().load();
        ContentConfig.getInstance().load();
        FilterCatalog.FilterFactory.refreshRibbonData();
        PortraitData.INSTANCE.loadPortraitData();
        StartupTask.run(GlobalState.getConfig(this));
    }
}
