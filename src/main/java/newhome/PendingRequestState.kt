package newhome

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The system dialog a web page asked for and that is showing now (GenflowSystemDialogHost draws
 * it); a newer request replaces the one shown.
 */
class PendingRequestState {
    var currentRequest: ConfirmDialogState? by mutableStateOf(null)
        private set

    fun show(request: ConfirmDialogState) {
        currentRequest = request
    }

    fun dismiss() {
        currentRequest = null
    }
}
