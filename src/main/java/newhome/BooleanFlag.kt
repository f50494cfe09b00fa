/*
 * Holds one boolean in Compose state, so readers of isFlag recompose on change; raiseFlag and
 * clearFlag just call setFlag.
 */
package newhome

import androidx.compose.runtime.mutableStateOf

class BooleanFlag(
    defaultValue: Boolean
) {
    private val flag = mutableStateOf(defaultValue)

    fun setFlag(value: Boolean) {
        flag.value = value
    }

    fun raiseFlag() {
        setFlag(true)
    }

    fun clearFlag() {
        setFlag(false)
    }

    fun isFlag(): Boolean = flag.value
}
