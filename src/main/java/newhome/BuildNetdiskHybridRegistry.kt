package newhome

/**
 * Builds the bridge registry of a web page: [build] registers the page's modules in order, each
 * with all its handlers (a protocol claimed twice throws, as in [ChannelRegistry.registerHandler]).
 */
fun buildNetdiskHybridRegistry(build: HybridRegistryScope.() -> Unit): ChannelRegistry =
    ChannelRegistry().also { HybridRegistryScope(it).build() }

/** What [buildNetdiskHybridRegistry]'s block registers modules through. */
class HybridRegistryScope(private val registry: ChannelRegistry) {
    fun register(module: CardHandlerHost) {
        registry.registerModule(module)
    }
}
