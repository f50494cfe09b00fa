/*
 * Reports sign-in task completions to the activity service and clears the stored parameters only
 * after the server accepts them. Chat-streaming events from ChatStatusEventBus are watched on the
 * main thread and handed to a caller callback with the session id. A caller can then pass a kind,
 * stored params and that id to reportOnChatStreaming. That path checks the params, maps kind and
 * task_from to a server task type, reserves a dedup key in activeKeys, and launches report in the
 * class scope, which releases the key when it finishes. Download reporting after login runs inline
 * in the caller's coroutine, and every non-cancelled outcome advances SignInNewUserGate.
 */
package cn.evterel.app.feature.thirtydayssignin

import cn.evterel.app.foundation.network.ApiResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import newhome.AppGraph
import newhome.ChatStatusEventBus
import newhome.RandomQueryService
import newhome.SignInTaskSuccess
import newhome.UiEventBus
import newhome.paramValue

/**
 * 签到任务完成上报（业务编排层）。
 *
 * 本类负责"监听对话状态 → 判定任务类型 → 上报 + 成功后清 SP"这段闭环。
 *
 * 设计原则：
 * - 业务层只持有本类自己的协程容器，不接触任何 GlobalScope；
 * - 上报成功 → 清理本地 SP；失败 → 保留参数等待下一次。
 */
class SignInTaskCompleteReporter(
    private val activityApi: RandomQueryService,
) {

    /** 业务侧协程容器，仅供本类内部 watcher 与并发上报使用。 */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** 正在处理的 (kind, 参数) 集合，避免并发重复触发同一上报。 */
    private val activeKeys = MutableStateFlow<Set<ReportKey>>(emptySet())

    /**
     * 在主线程监听对话状态事件：status=streaming 且带非空 sessionId 时回调 [onStreaming]。
     *
     * @param onStreaming 对话流式开始回调，参数为去掉首尾空白后的 sessionId。
     */
    suspend fun registerChatStreamingObserver(
        onStreaming: (String) -> Unit,
    ) {
        // The collector starts UNDISPATCHED on Main.immediate, so collection begins before this
        // function returns. It lives in scope rather than the caller's job, so it keeps running
        // after the caller returns.
        withContext(Dispatchers.Main.immediate) {
            scope.launch(Dispatchers.Main.immediate, start = CoroutineStart.UNDISPATCHED) {
                ChatStatusEventBus.events.collect { event ->
                    val status = (event["status"] as? JsonPrimitive)?.contentOrNull
                    // Any event whose status is missing, not a JSON primitive, or anything other
                    // than streaming is skipped.
                    if (status != "streaming") return@collect
                    // A sessionId of "  abc " becomes "abc". A missing or blank one drops the
                    // event.
                    val sessionId = (event["sessionId"] as? JsonPrimitive)?.contentOrNull?.trim()
                        .takeIf { !it.isNullOrEmpty() } ?: return@collect
                    onStreaming(sessionId)
                }
            }
        }
    }

    /**
     * 决定任务上报类型：
     *
     * @return task_type 服务端枚举值，null 表示该 task_from 不支持此任务类型。
     */
    private fun resolveTaskType(kind: SignInTaskKind, taskFrom: String?): String? = when (kind) {
        // Only InviteDownload accepts netdisk_invite_kuku. For example, (InviteDownload,
        // netdisk_invite_kuku) gives INVITE_KUKU_TASK, while (ChatQuery, netdisk_invite_kuku)
        // gives null and buildRequest rejects it.
        SignInTaskKind.InviteDownload -> when {
            taskFrom == "netdisk_invite_kuku" -> "INVITE_KUKU_TASK"
            taskFrom == "kuku_signin_30_na" || taskFrom == "kuku_signin_30_makeup" ->
                "INVITE_TASK"
            else -> null
        }
        // The remaining three kinds accept only kuku_signin_30_na or kuku_signin_30_makeup and
        // differ only in the returned task type.
        SignInTaskKind.ChatQuery -> when {
            taskFrom == "kuku_signin_30_na" || taskFrom == "kuku_signin_30_makeup" ->
                "CONVERSATION_DAILY_TASK"
            else -> null
        }
        SignInTaskKind.InviteChat -> when {
            taskFrom == "kuku_signin_30_na" || taskFrom == "kuku_signin_30_makeup" ->
                "INVITE_CONVERSATION_TASK"
            else -> null
        }
        SignInTaskKind.SummonExpert -> when {
            taskFrom == "kuku_signin_30_na" || taskFrom == "kuku_signin_30_makeup" ->
                "EXPERT_CONVERSATION_TASK"
            else -> null
        }
    }

    /** 并发去重用的 (kind, 参数) 键。 */
    private data class ReportKey(
        val kind: SignInTaskKind,
        val params: Map<String, String>,
    )

    /** 服务端上报请求。 */
    private data class ReportRequest(
        val key: ReportKey,
        val taskFrom: String,
        val taskId: String?,
        val eventType: String,
        val sessionId: String?,
    )

    /** 按 kind 逐项校验必要字段，构造上报请求；校验未过则保留参数等待下一次。 */
    private fun buildRequest(
        kind: SignInTaskKind,
        params: Map<String, String>,
        sessionId: String?,
    ): ReportRequest? {
        /**
         * task_from is always required. task_id_str may be absent only for InviteDownload, which
         * then reports through randomQuery instead of taskComplete.
         */
        val taskFrom = paramValue(params, "task_from")
        val taskIdStr = paramValue(params, "task_id_str")
        if (taskFrom == null || (taskIdStr == null && kind != SignInTaskKind.InviteDownload)) {
            AppGraph.logger.w(tag = "SignInTaskComplete") { "$kind 缺少 task_from 或 task_id_str，保留参数" }
            return null
        }
        val taskTypeStr = resolveTaskType(kind, taskFrom)
        if (taskTypeStr == null) {
            AppGraph.logger.w(tag = "SignInTaskComplete") { "$kind 不支持 task_from=$taskFrom，保留参数" }
            return null
        }
        /**
         * The key holds the whole params map, so two calls count as duplicates only when the kind
         * and every param entry are equal.
         */
        val key = ReportKey(kind, params)
        // 对话完成类任务并发去重；InviteDownload 无需去重。
        if (kind != SignInTaskKind.InviteDownload) {
            // Lock-free reserve: read the set, give up if the key is already present, and retry if
            // another thread changed the set between the read and compareAndSet.
            while (true) {
                val prev = activeKeys.value
                if (key in prev) return null
                val next = prev + key
                if (activeKeys.compareAndSet(prev, next)) break
            }
        }
        return ReportRequest(key, taskFrom, taskIdStr, taskTypeStr, sessionId)
    }

    /**
     * Same retry loop in reverse. For InviteDownload no key was reserved, and removing an absent
     * key leaves the set unchanged.
     */
    private fun releaseActiveKey(request: ReportRequest) {
        while (true) {
            val prev = activeKeys.value
            val next = prev - request.key
            if (activeKeys.compareAndSet(prev, next)) break
        }
    }

    /**
     * 上报入口：task_id_str 缺省走 randomQuery，非空走 taskComplete。
     * - errno == 0（InviteDownload 只看请求成功；InviteChat 的 193004 / 193007 同视为成功）→ 通过 [clearIfSame] 清 SP；
     *   失败 / 异常保留参数，等下一次再试。
     * - 结束后释放并发去重 key。
     */
    private suspend fun report(
        request: ReportRequest,
        clearIfSame: suspend (Map<String, String>) -> Boolean,
    ) {
        val kind = request.key.kind
        val params = request.key.params
        try {
            // A null taskId, which only InviteDownload can produce, selects randomQuery; any other
            // request goes through taskComplete.
            val result = if (request.taskId == null) {
                // 首次邀请（netdisk_invite_kuku）带固定的 "11" / "na"
                val isInvite = request.taskFrom == "netdisk_invite_kuku"
                activityApi.randomQuery(
                    actType = request.taskFrom, taskType = request.eventType,
                    period = if (isInvite) "11" else null,
                    prize = if (isInvite) "na" else null,
                    inviteCode = paramValue(params, "invite_code"),
                    sessionId = request.sessionId,
                )
            } else {
                activityApi.taskComplete(
                    taskFrom = request.taskFrom, taskIdStr = request.taskId, eventType = request.eventType,
                    inviteCode = paramValue(params, "invite_code"),
                    sessionId = request.sessionId,
                )
            }
            // errno is null for a non-success result or a success without data, so every errno ==
            // 0 check below is false in those cases.
            val errno = (result as? ApiResult.ApiSuccess)?.data?.errno
            // 邀请口令已达上限 / 重复邀请 → 与成功同处理（清 SP、打日志）
            val inviteAtCapDuplicated = kind == SignInTaskKind.InviteChat && result is ApiResult.ApiSuccess &&
                (errno == 193004 || errno == 193007)
            // 已达上限 / 重复邀请时发出对应提示文案
            if (inviteAtCapDuplicated) {
                UiEventBus.post(
                    SignInUiEvent.Message(
                        if (errno == 193004) "只能为同一好友助力一次哦~" else "最多只能为5位好友助力哦~",
                    ),
                )
            }
            // 日常对话/召唤达人任务：仅成功（errno=0）时发出任务成功事件
            if (result is ApiResult.ApiSuccess && errno == 0 &&
                (kind == SignInTaskKind.ChatQuery || kind == SignInTaskKind.SummonExpert)
            ) {
                UiEventBus.post(
                    SignInUiEvent.TaskSuccess(
                        SignInTaskSuccess(
                            if (request.taskFrom == "kuku_signin_30_makeup") SignInTaskSuccessType.Makeup else SignInTaskSuccessType.Regular,
                            request.taskId,
                        )
                    )
                )
            }
            // Worked cases: InviteDownload with errno 5 counts as ok, and InviteChat with 193007
            // counts as ok. ChatQuery with errno 5 does not, so its params stay stored.
            val okByErrno = kind == SignInTaskKind.InviteDownload || errno == 0
            val ok = result is ApiResult.ApiSuccess && (okByErrno || inviteAtCapDuplicated)
            if (!ok) {
                AppGraph.logger.w(tag = "SignInTaskComplete") {
                    "${request.eventType} 上报失败 errno=$errno，msg=${result.message}，保留参数"
                }
                return
            }
            // clearIfSame receives exactly the params that were reported; its Boolean result is
            // only logged.
            val cleared = clearIfSame(params)
            AppGraph.logger.i(tag = "SignInTaskComplete") {
                "${request.eventType} 上报返回 errno=$errno，cleared=$cleared"
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not treated as a report failure; the finally
            // block still releases the key.
            throw e
        } catch (e: Exception) {
            AppGraph.logger.w(throwable = e, tag = "SignInTaskComplete") {
                "${request.eventType} 上报异常，保留参数"
            }
        } finally {
            // Runs on every exit, including the early return and cancellation, so one finished
            // attempt never blocks a later retry with the same key.
            releaseActiveKey(request)
        }
    }

    /**
     * 登录成功后的下载上报：先处理登录动作透传的 download_data（InviteDownload），
     * 再上报当前 download_data 槽位。
     */
    suspend fun reportAfterLogin(loginDownloadParams: Map<String, String>?) {
        // Login-supplied params go through buildRequest, so a missing task_from or an unsupported
        // source just skips this step. The store's current download slot is then reported in every
        // case.
        if (loginDownloadParams != null) {
            val req = buildRequest(
                SignInTaskKind.InviteDownload,
                loginDownloadParams,
                sessionId = paramValue(loginDownloadParams, "session_id"),
            )
            if (req != null) {
                report(req, SignInInviteStore::clearInviteDownloadIfSame)
            }
        }
        reportLatestDownload()
    }

    /**
     * 上报当前 download_data；没有 download_data 或缺少 task_from 时走 [reportMainDownload] 兜底。
     */
    suspend fun reportLatestDownload() {
        // download_data 为空时走 DOWNLOAD_TASK 兜底查询。
        val downloadParams = SignInInviteStore.downloadParamsFlow.value
        // An empty slot and a slot without task_from both fall back to the fixed
        // netdisk_invite_kuku query.
        if (downloadParams == null) {
            reportMainDownload()
            return
        }
        val taskFrom = paramValue(downloadParams, "task_from")
        if (taskFrom == null) {
            AppGraph.logger.w(tag = "SignInTaskComplete") {
                "downloadData 缺少 task_from，保留参数，本轮走兜底"
            }
            reportMainDownload()
            return
        }
        reportDownloadData(downloadParams, taskFrom)
    }

    /** download_data 分支：task_id_str 非空走 taskComplete，空走 randomQuery。 */
    private suspend fun reportDownloadData(downloadParams: Map<String, String>, taskFrom: String) {
        // Unlike report, any ApiSuccess clears the stored data whatever its errno, while
        // reportedToday becomes true only for errno 0.
        var reportedToday = false
        try {
            val taskIdStr = paramValue(downloadParams, "task_id_str")
            val result = if (taskIdStr != null) {
                activityApi.taskComplete(
                    taskFrom = taskFrom, taskIdStr = taskIdStr,
                    eventType = "DOWNLOAD_TASK",
                )
            } else {
                // With no task_id_str, the query uses taskFrom from the stored data as actType,
                // with the same period and prize as the fallback path.
                activityApi.randomQuery(
                    actType = taskFrom, taskType = "DOWNLOAD_TASK",
                    period = "125", prize = "na",
                )
            }
            if (result !is ApiResult.ApiSuccess) {
                AppGraph.logger.w(tag = "SignInTaskComplete") {
                    "downloadData DOWNLOAD_TASK 查询未命中或请求失败，保留参数，msg=${result.message}"
                }
            } else {
                val errno = result.data?.errno
                reportedToday = result.data?.errno == 0
                val cleared = SignInInviteStore.clearDownloadDataIfSame(downloadParams)
                AppGraph.logger.i(tag = "SignInTaskComplete") {
                    "downloadData DOWNLOAD_TASK 上报返回 errno=${errno}，cleared=$cleared"
                }
            }
        } catch (e: CancellationException) {
            // The rethrow leaves before advanceRound, so a cancelled run does not advance the
            // gate.
            throw e
        } catch (e: Exception) {
            AppGraph.logger.w(throwable = e, tag = "SignInTaskComplete") {
                "downloadData DOWNLOAD_TASK 查询或上报异常，保留参数"
            }
        }
        // 无论命中、未命中还是异常都推进新用户门槛；仅 errno == 0 时传 true
        SignInNewUserGate.advanceRound(reportedToday)
    }

    /**
     * 兜底路径（无可用 download_data）：以 netdisk_invite_kuku 查询上报 DOWNLOAD_TASK。
     */
    private suspend fun reportMainDownload() {
        // Nothing is read from or cleared in the store here; only the value passed to the gate
        // depends on the result.
        var reportedToday = false
        try {
            val result = activityApi.randomQuery(
                actType = "netdisk_invite_kuku",
                taskType = "DOWNLOAD_TASK",
                period = "125",
                prize = "na",
            )
            // Any non-success result or thrown Exception leaves reportedToday false, and
            // advanceRound still receives that false value.
            if (result is ApiResult.ApiSuccess) {
                val errno = result.data?.errno
                reportedToday = errno == 0
                AppGraph.logger.i(tag = "SignInTaskComplete") {
                    "DOWNLOAD_TASK 上报返回 errno=${errno}"
                }
            } else {
                AppGraph.logger.w(tag = "SignInTaskComplete") {
                    "DOWNLOAD_TASK 查询未命中或请求失败，msg=${result.message}"
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppGraph.logger.w(throwable = e, tag = "SignInTaskComplete") {
                "DOWNLOAD_TASK 查询或上报异常"
            }
        }
        // 无论命中、未命中还是异常都推进新用户门槛；仅 errno == 0 时传 true
        SignInNewUserGate.advanceRound(reportedToday)
    }

    /**
     * 构造上报请求并在 [scope] 中异步上报；请求无效或同 key 正在上报时直接返回。
     */
    fun reportOnChatStreaming(
        kind: SignInTaskKind,
        params: Map<String, String>,
        sessionId: String,
        clearIfSame: suspend (Map<String, String>) -> Boolean,
    ) {
        // buildRequest runs synchronously on the caller's thread, so the dedup key is reserved
        // before the launch and a second identical call returns at once.
        val req = buildRequest(kind, params, sessionId) ?: return
        // The launched report is a child of the SupervisorJob scope, so a failing report does not
        // cancel other reports or the chat observer.
        scope.launch {
            report(req, clearIfSame)
        }
    }

}
