/*
 * Waits until the plugins are ready, merges the built-in plugins, syncs the online ones, then
 * reports through callback whether pluginId is available, all without taking pluginMutex.
 */
package cn.evterel.app.feature.common.dynamic

internal suspend fun DynamicPluginManager.checkOnlinePluginsEnable(callback: (Boolean) -> Unit, pluginId: String) { pluginsReadyGate.await()
        versionController.mergeInsidePlugins()
        repository.syncOnlinePlugins()
        callback(versionController.checkPluginAvailable(pluginId)) }
