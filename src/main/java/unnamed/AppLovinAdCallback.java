/*
 * Lists the interstitial events in the form ScreenAdManager consumes. A close is delivered as
 * onAdCompleted followed by onClosed.
 */
package unnamed;

/** The interstitial events as ScreenAdManager takes them; AppLovinAdManager.setListener maps them. */
public interface AppLovinAdCallback {
    void onLoadFailed();

    void onLoaded();

    void onClosed();

    void onAdCompleted();

    void onClicked();

    void onDisplayed();
}
