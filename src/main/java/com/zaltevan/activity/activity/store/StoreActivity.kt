/*
 * Shows one buy button whose label showOffer builds from ResidLockManager: the unlock-all text
 * with a price, or a disabled restore_success text. showOffer runs on resume, right after a
 * purchase starts, and on any change to the default shared preferences. The purchase view needs
 * the activity's results forwarded in onActivityResult and its helper disposed in onDestroy.
 */
package com.zaltevan.activity.activity.store

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.Button
import com.autoblur.background.changer.image.neon.photoeditor.R
import com.pelbezo.kunicam.activity.AppBaseActivity
import galdevio.camera.com.adslib.purchase.AppPurchaseView
import unnamed.AppResourceIds
import unnamed.ResidLockManager

/**
 * The store: the unlock-all offer with its price, bought through the screen's AppPurchaseView;
 * once bought it says so.
 */
class StoreActivity : AppBaseActivity() {
    /** The inventory answer and a purchase write the unlock-all state later; the offer follows it. */
    private val lockListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> showOffer() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store)
        // The listener is held in a field because SharedPreferences keeps its listeners weakly, so
        // an inline lambda could be collected. It stays registered until onDestroy, so the label
        // updates even while the screen is paused.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(lockListener)
        findViewById<Button>(R.id.storebuybutton).setOnClickListener {
            // Starts the purchase of the alllock product; its result arrives later through
            // onActivityResult.
            findViewById<AppPurchaseView>(R.id.apppurchaseview).purchaseProduct("alllock")
            // Runs at once, but the label changes only after the unlock state has been written.
            showOffer()
        }
    }

    override fun onResume() {
        super.onResume()
        showOffer()
    }

    fun showOffer() {
        val button = findViewById<Button>(R.id.storebuybutton)
        // When isAllLocked is true the button shows restore_success and is disabled; no code in
        // this class enables it again.
        if (ResidLockManager.isAllLocked(this)) {
            button.setText(AppResourceIds.restore_success)
            button.isEnabled = false
        } else {
            // The label is the unlock_all text, a space, then the price string from
            // ResidLockManager.
            button.text = getString(AppResourceIds.unlock_all) + " " + ResidLockManager.getLockPrice(this, "$1.49")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the purchase view can finish the flow it started with purchaseProduct.
        findViewById<AppPurchaseView>(R.id.apppurchaseview).handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Unregistered before super, so no preference change refreshes the button of a destroyed
        // screen.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(lockListener)
        findViewById<AppPurchaseView>(R.id.apppurchaseview).disposeHelper()
        super.onDestroy()
    }

    companion object {
        /** Opens the store for a result; the store has one page, whichever page is asked for. */
        fun start(activity: Activity, page: Int, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, StoreActivity::class.java), requestCode)
        }
    }
}
