/*
 * Turns activity start and stop callbacks into app-level foreground and background reports sent to
 * UbcTracker through UbcTrackerAppLaunchKt. State lives in static fields behind the single
 * INSTANCE: an install guard, a count of started activities, and whether the last stopped activity
 * was changing configurations. Only the start and stop callbacks do work; the others just check
 * their arguments. Android delivers these callbacks on the main thread, and the counters have no
 * locking.
 */
package cn.evterel.app.foundation.ubc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

@StabilityInferred(parameters = 0)
public final class AppUbcLifecycleTracker implements Application.ActivityLifecycleCallbacks {
   public static final AppUbcLifecycleTracker INSTANCE = new AppUbcLifecycleTracker();
   public static final int $stable = 8;
   private static boolean installed;
   private static int startedActivityCount;
   private static boolean changingConfigurations;

   private AppUbcLifecycleTracker() {
   }

   /**
    * Registers the callbacks at most once; a second registration would deliver each start and stop
    * twice and double the count.
    */
   public final void install(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      if (!installed) {
         installed = true;
         application.registerActivityLifecycleCallbacks(this);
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
      startedActivityCount++;
      // Only the 0 to 1 transition reports foreground. For example, opening a second activity over
      // the first takes the count from 1 to 2 and reports nothing.
      // A start that follows a configuration change stop, such as rotation, reports nothing.
      if (startedActivityCount == 1 && !changingConfigurations) {
         UbcTrackerAppLaunchKt.onEnterForeground(UbcTracker.INSTANCE, activity.getClass().getSimpleName());
      }

   }

   @Override
   public void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Clamped at zero so a stop whose start was never counted, as when install runs after an
      // activity started, leaves 0 instead of -1, and that stop still reports background.
      startedActivityCount = RangesKt.coerceAtLeast(startedActivityCount - 1, 0);
      // Recorded here and read by the next start, so a rotation stop (count 1 to 0, flag true) and
      // its restart (0 to 1) both skip reporting.
      changingConfigurations = activity.isChangingConfigurations();
      if (startedActivityCount == 0 && !changingConfigurations) {
         UbcTrackerAppLaunchKt.onEnterBackground(UbcTracker.INSTANCE, activity.getClass().getSimpleName());
      }

   }
}
