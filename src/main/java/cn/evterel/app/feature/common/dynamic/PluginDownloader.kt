/*
 * Downloads plugin packages through the engine while keeping one persisted task record per plugin
 * in the provider's store. downloadAllPlugins filters and sorts the plugins, then calls
 * downloadPlugin for each one in turn. downloadPlugin finds, reuses or replaces the task and
 * returns early when the task's state allows it. Otherwise it runs the engine flow through
 * collectDownloadWithRangeRecovery, collectDownloadFlow and persistProgress, then verifies the
 * file and writes the final state. Every step reads and writes the same task store through
 * findTask and the provider, and progress writes are throttled through lastProgressTimes.
 */
package cn.evterel.app.feature.common.dynamic

import co.touchlab.kermit.Severity
import io.ktor.client.plugins.ClientRequestException
import newhome.AppGraph
import kotlin.time.Clock
import newhome.DownloadEngine
import newhome.DownloadPolicy
import newhome.DownloadResult
import newhome.DownloadTask
import newhome.DynamicPlugin
import newhome.LogBootstrap
import newhome.PluginExecutorRegistry
import newhome.PluginIntegrityChecker
import kotlinx.coroutines.flow.first

/**
 * 插件下载管理器
 *
 * 负责插件资源的下载、进度管理和完整性校验。
 *
 * 任务状态：1 下载中，2 已完成，-1 空闲，-2 已停止。
 */
class PluginDownloader(
    private val provider: DynamicPluginProviderHelper,
    private val engine: DownloadEngine,
    private val integrity: PluginIntegrityChecker,
    private val policy: DownloadPolicy,
    private val helper: PluginExecutorRegistry
) {

    /**
     * Returns one pair per plugin actually attempted, in sorted order, and the downloads run one
     * after another.
     */
    suspend fun downloadAllPlugins(
        list: List<DynamicPlugin>,
        downloadPath: (DynamicPlugin) -> String,
        onProgress: (DownloadTask, Long) -> Unit,
        isWayPrior: Boolean,
        onDownloadTaskCreate: (DynamicPlugin) -> Unit,
        onDownloadStart: (DynamicPlugin) -> Unit
    ): List<Pair<DynamicPlugin, DownloadResult>> {
        val results = mutableListOf<Pair<DynamicPlugin, DownloadResult>>()
        // 仅 tempFileRes 为 1 的插件需要下载，按优先级降序、id 升序处理
        val plugins = list
            .filter { it.tempFileRes == 1 }
            .sortedWith(TieBreakComparator(PriorityComparator()))
        // All create callbacks fire before the first download begins, so callers see every pending
        // plugin up front.
        plugins.forEach {
            onDownloadTaskCreate(it)
        }
        plugins.forEach { plugin ->
            val downloader = helper.getDownloader(plugin)
            // With isWayPrior, a plugin whose downloader is null or does not accept it is skipped
            // and gets no result pair; without it, the downloader is never consulted.
            if (isWayPrior && downloader?.accepts(plugin) != true) {
                return@forEach
            }
            val path = downloadPath(plugin)

            val result = downloadPlugin(
                plugin = plugin,
                downloadPath = path,
                isWayPrior = isWayPrior,
                onDownloadStart = onDownloadStart,
                onProgress = onProgress,
            )
            results += plugin to result
        }
        return results
    }

    suspend fun downloadPlugin(
        plugin: DynamicPlugin,
        downloadPath: String,
        onProgress: (DownloadTask, Long) -> Unit,
        isWayPrior: Boolean = false,
        onDownloadStart: (DynamicPlugin) -> Unit = {}
    ): DownloadResult {
        log(Severity.Info) { "download prepare" + ", plugin=" + plugin.id + ", type=" + plugin.type + ", url=" + plugin.downloadUrl }
        // The blocked check comes first, so a blocked plugin fails even when it has nothing to
        // download.
        if (policy.isBlocked(plugin)) return DownloadResult(false, 1108)
        // Any tempFileRes other than 1 counts as success with code 0 and creates no task.
        if (plugin.tempFileRes != 1) return DownloadResult(true, 0)
        if (plugin.downloadUrl.isBlank()) return DownloadResult(false, 1106)
        val existing = findTask(plugin.id)
        val task = if (existing != null) {
            // A task is reused only when md5, size, URL and path all match. Any change, such as a
            // new md5 after an update, deletes the old file and every task for the plugin, so
            // stale bytes are never resumed into new content.
            if (existing.expectedMd5 == plugin.fileMd5 && existing.expectedSize == plugin.fileSize && existing.remoteUrl == plugin.downloadUrl && existing.localPath == downloadPath) {
                log(Severity.Info) { "download task reused" + ", plugin=" + plugin.id + ", state=" + existing.state }
                existing
            } else {
                log(Severity.Info) { "download task changed, clearing stale package" + ", plugin=" + plugin.id + ", path=" + existing.localPath }
                engine.clearPackage(existing.localPath)
                provider.removeTasksByPluginId(plugin.id)
                provider.addDownloadTask(plugin, downloadPath)
            }
        } else {
            provider.addDownloadTask(plugin, downloadPath)
                .also { log(Severity.Info) { "download task created" + ", plugin=" + plugin.id + ", path=" + downloadPath } }
        }
        // A completed task whose file still verifies succeeds without any network work; a
        // completed task whose file fails the check falls through and downloads again.
        if (task.state == 2 && integrity.verifyMd5(task.localPath, task.expectedSize, task.expectedMd5)) {
            return DownloadResult(true, 0)
        }
        // A stopped task (-2) is not restarted here and keeps failing until its state changes.
        if (task.state == -2) {
            return DownloadResult(false, 1105)
        }
        // State 1 with a live engine job rejects a duplicate start; state 1 without a live job,
        // for example after an interrupted run, falls through and restarts.
        if (task.state == 1 && engine.isDownloading(task.id)) {
            return DownloadResult(false, 1306)
        }
        // The store is set to state 1 before the download starts; the local task value stays the
        // older copy, and later updates go through task.id.
        provider.updateDownloadTasksByUrl(taskId = task.id, transform = { it.resetTask() })
        onDownloadStart(plugin)
        log(Severity.Info) { "download started" + ", plugin=" + plugin.id + ", task=" + task.id }
        // Any exception from the download or from verification marks the task idle (-1) and yields
        // 1107 for DynamicNoNetworkException or 1104 otherwise.
        return runCatching {
            collectDownloadWithRangeRecovery(task, isWayPrior, onProgress)
            val success = integrity.verifyMd5(
                task.localPath,
                task.expectedSize,
                task.expectedMd5
            )
            // Failure stores -1 instead of 2, so the next call downloads again rather than
            // trusting a bad file.
            provider.updateDownloadTasksByUrl(taskId = task.id, transform = { it.withResumeState(success) })
            log(Severity.Info) { "download finished" + ", plugin=" + plugin.id + ", success=" + success }
            DownloadResult(success, if (success) 0 else 1206)
        }.getOrElse { throwable ->
            log(Severity.Error, throwable) { "download failed" + ", plugin=" + plugin.id }
            provider.updateDownloadTasksByUrl(taskId = task.id, transform = { it.markIdle() })
            val errorCode = if (throwable is DynamicNoNetworkException) {
                1107
            } else {
                1104
            }
            DownloadResult(false, errorCode)
        }
    }

    /**
     * Returns false when no task exists.
     */
    suspend fun checkPluginDownloadingStopped(pluginId: String) =
        findTask(pluginId)?.state == -2


    /**
     * Returns false for an unknown plugin, for a managed executor that is not yet prepared, or
     * when tempFileRes is not 1. It returns true when no task exists; otherwise it checks the file
     * against the plugin's current size and md5, not the task's values.
     */
    suspend fun checkPluginResNeedDownload(pluginId: String): Boolean {
        val plugin = provider.getLocalPluginById(pluginId) ?: return false
        val pluginExecutor = helper.getExecutor(plugin)
        // 检查插件是否需要下载
        if (pluginExecutor?.isManaged(plugin) == true && !pluginExecutor.isPrepared(plugin)) {
            return false
        }

        if (plugin.tempFileRes != 1) {
            return false
        }
        val task = findTask(pluginId) ?: return true
        // 校验插件文件是否完整
        return !integrity.verifyMd5(task.localPath, plugin.fileSize, plugin.fileMd5)
    }

    /**
     * Cancels the engine job and then marks the task stopped, which makes downloadPlugin return
     * 1105 until the task is replaced or reset.
     */
    suspend fun stopDownloadPlugin(pluginId: String) {
        val task = findTask(pluginId) ?: return
        engine.cancel(task.id)
        provider.updateDownloadTasksByUrl(taskId = task.id, transform = { it.markStopped() })
    }

    /**
     * Removing every task for the plugin makes the next downloadPlugin create a fresh one.
     */
    suspend fun deleteDownloadDir(pluginId: String) {
        val task = findTask(pluginId) ?: return
        engine.clearPackage(task.localPath)
        provider.removeTasksByPluginId(pluginId)
    }

    /**
     * Retries only once: a second 416 or any other error reaches the catch in downloadPlugin.
     */
    private suspend fun collectDownloadWithRangeRecovery(
        task: DownloadTask,
        decompress: Boolean,
        onProgress: (DownloadTask, Long) -> Unit
    ) {
        try {
            collectDownloadFlow(task, decompress, onProgress)
        } catch (throwable: ClientRequestException) {
            if (throwable.response.status.value != 416) throw throwable
            // 续传区间被拒(416)时清空已下载内容，从头重新下载。
            log(Severity.Warn) { "download range rejected, clearing package and retrying from zero" + ", plugin=" + task.pluginId + ", path=" + task.localPath }
            engine.clearPackage(task.localPath)
            // The copy with zero bytes makes the engine start from the beginning; the stored task
            // keeps its old byte count until the first progress write.
            collectDownloadFlow(
                task = task.copy(downloadedBytes = 0),
                decompress = decompress,
                onProgress = onProgress
            )
        }
    }

    private suspend fun collectDownloadFlow(
        task: DownloadTask,
        decompress: Boolean,
        onProgress: (DownloadTask, Long) -> Unit
    ) {
        engine.download(task, decompress).collect { event ->
            when (event) {
                is DownloadEvent.Progress ->
                    persistProgress(
                        id = task.id,
                        event = event,
                        onProgress = onProgress,
                    )

                // Completion is detected by the flow ending, so this event needs no handling.
                DownloadEvent.Finished -> Unit
            }
        }
    }

    /**
     * Holds the time of the last stored write for each task id. A missing entry counts as 0, so
     * the first event of a task is always written.
     */
    private val lastProgressTimes = mutableMapOf<String, Long>()
    private suspend fun persistProgress(
        id: String,
        event: DownloadEvent.Progress,
        onProgress: (DownloadTask, Long) -> Unit,
    ) {
        val now = Clock.System.now().toEpochMilliseconds()
        val last = lastProgressTimes[id] ?: 0L
        // 同一任务每 500ms 最多写入一次进度
        val timeDeltaPass = now - last >= 500
        if (timeDeltaPass) {
            lastProgressTimes[id] = now
            provider.updateDownloadTasksByUrl(taskId = id, transform = { it.progress(event, now) })
            log(Severity.Debug) { "download progress" + ", task=" + id + ", bytes=" + event.bytes + "/" + event.total + ", rate=" + event.rate + "/s" }

        }

        // The callback fires on every event, throttled or not, with live bytes in place of the
        // stored count; no callback is made if the task has been removed.
        findTask(id)?.let {
            onProgress(it.copy(downloadedBytes = event.bytes), event.rate)
        }
    }

    private fun DownloadTask.resetTask() = copy(state = 1, updatedAt = Clock.System.now().toEpochMilliseconds())

    private fun DownloadTask.markIdle() =
        copy(state = -1, updatedAt = Clock.System.now().toEpochMilliseconds())

    /**
     * A verified download becomes completed (2), and anything else goes back to idle (-1) so it
     * can be retried.
     */
    private fun DownloadTask.withResumeState(completed: Boolean) = copy(
        state = if (completed) 2 else -1,
        updatedAt = Clock.System.now().toEpochMilliseconds()
    )

    private fun DownloadTask.markStopped() = copy(state = -2, updatedAt = Clock.System.now().toEpochMilliseconds())

    private fun DownloadTask.progress(event: DownloadEvent.Progress, now: Long) = copy(
        downloadedBytes = event.bytes,
        state = 1,
        updatedAt = now
    )

    /**
     * Reads one snapshot of the store and returns the first task whose id or pluginId matches, so
     * callers may pass either one.
     */
    private suspend fun findTask(pluginId: String): DownloadTask? =
        provider.store.eventFlow.first().firstOrNull { task ->
            task.id == pluginId || task.pluginId == pluginId
        }

    suspend fun syncProvider() {
        provider.resetAllDownloadTasks()
    }

    /**
     * The message lambda runs only when the severity reaches the configured minimum, so filtered
     * levels skip building the string.
     */
    private inline fun log(severity: Severity, throwable: Throwable? = null, message: () -> String) {
        LogBootstrap.ensureInitialized()
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, "DynamicPlugin", throwable, message())
        }
    }
}
