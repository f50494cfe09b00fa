package newhome

import kotlinx.serialization.json.JsonObject

/**
 * The genflow pages' notifications: a page registers a name on its channel (`notification_register`,
 * [SessionHandler]), any page sends under that name (`notification_send`, [CenterPutHandler]) and each
 * channel registered for it gets `window[name](data)`. GenflowHybridModule calls it SessionStore and
 * releases a channel's registrations when the channel goes.
 */
object NotificationCenter {
    private val registrations = mutableMapOf<String, MutableSet<FunctionInvoker>>()

    @Synchronized
    fun register(channel: FunctionInvoker, name: String) {
        registrations.getOrPut(name) { linkedSetOf() }.add(channel)
    }

    @Synchronized
    fun unregister(channel: FunctionInvoker, name: String) {
        registrations[name]?.remove(channel)
    }

    fun put(name: String, data: JsonObject) {
        val targets = synchronized(this) { registrations[name]?.toList().orEmpty() }
        targets.forEach { it.invoke(name, data, false, false, false) }
    }

    @Synchronized
    fun release(channel: FunctionInvoker) {
        registrations.values.forEach { it.remove(channel) }
    }
}
