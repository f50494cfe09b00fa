package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.AppLifecycleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The app's foreground/background state for web pages: one [LifecycleDispatcher], fed by the moves
 * that AndroidAppLifecycleObserver reports to [PushLifecycle].
 */
object AppLifecycle {
    private val dispatcher = LifecycleDispatcher()

    init {
        PushLifecycle.isForeground
            .onEach { dispatcher.updateState(if (it) AppLifecycleState.Foreground else AppLifecycleState.Background) }
            .launchIn(CoroutineScope(SupervisorJob() + Dispatchers.Default))
    }

    fun get(): LifecycleDispatcher = dispatcher
}
