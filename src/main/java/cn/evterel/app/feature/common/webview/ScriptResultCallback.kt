package cn.evterel.app.feature.common.webview

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * JS-execution result callback used by [detectPageContent]: resumes the waiting
 * continuation with the script result while it is still active.
 */
internal class ScriptResultCallback(
    private val continuation: CancellableContinuation<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (continuation.isActive) continuation.resume(value)
    }
}
