package unnamed;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * Counts app opens: the first activity created in a process is one open (ConfigStore keeps the
 * count).
 */
public class AppStartTracker {
    private static final AppStartTracker instance = new AppStartTracker();
    private boolean started;

    public static AppStartTracker getInstance() {
        return instance;
    }

    public void onActivityCreated() {
        if (!started) {
            started = true;
            ConfigStore.countAppOpen(BaseApplication.appContext);
        }
    }
}
