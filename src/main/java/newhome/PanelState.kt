/*
 * Keeps a panel's visibility, a one-shot pending flag and a count of show calls as Compose state,
 * so readers recompose whenever any of them changes.
 */
package newhome

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PanelState(visible: Boolean) {
    var isVisible by mutableStateOf(visible)
    var pending by mutableStateOf(false)
    var count by mutableStateOf(0)

    fun show() {
        isVisible = true
        count += 1
    }

    fun markPending() {
        pending = true
    }

    /**
     * Only the first call after markPending returns true.
     */
    fun consumePending(): Boolean {
        val value = pending
        pending = false
        return value
    }

    fun dismiss() {
        isVisible = false
        pending = false
    }
}
