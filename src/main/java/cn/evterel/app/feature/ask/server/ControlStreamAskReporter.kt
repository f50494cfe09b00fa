/*
 * Sends a card option's outcome to the server on the control stream without blocking the caller:
 * the uplink context is resolved first, then a coroutine in the given scope picks the event, logs,
 * sends and logs the outcome. A video rejection goes out as MESSAGE_CLOSE carrying only
 * video_reject=true; any other case goes out as MESSAGE_REQUIRE_CALL with the execution result
 * JSON built from context, output and tool name.
 */
package cn.evterel.app.feature.ask.server

import cn.evterel.app.foundation.sse.ControlClientEvent
import cn.evterel.app.foundation.sse.ControlStreamService
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.AppGraph
import newhome.AskCallContext
import newhome.ControlUplinkContext
import newhome.ToolResultReporter
import newhome.ToolMessageJsonKt.buildExecutionResultJson

/**
 * 卡片选项结果上报器：将卡片选项结果上报服务端（MESSAGE_REQUIRE_CALL；视频拒绝时为 MESSAGE_CLOSE）。
 */
class ControlStreamAskReporter(
    private val stream: ControlStreamService,
    private val scope: CoroutineScope,
    private val uplinkContextProvider: (AskCallContext) -> ControlUplinkContext,
) : ToolResultReporter {

    override fun reportToolResult(context: AskCallContext, output: String, toolName: String) {
        // The provider runs on the calling thread before launch, not inside the coroutine.
        val uplinkContext = uplinkContextProvider(context)
        scope.launch {
            val (event, rawData) = if (context.videoReject) {
                ControlClientEvent.MESSAGE_CLOSE to buildJsonObject {
                    put("video_reject", true)
                }
            } else {
                ControlClientEvent.MESSAGE_REQUIRE_CALL to buildExecutionResultJson(context, output, toolName)
            }
            val logger = AppGraph.logger
            logger.i(tag = "AskServer") { "卡片选项上报: event=${event.key} replyId=${context.replyId} videoReject=${context.videoReject} dataKeys=${rawData.keys}" }
            val result = stream.sendEvent(
                event = event,
                data = rawData,
                uplinkContext = uplinkContext,
                sessionId = context.sessionId,
                replyId = context.replyId,
            )
            // A null result counts as a failed send; it is only logged, never retried or surfaced
            // to the caller.
            if (result == null) {
                logger.w(tag = "AskServer") { "卡片选项结果上报失败: replyId=${context.replyId}" }
            } else {
                logger.i(tag = "AskServer") { "卡片选项结果已上报服务端: replyId=${context.replyId}" }
            }
        }
    }
}
