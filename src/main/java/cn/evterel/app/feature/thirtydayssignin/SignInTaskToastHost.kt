/*
 * Shows sign-in task results as toasts by collecting events into two remembered states. One holds
 * the text for MarsPopToast and the other a SignInTaskSuccess for SignInTaskSuccessToast. Each is
 * drawn while non-null and cleared by dismissal, a 3 second timer, or the go-draw tap.
 */
package cn.evterel.app.feature.thirtydayssignin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import cn.evterel.app.foundation.uibase.mars.MarsPopToast

import kotlinx.coroutines.delay

import newhome.SignInEventTracker
import newhome.SignInTaskEvents
import newhome.SignInTaskSuccess
import newhome.SignInTaskSuccessToast

/**
 * 签到任务结果的 Toast 宿主。
 *
 * 订阅 [SignInTaskEvents.flow]：
 * - [SignInTaskResult.TokenSuccess]：Mars 轻提示
 * - [SignInTaskResult.TokenFailure]：签到成功 Toast，3 秒后自动消失
 */
@Composable
fun SignInTaskToastHost(onGoDraw: () -> Unit) {
    val marsMessage = remember { mutableStateOf<String?>(null) }
    val successToast = remember { mutableStateOf<SignInTaskSuccess?>(null) }

    // Keyed on Unit, collection starts once on first composition and runs until the host leaves
    // composition; recomposition does not restart it.
    LaunchedEffect(Unit) {
        SignInTaskEvents.flow().collect { result ->
            when (result) {
                is SignInTaskResult.TokenSuccess ->
                    marsMessage.setMessage(result.message)
                is SignInTaskResult.TokenFailure -> {
                    // 已有正在展示的 Toast 时不覆盖
                    if (successToast.getSuccessToast() == null) {
                        // A result that arrives while a toast is showing is dropped, not queued.
                        successToast.setSuccessToast(result.success)
                    }
                }
            }
        }
    }

    MarsPopToast(text = marsMessage.getMessage(), onDismiss = { marsMessage.clearMessage() })

    // A new toast is set only after the state returns to null, so this block leaves composition
    // between toasts. Each toast therefore gets a fresh 3 second timer and one display log, and
    // clearing it early cancels the timer.
    successToast.getSuccessToast()?.let { toast ->
        LaunchedEffect(Unit) {
            delay(3000)
            successToast.setSuccessToast(null)
        }
        LaunchedEffect(Unit) { SignInEventTracker.logSignInTaskDisplay(toast) }
        SignInTaskSuccessToast(
            success = toast,
            onGoDraw = { doGoDraw(toast, onGoDraw, successToast) },
        )
    }
}

private fun MutableState<String?>.getMessage(): String? = value

private fun MutableState<String?>.setMessage(newValue: String?) {
    value = newValue
}

private fun MutableState<SignInTaskSuccess?>.getSuccessToast(): SignInTaskSuccess? = value

private fun MutableState<SignInTaskSuccess?>.setSuccessToast(success: SignInTaskSuccess?) {
    value = success
}

private fun MutableState<String?>.clearMessage() = setMessage(null)

private fun doGoDraw(
    successToast: SignInTaskSuccess,
    onGoDraw: () -> Unit,
    successToastState: MutableState<SignInTaskSuccess?>,
) {
    SignInEventTracker.logSignInTaskClick(successToast)
    onGoDraw.invoke()
    // Clearing last removes the toast, which also cancels its pending auto-dismiss timer.
    successToastState.setSuccessToast(null)
}
