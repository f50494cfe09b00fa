package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The activity task API (DefaultUserActivityApi): a random chat query for a task source, a task
 * completion report, and a report that first looks the task up in the task list.
 */
interface RandomQueryService {
    suspend fun randomQuery(taskFrom: String): ApiResult<RandomQueryResponse>

    suspend fun taskComplete(
        taskFrom: String,
        taskIdStr: String,
        eventType: String,
        inviteCode: String? = null,
        sessionId: String? = null,
    ): ApiResult<TaskCompleteResponse?>

    suspend fun completeTaskViaList(
        taskFrom: String,
        eventType: String,
        taskIdStr: String? = null,
        taskType: String? = null,
        subTaskFrom: String? = null,
        inviteCode: String? = null,
        sessionId: String? = null,
    ): ApiResult<TaskCompleteResponse?>

    /** A task without a task id: the task list gives the id of the task of [taskType]. */
    suspend fun randomQuery(
        actType: String,
        taskType: String,
        period: String? = null,
        prize: String? = null,
        inviteCode: String? = null,
        sessionId: String? = null,
    ): ApiResult<TaskCompleteResponse?> = completeTaskViaList(
        taskFrom = actType,
        eventType = taskType,
        taskType = taskType,
        inviteCode = inviteCode,
        sessionId = sessionId,
    )
}

@Serializable
data class RandomQueryRequest(@SerialName("task_from") val taskFrom: String)

@Serializable
data class RandomQueryData(val query: String? = null)

@Serializable
data class RandomQueryResponse(
    val code: Int? = null,
    val errno: Int? = null,
    val data: RandomQueryData? = null,
) : BaseApiResponse

@Serializable
data class TaskCompleteResponse(
    val errno: Int? = null,
    @SerialName("request_id") val requestId: String? = null,
) : BaseApiResponse

@Serializable
data class TaskListItem(
    @SerialName("task_id") val taskId: Long? = null,
    @SerialName("task_class_id") val taskClassId: Long? = null,
    @SerialName("task_type") val taskType: String? = null,
    @SerialName("sub_task_from") val subTaskFrom: String? = null,
)

@Serializable
data class TaskListResult(val list: List<TaskListItem>? = null)

@Serializable
data class TaskListResponse(
    val errno: Int? = null,
    val result: TaskListResult? = null,
) : BaseApiResponse
