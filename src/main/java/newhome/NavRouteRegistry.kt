package newhome

/**
 * Holds the sandbox configuration in effect. SandboxConfigLoader puts the config file's content
 * here, the debug settings add host aliases and headers, and the sandbox injection plugin and the
 * video streaming API read it on every request. Outside debug builds it stays off.
 */
object NavRouteRegistry {
    @Volatile
    private var config: SandboxConfig = SandboxConfig.DEFAULT

    val sandboxConfig: SandboxConfig get() = config

    val default: SandboxConfig get() = config

    val routes: SandboxConfig get() = config

    fun current(): SandboxConfig = config

    /** Makes [config] the one in effect; outside a debug build the sandbox stays off. */
    fun update(config: SandboxConfig, debugBuild: Boolean) {
        this.config = if (debugBuild) config else SandboxConfig.DEFAULT
    }
}
