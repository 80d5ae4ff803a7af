/*
 * Serves as the home screen, where each card or button either opens another screen directly or
 * first asks for runtime permissions through Dexter. A tool continues only when every permission
 * it requested is granted. The photo-based tools share requestStoragePermission, which runs the
 * passed callback on success and otherwise shows the denied dialog. The camera card repeats that
 * flow inline and adds the camera permission. Ad managers are reached through shared
 * getInstance/instance objects: onCreate registers the native listener and starts the interstitial
 * load, onResume shows or loads the native ad, and onDestroy tears them all down.
 */
package com.pelbezo.kunicam.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.zaltevan.activity.activity.SinglePhotoSelectorActivity
import com.zaltevan.activity.activity.store.StoreActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import unnamed.AdsSession
import unnamed.ConfigStore
import unnamed.EditorLauncher
import unnamed.InterstitialManager
import unnamed.AppRater
import unnamed.NativeAdListener
import unnamed.NativeAdManager
import unnamed.PanelUtil
import unnamed.PermissionDialogs
import unnamed.ResidLockManager
import unnamed.ScreenAdManager
import unnamed.StickerData
import unnamed.ViewIds

import galdevio.camera.com.adslib.locads.IconAdManager2
import galdevio.camera.com.adslib.locads.LocalConfig
import galdevio.camera.com.adslib.nativead.NativeAdLocalBaseView
import galdevio.camera.com.commonlib.view.HelvaTextView

class MainActivity : AppBaseActivity() {
    /**
     * Set by the first back press and cleared two seconds later; only while it is true does a back
     * press reach the default handling and leave.
     */
    private var exitPending = false

    /**
     * Asks only for external storage write access, so callers put their navigation in onGranted. A
     * null callback still shows the prompt but does nothing on success.
     */
    fun requestStoragePermission(callback: EditorLauncher.Callback?) {
        val permissions = ArrayList<String>()
        permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Dexter.withActivity(this).withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report is handled exactly like a denial.
                    if (report == null) {
                        PermissionDialogs.showPermissionDeniedDialog(this@MainActivity)
                        return
                    }
                    if (report.areAllPermissionsGranted()) {
                        callback?.onGranted()
                    } else {
                        PermissionDialogs.showPermissionDeniedDialog(this@MainActivity)
                    }
                }

                // A rationale request is treated the same as a denial, and the token is left
                // unused.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest?>?, token: PermissionToken?
                ) {
                    PermissionDialogs.showPermissionDeniedDialog(this@MainActivity)
                }
            }).check()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below; otherwise those lookups find
        // no views.
        setContentView(com.autoblur.background.changer.image.neon.photoeditor.R.layout.activity_main_new)

        findViewById<ImageButton>(ViewIds.mainsettingbutton).setOnClickListener {
            startActivity(Intent(this, AppConfigsActivity::class.java))
        }

        // Needs both camera and storage access. With both granted it opens the camera screen;
        // otherwise the denied dialog and a short toast appear together.
        findViewById<CardView>(ViewIds.maincambutton).setOnClickListener {
            val permissions = ArrayList<String>()
            permissions.add(android.Manifest.permission.CAMERA)
            permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            Dexter.withActivity(this).withPermissions(permissions)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report == null) {
                            PermissionDialogs.showPermissionDeniedDialog(this@MainActivity)
                            Toast.makeText(this@MainActivity, "Permission Denied!", Toast.LENGTH_SHORT)
                                .show()
                            return
                        }
                        if (report.areAllPermissionsGranted()) {
                            val cameraIntent = Intent(this@MainActivity, ImageCameraActivityNew::class.java)
                            startActivity(cameraIntent)
                        } else {
                            PermissionDialogs.showPermissionDeniedDialog(this@MainActivity)
                            Toast.makeText(this@MainActivity, "Permission Denied!", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest?>?, token: PermissionToken?
                    ) {
                        PermissionDialogs.showPermissionDeniedDialog(this@MainActivity)
                    }
                }).check()
        }


        // The edit, portrait and blur cards differ only in the activity class given to the photo
        // picker. Each goes through requestStoragePermission first, so the picker opens only after
        // storage access is granted.
        findViewById<CardView>(ViewIds.editbutton).setOnClickListener {
            requestStoragePermission(object : EditorLauncher.Callback {
                override fun onGranted() {
                    SinglePhotoSelectorActivity.startPick(
                        this@MainActivity, ImageHandleActivity::class.java
                    )
                }
            })
        }

        findViewById<CardView>(ViewIds.adsbutton2).setOnClickListener {
            requestStoragePermission(object : EditorLauncher.Callback {
                override fun onGranted() {
                    SinglePhotoSelectorActivity.startPick(
                        this@MainActivity, PortraitImageActivity::class.java
                    )
                }
            })
        }

        // Collage and sticker are opened without any permission request at this level.
        findViewById<CardView>(ViewIds.collagebutton).setOnClickListener {
            EditorLauncher.openCollage(this@MainActivity, null)
        }

        findViewById<CardView>(ViewIds.mainstickerbutton).setOnClickListener {
            EditorLauncher.openSticker(this@MainActivity, StickerData())
        }

        findViewById<CardView>(ViewIds.normalblurbutton).setOnClickListener {
            requestStoragePermission(object : EditorLauncher.Callback {
                override fun onGranted() {
                    SinglePhotoSelectorActivity.startPick(
                        this@MainActivity, AutobgCircleFocusActionActivity::class.java
                    )
                }
            })
        }

        findViewById<ImageView>(ViewIds.unlockallbutton).setOnClickListener {
            showUnlockAll()
        }

        // The listener is set on a shared manager. When a load finishes later, it animates the
        // root background over 400 and places the ad in the native container. Clicks, closes and
        // load failures are ignored.
        NativeAdManager.getInstance().setListener(object : NativeAdListener {
            override fun onViewAdLoaded(view: NativeAdLocalBaseView?) {
                PanelUtil.animateView(findViewById<ImageView>(ViewIds.root_bg), 400)
                NativeAdManager.getInstance().showAd(findViewById<FrameLayout>(ViewIds.nativeadcontainer))
            }

            override fun onViewAdClosed(view: NativeAdLocalBaseView?) {}
            override fun onViewAdClicked(view: NativeAdLocalBaseView?) {}
            override fun onViewAdFailedToLoad(errorMsg: String?, view: NativeAdLocalBaseView?) {}
        })

        // The rating prompt appears 1500 milliseconds after creation, and only while ConfigStore
        // reports no rating.
        if (!ConfigStore.hasRated(this)) {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    AppRater.Companion.show(this@MainActivity)
                }
            }, 1500)
        }
        // When isAllLocked is true, the unlock button, its label and the ads card are all hidden.
        // Otherwise LocalConfig decides how the ads card image and label are shown.
        if (ResidLockManager.isAllLocked(this)) {
            findViewById<ImageView>(ViewIds.unlockallbutton).visibility = View.GONE
            findViewById<HelvaTextView>(ViewIds.adstextview).visibility = View.GONE
            findViewById<CardView>(ViewIds.adsbutton).visibility = View.GONE
        } else {
            LocalConfig.instance().handleConfigViewForCardView(
                this,
                findViewById<ImageView>(ViewIds.adsbuttonimageview),
                findViewById<ImageView>(ViewIds.adsbuttonimageview),
                findViewById<HelvaTextView>(ViewIds.adstextview)
            )
        }

        findViewById<CardView>(ViewIds.storebutton).setOnClickListener {
          StoreActivity.Companion.start(this, 0, 1234)
        }
        // Only starts loading an interstitial; nothing here shows it.
        InterstitialManager.getInstance().load(this)
    }

    override fun onDestroy() {
        // Each ad manager is reached through a shared instance, so each is destroyed explicitly
        // before the activity's own teardown runs.
        AdsSession.getInstance().destroy()
        ScreenAdManager.getInstance().destroy()
        NativeAdManager.getInstance().destroy()
        IconAdManager2.instance().onDestory()
        super.onDestroy()
    }

    /**
     * Example: a press at 0 s shows the toast and sets the flag, and a press at 1.5 s exits. A
     * press at 2.5 s instead finds the flag cleared, shows the toast again and opens a new window.
     */
    override fun onBackPressed() {
        if (exitPending) {
            super.onBackPressed()
            return
        }
        Toast.makeText(this, org.wysaid.library.R.string.press_again_exit, Toast.LENGTH_SHORT)
            .show()
        exitPending = true
        // The delayed reset clears the flag two seconds after the press that set it.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                exitPending = false
            }
        }, 2000)
    }

    override fun onPause() {
        super.onPause()
        // Closes any permission dialog still showing so it does not stay attached while the
        // activity is paused.
        PermissionDialogs.dismiss()
    }

    override fun onResume() {
        super.onResume()
        showNativeAd()
    }

    /**
     * Called from onResume, so returning to this screen shows an already loaded ad at once with
     * the same 400 animation the listener uses. If no ad is loaded it requests one, and the
     * listener registered in onCreate shows it when the load completes.
     */
    fun showNativeAd() {
        if (NativeAdManager.getInstance().isAdLoaded()) {
            PanelUtil.animateView(findViewById<ImageView>(ViewIds.root_bg), 400)
            NativeAdManager.getInstance().showAd(findViewById<FrameLayout>(ViewIds.nativeadcontainer))
        } else {
            NativeAdManager.getInstance().loadAd(this)
        }
    }

}
