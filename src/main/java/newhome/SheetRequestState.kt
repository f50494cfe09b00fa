package newhome

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class SheetRequestState {
    var requestState by mutableStateOf<PendingNoticeRequest?>(null)
    private var requestCount = 0
    private var onDismiss: (() -> Unit)? = null

    fun dismiss() {
        // The callback is read before clear() so it still runs, exactly once. A show() made from
        // inside it is not wiped.
        val callback = onDismiss
        clear()
        callback?.invoke()
    }

    fun clear() {
        onDismiss = null
        requestState = null
    }

    /**
     * The bar's button: the notice closes and its dismiss callback runs. Where the button leads (the
     * request's route) is the showing host's to follow.
     */
    fun clickAction() {
        dismiss()
    }

    fun show(request: GenflowNoticeRequest, onDismiss: (() -> Unit)?) {
        // Every show() gets a new requestId, so repeating the same request still produces a
        // distinct state.
        requestCount += 1
        this.onDismiss = onDismiss
        requestState = PendingNoticeRequest(request = request, requestId = requestCount)
    }
}
