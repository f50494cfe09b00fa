/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the
 * activity on top, tracked through the application's lifecycle callbacks once register() ran.
 */
package com.baidu.wallet.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps weak references to started activities, once register() has hooked the application's
 * lifecycle callbacks; later calls do not add the hook again. A start moves the activity to the
 * end of the list, and a destroy drops it along with any cleared references. The top activity is
 * the last one still alive and not finishing.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<WeakReference<Activity>> resumed = new ArrayList<>();
    private boolean registered;

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Application application) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    /** The most recently started activity that is still alive, or null. */
    public synchronized Activity getRealTopActivity() {
        for (int i = resumed.size() - 1; i >= 0; i--) {
            Activity activity = resumed.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    private synchronized void remove(Activity activity) {
        for (int i = resumed.size() - 1; i >= 0; i--) {
            Activity a = resumed.get(i).get();
            if (a == null || a == activity) {
                resumed.remove(i);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        remove(activity);
        synchronized (this) {
            resumed.add(new WeakReference<>(activity));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        remove(activity);
    }
}
