/*
 * Holds one nullable Float in Compose snapshot state, null until set, so composables reading it
 * recompose on change.
 */
package newhome

import androidx.compose.runtime.mutableStateOf

object SharedFloatState {
    private val floatState = mutableStateOf<Float?>(null)
    // 获取当前值
    fun getFloatState(): Float? {
        return floatState.value
    }

    // 设置新值
    fun setFloatState(value: Float?) {
        floatState.value = value
    }
}
