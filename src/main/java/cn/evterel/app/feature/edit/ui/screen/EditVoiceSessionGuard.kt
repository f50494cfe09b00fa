/*
 * Calls onStop when voice mode has lasted five minutes, or when the lifecycle pauses during voice
 * mode.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.delay

/**
 * 语音会话保护：
 * - 语音模式持续 5 分钟后调用 onStop
 * - 生命周期变成 Paused 时，若处于语音模式则调用 onStop
 */
@Composable
fun EditVoiceSessionGuard(
    isVoiceMode: Boolean,
    onStop: () -> Unit,
) {
    // Keyed on isVoiceMode, so leaving voice mode cancels the pending timer and re-entering
    // restarts the full wait.
    LaunchedEffect(isVoiceMode) {
        if (!isVoiceMode) return@LaunchedEffect
        delay(5 * 60 * 1000L)
        onStop.invoke()
    }

    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        if (isVoiceMode) {
            onStop.invoke()
        }
    }
}
