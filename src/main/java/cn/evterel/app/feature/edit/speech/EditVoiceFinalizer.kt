/*
 * Stops speech recognition and hands the recognizer's final text to a callback from a job launched
 * on the given scope. The helper stops the recognizer, waits a bounded time for its state to stop
 * listening, then reads the current text. The recognizer is cancelled afterwards or on a
 * non-cancellation failure. The remember helper keeps one instance per recognizer and scope.
 */
package cn.evterel.app.feature.edit.speech

import newhome.AppGraph
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import newhome.SpeechRecognizer

/** 停止语音后一次性等待最终识别文本，失败时记录日志并兜底取消识别。 */
class EditVoiceFinalizer(
    private val recognizer: SpeechRecognizer,
    private val scope: CoroutineScope,
) {
    private var stopJob: Job? = null

    fun cancel() {
        stopJob?.cancel()
        stopJob = null
        recognizer.cancel()
    }

    fun stop(onFinalText: (String) -> Unit) {
        // Calls made while a job is pending are ignored, so one job delivers text at most once.
        if (stopJob != null) return
        stopJob = scope.launch {
            try {
                onFinalText(stopAndAwaitFinalText(recognizer))
                recognizer.cancel()
            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation from being logged as a failure.
                throw e
            } catch (e: Throwable) {
                AppGraph.logger.e(throwable = e, tag = "edit") {
                    "\u8bed\u97f3\u6536\u5c3e\u5931\u8d25(\u5df2\u515c\u5e95): " + e::class.simpleName + ": " + e.message + "\n" + e.stackTraceToString()
                }
                recognizer.cancel()
            } finally {
                // Clearing the job lets a later stop() launch a new one.
                stopJob = null
            }
        }
    }
}

@Composable
fun rememberEditVoiceFinalizer(
    recognizer: SpeechRecognizer,
    scope: CoroutineScope,
): EditVoiceFinalizer = remember(recognizer, scope) {
    EditVoiceFinalizer(recognizer, scope)
}

private suspend fun stopAndAwaitFinalText(recognizer: SpeechRecognizer): String {
    recognizer.stop()
    // Wait up to 3 seconds for the recognizer to leave its running state.
    withTimeoutOrNull(3000) {
        recognizer.state.filter { !it.isListening }.first()
    }
    // After a timeout the text is still read, even if the recognizer is still listening.
    return recognizer.state.value.text
}
