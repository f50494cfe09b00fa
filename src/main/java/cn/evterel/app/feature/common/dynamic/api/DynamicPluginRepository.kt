/*
 * Syncs the locally stored plugin list with a remote listing. It reads the local plugins, asks the
 * API for the remote list using their ids, and, only on a successful reply with data, rewrites the
 * store in one save transform. That transform removes droplist ids other than built-in ones,
 * rejects remote entries older than the local copy, applies ext_info overrides and sets each
 * entry's local state. The API result is returned unchanged whether or not the store was written.
 */
package cn.evterel.app.feature.common.dynamic.api

import cn.evterel.app.feature.common.dynamic.DynamicPluginProviderHelper
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import newhome.AppGraph
import newhome.DynamicPlugin
import newhome.DynamicPluginApi
import newhome.LogBootstrap
import newhome.OnlinePluginListResponse
import cn.evterel.app.feature.common.dynamic.copy

class DynamicPluginRepository (
    private val api: DynamicPluginApi,
    private val provider: DynamicPluginProviderHelper,
    private val insidePluginIds: Set<String>
) {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * 同步在线插件列表：
     * 1. 拉取远端列表
     * 2. 丢弃版本降级的下发（过滤）
     * 3. 解析 ext_info 并合并到本地
     * 4. 删除 droplist 中的本地插件（内置插件除外）
     * 5. 持久化 state 到本地存储
     */
    suspend fun syncOnlinePlugins(): ApiResult<OnlinePluginListResponse> {
        val localPlugins = provider.getLocalPlugins()

        // Only the first value the flow emits is used.
        val result = api.onlinePlugins(
            currentIds = localPlugins.map { it.id },
            queryTime = 0L
        ).first()

        // A failure or null data skips the store update entirely, so local plugins stay as they
        // were.
        if (result is ApiResult.ApiSuccess && result.data != null) {
            val resp = result.data

            // 1. 过滤 droplist 中与内置插件 ID 冲突的项
            val realDropList = resp.dropList.filter { it !in insidePluginIds }
            // Logging checks the raw droplist, so it also runs when every dropped id is built-in
            // and realDropList is empty.
            if (resp.dropList.isNotEmpty()) {
                LogBootstrap.ensureInitialized()
                AppGraph.logger.i(tag = "DynamicPlugin") {
                    val kept = resp.dropList.filter { it in insidePluginIds }
                    "plugin/get droplist=${resp.dropList.joinToString()}, dropped=${realDropList.joinToString()}, keptInside=${kept.joinToString()}"
                }
            }

            // 2. 将远端插件合并到本地：收集最终结果，丢弃版本降级的，解析 ext_info
            provider.store.save { currentList ->
                // 先移除将被 droplist 丢弃的本地插件
                val baseList = if (realDropList.isNotEmpty()) {
                    // Dropped ids are removed before the map is built, so if the remote list
                    // returns one of them it counts as new (local == null, state 1).
                    currentList.filterNot { it.id in realDropList }
                } else {
                    currentList
                }
                // If baseList holds duplicate ids, the last entry wins.
                val currentMap = baseList.associateBy { it.id }.toMutableMap()
                resp.resultOrEmpty.forEach { remote ->
                    val local = currentMap[remote.id]
                    // 丢弃版本降级的下发
                    if (local != null && remote.version < local.version) {
                        LogBootstrap.ensureInitialized()
                        AppGraph.logger.i(tag = "DynamicPlugin") { "plugin/get 丢弃降级下发, id=${remote.id}, remoteVersion=${remote.version}, localVersion=${local.version}" }
                        return@forEach
                    }
                    val withExt = applyExtraConfig(remote)

                    // 新插件为 1，远端版本更新为 2，否则沿用本地状态
                    val localState = if (local == null) {
                        1
                    } else if (remote.version > local.version) {
                        2
                    } else {
                        local.localState
                    }
                    // 保留本地下载路径和安装路径
                    currentMap[remote.id] = withExt.copy(
                        localState = localState,
                        tempFilePath = local?.tempFilePath ?: "",
                        installPath = local?.installPath ?: ""
                    )
                }
                // Output order follows map insertion: surviving local entries keep their order,
                // updates keep their slot, and new remote ids are appended.
                currentMap.values.toList()
            }
        }

        return result
    }

    /** 解析 ext_info JSON 字符串，从中提取 auto_download/auto_install/priority 并返回 copy */
    private fun applyExtraConfig(plugin: DynamicPlugin): DynamicPlugin {
        // A missing ext_info, or text that fails to parse as a JSON object, returns the plugin
        // unchanged.
        val raw = plugin.extInfo ?: return plugin
        val obj = runCatching { json.parseToJsonElement(raw).jsonObject }.getOrNull() ?: return plugin
        // Each field falls back to the plugin's own value when its key is absent or its value
        // can't be read as the expected type; e.g. {"priority":5} sets priority 5 and leaves both
        // auto flags as they were.
        return plugin.copy(
            priority      = obj["priority"]?.let { it.jsonPrimitive?.intOrNull } ?: plugin.priority,
            autoDownload  = obj["auto_download"]?.let { it.jsonPrimitive?.booleanOrNull } ?: plugin.autoDownload,
            autoInstall   = obj["auto_install"]?.let { it.jsonPrimitive?.booleanOrNull } ?: plugin.autoInstall
        )
    }
}
