package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.AppLifecycleState

/**
 * The app's foreground/background state for web pages: one [LifecycleDispatcher] that starts from
 * [PushLifecycle]'s current state and follows the moves AppLifecycleObserver reports.
 */
object AppLifecycle {
    private val dispatcher = LifecycleDispatcher().apply {
        updateState(if (PushLifecycle.isForeground.value) AppLifecycleState.Foreground else AppLifecycleState.Background)
    }

    init {
        AppLifecycleObserver.addListener(dispatcher::updateState)
    }

    fun get(): LifecycleDispatcher = dispatcher
}
