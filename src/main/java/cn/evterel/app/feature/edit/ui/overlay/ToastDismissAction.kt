/*
 * Waits a fixed 3000 ms, then clears the shown toast message and sets the stored dismiss job back
 * to null.
 */
package cn.evterel.app.feature.edit.ui.overlay

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** 3 秒后清除 Toast 消息并清空对应 Job。 */
class ToastDismissAction internal constructor(
    private val toastMessage: MutableState<String?>,
    private val toastDismissJob: MutableState<Job?>,
) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this delay, neither state is cleared.
        delay(3000)
        toastMessage.value = null
        toastDismissJob.value = null
    }
}
