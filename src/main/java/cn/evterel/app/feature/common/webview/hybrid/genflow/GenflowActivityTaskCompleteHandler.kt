/*
 * Handles the web page's activity-task-complete bridge call. It reads and trims the task
 * parameters, and if task_from or event_type is blank it answers at once with error 10027.
 * Otherwise it starts the completion request on the given scope and returns Pending straight away.
 * When the request finishes, its result becomes either a success payload or error 10028, which is
 * registered with the context's listener under the request's callbackId. The task service is
 * fetched from Koin only on first use.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import org.koin.mp.KoinPlatform
import newhome.AppGraph
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.BridgeContext
import newhome.NetdiskHybridResponse as BridgeResponse
import newhome.CallResult as BridgeResult
import newhome.JsBridgeEvents
import newhome.ProtocolId
import newhome.RandomQueryService
import newhome.ResultProvider
import newhome.optString

class GenflowActivityTaskCompleteHandler(
    private val scope: CoroutineScope,
) : ResultProvider {

    /**
     * Resolved lazily, so Koin must hold a RandomQueryService by the time a valid call arrives,
     * not when the handler is constructed.
     */
    private val taskService: RandomQueryService by lazy {
        KoinPlatform.getKoin().get<RandomQueryService>()
    }

    override val items: List<ProtocolId> = listOf(JsBridgeEvents.ACTIVITY_TASK_COMPLETE)

    override fun resolve(context: BridgeContext): BridgeResult {
        val taskFrom = context.params.optString("task_from").trim()
        val eventType = context.params.optString("event_type").trim()
        // task_class_id_str is preferred, and task_class_id is read only when the string form is
        // blank after trimming.
        val taskClassId = context.params.optString("task_class_id_str").trim().ifEmpty {
            context.params.optString("task_class_id").trim()
        }
        val inviteCode = context.params.optString("invite_code").trim()
        val sessionId = context.params.optString("session_id").trim()
        val callbackId = context.request.callbackId
        AppGraph.logger.i(tag = "GenflowActivityTaskComplete") {
            "task_complete task_from=$taskFrom event_type=$eventType task_class_id=$taskClassId"
        }
        // The checks run after trimming, so a value of only spaces counts as missing; the error is
        // returned synchronously and no request is launched.
        if (taskFrom.isEmpty() || eventType.isEmpty()) {
            return context.respond(BridgeResponse.Companion.ofError(10027, "task_from / event_type 不能为空"))
        }
        scope.launch {
            // Blank optional fields are passed as null rather than as empty strings, while the two
            // required fields are always non-blank here.
            val response = when (
                val taskResult = taskService.completeTaskViaList(
                    taskFrom = taskFrom,
                    eventType = eventType,
                    taskIdStr = taskClassId.ifEmpty { null },
                    inviteCode = inviteCode.ifEmpty { null },
                    sessionId = sessionId.ifEmpty { null },
                )
            ) {
                is ApiResult.ApiSuccess -> {
                    val data = taskResult.data
                    AppGraph.logger.i(tag = "GenflowActivityTaskComplete") {
                        "taskcomplete errno=${data?.errno} request_id=${data?.requestId}"
                    }
                    BridgeResponse.Companion.success(
                        buildJsonObject {
                            // A null data body is still reported as errno 0 with an empty
                            // request_id, so the page always receives both keys on success.
                            put("errno", data?.errno ?: 0)
                            put("request_id", data?.requestId.orEmpty())
                        }
                    )
                }
                else -> {
                    AppGraph.logger.w(tag = "GenflowActivityTaskComplete") { "taskcomplete 请求失败: ${taskResult.message}" }
                    BridgeResponse.Companion.ofError(10028, "taskcomplete 请求失败")
                }
            }
            // Registration happens on the launched coroutine after the response is built; if the
            // scope is cancelled first, nothing is registered for callbackId.
            context.listener.register(callbackId, response)
        }
        // Pending tells the bridge to wait for the listener's reply that carries callbackId.
        return BridgeResult.Pending
    }
}
