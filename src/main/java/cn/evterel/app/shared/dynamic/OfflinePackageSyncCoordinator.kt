/*
 * Schedules offline package sync requests from three sources: LOGIN events on the session event
 * flow, a STARTUP request when start finds the user logged in, and each Foreground lifecycle
 * change. Each request logs its trigger and calls startSync on the shared manager with one
 * listener that only logs. The login collector runs in a private supervisor scope on
 * Dispatchers.Default. start can relaunch it once it stops being active, but the lifecycle
 * listener is added at most once.
 */
package cn.evterel.app.shared.dynamic

import org.koin.mp.KoinPlatform
import cn.evterel.app.feature.common.dynamic.startSync
import cn.evterel.app.feature.common.webview.hybrid.genflow.AppLifecycleState
import cn.evterel.app.foundation.account.AccountChangePhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import newhome.AppGraph
import newhome.AppLifecycleObserver
import newhome.PluginEventListener
import newhome.PluginRef
import newhome.UserSessionProvider
import kotlinx.coroutines.flow.launchIn as launchCollect
import kotlinx.coroutines.flow.map as mapFlow

/**
 * 离线包同步协调器：
 * 在启动（已登录时）、登录以及回到前台时请求离线包同步。
 * 仅负责调度，实际同步由插件 manager 执行。
 */
object OfflinePackageSyncCoordinator {
    private const val TAG = "OfflinePackageSync"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Kept separate from syncJob so relaunching the collector never adds a second lifecycle
     * listener.
     */
    private var started = false
    private var syncJob: Job? = null
    private val statusListener = SyncStatusListener()

    fun start() {
        // Returns while the collector is active, so repeated calls start no duplicate collector
        // and no extra STARTUP sync.
        if (syncJob?.isActive == true) return
        val userSessionProvider = KoinPlatform.getKoin().scopeRegistry.rootScope.get<UserSessionProvider>()

        // map is used only for its side effect; the Unit values it emits are discarded by
        // launchIn.
        syncJob =
            userSessionProvider.eventFlow
                .mapFlow { event ->
                    if (event.phase == AccountChangePhase.LOGIN) {
                        requestSync(trigger = OfflinePackageSyncTrigger.LOGIN)
                    }
                }
                .launchCollect(scope)

        if (userSessionProvider.isLoggedIn()) {
            requestSync(trigger = OfflinePackageSyncTrigger.STARTUP)
        } else {
            AppGraph.logger.i(tag = TAG) { "skip startup sync because account is not logged in" }
        }
        registerLifecycleObserver()
    }

    private fun registerLifecycleObserver() {
        if (started) return
        started = true
        AppLifecycleObserver.addListener { state ->
            onAppStateChanged(state)
        }
    }

    /**
     * 生命周期变化处理：回到前台时请求同步。
     *
     * @param state 应用生命周期状态
     */
    private fun onAppStateChanged(state: AppLifecycleState) {
        if (state == AppLifecycleState.Foreground) {
            requestSync(trigger = OfflinePackageSyncTrigger.FOREGROUND)
        }
    }

    /**
     * 请求离线包同步：交给插件 manager 执行。
     *
     * @param trigger 同步触发来源
     */
    private fun requestSync(trigger: OfflinePackageSyncTrigger) {
        AppGraph.logger.i(tag = TAG) { "sync requested, trigger=${trigger.logValue}" }
        // The same listener instance is reused for every trigger.
        AppDynamicPlugins.manager.startSync(statusListener)
    }

    private class SyncStatusListener : PluginEventListener {
        override fun onPluginListLoaded(plugins: List<PluginRef>) {
            AppGraph.logger.i(tag = TAG) { "plugin list received, count=${plugins.size}" }
        }

        override fun onPluginFailed(
            status: Int,
            code: Int
        ) {
            // status and code are logged as received, without interpretation.
            AppGraph.logger.i(tag = TAG) { "sync finished, status=$status, reason=$code" }
        }
    }
}
