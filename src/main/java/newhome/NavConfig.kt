package newhome

/**
 * Holds the web view debug config in effect, its directory and its offline packages.
 * WebViewDebugLoader fills it; the nav resolvers read it on every request.
 */
object NavConfig {
    @Volatile
    var config: WebViewDebugConfig = WebViewDebugConfig.getDefaultConfig()
        private set

    @Volatile
    var overrides: Map<String, OfflinePackage> = emptyMap()
        private set

    @Volatile
    var configDir: String = ""
        private set

    val currentConfig: WebViewDebugConfig get() = config

    /** Outside a debug build the default config and no offline packages stay in effect. */
    fun applyConfig(config: WebViewDebugConfig, bundleDir: String, offline: Map<String, OfflinePackage>, debugBuild: Boolean) {
        configDir = bundleDir
        this.config = if (debugBuild) config else WebViewDebugConfig.getDefaultConfig()
        overrides = if (debugBuild) offline else emptyMap()
    }
}
