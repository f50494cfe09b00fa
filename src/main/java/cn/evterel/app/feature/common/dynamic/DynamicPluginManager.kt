/*
 * Coordinates plugin downloads and installs over the provider's records. The init coroutine
 * prepares records and states, then opens pluginsReadyGate. The perform functions download with
 * retries, install with retries and optionally launch, moving each plugin's state through
 * stateManager and announcing each step on messages. Download reports collect in downloadProgress,
 * keyed by plugin id. The perform functions take no lock themselves; startSyncInsidePlugins calls
 * them under pluginMutex once the gate is open.
 */
package cn.evterel.app.feature.common.dynamic

import cn.evterel.app.feature.common.dynamic.api.DynamicPluginRepository
import cn.evterel.app.feature.common.dynamic.offlineget.OfflinePackageManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import newhome.AppGraph
import newhome.DownloadPathProvider
import newhome.DownloadTask
import newhome.LogBootstrap
import newhome.PluginExecutorRegistry
import newhome.PluginOperationResult

/**
 * 动态插件管理器：插件记录保存在 store 中，下载经 [PluginDownloader]，安装与启动经 [PluginExecutor]。
 * Every flow waits on [pluginsReadyGate] (opened once built-in plugins are merged and interrupted
 * tasks reset) and runs under [pluginMutex].
 */
class DynamicPluginManager internal constructor(
    internal val provider: DynamicPluginProviderHelper,
    internal val repository: DynamicPluginRepository,
    internal val downloader: PluginDownloader,
    internal val executor: PluginExecutor,
    internal val versionController: PluginVersionController,
    internal val executorRegistry: PluginExecutorRegistry,
    internal val policyManager: DynamicPluginStateManager,
    internal val pathProvider: DownloadPathProvider,
    internal val scope: CoroutineScope,
) {
    /**
     * Completed after the init steps whether they succeeded or failed, so a failed init does not
     * leave waiters blocked.
     */
    internal val pluginsReadyGate = CompletableDeferred<Unit>()
    internal val pluginMutex = Mutex()
    internal val stateManager: DynamicPluginStateManager get() = policyManager

    /** The installed offline H5 packages (type 7) and the URLs their files answer. */
    internal val offlinePackageManager = OfflinePackageManager(provider)

    /**
     * Each report replaces the previous one for its plugin. Entries leave only when
     * clearAllRecords empties the map.
     */
    private val progress = MutableStateFlow<Map<String, Pair<DownloadTask, Long>>>(emptyMap())

    /** Last reported download of each plugin, with its speed in bytes per second. */
    val downloadProgress: StateFlow<Map<String, Pair<DownloadTask, Long>>> = progress.asStateFlow()

    /**
     * There is no replay, so messages sent while nobody collects are lost. tryEmit never suspends;
     * it drops a message when a collector is 64 behind.
     */
    private val syncMessages = MutableSharedFlow<Pair<DynamicSyncMessage, String?>>(extraBufferCapacity = 64)

    /** Start and finish notices of each step, with the plugin they concern. */
    val messages: SharedFlow<Pair<DynamicSyncMessage, String?>> = syncMessages.asSharedFlow()

    init {
        scope.launch {
            // The steps run in order and the first failure skips the rest, e.g. a failed
            // mergeInsidePlugins leaves the offline manifest map unbuilt.
            runCatching {
                versionController.mergeInsidePlugins()
                downloader.syncProvider()
                // A plugin counts as installed only when an executor exists for it and reports it
                // installed.
                policyManager.initPluginStates { executorRegistry.getExecutor(it)?.isInstalled(it) == true }
                offlinePackageManager.initManifestItemMap()
            }.onFailure { e ->
                LogBootstrap.ensureInitialized()
                AppGraph.logger.e(tag = "DynamicPlugin", throwable = e) { "plugin store init failed" }
            }
            pluginsReadyGate.complete(Unit)
        }
    }

    fun notifyProgress(task: DownloadTask, speed: Long) {
        progress.update { it + (task.pluginId to (task to speed)) }
    }

    internal fun notifySyncMessage(message: DynamicSyncMessage, pluginId: String? = null) {
        syncMessages.tryEmit(message to pluginId)
    }

    /**
     * Downloads the plugin's package (retrying up to [retryTimes] more times), then installs it,
     * and launches it for custom-implementation calls.
     */
    internal suspend fun performContinueDownloadPluginAndLaunchFor(
        pluginId: String,
        retryTimes: Int,
        isRealSilent: Boolean,
        isFromCustomImpl: Boolean,
        checkUpgrade: Boolean,
        launchParameters: Map<String, String>,
    ): PluginOperationResult {
        // The sync's result is not checked; the lookup below reads whatever record is stored
        // afterwards.
        if (checkUpgrade) repository.syncOnlinePlugins()
        val plugin = provider.getLocalPluginById(pluginId) ?: return PluginOperationResult(false, 1202)
        val path = pathProvider.downloadPath(plugin)
        notifySyncMessage(DynamicSyncMessage.DOWNLOAD_START, pluginId)
        stateManager.setDownloading(pluginId)
        var result = downloader.downloadPlugin(plugin, path, ::notifyProgress)
        // retryTimes counts extra tries: retryTimes = 2 allows up to 3 downloads, and 0 or less
        // allows one. The install below uses the same rule.
        var attempts = 0
        while (!result.success && attempts < retryTimes) {
            attempts++
            result = downloader.downloadPlugin(plugin, path, ::notifyProgress)
        }
        notifySyncMessage(DynamicSyncMessage.DOWNLOAD_FINISH, pluginId)
        // DOWNLOAD_FINISH has already been sent on both outcomes. A failure resets the state to
        // none and returns the downloader's reason.
        if (!result.success) {
            stateManager.setNone(pluginId)
            return PluginOperationResult(false, result.reason)
        }
        stateManager.setDownloadedWaitingInstall(pluginId)
        // The download path is passed on only when the record read before downloading has
        // tempFileRes 1; otherwise null makes install use the stored path. isFromCustomImpl also
        // decides whether to launch.
        return performInstallFileAndLaunchFor(
            pluginId = pluginId,
            filePath = if (plugin.tempFileRes == 1) path else null,
            retryTimes = retryTimes,
            isSilent = isRealSilent,
            isNecessaryLaunch = isFromCustomImpl,
            isFromCustomImpl = isFromCustomImpl,
            launchParameters = launchParameters,
        )
    }

    /**
     * Installs the plugin from [filePath] (or its recorded package path when null) and, when
     * [isNecessaryLaunch], launches it through its executor.
     */
    internal suspend fun performInstallFileAndLaunchFor(
        pluginId: String,
        filePath: String?,
        retryTimes: Int,
        isSilent: Boolean,
        isNecessaryLaunch: Boolean,
        isFromCustomImpl: Boolean,
        launchParameters: Map<String, String>,
    ): PluginOperationResult {
        val plugin = provider.getLocalPluginById(pluginId) ?: return PluginOperationResult(false, 1202)
        // installByPluginId takes only the id, so a new package path reaches it through the
        // rewritten record.
        if (filePath != null) provider.replacePlugin(plugin.copy(tempFilePath = filePath))
        notifySyncMessage(DynamicSyncMessage.INSTALL_START, pluginId)
        stateManager.setInstalling(pluginId)
        var result = executor.installByPluginId(pluginId)
        var attempts = 0
        while (!result.success && attempts < retryTimes) {
            attempts++
            result = executor.installByPluginId(pluginId)
        }
        notifySyncMessage(DynamicSyncMessage.INSTALL_FINISH, pluginId)
        if (!result.success) {
            stateManager.setNone(pluginId)
        } else {
            stateManager.setUseful(pluginId)
            if (isNecessaryLaunch) {
                notifySyncMessage(DynamicSyncMessage.LAUNCH_START, pluginId)
                // The returned result becomes the launch's, while the state stays useful even if
                // the launch fails.
                result = executor.performLaunch(pluginId, launchParameters, isSilent)
                notifySyncMessage(DynamicSyncMessage.LAUNCH_FINISH, pluginId)
            }
        }
        // Sent on every path that found the record, whether the install succeeded or failed.
        notifySyncMessage(DynamicSyncMessage.FLOW_LAUNCH_FINISH, pluginId)
        return result
    }

    /** Forgets every plugin record, download task and offline package. */
    internal suspend fun clearAllRecords() {
        // Each of the store's three calls gets a lambda yielding an empty list, and the progress
        // map is emptied too.
        provider.store.save { emptyList() }
        provider.store.load { emptyList() }
        provider.store.refresh { emptyList() }
        progress.value = emptyMap()
    }

    /** Removes each plugin's installed files and downloaded package, and resets its state. */
    internal suspend fun uninstallAllPlugins() {
        // A plugin with no executor still has its download directory deleted and its state reset;
        // the records themselves stay.
        provider.getLocalPlugins().forEach { plugin ->
            executorRegistry.getExecutor(plugin)?.clearInstalled(plugin)
            downloader.deleteDownloadDir(plugin.id)
            stateManager.resetNone(plugin.id)
        }
    }

    companion object {
        /**
         * Gives Java callers a static entry that forwards to notifyProgress.
         */
        @JvmStatic
        fun notifyDownloadProgressFor(manager: DynamicPluginManager, task: DownloadTask, speed: Long) {
            manager.notifyProgress(task, speed)
        }
    }
}
