package newhome

import cn.evterel.app.foundation.sse.ControlServerEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject

/**
 * The control stream's listeners by event. A business frame goes to every listener of its event,
 * with its data (empty when the frame has none); a listener that throws does not stop the others.
 */
class ControlEventHub {
    private class Entry(val events: Set<ControlServerEvent>, val listener: (JsonObject, ControlEventContext) -> Unit)

    private val entries = CopyOnWriteArrayList<Entry>()

    fun addListener(event: ControlServerEvent, listener: (JsonObject, ControlEventContext) -> Unit): ControlEventRegistration =
        addListeners(setOf(event), listener)

    fun addListeners(events: Set<ControlServerEvent>, listener: (JsonObject, ControlEventContext) -> Unit): ControlEventRegistration {
        val entry = Entry(events, listener)
        entries.add(entry)
        return object : Cancellable {
            override fun cancel() {
                entries.remove(entry)
            }
        }
    }

    fun clear() {
        entries.clear()
    }

    /** Hands a business frame to its event's listeners; a frame of no known event is dropped. */
    fun dispatch(message: ControlMessage): Boolean {
        val event = ControlEventRegistry.findEvent(message.type, message.subType) ?: return false
        val context = ControlEventContext(event, message)
        val payload = message.data ?: JsonObject(emptyMap())
        for (entry in entries) {
            if (event in entry.events) {
                runCatching { entry.listener(payload, context) }.onFailure { error ->
                    AppGraph.logger.w(error, tag = "SseChannel") { "listener failed: ${event.key}" }
                }
            }
        }
        return true
    }
}
