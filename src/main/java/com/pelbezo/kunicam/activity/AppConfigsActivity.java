/*
 * Settings screen that wires each control in its layout to one action. These actions close the
 * screen, show the installed version name, share a store link, open the rating page and privacy
 * policy, close notifications and open permission settings. All of this happens in onCreate after
 * setContentView, because every listener needs views from that layout.
 */
package com.pelbezo.kunicam.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.autoblur.background.changer.image.neon.photoeditor.R;
import com.yarolegovich.mp.MaterialRightIconPreference;
import com.yarolegovich.mp.MaterialStandardPreference;

import unnamed.AppInfoUtils;
import unnamed.ImageTintUtils;
import unnamed.NotificationUtils;
import unnamed.UrlOpener;
import unnamed.ShareUtils;

public class AppConfigsActivity extends AppBaseActivity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_config);
        ImageView closeButton = findViewById(R.id.closebutton);
        // The close icon is tinted with a gray from the image library's resources and simply
        // finishes the activity.
        ImageTintUtils.setImageTint(this, closeButton, org.wysaid.library.R.color.bgcolor_gray_depth);
        closeButton.setOnClickListener(v -> finish());
        MaterialStandardPreference version = findViewById(R.id.currentversion);
        try {
            //获取packagemanager的实例
            PackageManager packageManager = getPackageManager();
            //getPackageName()是你当前类的包名，0代表是获取版本信息
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packInfo.versionName;
            // The title reads as the localized label, a colon and the version name; if the package
            // lookup fails, the title keeps its layout value.
            version.setTitle(getResources().getString(org.wysaid.library.R.string.current_version)+": "+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Button tellfriends = findViewById(R.id.tellfriends);
        tellfriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    String packageName = getPackageName();
                    // The share text combines the app name with a store listing link built from
                    // this package name; any error is printed instead of ending the click with a
                    // crash.
                    String link = "Download " + AppInfoUtils.getAppName(AppConfigsActivity.this) +" for free in Google play ："+
                            "https://play.google.com/store/apps/details?id=" +
                            packageName;
                    ShareUtils.shareText(AppConfigsActivity.this, link);
                }catch (Throwable err){
                    err.printStackTrace();
                }
            }
        });

        Button ratefivestarr = findViewById(R.id.ratefivestarr);
        ratefivestarr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlOpener.openRatePage(AppConfigsActivity.this);
            }
        });

        // 隐私政策
        MaterialRightIconPreference privacpolicy = findViewById(R.id.privacy_policy);
        privacpolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the fixed policy address in whichever app handles view intents for web
                // links.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
                startActivity(intent);
            }
        });

        // 推知按钮
        findViewById(R.id.closenotificationbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each notification button hands this activity to a helper: one closes
                // notifications, the other opens the permission settings.
                NotificationUtils.closeNotification(AppConfigsActivity.this);
            }
        });
        findViewById(R.id.openpermissionbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationUtils.openPermissionSettings(AppConfigsActivity.this);
            }
        });
    }







}
