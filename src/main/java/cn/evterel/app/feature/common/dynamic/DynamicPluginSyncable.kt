package cn.evterel.app.feature.common.dynamic

import newhome.DynamicPlugin

/**
 * Whether this stored record already holds [plugin]: its version is the same or newer, the rule
 * [PluginVersionController.mergeInsidePlugins] keeps a local record by.
 */
internal fun DynamicPlugin.isSyncable(plugin: DynamicPlugin): Boolean = version >= plugin.version
