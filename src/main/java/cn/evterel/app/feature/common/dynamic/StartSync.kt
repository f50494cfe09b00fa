package cn.evterel.app.feature.common.dynamic

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import newhome.AppGraph
import newhome.LogBootstrap
import newhome.PluginEventListener
import newhome.PluginRef

/**
 * Syncs the online plugin list in the manager's scope: [listener] gets the list, each plugin marked
 * auto_download is then downloaded and installed, and [PluginEventListener.onAllPluginsDone]
 * ends the round. A failed list request ends it with [PluginEventListener.onPluginFailed]
 * (status -1, the failure's code or -1).
 */
fun DynamicPluginManager.startSync(listener: PluginEventListener) {
    scope.launch {
        pluginsReadyGate.await()
        val result = pluginMutex.withLock { repository.syncOnlinePlugins() }
        val response = (result as? ApiResult.ApiSuccess)?.data
        if (response == null) {
            listener.onPluginFailed(-1, (result as? ApiResult.ApiFailure)?.code ?: -1)
            return@launch
        }
        val plugins = response.resultOrEmpty
        listener.onPluginListLoaded(plugins.map { PluginRef(it.id, it.version) })
        // auto_download comes in ext_info, which the sync applies to the stored record, not to the list.
        val listed = plugins.map { it.id }.toSet()
        provider.getLocalPlugins().filter { it.id in listed && it.isAutoDownload }.forEach { plugin ->
            runCatching { continueDownloadPluginAndInstall(plugin.id, retryTimes = 0, checkUpgrade = true) }
                .onFailure { e ->
                    if (e is CancellationException) throw e
                    LogBootstrap.ensureInitialized()
                    AppGraph.logger.e(tag = "DynamicPlugin", throwable = e) { "auto download failed, id=${plugin.id}" }
                }
        }
        listener.onAllPluginsDone()
    }
}
