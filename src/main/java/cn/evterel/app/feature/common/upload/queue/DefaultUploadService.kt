/*
 * Keeps an in-memory queue of upload tasks keyed by transId and runs each accepted task as its own
 * coroutine. enqueue appends new tasks to the _tasks StateFlow and launches one job per task. Each
 * job waits for the startup temp-directory sweep, then for a semaphore permit, then checks that
 * its task is still unfinished before running the runner from UploadTaskRunnerFactory. Every state
 * and progress change goes back into _tasks through publish and updateActive, and UI observers and
 * the keep-alive collector both read that flow. The jobs map links each transId to its running Job
 * so cancel can stop it, and a task marked finished is frozen against later writes.
 */
package cn.evterel.app.feature.common.upload.queue

import newhome.AppGraph
import cn.evterel.app.feature.common.upload.data.UploadTempDir
import cn.evterel.app.feature.common.upload.model.UploadException
import cn.evterel.app.feature.common.upload.pipeline.UploadTaskRunnerFactory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import newhome.DownloadError
import newhome.KeepAlive
import newhome.ProgressReporter
import newhome.UploadConfig
import newhome.UploadModel
import newhome.UploadQueueService
import newhome.UploadState
import newhome.UploadTask
import newhome.createKeepAlive
import org.koin.core.annotation.Single

/**
 * [UploadQueueService] 默认实现。
 *
 *  - **调度策略**：FIFO + 可配置信号量并发。
 *  - **保活管理**：队列中存在未结束的任务时，通过 [keepAlive] 激活保活；所有任务结束后关闭。
 *  - **状态语义**：Queued / InProgress / Finished 三态。队列满时不阻塞、不拒绝，
 *    任务在 Queued 等待，状态对 UI 可见。
 */
@Single([UploadQueueService::class])
class DefaultUploadService(
    config: UploadConfig,
    private val runners: UploadTaskRunnerFactory,
) : UploadQueueService {

    /**
     * SupervisorJob keeps a failing or cancelled task job from cancelling the sweep, the
     * keep-alive collector or the other tasks.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Caps how many runners execute at once. kotlinx Semaphore rejects a non-positive count, so
     * config.maxConcurrency below 1 makes construction throw.
     */
    private val permits = Semaphore(config.maxConcurrency)

    /**
     * 启动期临时目录清扫（异步）。每个 Worker 开始前等待其完成。
     */
    private val tempSweep = scope.async {
        // Starts at construction. Failures other than cancellation are logged and swallowed, so
        // the Deferred completes normally and each worker's await goes on.
        try {
            UploadTempDir.sweep()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope is not logged as a sweep failure.
            throw e
        } catch (e: Throwable) {
            AppGraph.logger.w(throwable = e, tag = "upload") { "temp sweep failed, continuing" }
        }
    }

    /**
     * 所有上传任务的 StateFlow（FIFO 顺序 = 入队顺序）。
     */
    private val _tasks = MutableStateFlow<List<UploadTask>>(emptyList())
    override val tasks: StateFlow<List<UploadTask>> = _tasks.asStateFlow()

    /** transId -> Job，用于取消。 */
    private val jobs = MutableStateFlow<Map<String, Job>>(emptyMap())

    /**
     * This is the same value that sized permits, exposed to callers.
     */
    override val maxConcurrency: Int = config.maxConcurrency

    /**
     * 保活状态管理：队列中存在 !isUploading 的任务时激活。
     * 监听 [_tasks] 变化自动更新 KeepAlive 状态，无需在每个 return 点手动调用。
     */
    private val keepAlive: KeepAlive = createKeepAlive()
    init {
        scope.launch {
            // The flow starts with the empty list, so setActive(false) is called once at start.
            // After that, distinctUntilChanged calls it only when the any-unfinished flag flips.
            _tasks.map { list -> list.any { !it.isFinished() } }
                .distinctUntilChanged()
                .collect { hasPending -> keepAlive.setActive(hasPending) }
        }
    }

    // ── 生命周期 ──────────────────────────────────────────

    override fun enqueue(model: UploadModel) = enqueue(listOf(model))

    override fun enqueue(models: List<UploadModel>) {
        if (models.isEmpty()) return
        // getAndUpdate returns the list the update was applied to. This keeps prevIds matched to
        // the snapshot newTasks deduplicated against, even if the update retried.
        val prevIds = _tasks.getAndUpdate { list -> list + newTasks(list, models) }
            .mapTo(mutableSetOf()) { it.modelId }
        // Recomputes which models were added. For example, models [A, B, A] with A already queued
        // adds only B, accepted is [B], and the log reads 1/3.
        val accepted = models.distinctBy { it.transId }.filter { it.transId !in prevIds }
        if (accepted.size != models.size) {
            AppGraph.logger.d(tag = "upload") {
                "enqueue: accepted ${accepted.size}/${models.size}, duplicates ignored"
            }
        }
        accepted.forEach {
            AppGraph.logger.i(tag = "upload") {
                "enqueue accepted: transId=${it.transId} name=${it.fileName} " +
                    "type=${it.uploadType} size=${it.totalBytes} target=${it.targetDir}"
            }
        }

        // Only accepted models get a job, so a duplicate transId never starts a second worker.
        accepted.forEach { model -> launchTask(model) }
    }

    /**
     * 构建新增 [UploadTask] 列表，按 [UploadModel.transId] 去重。
     */
    private fun newTasks(prev: List<UploadTask>, models: List<UploadModel>): List<UploadTask> {
        val existing = prev.mapTo(mutableSetOf()) { it.modelId }
        // existing.add returns false for an id that is already queued or seen earlier in models,
        // so the first occurrence wins.
        return models
            .filter { existing.add(it.transId) }
            .map { UploadTask(model = it) }
    }

    override fun cancel(transId: String) {
        // Publishing first marks the task finished, so a worker still waiting for a permit skips
        // it and the Cancelled from its catch is dropped. For an unknown or already finished
        // transId this is a no-op.
        publish(transId, UploadState.Finished.Cancelled)
        jobs.value[transId]?.cancel()
        AppGraph.logger.d(tag = "upload") { "cancel: transId=$transId" }
    }

    override fun cancelAll() {
        // The snapshot is taken once, so tasks enqueued while the loop runs are not cancelled.
        _tasks.value
            .filterNot { it.isFinished() }
            .forEach { cancel(it.modelId) }
    }

    override fun remove(transId: String) {
        // The task is cancelled before it is removed so its job stops. Once the task is gone,
        // later publishes find no index and are ignored.
        cancel(transId)
        _tasks.update { it.filter { t -> t.modelId != transId } }
    }

    override fun clearCompleted() {
        // Drops every task whose isFinished() is true, whatever the outcome, and keeps queued and
        // running ones.
        _tasks.update { list -> list.filterNot { it.isFinished() } }
    }

    override fun find(transId: String): UploadTask? =
        _tasks.value.find { it.modelId == transId }

    /**
     * Emits null while the id is absent or after removal. distinctUntilChanged compares tasks with
     * equals, so only real changes reach collectors.
     */
    override fun observe(transId: String): Flow<UploadTask?> =
        _tasks
            .map { list -> list.find { it.modelId == transId } }
            .distinctUntilChanged()

    // ── Worker ────────────────────────────────────────────

    private fun launchTask(model: UploadModel) {
        val transId = model.transId
        // The LAZY start puts the job in jobs before runTask runs. That way cancel() and the
        // identity check in runTask's catch both see it, even if the job is cancelled at once.
        val job = scope.launch(start = CoroutineStart.LAZY) { runTask(model) }
        jobs.update { it + (transId to job) }
        job.invokeOnCompletion {
            // Removes the entry only if it still points at this job, so a newer job for the same
            // transId stays registered.
            jobs.update { m -> if (m[transId] === job) m - transId else m }
        }
        job.start()
    }

    private suspend fun runTask(model: UploadModel) {
        val transId = model.transId
        try {
            // 等待临时目录清扫完成
            tempSweep.await()

            // 并发门闸：队列满则挂起等待，任务保持 QUEUED 可见
            permits.withPermit {
                // Checked again after the permit is granted, because the task may have been
                // cancelled or removed while it waited.
                val current = find(transId)
                if (current == null || current.isFinished()) {
                    AppGraph.logger.d(tag = "upload") {
                        "skip: transId=$transId state=${current?.state}"
                    }
                    // Returning from inside the inline withPermit leaves runTask and still
                    // releases the permit.
                    return
                }

                AppGraph.logger.i(tag = "upload") { "worker start: transId=$transId" }
                val runner = runners.create(model, reporterFor(transId))
                val result = runner.run()
                // If cancel() marked the task finished while the runner ran, updateActive drops
                // this result.
                publish(transId, result)
                return
            }
        } catch (e: CancellationException) {
            // Recorded only while this job is still the one registered for transId, so a task
            // enqueued again under the same transId is left as it is.
            if (jobs.value[transId] === currentCoroutineContext()[Job]) {
                publish(transId, UploadState.Finished.Cancelled)
            }
            // Rethrown so the coroutine ends as cancelled and not as completed.
            throw e
        } catch (e: UploadException) {
            AppGraph.logger.w(throwable = e, tag = "upload") {
                "failed: transId=$transId error=${e.error}"
            }
            // Known upload errors keep their own error value. Any other throwable below is wrapped
            // as DownloadError.Failure with its message or a fixed fallback text.
            publish(transId, UploadState.Finished.Failed(e.error))
        } catch (e: Throwable) {
            AppGraph.logger.e(throwable = e, tag = "upload") {
                "crashed: transId=$transId"
            }
            publish(
                transId,
                UploadState.Finished.Failed(
                    DownloadError.Failure(e.message ?: "上传失败", e),
                ),
            )
        }
    }

    // ── StateFlow 更新 ────────────────────────────────────

    /**
     * 将 [transId] 对应的 [UploadTask] 状态更新为 [state]（含进度），原地写 StateFlow。
     */
    private fun publish(transId: String, state: UploadState) {
        // InProgress replaces the progress with the reported totalProgress and Success resets it.
        // Failed, Cancelled and Queued keep the last value, so a failed upload still shows how far
        // it got.
        updateActive(transId) { task ->
            val newProgress = when (state) {
                is UploadState.InProgress -> state.totalProgress
                is UploadState.Finished.Success -> task.totalProgress.reset()
                is UploadState.Finished.Failed,
                UploadState.Finished.Cancelled,
                UploadState.Queued -> task.totalProgress
            }
            task.copy(state = state, totalProgress = newProgress)
        }
    }

    private fun updateActive(transId: String, transform: (UploadTask) -> UploadTask) {
        _tasks.update { list ->
            val index = list.indexOfFirst { it.modelId == transId }
            if (index < 0) return@update list
            val current = list[index]
            // Tasks whose isFinished() is true are never changed here, so late progress, results
            // or a Cancelled from the worker's catch are dropped for them.
            if (current.isFinished()) return@update list
            val updated = transform(current)
            // Returning the same list skips the copy and any emission when nothing changed, such
            // as a repeated onUploadId with the same id.
            if (updated == current) return@update list
            // A copy is written so that list snapshots already held by collectors never change.
            list.toMutableList().also { it[index] = updated }
        }
    }

    /**
     * Each runner gets a reporter bound to its transId. Both callbacks go through updateActive, so
     * reports that arrive after the task is finished or removed are ignored.
     */
    private fun reporterFor(transId: String): ProgressReporter = object : ProgressReporter {
        override fun onUploadId(uploadId: String) {
            updateActive(transId) { it.copy(uploadId = uploadId) }
        }

        override fun onProgress(state: UploadState.InProgress) {
            publish(transId, state)
        }
    }
}
