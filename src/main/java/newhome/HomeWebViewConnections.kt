package newhome

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * What the home chat page hands back once connected: its session control and its command
 * channel. Both are null until then; reads are snapshot state, so effects keyed on them rerun.
 */
class HomeWebViewConnections {
    var connection: OpenedSession? by mutableStateOf(null)
    var actionFlow: SessionCommandSender? by mutableStateOf(null)
}
