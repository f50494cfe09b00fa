/*
 * Waits until plugins are ready, then stops the plugin's download and resets its state to none.
 */
package cn.evterel.app.feature.common.dynamic

@PublishedApi
internal suspend fun DynamicPluginManager.stopDownloadPluginTask(pluginId: String) {
    pluginsReadyGate.await()
    downloader.stopDownloadPlugin(pluginId)
    stateManager.setNone(pluginId)
}
