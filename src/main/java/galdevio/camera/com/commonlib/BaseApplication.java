/*
 * Application base that stores itself and its base context in static fields during onCreate, which
 * the static getters return. It also tracks the latest resumed activity through lifecycle
 * callbacks registered at the same time.
 */
package galdevio.camera.com.commonlib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public abstract class BaseApplication extends Application {

    public static boolean enabled = true;

    public static Context appContext;

    /**
     * A weak reference, so this field does not keep the tracked activity alive; getCurrentActivity
     * returns null once it is collected or cleared.
     */
    public static WeakReference<Activity> currentActivityRef = null;

    public static BaseApplication instance;
    public static BaseApplication getInstance() {
        return instance;
    }

    public static Activity getCurrentActivity() {
        return currentActivityRef != null ? currentActivityRef.get() : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this.getBaseContext();
        instance = this;

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) { }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the tracked activity clears the field: if A and then B resume and A is
                // destroyed, B stays current.
                if (currentActivityRef != null && currentActivityRef.get() == activity) {
                    currentActivityRef.clear();
                    currentActivityRef = null;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) { }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume replaces the reference and pausing does not clear it, so a paused
                // activity stays current until another resumes or it is destroyed.
                currentActivityRef = new WeakReference<>(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

            @Override
            public void onActivityStarted(Activity activity) { }

            @Override
            public void onActivityStopped(Activity activity) { }
        });
    }
}
