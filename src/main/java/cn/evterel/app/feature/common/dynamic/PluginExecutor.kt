/*
 * Resolves a plugin id to a locally stored plugin through the provider and looks up an executor
 * for it from the registry. It then installs or launches the plugin through that executor,
 * returning a PluginOperationResult with a numeric reason on failure. Installation passes a fixed
 * chain of guards before execute runs: already installed and current, blank path, missing file,
 * checksum, then the executor's package check. On success it writes the plugin back with its path
 * set to the install location.
 */
package cn.evterel.app.feature.common.dynamic

import newhome.AppGraph
import newhome.DynamicPlugin
import newhome.LogBootstrap
import newhome.PluginExecutorRegistry
import newhome.PluginIntegrityChecker
import newhome.PluginOperationResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * 插件执行引擎，负责安装和启动。
 */
class PluginExecutor(
    private val provider: DynamicPluginProviderHelper,
    private val helper: PluginExecutorRegistry,
    private val integrity: PluginIntegrityChecker,
) {
    // Logging setup is ensured before every use of the shared logger.
    private val logger
        get() = run {
            LogBootstrap.ensureInitialized()
            AppGraph.logger
        }

    suspend fun autoInstallByPluginId(pluginId: String): PluginOperationResult {
        val plugin = provider.getLocalPluginById(pluginId)
        if (plugin == null) {
            logger.w(tag = "DynamicPlugin") { "auto install failed, plugin not found, plugin=$pluginId" }
            // 1202 is returned here and in installByPluginId when no local plugin matches, while
            // performLaunch reports the same case as 1302.
            return PluginOperationResult(false, 1202)
        }
        val executor = helper.getExecutor(plugin)
        if (executor == null) {
            logger.w(tag = "DynamicPlugin") { "auto install skipped, no executor, plugin=${plugin.id}, type=${plugin.type}" }
            return PluginOperationResult(false, 1203)
        }
        val shouldAutoInstall = executor.shouldAutoInstall(plugin)
        logger.i(tag = "DynamicPlugin") { "auto install decision, plugin=${plugin.id}, executor=${executor::class.simpleName}, enabled=$shouldAutoInstall" }
        // When the executor declines, the result is still success, so a caller cannot tell a
        // skipped install from a completed one by the result alone.
        if (!shouldAutoInstall) {
            return PluginOperationResult(success = true)
        }
        return install(plugin)
    }

    suspend fun installByPluginId(pluginId: String): PluginOperationResult {
        val plugin = provider.getLocalPluginById(pluginId)
        if (plugin == null) {
            logger.w(tag = "DynamicPlugin") { "install failed, plugin not found, plugin=$pluginId" }
            return PluginOperationResult(false, 1202)
        }
        return install(plugin)
    }
    private suspend fun install(plugin: DynamicPlugin): PluginOperationResult {
        logger.i(tag = "DynamicPlugin") { "install prepare, plugin=${plugin.id}, type=${plugin.type}, file=${plugin.tempFilePath}" }
        val executor = helper.getExecutor(plugin) ?: run {
            logger.w(tag = "DynamicPlugin") { "install skipped, no executor, plugin=${plugin.id}, type=${plugin.type}" }
            return PluginOperationResult(false, 1203)
        }
        // An installed but outdated plugin falls through and is reinstalled. Only
        // installed-and-current returns early, as success.
        if (executor.isInstalled(plugin) && !executor.isOutdated(plugin)) {
            logger.i(tag = "DynamicPlugin") { "install skipped, already installed, plugin=${plugin.id}, path=${executor.installPath(plugin)}" }
            return PluginOperationResult(success = true)
        }
        if (plugin.tempFilePath.isBlank()) {
            logger.w(tag = "DynamicPlugin") { "install failed, empty package path, plugin=${plugin.id}" }
            return PluginOperationResult(false, 1205)
        }
        // When tempFileRes is 2 the regular-file check is skipped, so such a path reaches the
        // later steps unchecked.
        if (plugin.tempFileRes != 2 && !integrity.isRegularFile(plugin.tempFilePath)) {
            logger.w(tag = "DynamicPlugin") { "install failed, package does not exist, plugin=${plugin.id}, path=${plugin.tempFilePath}" }
            return PluginOperationResult(false, 1204)
        }
        // The checksum runs only when the executor requires it and tempFileRes is 1. For example,
        // tempFileRes 2 skips both this and the file check, and tempFileRes 0 skips only this one.
        val shouldCheckIntegrity = executor.requiresIntegrityCheck &&
            plugin.tempFileRes == 1
        if (shouldCheckIntegrity && !integrity.verifyMd5(plugin.tempFilePath, plugin.fileSize, plugin.fileMd5)) {
            logger.w(tag = "DynamicPlugin") { "install failed, package integrity mismatch, plugin=${plugin.id}, path=${plugin.tempFilePath}, expectedSize=${plugin.fileSize}, expectedMd5=${plugin.fileMd5}" }
            return PluginOperationResult(false, 1206)
        }
        val reason = executor.checkPackage(plugin)
        // Any nonzero code from checkPackage is passed through unchanged as the failure reason.
        if (reason != 0) {
            logger.w(tag = "DynamicPlugin") { "install failed, package check rejected, plugin=${plugin.id}, reason=$reason" }
            return PluginOperationResult(false, reason)
        }
        logger.i(tag = "DynamicPlugin") { "install execute, plugin=${plugin.id}, executor=${executor::class.simpleName}, path=${plugin.tempFilePath}" }
        val result = executor.execute(plugin, plugin.tempFilePath)
        logger.i(tag = "DynamicPlugin") { "install finished, plugin=${plugin.id}, success=${result.success}, reason=${result.reason}" }
        if (result.success) {
            // The stored record is replaced only on success, with tempFilePath now holding the
            // executor's install path. A failed result leaves the stored plugin as it was.
            provider.replacePlugin(plugin.copy(tempFilePath = executor.installPath(plugin)))
        }
        return result
    }

    /**
     * This gives the same decision autoInstallByPluginId logs, without installing, and returns
     * false for an unknown plugin or a missing executor.
     */
    suspend fun shouldAutoInstall(pluginId: String): Boolean {
        val plugin = provider.getLocalPluginById(pluginId) ?: return false
        val executor = helper.getExecutor(plugin) ?: return false
        return executor.shouldAutoInstall(plugin)
    }

    suspend fun performLaunch(
        pluginId: String,
        params: Map<String, String>,
        interceptor: Boolean,
    ): PluginOperationResult {
        val plugin = provider.getLocalPluginById(pluginId) ?: return PluginOperationResult(false, 1302)
        val executor = helper.getExecutor(plugin) ?: return PluginOperationResult(false, 1203)
        if (!executor.supportsLaunch) {
            return PluginOperationResult(false, 1304)
        }
        return runCatching { executor.launch(plugin, params, interceptor) }
            .getOrElse {
                // runCatching also catches coroutine cancellation, so it is rethrown here to keep
                // cancellation propagating.
                if (it is CancellationException) throw it
                logger.w(tag = "DynamicPlugin") { "launch failed, plugin=${plugin.id}, error=$it" }
                // 1304 covers both an executor without launch support and a thrown launch error.
                // Only this log line tells the two apart.
                PluginOperationResult(false, 1304)
            }
    }
}
