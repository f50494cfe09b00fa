/*
 * Builds the four voice-input actions for an edit area and logs each click and each speech-to-text
 * outcome. Starting checks audio permission: granted starts the recognizer at once, denied only
 * reports it, and any other status registers granted/denied listeners so recording begins from the
 * granted callback. Stop and send-while-recording go through the finalizer, and the recognizer's
 * error message then decides success or fail; cancel logs a cancel result directly. A start
 * timestamp held inside the remembered block is shared by all actions so every log carries a
 * duration.
 */
package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import cn.evterel.app.feature.edit.speech.rememberEditVoiceFinalizer
import cn.evterel.app.foundation.ubc.UbcTracker
import kotlin.time.Clock
import kotlinx.serialization.json.put

@Composable
internal fun rememberEditVoiceActions(
    recognizer: SpeechRecognizer,
    audioPermission: EditAudioPermissionHandler,
    onVoiceStart: () -> Unit,
    onVoiceStop: () -> Unit,
    onVoiceCancel: () -> Unit,
    onVoiceSend: (String) -> Unit,
    onPermissionDenied: () -> Unit,
    onResetInsertedLength: () -> Unit,
    onFlushSpeechDelta: () -> Unit,
    onPermissionRequestStart: () -> Unit,
    onPermissionRequestEnd: () -> Unit,
): Recordingaction {
    val scope = rememberCoroutineScope()
    // The finalizer runs its stop work in this composition's scope, so that work ends when the
    // composable leaves composition.
    val finalizer = rememberEditVoiceFinalizer(recognizer, scope)
    // Only these three callbacks are wrapped, so the remembered lambdas call their latest
    // versions; the other callbacks stay as captured when the remember block last ran.
    val currentOnVoiceSend by rememberUpdatedState(onVoiceSend)
    val currentOnPermissionRequestStart by rememberUpdatedState(onPermissionRequestStart)
    val currentOnPermissionRequestEnd by rememberUpdatedState(onPermissionRequestEnd)

    // A change to recognizer, audioPermission or finalizer rebuilds the actions and resets
    // recordingStartTime to null.
    return remember(recognizer, audioPermission, finalizer) {
        // Stays null until a start happens, so stop or cancel without a start logs a duration of
        // 0.
        var recordingStartTime: Long? = null
        // Stop logs its click before finalizing, while cancel runs finalizer.cancel before
        // onVoiceCancel and logs both its click and a cancel result.
        Recordingaction(
            onStart = {
                if (EditAudioPermissionStatusKt.isGranted(audioPermission.status)) {
                    // The inserted length is reset and listeners are notified before the timestamp
                    // is taken and recognition starts.
                    onResetInsertedLength()
                    onVoiceStart()
                    recordingStartTime = Clock.System.now().toEpochMilliseconds()
                    recognizer.start()
                    // 真正点击麦克风并开始录音
                    logRecordingAction(recordingStartTime, "start_recording")
                } else if (EditAudioPermissionStatusKt.isDenied(audioPermission.status)) {
                    onPermissionDenied()
                } else {
                    // Neither granted nor denied: the request-start signal fires here, and only
                    // the granted listener goes on to start recording; both listeners signal the
                    // request's end first.
                    currentOnPermissionRequestStart()
                    audioPermission.setListeners(
                        { // granted
                            currentOnPermissionRequestEnd()
                            onResetInsertedLength()
                            onVoiceStart()
                            recordingStartTime = Clock.System.now().toEpochMilliseconds()
                            recognizer.start()
                            // 权限区先申请，再真正点击麦克风并开始录音
                            logRecordingAction(recordingStartTime, "start_recording")
                        },
                        { // denied
                            currentOnPermissionRequestEnd()
                        },
                    )
                }
            },
            onStop = {
                onVoiceStop()
                // 点击麦克风停止输入内容
                logRecordingAction(recordingStartTime, "stop_recording")
                finalizer.stop { text ->
                    onFlushSpeechDelta()
                    // The error message is read after the finalizer has reported its text; null
                    // counts as success.
                    val errorMsg = recognizer.state.value.errorMessage
                    // 语音转文字执行成功/失败
                    logRecordingResult(recordingStartTime, if (errorMsg == null) "success" else "fail", errorMsg)
                }
            },
            onCancel = {
                finalizer.cancel()
                // 调用取消录音方法
                onVoiceCancel()
                // 点击取消录音
                logRecordingAction(recordingStartTime, "cancel_recording")
                logRecordingResult(recordingStartTime, "cancel")
            },
            onSendWhileRecording = {
                // 录音区直接点击发送
                logRecordingAction(recordingStartTime, "send_while_recording")
                finalizer.stop { finalText ->
                    currentOnVoiceSend(finalText)
                    // The final text is sent before the outcome is logged, with the same
                    // null-means-success rule as stop.
                    val errorMsg = recognizer.state.value.errorMessage
                    // 语音转文字执行成功/失败
                    logRecordingResult(recordingStartTime, if (errorMsg == null) "success" else "fail", errorMsg)
                }
            },
        )
    }
}

/**
 * Elapsed milliseconds since startTime, clamped at 0: a start at 1000 and a now of 3500 gives
 * 2500, and a now of 900 gives 0.
 */
private fun getRecordingduration(startTime: Long?): Long {
    return if (startTime == null) 0 else (Clock.System.now().toEpochMilliseconds() - startTime).coerceAtLeast(0)
}

// value = 点击麦克风或者相关
// click_type = start_recording/stop_recording/cancel_recording/send_while_recording
private fun logRecordingAction(startTime: Long?, clickType: String) {
    // Both log helpers use the same event id and tell their events apart by the value param.
    UbcTracker.logEvent("9231", params = { put("value", "inputarea_voice_action_click") }) {
        put("click_type", clickType)
        put("recording_duration", getRecordingduration(startTime))
    }
}

// value = 点击语音转文字后的结果
// result = success/fail/cancel
private fun logRecordingResult(
    startTime: Long?,
    result: String,
    failReason: String? = null,
) {
    UbcTracker.logEvent("9231", params = { put("value", "inputarea_speech_to_text_execute") }) {
        put("result", result)
        put("recording_duration", getRecordingduration(startTime))
        // A null reason is logged as an empty string, so success and cancel results always carry
        // the key.
        put("fail_reason", failReason.orEmpty())
    }
}
