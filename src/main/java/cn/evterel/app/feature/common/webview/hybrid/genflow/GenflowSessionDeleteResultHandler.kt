/*
 * Receives the page's delete-result report under two protocol names. resolve checks requestId,
 * sessionId and status synchronously and answers error 10005 if any is blank or not a known
 * status. Otherwise it returns Pending and, in a coroutine on the given scope, passes the report
 * to GenflowSessionDeleteRequests.handleResult with the calling listener as channel, then
 * registers the response.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import newhome.BridgeContext
import newhome.CallResult as BridgeResult
import newhome.NetdiskHybridResponse
import newhome.ProtocolId
import kotlinx.serialization.json.buildJsonObject
import newhome.ResultProvider
import newhome.SessionStatuses
import kotlinx.serialization.json.put
import newhome.stringArg

/** 处理网页回传的会话删除结果。 */
class GenflowSessionDeleteResultHandler(
    private val scope: CoroutineScope,
) : ResultProvider {
    override val items = listOf(
        ProtocolId("WPJS_chat", "request_delete_session_result"),
        ProtocolId("chat", "request_delete_session_result"),
    )

    override fun resolve(context: BridgeContext): BridgeResult {
        val requestId = context.params.stringArg("requestId")
        val sessionId = context.params.stringArg("sessionId")
        val status = context.params.stringArg("status")
        if (requestId.isBlank() || sessionId.isBlank() || status !in SessionStatuses.all) {
            return context.respond(NetdiskHybridResponse.Companion.ofError(10005, "删除结果参数无效"))
        }
        scope.launch {
            // consumed is false when the report does not match the active request, for example a
            // stale requestId, yet the page still gets a success response.
            val consumed = GenflowSessionDeleteRequests.handleResult(
                channel = context.listener,
                requestId = requestId,
                sessionId = sessionId,
                status = status,
                errorCode = context.params.stringArg("errorCode"),
            )
            context.listener.register(context.request.name, NetdiskHybridResponse.Companion.success(buildJsonObject {
                put("consumed", consumed)
            }))
        }
        return BridgeResult.Pending
    }
}
