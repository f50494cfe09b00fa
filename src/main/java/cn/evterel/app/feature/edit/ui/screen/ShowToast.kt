/*
 * Waits three seconds, then clears the shown toast and the stored dismiss job.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import newhome.CreateFolderToastData

/**
 * Toast 定时消失。
 */
suspend fun showToast(
    toast: MutableState<CreateFolderToastData?>,
    toastDismissJob: MutableState<Job?>,
) {
    // If the job is cancelled during this delay, neither state is cleared.
    delay(3_000)
    toast.value = null
    toastDismissJob.value = null
}
