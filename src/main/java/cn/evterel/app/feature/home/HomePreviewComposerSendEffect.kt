/*
 * Delivers image/video preview sends handed over through HomeSendBridge to the home chat sender,
 * and shows a failure toast if delivery is refused or not accepted. One long-lived effect takes
 * each pending item from the bridge. It queues the item in heldPendings while the screen is not
 * resumed, and otherwise delivers it at once. A second effect, restarted on every lifecycle
 * change, drains that queue on resume. deliver checks the session, sends, then waits for a
 * matching status.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

import newhome.CurrentSessionStore as Analytics
import newhome.AppGraph
import newhome.SessionCommandSender as ChatSendHandle
import newhome.PlainShareToast as FailToast
import newhome.HomeSendBridge
import newhome.ImageVideoPreviewPendingSend

@Composable
fun HomePreviewComposerSendEffect(chatFlowSender: () -> ChatSendHandle? = HomeSendBridge::chatFlowSender) {
    // Read through this state so the long-lived effects call the latest sender lambda, not the one
    // captured at first composition.
    val currentChatFlowSender by rememberUpdatedState(chatFlowSender)
    var failToastVisible by remember { mutableStateOf(false) }
    val lifecycleState by
        LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // Pendings that arrived while the home screen was not resumed
    var heldPendings by remember { mutableStateOf(emptyList<ImageVideoPreviewPendingSend>()) }

    suspend fun deliver(pending: ImageVideoPreviewPendingSend) {
        if (!Analytics.isCurrentSession(pending.sessionId)) {
            AppGraph.logger.w(tag = "HomePreviewComposer") {
                "首页会话已变化，不下发 pending=${pending.sessionId} home=${Analytics.session.value?.sessionId}"
            }
            failToastVisible = true
            return
        }
        val currentSender = currentChatFlowSender()
        if (currentSender == null) {
            AppGraph.logger.w(tag = "HomePreviewComposer") {
                "chatSend 句柄未就绪，不下发 session=${pending.sessionId}"
            }
            failToastVisible = true
            return
        }
        // False if send returns false, if this session's status arrives as "failed", or if neither
        // "submitted" nor "failed" arrives within 15 seconds, because the timeout yields null and
        // null never equals "submitted".
        val accepted = coroutineScope {
            // Started undispatched so the status subscription is active before sending
            val acceptance =
                async(start = CoroutineStart.UNDISPATCHED) {
                    val outcome =
                        withTimeoutOrNull(15_000) {
                            HomeSendBridge.statusFlow().first {
                                it.sessionId == pending.sessionId &&
                                    (it.status == "submitted" || it.status == "failed")
                            }
                        }
                    outcome?.status == "submitted"
                }
            if (!currentSender.send(pending.paramsJson)) {
                // Cancelling the waiter lets coroutineScope return at once instead of waiting out
                // the 15 second timeout.
                acceptance.cancel()
                return@coroutineScope false
            }
            acceptance.await()
        }
        AppGraph.logger.i(tag = "HomePreviewComposer") {
            "预览页消息下发结果 session=${pending.sessionId} accepted=${accepted}"
        }
        if (!accepted) {
            failToastVisible = true
        }
    }

    LaunchedEffect(Unit) {
        HomeSendBridge.pendingFlow()
            .filterNotNull()
            .collect { pending ->
                val taken = HomeSendBridge.takePending() ?: return@collect
                // lifecycleState is a State delegate, so this reads the current value even though
                // this effect never restarts.
                if (lifecycleState != Lifecycle.State.RESUMED) {
                    heldPendings = heldPendings + taken
                    AppGraph.logger.i(tag = "HomePreviewComposer") {
                        "首页未回到屏幕（${lifecycleState}），暂存待下发 session=${taken.sessionId}"
                    }
                    return@collect
                }
                // Collection is suspended here, so a later pending waits until this one's status
                // arrives or times out.
                deliver(taken)
            }
    }

    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED && heldPendings.isNotEmpty()) {
            // Each item is removed just before it is delivered, so ones not yet reached stay held
            // if the screen pauses; delivery runs one at a time in arrival order.
            while (heldPendings.isNotEmpty()) {
                val pending = heldPendings.first()
                heldPendings = heldPendings.drop(1)
                deliver(pending)
            }
        }
    }

    if (failToastVisible) {
        FailToast("消息发送失败")
        // Keyed on Unit inside the if, so the 2 second timer starts when the toast enters
        // composition, and a new failure while it shows does not restart it.
        LaunchedEffect(Unit) {
            delay(2_000)
            failToastVisible = false
        }
    }
}
