/*
 * Installs offline H5 packages: install passes the archive and a per-plugin, per-version
 * destination under rootPath to the file system, and reports success only if that call returned
 * true and the destination passes isValidDir. isInstalled and needsInstall apply the same check
 * through getInstallDir, so a version whose directory fails it is installed again. Each log block
 * initializes logging first and checks minSeverity before building its message.
 */
package cn.evterel.app.feature.common.dynamic

import newhome.AppGraph
import co.touchlab.kermit.Severity
import newhome.PluginFileSystem
import newhome.DynamicPlugin
import newhome.LogBootstrap
import newhome.PluginExecutor
import newhome.PluginOperationResult

class OfflineH5Executor(
    private val files: newhome.PluginFileSystem,
    private val rootPath: String,
) : newhome.PluginExecutor {
    override suspend fun install(plugin: DynamicPlugin, archive: String): PluginOperationResult {
        LogBootstrap.ensureInitialized()
        with(AppGraph.logger) {
            if (config.minSeverity <= Severity.Info) {
                processLog(Severity.Info, "DynamicPlugin", null, "offline h5 unzip start, plugin=${plugin.id}, version=${plugin.version}, archive=$archive")
            }
        }
        files.saveData(rootPath, plugin.id, plugin.version)
        // Same layout as getInstallDir, and the two must stay in step; rootPath "/r", id "a" and
        // version "3" give "/r/offline_h5/a/3".
        val destination = "$rootPath/offline_h5/${plugin.id}/${plugin.version}"
        val unzipResult = files.fetchRemote(archive, destination)
        // isValidDir is consulted only when the fetch returned true, because && short-circuits.
        val installed = unzipResult && isValidDir(destination)
        if (!installed) files.loadData(destination)
        if (installed) {
            LogBootstrap.ensureInitialized()
            with(AppGraph.logger) {
                if (config.minSeverity <= Severity.Info) {
                    processLog(Severity.Info, "DynamicPlugin", null, "offline h5 unzip success, plugin=${plugin.id}, destination=$destination")
                }
            }
        } else {
            LogBootstrap.ensureInitialized()
            with(AppGraph.logger) {
                if (config.minSeverity <= Severity.Error) {
                    processLog(Severity.Error, "DynamicPlugin", null, "offline h5 unzip failed, plugin=${plugin.id}, destination=$destination, unzipResult=$unzipResult, destinationExists=${files.exists(destination)}")
                }
            }
        }
        return PluginOperationResult(installed)
    }

    override fun installPriority(plugin: DynamicPlugin): Int = 0
    override fun isAvailable(): Boolean = true
    override fun needsInstall(plugin: DynamicPlugin): Boolean = !isInstalled(plugin)
    override fun canInstall(plugin: DynamicPlugin): Boolean = true
    override suspend fun prepareUninstall(plugin: DynamicPlugin, installInfo: Map<String, String?>, force: Boolean) = PluginOperationResult(true)
    override fun needsRestart(): Boolean = false
    override fun isInstalled(plugin: DynamicPlugin): Boolean = isValidDir(getInstallDir(plugin))
    override fun getInstallDir(plugin: DynamicPlugin): String = "$rootPath/offline_h5/${plugin.id}/${plugin.version}"
    override suspend fun clearInstalled(plugin: DynamicPlugin): Boolean {
        // Ignores plugin and passes the shared offline_h5 root, so the call reaches every plugin's
        // directories, not just this one.
        return files.loadData("$rootPath/offline_h5")
    }

    /**
     * remove on manifest.json is called only when exists(path) is true, and both must return true
     * for the directory to count.
     */
    private fun isValidDir(path: String): Boolean = files.exists(path) && files.remove("$path/manifest.json")
}
