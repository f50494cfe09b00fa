/*
 * Caches attribute values in a HashMap, creating each one from a supplied block the first time it
 * is requested.
 */
package newhome

import io.ktor.util.AttributeKey

class AttributeStore : MutableStore() {
    private val map: MutableMap<AttributeKey<*>, Any?> = HashMap()

    override fun getOrCreate(key: AttributeKey<*>, block: () -> Any?): Any? {
        val existing = map[key]
        // A stored null counts as absent, so block runs again.
        if (existing !== null) return existing

        val value = block()
        val currentValue = map.put(key, value)
        return currentValue ?: value
    }

    override fun getMap(): MutableMap<AttributeKey<*>, Any?> = map
}
