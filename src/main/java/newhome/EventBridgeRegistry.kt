package newhome

/** An entry a web page's event bridge holds in [EventBridgeRegistry] while its effect lives. */
interface RegistryEntry

/**
 * The process-wide registry of live event-bridge entries; a disposed effect takes its entry out. Nothing in the tree
 * registers an entry, so it holds none and taking one out changes nothing.
 */
class EventBridgeRegistry {
    fun unregister(entry: RegistryEntry) {}

    companion object {
        val instance = EventBridgeRegistry()
    }
}
