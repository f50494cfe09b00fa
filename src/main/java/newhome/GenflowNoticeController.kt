package newhome

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The notice bar a genflow page asked for (`WPJS_notice.show`), as GenflowNoticeHost shows it: one
 * at a time, a new one replaces the old. Its button opens the notice's route in the app; either
 * way the bar goes and the page's [Shown.onDismiss] runs once.
 */
class GenflowNoticeController {
    data class Shown(val request: GenflowNoticeRequest, val onDismiss: () -> Unit)

    var requestState: Shown? by mutableStateOf(null)
        private set

    fun show(request: GenflowNoticeRequest, onDismiss: () -> Unit = {}) {
        requestState = Shown(request, onDismiss)
    }

    fun clickAction() {
        val shown = requestState ?: return
        val route = shown.request.route
        if (!route.isNullOrBlank()) NavigatorHolder.INSTANCE.navigator?.navigate(route)
        dismiss()
    }

    fun dismiss() {
        val shown = requestState ?: return
        requestState = null
        shown.onDismiss()
    }
}
