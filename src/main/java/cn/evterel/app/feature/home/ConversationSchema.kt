/*
 * These deep-link handlers turn a schema entity's query parameters into HomeIntent messages. Each
 * handler launches the send on one shared module-level main-thread scope and looks up the channel
 * from the Koin root scope at send time. Every handler returns DeepLinkResult.Handled right away,
 * without waiting for the send to finish. The session handler returns Handled even when it rejects
 * the link for a missing id, so no handler ever reports a link as unhandled.
 */
package cn.evterel.app.feature.home

import org.koin.mp.KoinPlatform
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import newhome.AppGraph
import cn.evterel.app.feature.common.channel.leftside.event.AskKukuFileSource
import newhome.DeepLinkResult
import newhome.HomeIntent
import newhome.SchemaEntity
import newhome.TransmitSession

/**
 * Conversation 域 Schema Handler。
 *
 * 通过 LeftSiderEventChannel 发射事件：
 *   - newConversationSchema      → HomeIntent.NewConversation
 *   - openHistorySessionSchema   → HomeIntent.OpenSession
 *   - openSidebarSchema          → HomeIntent.RequestDrawerVisibility
 */

private
/**
 * SupervisorJob keeps one failed send from cancelling the scope for later deep links.
 * Main.immediate runs a launched block at once, up to its first suspension, when the caller is
 * already on the main thread.
 */
val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

/** 从依赖容器的根作用域中取 LeftSiderEventChannel。 */
private
/**
 * The lookup runs inside each launched block, so the channel is fetched when the send happens, not
 * when the handler is called.
 */
fun resolveChannel(): LeftSiderEventChannel =
    KoinPlatform.getKoin().scopeRegistry.rootScope.get(LeftSiderEventChannel::class, null, null)

fun newConversationSchema(entity: SchemaEntity): DeepLinkResult {
    val initialText = entity.queryParams["initialText"].orEmpty()
    // A missing key becomes "" and then null, and so does whitespace such as "   ". Either way the
    // new conversation opens with no prefill.
    val prefillText = initialText.takeIf { it.isNotBlank() }
    scope.launch {
        resolveChannel().send(HomeIntent.NewConversation(null, null, prefillText, null, null, AskKukuFileSource.CloudDisk))
    }
    return DeepLinkResult.Handled(reason = "new_conversation_emitted")
}

fun openHistorySessionSchema(entity: SchemaEntity): DeepLinkResult {
    val sessionId = entity.queryParams["session_id"].orEmpty().trim()
    // A value like "  " trims to empty and is rejected here. The result is still Handled, so the
    // link counts as consumed.
    if (sessionId.isEmpty()) {
        AppGraph.logger.i(tag = "ConversationSchema") {
            "type=117 缺少 session_id，校验失败，不处理"
        }
        return DeepLinkResult.Handled(reason = "open_history_session_missing_id")
    }
    // Unlike session_id, the name is neither trimmed nor checked, so it may be empty.
    val sessionName = entity.queryParams["session_name"].orEmpty()
    scope.launch {
        resolveChannel().send(
            HomeIntent.OpenSession(
                TransmitSession(
                    null,
                    sessionName,
                    sessionId,
                    "",
                ),
                null,
                false,
            ),
        )
    }
    return DeepLinkResult.Handled(reason = "open_history_session_emitted")
}

/**
 * The entity is not read; every call asks for the drawer to be shown.
 */
fun openSidebarSchema(entity: SchemaEntity): DeepLinkResult {
    scope.launch {
        resolveChannel().send(HomeIntent.RequestDrawerVisibility(true, null))
    }
    return DeepLinkResult.Handled(reason = "open_sidebar_emitted")
}
