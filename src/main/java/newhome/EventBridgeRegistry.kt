package newhome

/** An entry a web page's event bridge holds in [EventBridgeRegistry] while its effect lives. */
interface RegistryEntry

/** The process-wide set of live event-bridge entries; a disposed effect takes its entry out. */
class EventBridgeRegistry {
    private val entries = mutableSetOf<RegistryEntry>()

    @Synchronized
    fun unregister(entry: RegistryEntry) {
        entries.remove(entry)
    }

    companion object {
        val instance = EventBridgeRegistry()
    }
}
