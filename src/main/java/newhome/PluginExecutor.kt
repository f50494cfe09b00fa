package newhome

/**
 * Installs (and where it can, launches) plugins of one type. The engine's names (execute,
 * installPath, ...) forward to the executor's own (install, getInstallDir, ...).
 */
interface PluginExecutor {
    suspend fun install(plugin: DynamicPlugin, archive: String): PluginOperationResult

    fun isInstalled(plugin: DynamicPlugin): Boolean

    fun getInstallDir(plugin: DynamicPlugin): String

    fun installPriority(plugin: DynamicPlugin): Int = 0

    fun isAvailable(): Boolean = true

    fun needsInstall(plugin: DynamicPlugin): Boolean = !isInstalled(plugin)

    fun canInstall(plugin: DynamicPlugin): Boolean = true

    suspend fun prepareUninstall(plugin: DynamicPlugin, installInfo: Map<String, String?>, force: Boolean): PluginOperationResult =
        PluginOperationResult(true)

    fun needsRestart(): Boolean = false

    suspend fun clearInstalled(plugin: DynamicPlugin): Boolean = true

    val requiresIntegrityCheck: Boolean get() = true

    val supportsLaunch: Boolean get() = false

    fun shouldAutoInstall(plugin: DynamicPlugin): Boolean = plugin.autoInstall && canInstall(plugin)

    fun isOutdated(plugin: DynamicPlugin): Boolean = needsInstall(plugin)

    fun installPath(plugin: DynamicPlugin): String = getInstallDir(plugin)

    /** 0 when the package may be installed, else the refusal code. */
    fun checkPackage(plugin: DynamicPlugin): Int = if (canInstall(plugin)) 0 else 1207

    suspend fun execute(plugin: DynamicPlugin, archive: String): PluginOperationResult = install(plugin, archive)

    suspend fun install(plugin: DynamicPlugin): PluginOperationResult = install(plugin, plugin.tempFilePath)

    suspend fun launch(plugin: DynamicPlugin, params: Map<String, String>, interceptor: Boolean): PluginOperationResult =
        PluginOperationResult(false, 1304)

    /** True when the plugin's files are managed by the executor rather than downloaded. */
    fun isManaged(plugin: DynamicPlugin): Boolean = false

    fun isPrepared(plugin: DynamicPlugin): Boolean = true
}
