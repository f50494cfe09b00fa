/*
 * Downloads a batch of cloud files to the device and then hands the downloaded files to the system
 * share sheet. startDownload merges models that share a positive fsId into one FileGroup and
 * launches a coroutine in the given scope. In that coroutine, downloadAll runs one download per
 * group; each download resolves fresh metadata, enqueues or reuses a DownloadManager task, and
 * waits on that task's observed state. Per-group fractions feed report, which pushes whole
 * percentages through onProgress. A session is tied to the identity of the pendingTasks map: reset
 * and cancelMarked swap in a new map, so taskActive turns false and every later checkValid throws
 * a cancellation.
 */
package cn.evterel.app.feature.left.side.library

import org.koin.mp.KoinPlatform
import cn.evterel.app.feature.common.download.data.CloudFileMetaRepository
import cn.evterel.app.feature.common.share.ShareLauncher
import cn.evterel.app.feature.common.share.ShareResult
import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareContent
import cn.evterel.app.feature.common.share.platform.ShareOutcome

import co.touchlab.kermit.Severity

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import newhome.CloudFileModel
import kotlinx.coroutines.CoroutineScope
import newhome.DownloadManager
import newhome.DownloadStatus
import newhome.FileDownloadTask
import newhome.FileGroup
import newhome.CloudFileKeys as FileKeys
import newhome.MimeTypes
import newhome.RetainedFile
import kotlinx.coroutines.sync.Semaphore as Throttle
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map as mapFlow
import newhome.AppGraph

class LibraryDownloader(
    private val scope: CoroutineScope,
    internal val onProgress: (Any?) -> Any?,
    private val onDownloaded: (Any?) -> Any?,
    private val onFinished: (Any?) -> Any?,
) {
    /**
     * The coroutine of the current batch, or null once reset or cancelMarked has dropped it.
     */
    private var job: Job? = null

    /** The batch runs at most three downloads at a time. */
    internal val downloadSlots = Throttle(3)
    /**
     * Resolved from the Koin root scope on first access, so nothing is looked up until a download
     * or cancel needs it.
     */
    val downloadManager: DownloadManager by lazy {
        KoinPlatform.getKoin().scopeRegistry.rootScope.get(DownloadManager::class, null, null) as DownloadManager
    }
    val metaRepository: CloudFileMetaRepository by lazy {
        KoinPlatform.getKoin().scopeRegistry.rootScope
            .get(CloudFileMetaRepository::class, null, null) as CloudFileMetaRepository
    }
    /**
     * Maps each download key (the fsId as a string) queued by the current session to true when
     * this session started that download. It maps to false when the task was already running
     * beforehand.
     */
    private var pendingTasks = mutableMapOf<String, Boolean>()

    /**
     * Cancels every key of the session, including tasks that were already running before it.
     * Clearing the old map also empties the map that the running downloads hold, so their finally
     * blocks find nothing left to cancel.
     */
    fun reset() {
        val tasks = pendingTasks.keys.toList()
        pendingTasks.clear()
        pendingTasks = mutableMapOf()
        job?.cancel()
        job = null
        tasks.forEach { downloadManager.cancel(it) }
        // Null tells the caller to hide the progress display.
        onProgress(null)
    }

    fun isRunning(): Boolean = job != null && job?.isActive == true

    /**
     * Like reset, but cancels only tasks this session started itself (value true) and leaves
     * progress untouched. Tasks that were already running are left to continue.
     */
    fun cancelMarked() {
        val tasks = pendingTasks.filterValues { it }.keys.toList()
        pendingTasks.clear()
        pendingTasks = mutableMapOf()
        job?.cancel()
        job = null
        tasks.forEach { downloadManager.cancel(it) }
    }

    /**
     * Runs the batch with at most three downloads at a time. However the batch ends, progress is cleared while
     * still valid and the collected outcomes are persisted in a non-cancellable context.
     */
    fun startDownload(
        files: List<CloudFileModel>,
        isValid: () -> Boolean,
    ) {
        // A second call while a batch is active is ignored rather than queued.
        if (isRunning() || files.isEmpty() || !isValid()) return
        // Models with the same positive fsId collapse into one group, so one download serves them
        // all. For example, two models with fsId 7 give one FileGroup whose keys hold both
        // selection keys, in their original order.
        val groups = files.groupBy { file ->
            if (file.fsId > 0L) {
                "fsid:${file.fsId}"
            } else {
                "invalid:${FileKeys.keyOf(file)}"
            }
        }.values.map { group ->
            FileGroup(
                file = group.first(),
                keys = group.mapTo(linkedSetOf()) { FileKeys.keyOf(it) },
            )
        }
        val tasks = mutableMapOf<String, Boolean>()
        pendingTasks = tasks
        // The session stays valid only while this map is the current one and the caller still accepts it.
        val taskActive = { pendingTasks === tasks && isValid() }
        // Reports 0 up front; lastPercent also starts at 0, so report stays silent until the
        // average reaches 1%.
        onProgress(0)
        // One fraction slot per group, from 0 to 1, averaged by report.
        val progressByIndex = FloatArray(groups.size)
        val lastPercent = Ref.IntRef()
        job = scope.launch {
            val retained = mutableListOf<RetainedFile>()
            // Has one permit per group and is passed down to download, where it gates only the
            // metadata lookup.
            val throttle = Throttle(groups.size)
            try {
                val results = downloadAll(this@LibraryDownloader, groups, tasks, retained, throttle, taskActive, progressByIndex, lastPercent)
                // An expired session throws a cancellation here and ends quietly, without calling
                // onFinished.
                checkValid(taskActive)
                onProgress(null)
                finish(results, taskActive)
            } catch (cause: CancellationException) {
                // Cancellation, including the one raised by checkValid, is rethrown so that no
                // failure result is sent for it.
                throw cause
            } catch (e: Exception) {
                logWarn("batch failed, messageLength=${e.message?.length ?: 0}")
                if (taskActive()) {
                    onFinished(LibrarySaveResult.SaveFailed(null))
                }
            } finally {
                // Progress is cleared only if this session is still current; after a reset, the
                // new owner controls the display.
                if (taskActive()) {
                    onProgress(null)
                }
                // Runs even after cancellation or failure, so the files held for finished downloads
                // are still released.
                withContext(NonCancellable) {
                    retained.forEach { it.transform() }
                }
            }
        }
    }

    internal suspend fun download(
        group: FileGroup,
        pending: MutableMap<String, Boolean>,
        retained: MutableList<RetainedFile>,
        throttle: Throttle,
        isValid: () -> Boolean,
        onResult: (Float) -> Unit,
    ): DownloadResult {
        // The result is built in one expression: any early check that fails yields
        // DownloadFailed(null), and the finally block releases or cancels whatever this call took.
        val file = group.file
        var key: String? = null
        var taskRef: RetainedFile? = null
        return try {
            checkValid(isValid)
            if (file.fsId <= 0L) {
                DownloadResult.DownloadFailed(null)
            } else {
                // Retains the file before waiting on the throttle. taskRef remembers it so the
                // finally block can release it if the download does not succeed.
                val task = downloadManager.retainFile(file.fsId.toString())
                taskRef = task
                throttle.acquire()
                // The permit is released in finally so that a failed or cancelled lookup cannot
                // hold it.
                val localFile = try {
                    checkValid(isValid)
                    resolveTarget(file)
                } finally {
                    throttle.release()
                }
                if (localFile == null) {
                    DownloadResult.DownloadFailed(null)
                } else {
                    checkValid(isValid)
                    // The fresh metadata must still name the same fsId and must not be a
                    // directory, otherwise nothing is enqueued.
                    if (localFile.fsId != file.fsId || localFile.isDir) {
                        DownloadResult.DownloadFailed(null)
                    } else {
                        val queuedKey = enqueueTask(localFile, pending)
                        if (queuedKey == null) {
                            DownloadResult.DownloadFailed(null)
                        } else {
                            // Setting key only after a task was queued limits the cleanup in
                            // finally to tasks that really exist.
                            key = queuedKey
                            // Waits until the task finishes or disappears (null). Every
                            // Downloading emission along the way is forwarded as progress.
                            val terminal = downloadManager.observe(queuedKey).mapFlow { task ->
                                    (task?.state as? DownloadStatus.Downloading)?.let { onResult(it.progress) }
                                    task
                                }.first { task -> task == null || task.state is DownloadStatus.Finished }
                            checkValid(isValid)
                            // A null terminal, meaning the task vanished from the manager, falls
                            // to the else branch.
                            when (val status = terminal?.state) {
                                is DownloadStatus.Finished.Success -> {
                                    // Ownership of the retained file moves to the batch list,
                                    // which is transformed at the end of startDownload; clearing
                                    // taskRef stops finally from releasing it.
                                    retained.add(task)
                                    taskRef = null
                                    DownloadResult.DownloadSuccess(status.localPath, localFile.fileName, group.keys)
                                }

                                is DownloadStatus.Finished.Failed -> {
                                    val message = status.error.message
                                    logWarn("download failed, messageLength=${message.length}")
                                    // Only a message matching that exact text reaches the user;
                                    // any other error message becomes null.
                                    DownloadResult.DownloadFailed(message.takeIf { it == "存储空间不足，请重试" })
                                }

                                DownloadStatus.Finished.Cancelled.INSTANCE -> DownloadResult.DownloadCancelled.Instance
                                else -> {
                                    logWarn("task removed before completion")
                                    DownloadResult.DownloadFailed(null)
                                }
                            }
                        }
                    }
                }
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (e: Exception) {
            val message = e.message ?: ""
            logWarn("file download failed, messageLength=${message.length}")
            DownloadResult.DownloadFailed(null)
        } finally {
            key?.let {
                // Only a key this session started itself (value true) is cancelled here, unless
                // its task has already failed. A key already removed by reset or cancelMarked
                // returns null and is skipped.
                if (pending.remove(it) == true) {
                    val task = downloadManager.find(it)
                    val isFailed = task != null && task.isFailed
                    if (task != null && !isFailed) {
                        downloadManager.cancel(it)
                    }
                }
            }
            withContext(NonCancellable) {
                taskRef?.release()
            }
        }
    }

    private suspend fun resolveTarget(file: CloudFileModel): CloudFileModel? {
        if (file.fsId <= 0L) {
            logWarn("resolve skipped: invalid fsId")
            return null
        }
        return try {
            metaRepository.resolveDownloadFile(file.fsId.toString())
        } catch (cause: CancellationException) {
            throw cause
        } catch (e: Exception) {
            val message = e.message ?: ""
            logWarn("filemetas failed, messageLength=${message.length}")
            null
        }
    }

    private fun enqueueTask(file: CloudFileModel, pending: MutableMap<String, Boolean>): String? {
        val key = file.fsId.toString()
        // A task that exists and has not reached Finished is reused; a finished one is removed so
        // the download can begin again.
        val existing = downloadManager.find(key)?.state
        val isActive = existing != null && existing !is DownloadStatus.Finished
        if (!isActive) {
            if (existing != null) {
                downloadManager.remove(key)
            }
            downloadManager.beginDownload(file)
        }
        // A missing task right after beginDownload means the manager did not accept it.
        if (downloadManager.find(key) == null) {
            logWarn("download queue rejected task")
            return null
        }
        // Once a key is marked true it stays true. For example, a task that was already running
        // gives false, while a task this session started gives true.
        pending[key] = pending[key] == true || !isActive
        return key
    }

    // Throws when the coroutine is cancelled or the download session is no longer current.
    private suspend fun checkValid(isValid: () -> Boolean) {
        currentCoroutineContext().ensureActive()
        if (!isValid()) {
            throw CancellationException("Library download context expired")
        }
    }

    private suspend fun finish(results: List<DownloadResult>, isValid: () -> Boolean) {
        checkValid(isValid)
        val success = results.filterIsInstance<DownloadResult.DownloadSuccess>()
        if (success.isEmpty()) {
            // If every result was a cancellation, nothing is reported; otherwise the first
            // non-null failure message is passed on.
            if (results.any { it !is DownloadResult.DownloadCancelled }) {
                val message = results.firstNotNullOfOrNull { (it as? DownloadResult.DownloadFailed)?.message }
                onFinished(LibrarySaveResult.SaveFailed(message))
            }
            return
        }
        if (success.size < results.size) {
            logWarn("partial download: success=${success.size}, total=${results.size}")
        }
        // Passes the number of groups that did not succeed, for example 1 out of 3.
        onDownloaded(results.size - success.size)
        // Waits one second between onDownloaded and the share sheet, and checks validity again
        // afterwards.
        delay(1000L)
        checkValid(isValid)
        val shareResult = share(success)
        checkValid(isValid)
        when (shareResult) {
            ShareOutcome.SUCCESS -> onFinished(
                LibrarySaveResult.SaveDone(success.flatMapTo(LinkedHashSet()) { it.selectionKeys })
            )

            ShareOutcome.FAILED -> onFinished(LibrarySaveResult.SaveFailed(null))
            // A cancelled or unknown share reports nothing to onFinished.
            ShareOutcome.CANCELLED,
            ShareOutcome.UNKNOWN,
                -> Unit
        }
    }

    private suspend fun share(results: List<DownloadResult.DownloadSuccess>): ShareOutcome {
        val contents = results.map {
            ShareContent.File(it.localPath, it.fileName, MimeTypes.mimeTypeFromExtension(it.localPath.substringAfterLast('.', "")) ?: "*/*")
        }
        // One file is shared as a single File, several files as Files.
        val content: ShareContent = contents.singleOrNull()
            ?: ShareContent.Files(contents)
        return try {
            ((ShareLauncher.share(ShareChannel.SYSTEM_FALLBACK, content) as?
            ShareResult.Completed)?.outcome) ?: ShareOutcome.FAILED
        } catch (cause: CancellationException) {
            throw cause
        } catch (e: Exception) {
            val message = e.message ?: ""
            logWarn("system share failed, messageLength=${message.length}")
            ShareOutcome.FAILED
        }
    }

    /**
     * Logs only the lengths of error messages, never their text, and skips the call below the
     * configured minimum severity.
     */
    private fun logWarn(message: String) {
        val logger = AppGraph.logger
        val severity = Severity.Warn
        if (logger.config.minSeverity <= severity) {
            logger.log(severity, "LibraryDownload", null, message)
        }
    }
}

/** 并行下载全部文件 (at most three at a time: [LibraryDownloader.downloadSlots]), 等待并返回所有结果. */
private suspend fun downloadAll(
    downloader: LibraryDownloader,
    targets: List<FileGroup>,
    tasks: MutableMap<String, Boolean>,
    retentions: MutableList<RetainedFile>,
    metaPermits: Throttle,
    stillValid: () -> Boolean,
    progress: FloatArray,
    lastPercent: Ref.IntRef,
): List<DownloadResult> = coroutineScope {
    // Each group gets its own async child. Because coroutineScope is used, the failure of one
    // child cancels its siblings before awaitAll rethrows.
    targets.mapIndexed { index, file ->
        async {
            downloader.downloadSlots.withPermit {
                downloadOneFile(downloader, file, tasks, retentions, metaPermits, stillValid, index, progress, targets, lastPercent)
            }
        }
    }.awaitAll()
}

/**
 * 下载第 [index] 个文件, 下载过程中的进度交给 report 处理,
 * 下载结束后把这一格记为 1f.
 */
private suspend fun downloadOneFile(
    downloader: LibraryDownloader,
    file: FileGroup,
    tasks: MutableMap<String, Boolean>,
    retentions: MutableList<RetainedFile>,
    metaPermits: Throttle,
    stillValid: () -> Boolean,
    index: Int,
    progress: FloatArray,
    targets: List<FileGroup>,
    lastPercent: Ref.IntRef,
): DownloadResult {
    val onFileProgress: (Float) -> Unit = { fraction ->
        report(stillValid, progress, targets, lastPercent, downloader, index, fraction)
    }
    val result = downloader.download(file, tasks, retentions, metaPermits, stillValid, onFileProgress)
    // Sets the group's slot to 1 whatever the result, so failed groups still count toward 100%.
    report(stillValid, progress, targets, lastPercent, downloader, index, 1f)
    return result
}

/** Puts file [index]'s fraction [raw] into [progress] and reports the batch's whole percent when it changes. */
private fun report(
    stillValid: () -> Boolean,
    progress: FloatArray,
    targets: List<FileGroup>,
    lastPercent: Ref.IntRef,
    downloader: LibraryDownloader,
    index: Int,
    raw: Float,
) {
    if (!stillValid()) return
    progress[index] = raw
    // Averages over all groups: with 4 groups at [1, 0.5, 0, 0], 1.5 / 4 = 0.375 gives 37.
    val avg = progress.sum() / targets.size
    val percent = (avg * 100).toInt().coerceIn(0, 100)
    // Unchanged percentages are dropped, so onProgress fires at most once for each whole-percent
    // step.
    if (percent != lastPercent.element) {
        lastPercent.element = percent
        downloader.onProgress(percent)
    }
}
