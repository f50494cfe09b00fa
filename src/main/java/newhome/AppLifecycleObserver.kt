package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.AppLifecycleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The app's moves between foreground and background, as AndroidAppLifecycleObserver reports them
 * to [PushLifecycle] (first activity started, last one stopped).
 */
object AppLifecycleObserver {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Calls [listener] on each later move; the state at the time of the call is not replayed. */
    fun addListener(listener: (AppLifecycleState) -> Unit): Job =
        PushLifecycle.isForeground
            .drop(1)
            .onEach { listener(if (it) AppLifecycleState.Foreground else AppLifecycleState.Background) }
            .launchIn(scope)
}
