package newhome

/**
 * Looks up handlers by plugin.type. Each getter returns null when no entry is registered for
 * that type.
 */
class PluginExecutorRegistry(
    val executors: Map<Int, PluginExecutor> = emptyMap(),
    val downloaders: Map<Int, Filter> = mapOf(7 to StopProvider()),
) {
    fun getExecutor(plugin: DynamicPlugin): PluginExecutor? = executors[plugin.type]

    fun getDownloader(plugin: DynamicPlugin): Filter? = downloaders[plugin.type]
}
