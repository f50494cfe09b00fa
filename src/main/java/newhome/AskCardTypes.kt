package newhome

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import cn.evterel.app.feature.ask.AskPermissionSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** One answered question of the ask card, as reported back: the question's title and the answer. */
data class QaPair(val question: String, val answer: String)

/** A front-end call waiting for the user's answer: where to reply and the call's report context. */
class PendingAsk(val invoker: FunctionInvoker, val callbackId: String, val context: AskCallContext?)

/** A permission card that could not be shown yet (input box hidden or another card up). */
data class DeferredPermission(val title: String, val replyId: String, val sessionId: String)

/** The outcome of reading a call's report ids: found, absent, or unreadable. */
sealed class ContextParseResult {
    object None : ContextParseResult()

    class Success(val context: AskCallContext) : ContextParseResult()

    class Failure(val error: Throwable) : ContextParseResult()
}

/**
 * The permission card's state. Snapshot state, so the dialog recomposes on show and dismiss; the
 * source tells which side (hybrid page or control stream) the decision goes back to.
 */
class PermissionState {
    var isVisible by mutableStateOf(false)
        private set
    var title by mutableStateOf<String?>(null)
        private set
    var source by mutableStateOf(AskPermissionSource.Hybrid)
        private set

    fun show(title: String?, source: AskPermissionSource) {
        this.title = title
        this.source = source
        isVisible = true
    }

    fun dismiss() {
        isVisible = false
        title = null
    }

    fun reset() = dismiss()
}

/**
 * Whether home, and so the composer's input box, is on screen: home is the current route and
 * neither the top bar panel nor the drawer covers it. Cards that need the input box wait for it.
 */
object HomeVisibility {
    private val visible = MutableStateFlow(false)
    val inputVisible: StateFlow<Boolean> = visible.asStateFlow()

    fun update(visible: Boolean) {
        this.visible.value = visible
    }
}
