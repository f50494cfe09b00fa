/*
 * Wraps a Compose mutable boolean so that composables reading isVisible recompose whenever show,
 * hide or the setter changes it.
 */
package newhome

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class VisibilityState(initialVisible: Boolean) {
    private val visibleState = mutableStateOf(initialVisible)

    var isVisible: Boolean
        get() = visibleState.value
        set(value) {
            visibleState.value = value
        }

    fun show() {
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }
}
