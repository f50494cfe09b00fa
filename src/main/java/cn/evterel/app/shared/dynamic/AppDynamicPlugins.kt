/*
 * Builds one shared plugin manager on first access from three built-in plugins, and passes the
 * sandbox setting as a lambda rather than as a value read now.
 */
package cn.evterel.app.shared.dynamic

import cn.evterel.app.feature.common.dynamic.manager.DynamicPluginManagerFactory
import cn.evterel.app.feature.setting.readOfflinePluginUseSandbox
import newhome.AIPlanPlugin
import newhome.ImageRemovalPlugin
import newhome.NotesPlugin

/**
 * 动态插件装配器：集中声明插件列表，并提供共享的插件管理器。
 */
object AppDynamicPlugins {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads of manager create only one
     * manager.
     */
    private val managerLazy = lazy {
        DynamicPluginManagerFactory.create(
            insidePlugins = listOf(
                AIPlanPlugin(),
                NotesPlugin(),
                ImageRemovalPlugin()
            ),
            pluginGetUseSandbox = { readOfflinePluginUseSandbox() }
        )
    }

    val manager by managerLazy
}
