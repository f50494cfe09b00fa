package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Clears the toast and its dismiss job after three seconds.
private suspend fun dismissToastAfterDelay(
    toastMessage: MutableState<String?>,
    toastDismissJob: MutableState<Job?>
) {
    // Waits 3000 ms, and if cancelled during the wait, neither state below is cleared.
    delay(3000)
    toastMessage.value = null
    toastDismissJob.value = null
}
