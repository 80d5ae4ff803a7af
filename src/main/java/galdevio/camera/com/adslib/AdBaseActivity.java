package galdevio.camera.com.adslib;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.BannerAdManager;
import unnamed.LoadingDialog;

/**
 * Activity base of the ad library: ad hooks for subclasses and one loading dialog.
 */
public class AdBaseActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    /** Hook for subclasses, called when the ad state may have changed. */
    public void refreshAdState() {
    }

    /** Hook for subclasses, told which ad source is in use. */
    public void handleAdSource(String sourceName) {
    }

    /** Fills the container with the banner waterfall; BannerAdManager hides it for an ad-free user. */
    public void showBannerAd(ViewGroup container) {
        BannerAdManager.getInstance().loadBanner(this, container);
    }

    /** Shows the one loading dialog with the message; a second call only changes the message. */
    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
