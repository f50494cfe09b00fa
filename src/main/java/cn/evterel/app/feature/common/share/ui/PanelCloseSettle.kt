package cn.evterel.app.feature.common.share.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import newhome.VisibilityState

/**
 * The single point where a share panel (SharePanelHost, FileSharePanel) is settled as closed. The
 * first call hides the state, runs onDismissed and returns true; every later call returns false and
 * does nothing, so swipe, scrim, close button and a finished action never report twice.
 */
class PanelCloseSettle internal constructor(
    private val state: VisibilityState,
    private val onDismissed: () -> Unit,
) : () -> Boolean {
    var closed by mutableStateOf(false)
        private set

    override fun invoke(): Boolean {
        if (closed) return false
        closed = true
        state.hide()
        onDismissed()
        return true
    }
}

/**
 * Remembered where it is called: called inside the panel's visible branch, hiding drops it, so
 * each reopen starts unsettled.
 */
@Composable
fun rememberPanelCloseSettle(state: VisibilityState, onDismissed: () -> Unit): PanelCloseSettle {
    val dismissed by rememberUpdatedState(onDismissed)
    return remember(state) { PanelCloseSettle(state) { dismissed() } }
}
