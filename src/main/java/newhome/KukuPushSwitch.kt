package newhome

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The in-app push switch: whether push cards are wanted, and whether the stream is being set up
 * again (fetching waits for that). Nothing in the app turns it off, so push is on.
 */
object KukuPushSwitch {
    private val enabled = MutableStateFlow(true)
    private val reconnecting = MutableStateFlow(false)

    fun enabledFlow(): StateFlow<Boolean> = enabled.asStateFlow()

    fun reconnectFlow(): StateFlow<Boolean> = reconnecting.asStateFlow()
}
