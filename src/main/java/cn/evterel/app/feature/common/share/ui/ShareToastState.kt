/*
 * Holds one toast text and a visibility flag in Compose state; each show replaces the text and
 * restarts a two-second countdown that clears it.
 */
package cn.evterel.app.feature.common.share.ui

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Toast 状态，只操作本地 Compose 状态。
 * 内部用 [Job] 自行取消旧倒计时，文案显示 2 秒后自动清除。
 */
class ShareToastState(
    private val scope: CoroutineScope,
    private val copySuccessMessage: String,
    private val restoreVisible: Boolean
) {
    private var job: Job? = null
    private val textState = mutableStateOf<String?>(null)
    var text: String?
        get() = textState.value
        private set(value) {
            textState.value = value
        }
    private val visibleState = mutableStateOf(false)
    var visible: Boolean
        get() = visibleState.value
        private set(value) {
            visibleState.value = value
        }

    fun show(text: String) {
        // Cancelling the old countdown stops an earlier timer from clearing the new text early.
        job?.cancel()
        // Every show resets visible to false; only showCopySuccess sets it again afterwards, to
        // restoreVisible.
        visible = false
        this.text = text
        job = scope.launch {
            delay(2_000)
            // The countdown clears only the text and leaves visible as it is.
            this@ShareToastState.text = null
            job = null
        }
    }

    fun showCopySuccess() {
        show(copySuccessMessage)
        visible = restoreVisible
    }
}
