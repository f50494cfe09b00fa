package cn.evterel.app.feature.common.dynamic

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import newhome.PluginRef

/**
 * Installs, in the manager's scope, each plugin the app ships inside that is not installed at its
 * version yet: [stage] gives the path of its package (null when there is none), which is then
 * installed. The offline package index is read again at the end.
 */
fun DynamicPluginManager.startSyncInsidePlugins(stage: suspend (PluginRef) -> String?) {
    scope.launch {
        pluginsReadyGate.await()
        versionController.getPluginIds().mapNotNull(versionController::getInsidePlugin).forEach { plugin ->
            val stored = provider.getLocalPluginById(plugin.id)
            val installed = stored != null && stored.version >= plugin.version &&
                stateManager.states.value[plugin.id] == PluginState.USEFUL
            if (installed) return@forEach
            val path = stage(PluginRef(plugin.id, plugin.version)) ?: return@forEach
            pluginMutex.withLock {
                performInstallFileAndLaunchFor(
                    pluginId = plugin.id,
                    filePath = path,
                    retryTimes = 0,
                    isSilent = true,
                    isNecessaryLaunch = false,
                    isFromCustomImpl = false,
                    launchParameters = emptyMap(),
                )
            }
        }
        offlinePackageManager.initManifestItemMap()
    }
}
