/*
 * Wraps one Compose boolean state, starting false; show, hide and setVisible write it and
 * isVisible reads it, so readers recompose on change.
 */
package newhome

import androidx.compose.runtime.mutableStateOf

class VisibilityController {
    val visibleState = mutableStateOf(false)

    fun hide() {
        setVisible(false)
    }

    fun isVisible(): Boolean = visibleState.value

    fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    fun show() {
        setVisible(true)
    }
}
