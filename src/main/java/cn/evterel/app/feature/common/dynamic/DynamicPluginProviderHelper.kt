/*
 * Reads and rewrites the plugin, offline-package and download-task lists held in a
 * DynamicPluginStore. Each query takes the first value emitted by one of the store's flows and
 * searches it in list order: stateFlow for plugins, eventFlow for tasks and errorFlow for offline
 * packages. Each change passes a list-to-list lambda to the store. Tasks go through store.load and
 * plugins through store.save, and each lambda filters or maps the incoming list by id.
 */
package cn.evterel.app.feature.common.dynamic

import newhome.DownloadTask
import newhome.DynamicPlugin
import newhome.OfflinePackageInfo
import newhome.DynamicPluginStore
import kotlinx.coroutines.flow.first

/**
 * 动态插件provider工具
 */
class DynamicPluginProviderHelper(val store: DynamicPluginStore) {

    /**
     * 添加下载任务
     *
     * @param plugin 插件
     * @param localPath 下载本地路径
     * @return 下载任务
     */
    suspend fun addDownloadTask(plugin: DynamicPlugin, localPath: String): DownloadTask {
        // The task id is set to the plugin id, so updateDownloadTasksByUrl matches on the plugin
        // id; updatedAt is wall-clock time in milliseconds.
        val task = DownloadTask(
            id = plugin.id,
            pluginId = plugin.id,
            pluginType = plugin.type,
            remoteUrl = plugin.downloadUrl,
            localPath = localPath,
            expectedSize = plugin.fileSize,
            expectedMd5 = plugin.fileMd5,
            updatedAt = System.currentTimeMillis()
        )
        store.load {
            // Removing every task for this plugin before appending the new one leaves exactly one
            // task with this pluginId, placed at the end of the list.
            it
                .filter { e -> e.pluginId != plugin.id }
                .plus(task)
        }
        return task
    }

    /**
     * 删除下载任务
     *
     * @param pluginId 插件ID
     */
    suspend fun removeTasksByPluginId(pluginId: String) {
        store.load {
            it.filter { e -> e.pluginId != pluginId }
        }
    }

    /**
     * 根据URL查询离线包配置信息
     */
    suspend fun findOfflinePackageByUrl(url: String): OfflinePackageInfo? {
        // Prefix match against the url: the first package in list order whose uri the url starts
        // with wins, so a longer url can match several packages.
        val list = store.errorFlow.first()
        for (pkg in list) {
            if (url.startsWith(pkg.uri))
                return pkg
        }
        return null
    }

    /**
     * 查询本地所有动态插件
     */
    suspend fun getLocalPlugins(): List<DynamicPlugin> {
        return store.stateFlow.first()
    }

    suspend fun getDownloadTaskPathByPluginId(pluginId: String): String? {
        // Takes the first task in list order with this pluginId, or null when none exists.
        return store.eventFlow.first().find { it.pluginId == pluginId }?.localPath
    }

    suspend fun getDownloadTaskStateByPluginId(pluginId: String): Int {
        // Returns -1 when no task has this pluginId.
        return store.eventFlow.first().find { it.pluginId == pluginId }?.state ?: -1
    }

    suspend fun getDownloadTaskStateByPluginType(pluginType: Int): Int {
        // When several tasks share a plugin type, only the state of the first one in list order is
        // returned.
        return store.eventFlow.first().find { it.pluginType == pluginType }?.state ?: -1
    }

    suspend fun getLocalPluginById(id: String): DynamicPlugin? {
        return store.stateFlow.first().find { it.id == id }
    }

    suspend fun getPluginByType(type: Int): DynamicPlugin? {
        // Returns the first plugin of this type, or null when none matches.
        return store.stateFlow.first().find { it.type == type }
    }

    /**
     * 将状态为1的下载任务重置为状态0
     */
    suspend fun resetAllDownloadTasks() {
        store.load {
            // Tasks in any other state pass through unchanged; for example, states [1, 2, 1]
            // become [0, 2, 0].
            it.map { item ->
                if (item.state == 1) {
                    item.copy(state = 0)
                } else {
                    item
                }
            }
        }
    }

    suspend fun updateDownloadTasksByUrl(taskId: String, transform: (DownloadTask) -> DownloadTask) {
        store.load {
            // transform runs only on tasks whose id equals taskId; if none match, the same entries
            // are returned.
            it.map { item ->
                if (item.id == taskId) {
                    transform.invoke(item)
                } else {
                    item
                }
            }
        }
    }

    /**
     * 新增或者更新本地插件
     */
    suspend fun replacePlugin(plugin: DynamicPlugin) {
        store.save {
            // Filtering out every plugin with this id before appending leaves exactly one plugin
            // with this id, placed at the end of the list.
            it.filter { local -> local.id != plugin.id }.plus(plugin)
        }
    }
}
