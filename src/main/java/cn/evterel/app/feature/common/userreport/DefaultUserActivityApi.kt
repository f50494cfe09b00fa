/*
 * Reports activity task completion and runs a random query against backend endpoints through the
 * shared NetworkContext client. completeTaskViaList chains two requests: taskList fetches the task
 * list, resolveReportableTaskId picks one task id from it, and taskComplete posts that id.
 * randomQuery, taskComplete and taskList each send one request, decode the body with a lenient
 * Json instance, and return ApiSuccess, a config-parsed failure or ApiFailure, while other
 * exceptions become ApiError. The class keeps no state between calls.
 */
package cn.evterel.app.feature.common.userreport

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.network.map
import co.touchlab.kermit.Logger
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.PlatformParams
import newhome.RandomQueryRequest
import newhome.RandomQueryResponse
import newhome.RandomQueryService
import newhome.TaskCompleteResponse
import newhome.TaskListResponse
import org.koin.core.annotation.Factory

/**
 * Koin registers this as a factory bound to RandomQueryService, so each injection of that
 * interface gets a new instance.
 */
@Factory(binds = [RandomQueryService::class])
class DefaultUserActivityApi : RandomQueryService {

    /**
     * 先请求 `/api/taskscore/tasklist` 找到可上报的任务，再用其 task_id 调用
     * `/api/genflowpro/activity/taskcomplete` 上报。
     */
    override suspend fun completeTaskViaList(
        taskFrom: String,
        eventType: String,
        taskIdStr: String?,
        taskType: String?,
        subTaskFrom: String?,
        inviteCode: String?,
        sessionId: String?,
    ): ApiResult<TaskCompleteResponse?> {
        // taskIdStr is used twice: as task_class_id_str on the list query, and again as the local
        // filter in resolveReportableTaskId.
        val listResult = taskList(
            taskFrom = taskFrom,
            taskClassId = taskIdStr,
        )
        if (listResult !is ApiSuccess) {
            // A failed list request ends here; map { null } lets that result be returned as
            // ApiResult<TaskCompleteResponse?> without calling taskComplete.
            return listResult.map { null }
        }
        val payload = listResult.data
        // A missing errno or errno 0 counts as success, and a null payload also passes. For
        // errno=5 the caller gets ApiError with message "tasklist errno=5 (task_from=…)" and no
        // cause.
        if (payload?.errno != null && payload.errno != 0) {
            return ApiError(
                "tasklist errno=${payload.errno} (task_from=$taskFrom)", null,
            )
        }
        val reportableTaskId = resolveReportableTaskId(
            payload = payload,
            taskIdStrFilter = taskIdStr,
            taskType = taskType,
            subTaskFrom = subTaskFrom,
        )
        // Either no task survived the filters or the chosen task had no usable id, so no
        // completion request is sent.
        if (reportableTaskId == null) {
            return ApiError(
                "tasklist 未命中可上报任务 (" +
                    "task_from=$taskFrom, task_class_id=$taskIdStr, task_type=$taskType, sub_task_from=$subTaskFrom" +
                    ")", null,
            )
        }
        return taskComplete(
            taskFrom = taskFrom,
            taskIdStr = reportableTaskId,
            eventType = eventType,
            inviteCode = inviteCode,
            sessionId = sessionId,
        )
    }

    /**
     * 按 task_type / sub_task_from 过滤任务列表，再按 task_class_id 取第一项；task_id 为 0 视为不可上报。
     */
    private fun resolveReportableTaskId(
        payload: TaskListResponse?,
        taskIdStrFilter: String?,
        taskType: String?,
        subTaskFrom: String?,
    ): String? {
        // A null payload, result or list becomes an empty list, which makes the method return null
        // below.
        val list = payload?.result?.list.orEmpty()
        val filtered = list.filter { item ->
            val typeOk = taskType.isNullOrBlank() || item.taskType == taskType
            val subOk = subTaskFrom.isNullOrBlank() || item.subTaskFrom == subTaskFrom
            typeOk && subOk
        }
        // Example: with taskType "daily" and filter "7", items [A: daily, class 7, taskId 0] and
        // [B: daily, class 7, taskId 42] both pass the filter, and A is picked because it comes
        // first. The class id is compared as its string form. A blank filter takes the first
        // filtered item of any class.
        val matched = if (!taskIdStrFilter.isNullOrBlank()) {
            filtered.firstOrNull { it.taskClassId.toString() == taskIdStrFilter }
        } else {
            filtered.firstOrNull()
        } ?: return null
        // A missing or zero taskId rejects the match. In the example, A yields null, and the
        // search does not move on to B.
        val id = matched.taskId ?: return null
        if (id == 0L) return null
        return id.toString()
    }

    override suspend fun randomQuery(
        taskFrom: String,
    ): ApiResult<RandomQueryResponse> {
        val context = NetworkContext
        val cachedClient: io.ktor.client.HttpClient? = null
        try {
            // 没有缓存的 client 时再创建
            val client = cachedClient ?: context.scopedClient("")
            val response = client.post {
                method = HttpMethod.Post
                url("/api/genflowpro/activity/randomquery")
                contentType(ContentType.Application.Json)
                setBody(RandomQueryRequest(taskFrom = taskFrom))
            }
            val text = response.bodyAsText()
            // Unknown fields are ignored, relaxed JSON syntax is accepted, and absent nullable
            // fields decode as null, so small server-side schema changes do not throw.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            val payload = json.decodeFromString<RandomQueryResponse>(text)
            // NetworkContext's config decides success from the decoded payload. Otherwise its
            // failureParser builds the failure result, and a plain ApiFailure is returned when no
            // parser is set.
            if (context.config.isSuccess(payload)) {
                return ApiSuccess(payload)
            }
            return context.config.failureParser?.invoke(payload) ?: ApiFailure()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other failures, such as network errors or malformed JSON, are logged under the
            // Network tag and returned as ApiError carrying the exception.
            Logger.withTag("Network").e("request failed: ${e.message}")
            return ApiError(e.message, e)
        }
    }

    override suspend fun taskComplete(
        taskFrom: String,
        taskIdStr: String,
        eventType: String,
        inviteCode: String?,
        sessionId: String?,
    ): ApiResult<TaskCompleteResponse?> {
        // Device information is gathered on each call and passed into the request body together
        // with the task fields.
        val deviceInfo = PlatformParams()
        val body = ActivityTaskCompleteRequest.create(taskFrom, taskIdStr, eventType, inviteCode, sessionId, deviceInfo)

        val context = NetworkContext
        val cachedClient: io.ktor.client.HttpClient? = null
        try {
            // 没有缓存的 client 时再创建
            val client = cachedClient ?: context.scopedClient("")
            val response = client.post {
                method = HttpMethod.Post
                url("/api/genflowpro/activity/taskcomplete")
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            val text = response.bodyAsText()
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            val payload = json.decodeFromString<TaskCompleteResponse>(text)
            if (context.config.isSuccess(payload)) {
                return ApiSuccess(payload)
            }
            return context.config.failureParser?.invoke(payload) ?: ApiFailure()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            return ApiError(e.message, e)
        }
    }

    suspend fun taskList(
        taskFrom: String,
        taskClassId: String?,
    ): ApiResult<TaskListResponse> {
        val context = NetworkContext
        val cachedClient: io.ktor.client.HttpClient? = null
        try {
            // 没有缓存的 client 时再创建
            val client = cachedClient ?: context.scopedClient("")
            val response = client.get("/api/taskscore/tasklist") {
                parameter("task_from", taskFrom)
                // A null or blank class id leaves out the task_class_id_str parameter, so the list
                // is queried by task_from alone.
                if (!taskClassId.isNullOrBlank()) {
                    parameter("task_class_id_str", taskClassId)
                }
            }
            val text = response.bodyAsText()
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            val payload = json.decodeFromString<TaskListResponse>(text)
            if (context.config.isSuccess(payload)) {
                return ApiSuccess(payload)
            }
            return context.config.failureParser?.invoke(payload) ?: ApiFailure()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            return ApiError(e.message, e)
        }
    }
}
