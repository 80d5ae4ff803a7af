package galdevio.camera.com.adslib;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * Application base of the ad library; the app-wide handles come from BaseApplication.
 */
public abstract class AdBaseApplication extends BaseApplication {
}
