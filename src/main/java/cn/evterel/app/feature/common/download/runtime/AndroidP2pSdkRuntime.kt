/*
 * Turns a callback-driven P2P download gateway into suspend functions. initialize configures and
 * starts the kernel, updateSession and clearSession set or reset account parameters, and start
 * suspends until a download finishes, fails or is cancelled. Runtime state and both invocation
 * maps are changed only by code running on the serial dispatcher, so SDK callbacks are re-posted
 * onto scope rather than handled where they arrive. A download goes from startInternal, which
 * waits for the :p2p process and submits the task, to handleTaskCreated, which issues TASK_START,
 * then handleTaskStarted, which begins polling, then handleTaskInfo, which reports progress and
 * finishes. Every ending passes through removeInvocation, which closes an invocation at most once.
 */
package cn.evterel.app.feature.common.download.runtime

import newhome.AppGraph
import android.app.ActivityManager
import android.content.Context
import cn.evterel.app.feature.common.download.model.DownloadException
import co.touchlab.kermit.Severity
import com.baidu.library.Key
import com.baidu.library.Operation
import com.baidu.library.TaskCreateInfo
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import newhome.AppContextHolder
import newhome.CloudApi
import newhome.DebugLog
import newhome.DownloadInvocation
import newhome.DownloadProgress
import newhome.P2pDownloadResult as DownloadResult
import newhome.DownloadServiceStarter
import newhome.P2pDownloadRequest
import newhome.P2pFailure
import newhome.P2pApi as P2pGateway
import newhome.P2pSdkConfiguration
import newhome.P2pSdkSession
import newhome.P2pService
import newhome.P2pRuntimeUtils.firstNonZero

/**
 * Pause between getUniversalTaskInfo queries in startQueryLoop.
 */
private const val QUERY_INTERVAL_MS = 250L
/**
 * handleTaskCreated treats this create error code the same as 0, as a successfully created task.
 */
private const val SUCCESSFUL_CREATE_TASK_ERROR = 26
/**
 * The negative codes below come from this runtime itself, not from the SDK. They are returned
 * directly or wrapped in a P2pFailure.
 */
private const val DOWNLOAD_TIMEOUT_ERROR = -3006
private const val INITIALIZE_FAILED_ERROR = -3001
private const val CALLBACK_DISPATCH_FAILED_ERROR = -3004
private const val RUNTIME_CLOSED_ERROR = -3005
private const val P2P_STARTUP_TIMEOUT_ERROR = -3007
private const val P2P_PROCESS_DIED_ERROR = -3008
/**
 * Number of consecutive ticks with a query still unanswered before the download times out: 120 ×
 * 250 ms gives about 30 s.
 */
private const val MAX_QUERY_COUNT = 120L

/**
 * P2P SDK 的 Android 运行时。
 *
 * 所有 SDK 调用都在串行 dispatcher 上执行；SDK 回调被转发到同一作用域中处理，
 * 并最终转换为挂起函数的结果。
 */
class AndroidP2pSdkRuntime @JvmOverloads constructor(
    private val gateway: P2pGateway = P2pService(),
    private val serialDispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1),
) : CloudApi, DownloadP2pCallback.DownloadEventListener {
    /**
     * SupervisorJob keeps one failed handler or query loop from cancelling the scope and every
     * other coroutine launched on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + serialDispatcher)
    /**
     * Registered with the gateway in initialize and unregistered in shutdown. Its events arrive at
     * onTaskCreated, onTaskStarted and onTaskInfo.
     */
    private val callback = DownloadP2pCallback(this)

    /**
     * Guards setP2SPCallbackImpl so that an initialize retried after a failure does not register
     * the callback twice.
     */
    private var callbackRegistered = false
    /**
     * Set once setAndroidContext succeeds, so that shutdown knows a logOff is still owed even if
     * initialize failed later.
     */
    private var kernelStarted = false
    /**
     * Becomes true only after initP2p succeeds, and shutdown clears it. Every public call except
     * initialize and shutdown checks it.
     */
    private var initialized = false
    /**
     * True only after updateSession has set every parameter with result 0. startInternal rejects
     * downloads while it is false.
     */
    private var sessionActive = false
    /**
     * Remembered from the configuration so that updateSession and applyConfigParams resend
     * DEBUG_MODE with the same value.
     */
    private var debugMode = false
    /**
     * Set only by shutdown and never cleared, so a closed runtime cannot be initialized again.
     */
    private var closed = false

    /**
     * 按 createId（即 transId）索引的下载 invocation。
     */
    private val invocationsByCreateId = mutableMapOf<String, DownloadInvocation>()

    /**
     * Filled by handleTaskCreated once the SDK assigns an id. It routes onTaskStarted and
     * onTaskInfo to their invocation.
     */
    private val invocationsByTaskId = mutableMapOf<Long, DownloadInvocation>()
    /**
     * Holds transIds that were cancelled after submission but before their create callback
     * arrived. While a transId is here, startInternal refuses it, and handleTaskCreated deletes
     * the task that arrives late.
     */
    private val pendingCreateIds = mutableSetOf<String>()

    /**
     * Returns the logOff error if logOff failed, otherwise the first error from the reset. For
     * example, if logOff throws, the result is -3004 even when every reset succeeds.
     */
    override suspend fun clearSession(): Int = withContext(serialDispatcher) {
        if (!initialized || closed) return@withContext INITIALIZE_FAILED_ERROR
        sessionActive = false
        val logOffResult = callGatewaySafely {
            gateway.logOff()
            0
        }
        // The reset runs even when logOff failed.
        val resetResult = applyConfigParams()
        if (logOffResult == 0) resetResult else logOffResult
    }

    /**
     * sessionActive is cleared before logOff, so a failure partway through the parameters leaves
     * downloads blocked until a later call succeeds.
     */
    override suspend fun updateSession(session: P2pSdkSession): Int = withContext(serialDispatcher) {
        if (!initialized || closed) return@withContext INITIALIZE_FAILED_ERROR
        callGatewaySafely {
            sessionActive = false
            gateway.logOff()
            // Null session fields are sent as empty strings. ADD_PLAIN_TEXT_COOKIE is "1" only
            // when the cookie is not blank.
            firstNonZero(
                { gateway.setParameter(Key.DEBUG_MODE, debugMode.toString()) },
                { gateway.setParameter(Key.USER_ID, session.userId ?: "") },
                { gateway.setParameter(Key.BDUSS, session.bduss ?: "") },
                { gateway.setParameter(Key.USER_COOKIE, session.cookie ?: "") },
                { gateway.setParameter(Key.ADD_PLAIN_TEXT_COOKIE, if (!session.cookie.isNullOrBlank()) "1" else "0") },
                { gateway.setParameter(Key.USER_AGENT, session.clientId ?: "") },
                { gateway.setParameter(Key.EXTRA_URL_PARAMS, session.sessionId ?: "") },
                { gateway.setParameter(Key.MEMBERSHIP_TYPE, session.membershipType ?: "") },
                { gateway.setParameter(Key.NETWORK_TYPE, session.networkType ?: "") },
            )
        }.also { result ->
            if (result == 0) sessionActive = true
        }
    }

    /**
     * Returns 0 without repeating any work once initialized, and RUNTIME_CLOSED_ERROR after
     * shutdown. A failure before initP2p leaves initialized false, so a later call runs the whole
     * sequence again.
     */
    override suspend fun initialize(configuration: P2pSdkConfiguration): Int = withContext(serialDispatcher) {
        logDebug { "[P2P-DIAG] runtime.initialize enter pid=${android.os.Process.myPid()}" }
        if (closed) return@withContext RUNTIME_CLOSED_ERROR
        if (initialized) return@withContext 0
        callGatewaySafely {
            if (!gateway.setAndroidContext()) return@callGatewaySafely INITIALIZE_FAILED_ERROR
            kernelStarted = true
            gateway.logOff()
            if (!callbackRegistered) {
                gateway.setP2SPCallbackImpl(callback)
                callbackRegistered = true
            }
            debugMode = configuration.debug
            // This only ever turns the global debug log on. A later configuration with debug off
            // does not reset it.
            if (debugMode) DebugLog.getInstance().isDebugMode = true
            val initializeResult = firstNonZero(
                { gateway.setParameter(Key.APP_DATA_PATH, configuration.appDataPath) },
                { gateway.setParameter(Key.APP_DOWNLOAD_PATH, configuration.downloadRoot) },
                { gateway.setParameter(Key.DEVICE_ID, configuration.deviceId) },
                { gateway.setParameter(Key.USE_SANDBOX, if (configuration.useSandbox) "1" else "0") },
                { gateway.setParameter(Key.DEBUG_MODE, debugMode.toString()) },
            )
            if (initializeResult != 0) return@callGatewaySafely initializeResult
            if (!gateway.initP2p()) return@callGatewaySafely INITIALIZE_FAILED_ERROR
            initialized = true
            logDebug { "[P2P-DIAG] runtime.initialize kernel done, startP2pKService() before" }
            // Starts the :p2p service early so that startInternal usually finds the process
            // already alive.
            DownloadServiceStarter.startP2pService()
            logDebug { "[P2P-DIAG] runtime.initialize startP2pKService returned" }
            0
        }
    }

    /**
     * Does nothing when the transId has no live invocation, because cancelInvocation returns
     * early.
     */
    override suspend fun cancel(transId: String) {
        withContext(serialDispatcher) { cancelInvocation(transId) }
    }

    /**
     * Work is only posted to scope here. The continuation is resumed later by exactly one of
     * finishSuccess, finishFailure or finishCancelled.
     */
    override suspend fun start(request: P2pDownloadRequest, onEvent: (DownloadProgress) -> Unit): DownloadResult =
        suspendCancellableCoroutine { continuation ->
            val invocation = DownloadInvocation(request, onEvent, continuation)
            // The handler can run on any thread, so it only sets the atomic flag and re-posts the
            // cleanup. Passing the invocation prevents it from cancelling a newer invocation that
            // reuses the same transId.
            continuation.invokeOnCancellation {
                invocation.cancelled.set(true)
                scope.launch { cancelInvocation(request.transId, invocation) }
            }
            scope.launch { startInternal(invocation) }
        }

    override suspend fun shutdown(): Int = withContext(serialDispatcher) {
        if (closed) return@withContext 0
        // 先设置关闭标识，表示生命周期已经结束，不再接收新的下载请求
        closed = true
        // 标记当前没有有效账号会话
        sessionActive = false
        // 取消所有进行中的下载
        invocationsByCreateId.values.toList().forEach { invocation ->
            cancelInvocation(invocation.request.transId, invocation)
        }
        // gateway.shutdown is called only if initialize got as far as initP2p.
        val shutdownResult = callGatewaySafely { if (initialized) gateway.shutdown() else 0 }
        initialized = false
        // Failures while unregistering or logging off are reported as the shutdown error when one
        // exists, otherwise as -3004.
        runCatching {
            if (callbackRegistered) {
                gateway.setP2SPCallbackImpl(null)
                callbackRegistered = false
            }
            if (kernelStarted) {
                gateway.logOff()
                kernelStarted = false
            }
        }.onFailure {
            return@withContext if (shutdownResult != 0) shutdownResult else CALLBACK_DISPATCH_FAILED_ERROR
        }
        shutdownResult
    }

    /**
     * SDK callbacks can arrive on SDK threads, so each one only re-posts onto scope. The handlers
     * then run one at a time with the rest of the runtime.
     */
    override fun onTaskStarted(taskId: Long, errorCode: Int) {
        // 任务启动完成的时候回调此函数
        scope.launch { handleTaskStarted(taskId, errorCode) }
    }

    override fun onTaskCreated(createId: String?, taskId: Long, errorCode: Int) {
        // 任务创建完成的时候回调此函数
        scope.launch { handleTaskCreated(createId, taskId, errorCode) }
    }

    /**
     * 任务执行统计信息的回调函数（查询任务时回调）
     */
    override fun onTaskInfo(
        taskId: Long,
        hasInfo: Boolean,
        fileSize: Long,
        downloadedSize: Long,
        httpDownloadSpeed: Int,
        p2pDownloadSpeed: Int,
        downloadCompleted: Boolean,
        sysErrno: Int,
        pcsError: Int,
        callbackErrorCode: Int,
    ) {
        // callbackErrorCode is passed on as status, and sysErrno as localErrorCode.
        scope.launch {
            handleTaskInfo(
                taskId = taskId,
                taskInfoReturned = hasInfo,
                totalBytes = fileSize,
                downloadedBytes = downloadedSize,
                httpSpeedBytesPerSecond = httpDownloadSpeed,
                p2pSpeedBytesPerSecond = p2pDownloadSpeed,
                isFinished = downloadCompleted,
                localErrorCode = sysErrno,
                pcsErrorCode = pcsError,
                status = callbackErrorCode,
            )
        }
    }

    /**
     * 提交下载任务。
     */
    private suspend fun startInternal(invocation: DownloadInvocation) {
        logDebug {
            "[download] [$TAG] startInternal transId=${invocation.request.transId} initialized=$initialized closed=$closed sessionActive=$sessionActive"
        }
        // Cancelled before this coroutine ran: the continuation is already cancelled and nothing
        // is registered yet, so there is nothing to clean up.
        if (invocation.cancelled.get()) return
        if (!initialized || closed) {
            finishFailure(invocation, P2pFailure.SdkInitializeFailed(INITIALIZE_FAILED_ERROR))
            return
        }

        if (!sessionActive) {
            finishFailure(invocation, P2pFailure.SessionInvalid.INSTANCE)
            return
        }
        val transId = invocation.request.transId
        // 同一 transId 不能重复提交
        if (transId in invocationsByCreateId || transId in pendingCreateIds) {
            // For example, a second start with the same transId fails with -3002 while the first
            // is live or still waiting in pendingCreateIds.
            finishFailure(invocation, P2pFailure.SdkCreateFailed(-3002))
            return
        }
        // Registered before the process wait so that cancel and shutdown can find and finish it
        // during that wait.
        invocationsByCreateId[transId] = invocation

        // :p2p 进程未启动时先启动服务，再等待进程出现
        if (!isP2pProcessAlive()) {
            logDebug { "[download] [$TAG] :p2p process not alive, startP2pKService() before create transId=$transId" }
            DownloadServiceStarter.startP2pService()

            // 循环分批调用 isP2pProcessAlive()，每次 delay 500ms
            val maxAttempts = 20
            var attemptCount = 0
            var serviceStarted = false
            while (attemptCount < maxAttempts) {
                // Cleanup is left to the cancellation path, which removes the invocation and
                // resumes the continuation.
                if (invocation.cancelled.get()) return
                if (isP2pProcessAlive()) {
                    logDebug {
                        "[download] [$TAG] :p2p process appeared after ${attemptCount + 1} polls, continue create transId=$transId"
                    }
                    serviceStarted = true
                    break
                }
                delay(500)
                attemptCount++
            }

            if (!serviceStarted) {
                logDebug { "[download] [$TAG] :p2p start timeout, fail create transId=$transId" }
                // A shutdown or cancel has already finished this invocation, so it must not be
                // resumed a second time.
                if (invocation.closed) return
                finishFailure(invocation, P2pFailure.SdkCreateFailed(P2P_STARTUP_TIMEOUT_ERROR))
                return
            }
        }

        // P2P 进程已就绪，继续创建任务
        if (closed) {
            // If shutdown already finished the invocation, finishFailure returns at once.
            finishFailure(invocation, P2pFailure.SdkInitializeFailed(RUNTIME_CLOSED_ERROR))
            return
        }

        // 生成任务信息
        val taskInfo = TaskCreateInfo().apply {
            createId = transId
            serverPath = invocation.request.serverPath
            localPath = invocation.request.localPath
            extraInfo = invocation.request.extraInfo
            fileSize = invocation.request.fileSize
            isTs = invocation.request.isTs
            isShared = invocation.request.isShared
        }

        // Marks that a create callback may now arrive. cancelInvocation uses this to decide
        // whether to keep the transId in pendingCreateIds.
        invocation.submitted = true

        logDebug {
            "[download] [$TAG] createUniversalTask submit transId=$transId " +
                    "serverPathLen=${taskInfo.serverPath.length} " +
                    "localPathLen=${taskInfo.localPath.length} " +
                    "extraInfoLen=${taskInfo.extraInfo.length} " +
                    "fileSize=${taskInfo.fileSize}"
        }

        val createResult = callGatewaySafely { gateway.createUniversalTask(taskInfo) }
        logDebug {
            "[download] [$TAG] createUniversalTask result=$createResult transId=$transId"
        }
        if (createResult != 0) {
            // taskId is still null at this point, so finishFailure has no SDK task to delete.
            finishFailure(invocation, P2pFailure.SdkCreateFailed(createResult))
            return
        }

        // 若在提交过程中被取消，补发取消请求
        if (invocation.cancelled.get()) {
            // start's cancellation handler can set the flag from another thread while
            // createUniversalTask runs. With taskId still null, this records the transId as
            // pending, and the handler's own queued cleanup then finds nothing left to do.
            cancelInvocation(transId, invocation)
        }
    }

    /** SDK 创建任务完成回调 */
    private fun handleTaskCreated(createId: String?, taskId: Long, errorCode: Int) {
        logDebug {
            "[download] [$TAG] onTaskCreated createId=$createId taskId=$taskId errorCode=$errorCode"
        }
        // Callbacks without a createId cannot be matched and are dropped.
        if (createId.isNullOrBlank()) return
        val invocation = invocationsByCreateId[createId] ?: run {
            // No live invocation: if this createId was cancelled while pending, delete the task
            // the SDK has just made. Only errorCode 0 or 26 with a positive id counts as a created
            // task here.
            if (pendingCreateIds.remove(createId) &&
                (errorCode == 0 || errorCode == SUCCESSFUL_CREATE_TASK_ERROR) && taskId > 0L
            ) {
                cancelTask(taskId)
            }
            return
        }
        // A repeated create callback for an invocation that already has a task id is ignored.
        if (invocation.taskId != null) {
            return
        }
        if (errorCode != 0 && errorCode != SUCCESSFUL_CREATE_TASK_ERROR) {
            // A failed create after a cancellation ends as a cancellation rather than an error. No
            // task exists, so nothing is deleted.
            if (invocation.cancelled.get()) {
                finishCancelled(invocation, waitForCreateCallback = false)
                return
            }
            finishFailure(invocation, P2pFailure.SdkCreateFailed(errorCode))
            return
        }

        invocation.taskId = taskId
        invocationsByTaskId[taskId] = invocation
        // The transId is no longer pending once a live invocation owns the task.
        pendingCreateIds.remove(createId)
        if (invocation.cancelled.get()) {
            // Cancelled while the create was in flight: taskId is now set, so cancelInvocation
            // deletes the task instead of starting it.
            cancelInvocation(createId, invocation)
            return
        }
        val startResult = callGatewaySafely {
            gateway.controlUniversalTask(
                taskId,
                Operation.TASK_START
            )
        }
        if (startResult != 0) {
            // finishFailure deletes the created task because taskId is already recorded.
            finishFailure(invocation, P2pFailure.SdkStartFailed(startResult))
            return
        }
        if (invocation.cancelled.get()) {
            cancelInvocation(createId, invocation)
        }
    }

    /**
     * The query loop begins only after the SDK confirms the start. Start callbacks for unknown or
     * finished tasks are ignored.
     */
    private fun handleTaskStarted(taskId: Long, errorCode: Int) {
        val invocation = invocationsByTaskId[taskId] ?: return
        if (invocation.closed || invocation.cancelled.get()) return
        if (errorCode != 0) {
            finishFailure(invocation, P2pFailure.SdkStartFailed(errorCode))
            return
        }
        startQueryLoop(invocation, taskId)
    }

    /**
     * The checks run in this order: status, then whether info was returned, then the local errno.
     * For example, status 0 with hasInfo false fails with -3004 even if the sizes look valid.
     */
    private fun handleTaskInfo(
        taskId: Long,
        taskInfoReturned: Boolean,
        totalBytes: Long,
        downloadedBytes: Long,
        httpSpeedBytesPerSecond: Int,
        p2pSpeedBytesPerSecond: Int,
        isFinished: Boolean,
        localErrorCode: Int,
        pcsErrorCode: Int,
        status: Int,
    ) {
        val invocation = invocationsByTaskId[taskId] ?: return
        if (invocation.closed || invocation.cancelled.get()) return
        // Clearing the in-flight flag lets the next loop tick issue a fresh query.
        invocation.queryInFlight = false
        invocation.pollCount = 0
        if (status != 0) {
            finishFailure(invocation, P2pFailure.SdkTransferFailed(status, pcsErrorCode))
            return
        }
        if (!taskInfoReturned) {
            finishFailure(
                invocation,
                P2pFailure.SdkTransferFailed(CALLBACK_DISPATCH_FAILED_ERROR),
            )
            return
        }
        if (localErrorCode != 0) {
            finishFailure(invocation, P2pFailure.SdkTransferFailed(localErrorCode, pcsErrorCode))
            return
        }

        // Negative speeds count as 0. For example, http -1 and p2p 300 give 300.
        val inputSpeed = httpSpeedBytesPerSecond.toLong().coerceAtLeast(0L) +
                p2pSpeedBytesPerSecond.toLong().coerceAtLeast(0L)
        try {
            // An exception thrown by the caller's progress callback fails the download with -3004
            // instead of escaping into the scope.
            invocation.onProgress(
                DownloadProgress(
                    taskId,
                    downloadedBytes,
                    totalBytes,
                    inputSpeed,
                    0,
                    pcsErrorCode,
                    isFinished,
                )
            )
            // Not finished yet, so polling continues and the next answer reports again.
            if (!isFinished) return
        } catch (_: Throwable) {
            finishFailure(
                invocation,
                P2pFailure.SdkTransferFailed(CALLBACK_DISPATCH_FAILED_ERROR),
            )
            return
        }
        finishSuccess(invocation, taskId)
    }

    /**
     * The job check stops a repeated start callback from launching a second loop. removeInvocation
     * cancels the job, which ends the loop on every finish.
     */
    private fun startQueryLoop(invocation: DownloadInvocation, taskId: Long) {
        if (invocation.job != null) return
        invocation.job = scope.launch {
            while (isActive && !invocation.closed) {
                delay(QUERY_INTERVAL_MS)
                // Checked before every tick, so a dead :p2p process fails the download within
                // about 250 ms.
                if (!isP2pProcessAlive()) {
                    logDebug { "[download] [$TAG] :p2p process lost during download, fail transId=${invocation.request.transId}" }
                    finishFailure(invocation, P2pFailure.SdkTransferFailed(P2P_PROCESS_DIED_ERROR))
                    return@launch
                }
                // 上一次查询尚未回调时只计数，超过上限视为超时
                if (invocation.queryInFlight) {
                    // pollCount is also reset whenever handleTaskInfo receives an answer, so only
                    // unanswered ticks in a row count toward the timeout.
                    invocation.pollCount++
                    if (invocation.pollCount >= MAX_QUERY_COUNT) {
                        finishFailure(
                            invocation,
                            P2pFailure.SdkTransferFailed(DOWNLOAD_TIMEOUT_ERROR),
                        )
                        return@launch
                    }
                    continue
                }
                invocation.pollCount = 0
                invocation.queryInFlight = true
                val queryResult = callGatewaySafely { gateway.getUniversalTaskInfo(taskId) }
                // A rejected query fails the download at once, without waiting for the timeout.
                if (queryResult != 0) {
                    invocation.queryInFlight = false
                    finishFailure(invocation, P2pFailure.SdkTransferFailed(queryResult))
                    return@launch
                }
            }
        }
    }

    /**
     * With expectedInvocation set, the call does nothing if the map now holds a different
     * invocation under this transId.
     */
    private fun cancelInvocation(transId: String, expectedInvocation: DownloadInvocation? = null) {
        val invocation = invocationsByCreateId[transId] ?: return
        if (expectedInvocation != null && invocation !== expectedInvocation) return
        invocation.cancelled.set(true)
        // With a task id, the task is deleted now. If the task was submitted without an id yet,
        // deletion waits for the create callback. If it was never submitted, there is nothing to
        // delete.
        when (val taskId = invocation.taskId) {
            // 已提交但尚未收到创建回调时，记下 createId，等回调到达后再删除任务
            null -> if (invocation.submitted) {
                pendingCreateIds += transId
            }

            else -> cancelTask(taskId)
        }
        // waitForCreateCallback keeps the transId in pendingCreateIds until handleTaskCreated
        // consumes it.
        finishCancelled(invocation, waitForCreateCallback = invocation.taskId == null && invocation.submitted)
    }

    /**
     * Deletes the task together with its files. The result code is ignored.
     */
    private fun cancelTask(taskId: Long) {
        callGatewaySafely { gateway.controlUniversalTask(taskId, Operation.TASK_DELETE_TASK_AND_FILES) }
    }

    private fun finishSuccess(invocation: DownloadInvocation, taskId: Long) {
        // Returns early if another path already closed the invocation.
        if (!removeInvocation(invocation) || !invocation.continuation.isActive) return
        invocation.continuation.resume(
            DownloadResult(
                taskId,
                invocation.request.localPath,
            ),
        )
    }

    private fun finishCancelled(invocation: DownloadInvocation, waitForCreateCallback: Boolean) {
        logDebug {
            "[download] [$TAG] finishCancelled transId=${invocation.request.transId} waitForCreateCallback=$waitForCreateCallback"
        }
        if (!removeInvocation(invocation)) return
        // Drops any leftover pending entry when no create callback is expected.
        if (!waitForCreateCallback) pendingCreateIds -= invocation.request.transId
        invocation.continuation.cancel(CancellationException("P2P download cancelled"))
    }

    private fun finishFailure(invocation: DownloadInvocation, failure: P2pFailure) {
        // taskId is read before removal so that a failure after creation also deletes the SDK task
        // and its files.
        val taskId = invocation.taskId
        logDebug {
            "[download] [$TAG] finishFailure transId=${invocation.request.transId} taskId=$taskId error=${failure.message}"
        }
        if (!removeInvocation(invocation)) return
        taskId?.let(::cancelTask)
        if (invocation.continuation.isActive) {
            invocation.continuation.resumeWithException(DownloadException(failure))
        }
    }

    /**
     * Returns false if already closed, which makes each finish path run at most once. The identity
     * checks leave alone a newer invocation stored under the same key.
     */
    private fun removeInvocation(invocation: DownloadInvocation): Boolean {
        if (invocation.closed) return false
        invocation.closed = true
        invocation.job?.cancel()
        invocation.job = null
        invocation.taskId?.let { taskId ->
            if (invocationsByTaskId[taskId] === invocation) invocationsByTaskId -= taskId
        }
        val key = invocation.request.transId
        if (invocationsByCreateId[key] === invocation) invocationsByCreateId -= key
        return true
    }

    /**
     * 检查 P2P 下载进程 (:p2p) 是否仍存活。
     */
    private fun isP2pProcessAlive(): Boolean {
        // True if any visible running process name contains ":p2p". A missing context or service,
        // or any exception, counts as not alive.
        return runCatching {
            val context = AppContextHolder.context ?: return false
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return false
            val processes = am.runningAppProcesses ?: return false
            processes.any { it.processName.contains(":p2p") }
        }.getOrDefault(false)
    }

    /**
     * Rethrows cancellation so that coroutine cancellation still propagates. Any other throwable
     * from the SDK becomes -3004.
     */
    private fun callGatewaySafely(action: () -> Int): Int {
        return try {
            action()
        } catch (error: CancellationException) {
            throw error
        } catch (_: Throwable) {
            CALLBACK_DISPATCH_FAILED_ERROR
        }
    }

    /**
     * The message lambda is evaluated only when Debug severity is enabled.
     */
    private inline fun logDebug(message: () -> String) {
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.processLog(Severity.Debug, "download", null, message())
        }
    }

    private companion object {
        const val TAG = "ANDROID-RUNTIME"
    }

    /**
     * Sets every parameter even after one fails and returns the first nonzero result. For example,
     * results 0, -5 and -7 give -5. DEBUG_MODE keeps its current value.
     */
    private fun applyConfigParams(): Int {
        var firstError = 0
        listOf(
            Key.DEBUG_MODE to debugMode.toString(),
            Key.USER_ID to "",
            Key.BDUSS to "",
            Key.USER_COOKIE to "",
            Key.ADD_PLAIN_TEXT_COOKIE to "0",
            Key.USER_AGENT to "",
            Key.EXTRA_URL_PARAMS to "",
            Key.MEMBERSHIP_TYPE to "",
            Key.NETWORK_TYPE to "",
        ).forEach { (parameter, value) ->
            val result = callGatewaySafely { gateway.setParameter(parameter, value) }
            if (firstError == 0 && result != 0) firstError = result
        }
        return firstError
    }
}
