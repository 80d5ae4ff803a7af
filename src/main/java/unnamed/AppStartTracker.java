/*
 * Counts app opens once per application instance. It compares the instance it last counted against
 * the current one on each activity creation.
 */
package unnamed;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * Counts app opens: the first activity created under an application instance (one process) is one
 * open; ConfigStore keeps the count.
 */
public class AppStartTracker {
    private static final AppStartTracker instance = new AppStartTracker();
    /**
     * Compared by identity; a new process brings a new application instance, so it does not match
     * and is counted again.
     */
    private Object countedFor;

    public static AppStartTracker getInstance() {
        return instance;
    }

    public void onActivityCreated() {
        // Later activities in the same process see the same instance and leave the count as it is.
        if (countedFor != BaseApplication.getInstance()) {
            countedFor = BaseApplication.getInstance();
            ConfigStore.countAppOpen(BaseApplication.appContext);
        }
    }
}
