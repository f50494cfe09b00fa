/*
 * Dismisses the keyboard on the first pointer press by calling the callback currently held in the
 * State.
 */
package cn.evterel.app.feature.home

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

private suspend fun AwaitPointerEventScope.pressDismissKeyboardCoroutine(currentOnDismissKeyboard: State<() -> Unit>) {
    // Passing false means a press already consumed by a child still triggers the dismissal.
    awaitFirstDown(requireUnconsumed = false)
    currentOnDismissKeyboard.value()
}
