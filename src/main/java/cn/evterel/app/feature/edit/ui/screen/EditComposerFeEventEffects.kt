/*
 * Subscribes to three app-wide event buses for as long as this composable stays in composition and
 * turns their JSON frames into callbacks. Chat status frames are mapped to a SessionState.
 * Commercial frames are split into show and dismiss actions. Both are forwarded only when they
 * belong to the session from currentSessionId. Quote frames become QuoteItem cards through
 * buildQuote, which filters by the search state's session instead.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import newhome.AppGraph
import newhome.ChatStatusEventBus
import newhome.CommercialEventBus
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive as PrimitiveValue
import newhome.QuoteEventBus
import newhome.QuoteItem
import newhome.SearchStateHolder
import newhome.SessionState
import newhome.SessionStateMapper
import newhome.readPrimitiveString

@Composable
internal fun EditComposerFeEventEffects(
    currentSessionId: () -> String?,
    onStatusChanged: (SessionState) -> Unit,
    onQuoteAdded: (QuoteItem) -> Unit,
    onCommercialEvent: (sessionId: String, reason: String, replyId: String?) -> Unit,
    onCommercialDismiss: (sessionId: String, reason: String, replyId: String?) -> Unit,
) {
    // The Unit key means each collector starts once and is never restarted by recomposition; it is
    // cancelled only when the composable leaves composition.
    LaunchedEffect(Unit) {
        ChatStatusEventBus.INSTANCE.events.collect { data: JsonObject ->
            val state = SessionStateMapper.toSessionState(data)
            AppGraph.logger.i(tag = "EditComposerChatStatus") { "收到对话状态帧: $state" }
            // The session is read through a lambda on every frame, so a session switch applies
            // without restarting the collector.
            val activeSessionId = currentSessionId()
            // 无当前会话时不做会话过滤
            if (activeSessionId == null || state.sessionId == activeSessionId) {
                onStatusChanged(state)
            }
        }
    }

    LaunchedEffect(Unit) {
        QuoteEventBus.instance.events.collect { data: JsonObject ->
            AppGraph.logger.i(tag = "GenflowChatFlow") { "onQuoteAdded: payload" }
            buildQuote(data)?.let(onQuoteAdded)
        }
    }

    LaunchedEffect(Unit) {
        CommercialEventBus.instance.events.collect { data: JsonObject ->
            val sessionId = data.getNonBlankString("sessionId")
            val reason = data.getNonBlankString("reason").orEmpty()
            val activeSessionId = currentSessionId()
            // A missing or blank action is treated as show, so a frame carrying only sessionId and
            // reason still displays.
            val action = data.getNonBlankString("action").orEmpty().ifBlank { "show" }
            AppGraph.logger.i(tag = "EditComposerBusinessEvent") {
                "收到商业事件: action=$action sessionId=$sessionId currentSession=$activeSessionId reason=$reason"
            }
            // This check only adds a log line for commercial_notice frames and does not change
            // routing.
            if (data.getNonBlankString("eventType").orEmpty() == "commercial_notice") {
                AppGraph.logger.i(tag = "CommercialNotice") {
                    "事件已路由: action=$action, reason=$reason, sessionId=$sessionId, currentSession=${activeSessionId.orEmpty()}"
                }
            }
            // Any action other than show or dismiss is dropped without a callback.
            when (action) {
                "show" -> {
                    // A frame without a non-blank sessionId is never forwarded, even when there is
                    // no current session. For example, with no active session and sessionId "a",
                    // the event is shown.
                    if (
                        (activeSessionId == null || sessionId == activeSessionId) &&
                        !sessionId.isNullOrBlank()
                    ) {
                        onCommercialEvent(sessionId, reason, data.getNonBlankString("replyId"))
                    }
                }

                "dismiss" -> {
                    if (
                        !sessionId.isNullOrBlank() &&
                        (activeSessionId == null || sessionId == activeSessionId)
                    ) {
                        onCommercialDismiss(sessionId, reason, data.getNonBlankString("replyId"))
                    }
                }
            }
        }
    }
}

/**
 * Returns null for a missing key, a non-primitive value such as an object or array, or a blank
 * string.
 */
private fun JsonObject.getNonBlankString(key: String): String? =
    (this[key] as? PrimitiveValue)
        ?.let(::readPrimitiveString)
        ?.takeIf { it.isNotBlank() }

/**
 * 将事件 payload 还原为引用卡片。
 * `sessionId` 与当前会话不一致时丢弃。
 */
private fun buildQuote(data: JsonObject): QuoteItem? {
    val sessionId = data.getNonBlankString("sessionId") ?: return null
    // The comparison uses SearchStateHolder's session, not currentSessionId, so quotes follow the
    // search state's session.
    if (SearchStateHolder.instance.state.value.sessionId != sessionId) return null
    val selectedText = data.getNonBlankString("selectedText") ?: return null
    // A quote without a messageId is still built, with an empty id, while a missing selectedText
    // drops it.
    val messageId = data.getNonBlankString("messageId").orEmpty()
    val quoteType = data.getNonBlankString("quoteType") ?: "text"
    return QuoteItem(
        sessionId = sessionId,
        messageId = messageId,
        selectedText = selectedText,
        quoteType = quoteType,
    )
}
