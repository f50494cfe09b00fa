/*
 * Counts started activities to tell when the app as a whole enters the foreground or background,
 * and notifies the push lifecycle at those edges. On the first start it also refreshes
 * notification state on a background coroutine and reports it only if the refresh succeeds. A stop
 * caused by a configuration change is remembered, so the restart that follows is not treated as a
 * new foreground entry.
 */
package cn.evterel.app.shared

import org.koin.mp.KoinPlatform
import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.ConversationRemoteSource
import newhome.PushLifecycle
import newhome.SchemaLinkDispatcher

/**
 * Android 前后台状态观察器。
 */
internal object AndroidAppLifecycleObserver : Application.ActivityLifecycleCallbacks {
    private var registered = false
    private var startedActivityCount = 0
    private var changingConfigurations = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun register(application: Application) {
        if (registered) return
        registered = true
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        SchemaLinkDispatcher.markWarmStart()
        // Post-increment compares the old count, so only the 0→1 step counts: on rotation, stop
        // takes 1→0 with the flag true, so no background call, then start takes 0→1 and the flag
        // skips foreground.
        if (startedActivityCount++ == 0 && !changingConfigurations) {
            PushLifecycle().onForeground()
            syncPushStateOnForeground()
        }
        // Cleared on every start, so the flag only excuses the start right after a
        // configuration-change stop.
        changingConfigurations = false
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) {
        // Clamped so an unmatched stop cannot push the count below zero and break the ==0 checks.
        startedActivityCount = (startedActivityCount - 1).coerceAtLeast(0)
        changingConfigurations = activity.isChangingConfigurations
        if (startedActivityCount == 0 && !changingConfigurations) {
            PushLifecycle().onBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    /**
     * 进入前台时刷新推送通知状态。
     */
    fun syncPushStateOnForeground() {
        scope.launch {
            // Resolved from the Koin root scope at call time, inside the coroutine.
            val source = KoinPlatform.getKoin().scopeRegistry.rootScope
                .get<ConversationRemoteSource>()
            source.refreshNotificationState()
                .onFailure { throwable ->
                    AppGraph.logger.e(tag = "AndroidPush", throwable = throwable) { "Foreground notification-state refresh failed" }
                }.onSuccess {
                    // Runs only when the refresh Result succeeds; a failure is logged and nothing
                    // is reported.
                    source.reportCurrentState()
                }
        }
    }
}
