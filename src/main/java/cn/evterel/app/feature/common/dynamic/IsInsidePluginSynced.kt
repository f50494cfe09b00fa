/*
 * Checks a built-in plugin against the stored entry with the same id.
 */
package cn.evterel.app.feature.common.dynamic

import newhome.DynamicPlugin

/**
 * 判断指定内置插件是否已同步。
 */
@PublishedApi
internal suspend fun DynamicPluginManager.isInsidePluginSynced(
    plugin: DynamicPlugin,
): Boolean {
    // A missing entry means the plugin is not synced.
    val storedPlugin = provider.getLocalPluginById(plugin.id) ?: return false
    return storedPlugin.isSyncable(plugin)
}
