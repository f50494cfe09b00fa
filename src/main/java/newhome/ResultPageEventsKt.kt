/*
 * Builds analytics events for the result page's ask panel and authorization panel and sends each
 * one through UbcTracker.logEvent under the same ubcId. Each public track function pairs a params
 * builder, which writes only a fixed value tag, with an ext builder that writes the query id, the
 * chat id and the fields specific to that event. The ask variants take a nullable AskCallContext
 * and fall back to empty strings; the auth variants take the ids directly.
 */
@file:JvmName("ResultPageEventsKt")

package newhome

import cn.evterel.app.feature.ask.AskPermissionDecision
import cn.evterel.app.foundation.ubc.UbcTracker
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

private fun JsonObjectBuilder.putAskPanelClickValue() {
    put("value", "resultpage_ask_panel_click")
}

private fun JsonObjectBuilder.putAskPanelClickDetails(
    context: AskCallContext?,
    clickType: String
) {
    // A null context, or a null replyId or sessionId, still writes the key, with "" as its value.
    put("query_id", context?.replyId.orEmpty())
    put("chat_id", context?.sessionId.orEmpty())
    put("click_type", clickType)
}

fun trackAskPanelClick(
    context: AskCallContext?,
    clickType: String
) {
    UbcTracker.logEvent(
        ubcId = "9231",
        params = { putAskPanelClickValue() },
        ext = { putAskPanelClickDetails(context, clickType) }
    )
}

private fun JsonObjectBuilder.putAskPanelDisplayValue() {
    put("value", "resultpage_ask_panel_display")
}

private fun JsonObjectBuilder.putQuestionDisplayDetails(
    context: AskCallContext?,
    questionNum: Int
) {
    put("query_id", context?.replyId.orEmpty())
    put("chat_id", context?.sessionId.orEmpty())
    // The count is sent as text, so 3 becomes "3".
    put("question_num", questionNum.toString())
}

fun trackQuestionDisplay(
    context: AskCallContext?,
    questionNum: Int
) {
    UbcTracker.logEvent(
        ubcId = "9231",
        params = { putAskPanelDisplayValue() },
        ext = { putQuestionDisplayDetails(context, questionNum) }
    )
}

private fun JsonObjectBuilder.putAuthPanelClickValue() {
    put("value", "resultpage_authorization_panel_click")
}

private fun JsonObjectBuilder.putAuthPanelClickDetails(
    queryId: String,
    chatId: String,
    clickType: String
) {
    put("query_id", queryId)
    put("chat_id", chatId)
    put("click_type", clickType)
}

fun trackAuthPanelClick(
    queryId: String,
    chatId: String,
    clickType: String
) {
    UbcTracker.logEvent(
        ubcId = "9231",
        params = { putAuthPanelClickValue() },
        ext = { putAuthPanelClickDetails(queryId, chatId, clickType) }
    )
}

private fun JsonObjectBuilder.putAuthPanelDisplayValue() {
    put("value", "resultpage_authorization_panel_display")
}

private fun JsonObjectBuilder.putAuthPanelDisplayDetails(
    queryId: String,
    chatId: String
) {
    put("query_id", queryId)
    put("chat_id", chatId)
}

fun trackAuthPanelDisplay(
    queryId: String,
    chatId: String
) {
    UbcTracker.logEvent(
        ubcId = "9231",
        params = { putAuthPanelDisplayValue() },
        ext = { putAuthPanelDisplayDetails(queryId, chatId) }
    )
}

fun AskPermissionDecision.permissionDecisionValue(): String = when (this) {
    AskPermissionDecision.Allow -> "allow"
    // AlwaysAllow maps to "always_allow_session", not to "always_allow".
    AskPermissionDecision.AlwaysAllow -> "always_allow_session"
    AskPermissionDecision.Deny -> "deny"
}
