package newhome

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Tells push whether the app is in the foreground; AndroidAppLifecycleObserver calls it when the
 * first activity starts and when the last one stops.
 */
class PushLifecycle {
    fun onForeground() {
        foreground.value = true
    }

    fun onBackground() {
        foreground.value = false
    }

    companion object {
        private val foreground = MutableStateFlow(false)
        val isForeground: StateFlow<Boolean> = foreground
    }
}
