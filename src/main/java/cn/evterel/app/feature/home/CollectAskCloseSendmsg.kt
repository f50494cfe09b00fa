/*
 * Suspends while collecting the flag flow, copying each value into the state until the flow
 * completes or the coroutine is cancelled.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.MutableState

/**
 * 订阅 askCloseSendmsg 开关，并同步到 [askCloseSendmsgEnabled]
 */
suspend fun collectAskCloseSendmsg(
    askCloseSendmsgEnabled: MutableState<Boolean>
) {
    observeAskCloseSendmsgEnabled().collect { flag ->
        askCloseSendmsgEnabled.value = flag
    }
}
