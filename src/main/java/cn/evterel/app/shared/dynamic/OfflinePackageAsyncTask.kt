/*
 * Connects the plugin manager's offline packages to OfflineResourceHub and stages bundled asset
 * archives for selected built-in plugins. The force-online setting is read once. It decides
 * whether the resolver and probes are registered before inside-plugin sync starts. It also decides
 * whether the index gate is opened afterwards.
 */
package cn.evterel.app.shared.dynamic

import cn.evterel.app.feature.common.dynamic.BundledOfflinePackages
import cn.evterel.app.feature.common.dynamic.startSyncInsidePlugins
import cn.evterel.app.feature.common.dynamic.offlineget.OfflineResourceHub
import cn.evterel.app.feature.setting.readForceOnlineHomePage
import newhome.AppGraph
import newhome.AssetLoader
import newhome.OfflineTask
import newhome.SyncPackageProbe

/**
 * 离线包异步初始化：
 * 1) 非强制在线首页时，将插件管理器的离线包解析与探测接入 OfflineResourceHub；
 * 2) 为带内置离线包的插件登记对应的 asset 包；
 * 3) 强制在线首页时通知 OfflineResourceHub。
 */
internal class OfflinePackageAsyncTask : OfflineTask {

    override suspend fun execute() {
        // Read once so the registration branch and the final gate branch agree even if the setting
        // changes mid-run.
        val forceOnlineHome = readForceOnlineHomePage()

        // 非强制在线首页才注册 resolver 与探测
        if (!forceOnlineHome) {
            val offlinePackageManager = AppDynamicPlugins.manager.offlinePackageManager
            OfflineResourceHub.setResolver(offlinePackageManager::findResource)
            // The resolver above is bound to the offlinePackageManager that exists at this moment.
            // This probe instead reaches it through AppDynamicPlugins.manager on every call, and a
            // package counts as present when lookupPackage returns non-null.
            OfflineResourceHub.setPackageProbe { pkg -> AppDynamicPlugins.manager.offlinePackageManager.lookupPackage(pkg) != null }
            OfflineResourceHub.setSyncPackageProbe(SyncPackageProbe())
        }

        // Runs in both modes; any pluginId other than the three listed maps to null and gets
        // nothing staged.
        AppDynamicPlugins.manager.startSyncInsidePlugins { plugin ->
            val asset = when (plugin.pluginId) {
                "genflowpro_common" -> "files/genflow-app-common-13.zip"
                "genflowpro_chat" -> "files/genflow-app-chat-13.zip"
                "genflowpro_share" -> "files/genflow-share-13.zip"
                else -> null
            }
            asset?.let {
                // Staging is keyed by plugin id and version, and the loader is handed over as a
                // lambda so stage decides when the asset is loaded.
                BundledOfflinePackages.stage(plugin.pluginId, plugin.pluginVersion) {
                    AssetLoader.load(it)
                }
            }
        }

        if (forceOnlineHome) {
            AppGraph.logger.i(tag = TAG) { "首页加载模式=强制在线页（调试开关已开），本次冷启不装离线包 resolver" }
            // Reached only in force-online mode, where no resolver or probes were registered
            // above.
            OfflineResourceHub.openIndexGate()
        } else {
            AppGraph.logger.i(tag = TAG) { "首页加载模式=离线包优先" }
        }
    }

    companion object {
        private const val TAG = "OfflinePackage"
    }
}
