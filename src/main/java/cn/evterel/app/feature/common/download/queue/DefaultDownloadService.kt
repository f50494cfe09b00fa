/*
 * Keeps the download task list in a StateFlow and runs each task in its own coroutine in [scope].
 * beginDownload adds or replaces a task and launches run. run tries the cache first, then waits
 * for a slot, registers with the cache store and hands the request to a runner, writing Queued,
 * Starting, Downloading and a Finished state along the way. The list and the jobs map change only
 * under lock. A run writes state only while jobs still maps its transId to its own job, so cancel
 * and remove take effect at once.
 */
package cn.evterel.app.feature.common.download.queue

import cn.evterel.app.feature.common.download.cache.DownloadCacheRegistrationResult
import cn.evterel.app.feature.common.download.model.DownloadException
import cn.evterel.app.feature.common.download.pipeline.DownloadTaskRunnerFactory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import newhome.AppGraph
import newhome.CloudFileModel
import newhome.CloudFileDownloadUtils
import newhome.ConfigMappers
import newhome.DownloadCacheStore
import newhome.DownloadConfig
import newhome.DownloadManager
import newhome.DownloadStatus
import newhome.FileDownloadTask
import newhome.FeatureCallback
import newhome.P2pDownloadRequest
import newhome.P2pFailure
import newhome.RetainedFile
import newhome.localFullPath

/**
 * The download queue behind [DownloadManager]: one task per transId (the file's fsId). A task first
 * asks [cacheStore] for a file already downloaded for the same account, md5 and size; otherwise it
 * waits for one of [DownloadConfig.maxConcurrency] slots and runs a DownloadTaskRunner, whose
 * progress becomes the task's Downloading state.
 */
class DefaultDownloadService @JvmOverloads constructor(
    private val config: DownloadConfig,
    private val runnerFactory: DownloadTaskRunnerFactory,
    private val cacheStore: DownloadCacheStore,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : DownloadManager {
    private val lock = Any()
    private val state = MutableStateFlow<List<FileDownloadTask>>(emptyList())
    private val jobs = mutableMapOf<String, Job>()
    /**
     * A maxConcurrency of 0 or below still gives one slot, while the maxConcurrency property
     * reports the configured value unchanged.
     */
    private val slots = Semaphore(config.maxConcurrency.coerceAtLeast(1))

    override val tasks: StateFlow<List<FileDownloadTask>> = state.asStateFlow()

    override val maxConcurrency: Int get() = config.maxConcurrency

    override fun beginDownload(file: CloudFileModel) {
        // transId and fileId are both the fsId, so beginning the same file again finds the earlier
        // task.
        val request = P2pDownloadRequest(
            file.fsId.toString(), file.fsId.toString(), file.filePath, localFullPath(file), CloudFileDownloadUtils.buildFileJson(file, ""), file.size, false, false,
        )
        synchronized(lock) {
            val existing = find(request.transId)
            // A task still queued or running is left alone. A finished one (success, failure or
            // cancel) is dropped, appended again at the end of the list and downloaded anew.
            if (existing != null && existing.state !is DownloadStatus.Finished) return
            state.value = state.value.filter { it.transId != request.transId } + ConfigMappers.toConfig(request)
            // The job is stored while the lock is held, and run compares its own job against this
            // entry, so an earlier run for the same transId can no longer write state.
            jobs[request.transId] = scope.launch { run(request) }
        }
    }

    override fun find(transId: String): FileDownloadTask? = state.value.firstOrNull { it.transId == transId }

    /**
     * Emits null once the task is removed; distinctUntilChanged hides list changes that leave this
     * task equal.
     */
    override fun observe(transId: String): Flow<FileDownloadTask?> =
        state.map { list -> list.firstOrNull { it.transId == transId } }.distinctUntilChanged()

    override fun cancel(transId: String) {
        synchronized(lock) {
            // Dropping the job from jobs first means the run's later setState and finish calls are
            // ignored, so nothing overwrites Cancelled. A task already finished keeps its outcome.
            jobs.remove(transId)?.cancel()
            update(transId) { task ->
                if (task.state is DownloadStatus.Finished) task else task.copy(task.transId, task.fileId, task.fileSize, DownloadStatus.Finished.Cancelled.INSTANCE, false)
            }
        }
    }

    override fun remove(transId: String) {
        synchronized(lock) {
            jobs.remove(transId)?.cancel()
            state.value = state.value.filter { it.transId != transId }
        }
    }

    override suspend fun retainFile(fsId: String): RetainedFile = cacheStore.retainFile(fsId)

    private suspend fun run(request: P2pDownloadRequest) {
        val job = currentCoroutineContext()[Job]
        // A task's own job alone writes its state, so a cancelled or replaced run changes nothing.
        fun setState(status: DownloadStatus) = synchronized(lock) {
            if (jobs[request.transId] === job) update(request.transId) { it.copy(it.transId, it.fileId, it.fileSize, status, false) }
        }
        // setState re-enters the same lock. The jobs entry is removed only if it is still this
        // run's, so a newer run for the transId keeps its entry.
        fun finish(status: DownloadStatus) = synchronized(lock) {
            setState(status)
            if (jobs[request.transId] === job) jobs.remove(request.transId)
        }
        val registration = cacheStore.buildRegistration(request)
        val hit = cacheStore.findDownloadedHit(request, registration)
        // A hit ends the task at once with the cached file's path, without taking a slot or
        // registering.
        if (hit != null) {
            finish(DownloadStatus.Finished.Success(hit.localFullPath))
            return
        }
        // Queued covers the wait for a slot; Starting follows once one is held.
        setState(DownloadStatus.Queued.INSTANCE)
        slots.withPermit {
            // Another live registration of the same record downloads it already: this task still
            // downloads, but leaves the cache record to that owner.
            val owned = cacheStore.registerDownloading(registration, request) != DownloadCacheRegistrationResult.ALREADY_DOWNLOADING
            setState(DownloadStatus.Starting.INSTANCE)
            val reporter = object : FeatureCallback {
                override fun accept(downloading: DownloadStatus.Downloading) = setState(downloading)

                override fun clear() = setState(DownloadStatus.Starting.INSTANCE)
            }
            try {
                val result = runnerFactory.create(request, reporter).run()
                // Only the owning task records the file in the cache; every result still becomes
                // the task's final state.
                if (owned && result is DownloadStatus.Finished.Success) cacheStore.markDownloaded(registration, result.localPath)
                finish(result)
            } catch (e: CancellationException) {
                // NonCancellable lets the suspending removeTask run inside the already cancelled
                // coroutine. No state is written, and the exception is rethrown so the coroutine
                // ends cancelled.
                withContext(NonCancellable) { if (owned) cacheStore.removeTask(registration) }
                throw e
            } catch (e: Exception) {
                if (owned) cacheStore.removeTask(registration)
                // Example: an exception with message "timeout" that is not a DownloadException
                // becomes UnknownFailure("timeout"); a DownloadException passes its own error on.
                val failure = (e as? DownloadException)?.error ?: P2pFailure.UnknownFailure(e.message ?: e.toString())
                AppGraph.logger.w(tag = "download") { "[download] task failed transId=${request.transId} error=$failure" }
                finish(DownloadStatus.Finished.Failed(failure))
            }
        }
    }

    private fun update(transId: String, change: (FileDownloadTask) -> FileDownloadTask) {
        synchronized(lock) {
            // Callers that already hold the lock (setState, cancel) can re-enter it here. An
            // unknown transId leaves the list's content as it was.
            state.value = state.value.map { if (it.transId == transId) change(it) else it }
        }
    }
}
