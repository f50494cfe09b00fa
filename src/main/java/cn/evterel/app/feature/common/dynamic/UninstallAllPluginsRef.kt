/*
 * Holds a DynamicPluginManager so that invoking this object suspends and runs uninstallAllPlugins
 * on it.
 */
package cn.evterel.app.feature.common.dynamic

/**
 * 对 DynamicPluginManager.uninstallAllPlugins 的函数引用。
 */
internal class UninstallAllPluginsRef(
    private val receiver: DynamicPluginManager,
) {
    suspend operator fun invoke() = receiver.uninstallAllPlugins()
}
