/*
 * Returns the plugin's temporary file path, or null when that path is empty or whitespace only.
 */
package cn.evterel.app.feature.common.dynamic

import newhome.DynamicPlugin

@PublishedApi
internal suspend fun insidePluginPath(dynamicPlugin: DynamicPlugin): String? {
    val tempFilePath = dynamicPlugin.tempFilePath
    return if (tempFilePath.isNotBlank()) {
        tempFilePath
    } else {
        null
    }
}
