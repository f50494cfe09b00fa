package cn.evterel.app.feature.common.dynamic

import newhome.DynamicPlugin
import newhome.PluginExecutorRegistry
import newhome.PluginStateSets

/**
 * 版本管理器：负责插件安装状态与版本校验。
 */
class PluginVersionController(
    private val provider: DynamicPluginProviderHelper,
    private val helper: PluginExecutorRegistry,
    private val downloader: PluginDownloader,
    private val insidePlugins: List<DynamicPlugin>
) {

    /**
     * 将内置插件合并到本地插件列表中。
     * 非强制模式下，本地已有更高版本的插件会被跳过；版本相同时沿用本地插件的路径信息。
     */
    suspend fun mergeInsidePlugins(force: Boolean = false) {
        // If local ids repeat, associateBy keeps the last plugin for each id.
        val localPlugins = provider.getLocalPlugins().associateBy { it.id }
        insidePlugins.forEach { inside ->
            val local = localPlugins[inside.id]
            // Without force, a bundled plugin is skipped only when it is strictly older than the
            // local one. Equal or newer versions, and plugins with no local entry, are always
            // written.
            if (!force && local != null && inside.version < local.version) {
                return@forEach
            }
            // The local paths are kept only on an exact version match. For example, local v3 and
            // bundled v3 keep the local tempFilePath and installPath, while bundled v4 over local v3
            // takes the bundled paths.
            val sameVersion = if (local != null && local.version == inside.version) local else null
            provider.replacePlugin(
                inside.copy(
                    tempFilePath = sameVersion?.tempFilePath ?: inside.tempFilePath,
                    installPath = sameVersion?.installPath ?: inside.installPath
                )
            )
        }
    }

    suspend fun checkPluginAvailable(pluginId: String): Boolean {
        val plugin = provider.getLocalPluginById(pluginId)
        // A missing plugin returns false without checking its state.
        return plugin != null && isPluginLoadable(plugin)
    }

    fun isPluginEnabled(plugin: DynamicPlugin): Boolean =
        plugin.state == 1 &&
            PluginStateSets.availableLocalStates().contains(plugin.localState)

    fun isPluginLoadable(plugin: DynamicPlugin): Boolean =
        plugin.state == 1 &&
            PluginStateSets.availableLocalStates().contains(plugin.localState)

    suspend fun getCatchCrashPlugins(): List<DynamicPlugin> =
        provider.getLocalPlugins().filter { plugin ->
            PluginStateSets.catchCrashTypes().contains(plugin.type)
        }

    suspend fun getAvailablePlugins(): List<DynamicPlugin> = provider.getLocalPlugins().filter { isPluginLoadable(it) }

    /**
     * 移除所有过时的插件
     *
     * 如果基于插件类型找到对应的处理器并且插件已经安装，则卸载该插件，并通过下载器取消下载过程，
     * 同时从provider中移除该插件。
     */
    suspend fun removeAllOverduePlugins() {
        // 遍历本地状态为 5 的插件
        provider.getLocalPlugins()
            .filter {
                it.localState == 5
            }.forEach { plugin ->
                // 获取插件对应的处理器
                val executor = helper.getExecutor(plugin)
                // 如果找不到处理器或插件尚未安装，则跳过此插件
                if (executor?.isInstalled(plugin) != true) {
                    return@forEach
                }
                // 卸载插件
                executor.clearInstalled(plugin)
                // 取消插件的下载过程
                downloader.stopDownloadPlugin(plugin.id)
                // 从provider中移除该插件
                provider.store.save { plugins ->
                    plugins.filter { it.id != plugin.id }
                }
            }
    }

    fun getInsidePlugin(pluginId: String): DynamicPlugin? =
        insidePlugins.firstOrNull { it.id == pluginId }

    fun getPluginIds(): List<String> {
        return insidePlugins.map { it.id }
    }

}
