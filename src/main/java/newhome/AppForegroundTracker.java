/*
 * Turns activity start and stop callbacks into app-wide foreground and background events by
 * counting started activities. register stores the two callbacks on every call, but subscribes to
 * the application's lifecycle only once, and only when AppContextHolder supplies an application.
 * onActivityStarted fires the foreground callback when the count rises from zero to one.
 * onActivityStopped fires the background callback when the count falls to zero. A stop caused by a
 * configuration change sets a flag that suppresses both events while the activity is recreated.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static boolean registered;
    /**
     * Set when the last started activity stops for a configuration change, and cleared by the next
     * start, so the recreated activity does not count as a new trip to the foreground.
     */
    private static boolean changingConfigurations;
    public static int startedCount;
    public static Function0 onForeground;
    public static Function0 onBackground;
    public static final AppForegroundTracker INSTANCE = new AppForegroundTracker();

    public final void register(Function0 onForeground, Function0 onBackground) {
        Intrinsics.checkNotNullParameter(onForeground, "onForeground");
        Intrinsics.checkNotNullParameter(onBackground, "onBackground");
        AppForegroundTracker.onForeground = onForeground;
        AppForegroundTracker.onBackground = onBackground;
        // Later calls only swap the callbacks. The guard blocks a second subscription, which would
        // deliver every lifecycle event twice and double the count.
        if (registered) {
            return;
        }
        Application app = AppContextHolder.INSTANCE.getApplication();
        // With no application available, registered stays false, so a later call can try again.
        if (app != null) {
            registered = true;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        startedCount += 1;
        // The flag is read and cleared in the same step, so only the first start after a
        // configuration-change stop is exempt.
        boolean returningFromConfigChange = changingConfigurations;
        changingConfigurations = false;
        if (startedCount == 1 && !returningFromConfigChange) {
            Function0 voidAction = onForeground;
            if (voidAction != null) {
                voidAction.invoke();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clamped at zero, so a stop with no matching start cannot push the count negative and
        // delay the next foreground event.
        startedCount = RangesKt.coerceAtLeast(startedCount - 1, 0);
        changingConfigurations = startedCount == 0 && activity.isChangingConfigurations();
        if (startedCount == 0 && !changingConfigurations) {
            Function0 voidAction = onBackground;
            if (voidAction != null) {
                voidAction.invoke();
            }
        }
    }
}
