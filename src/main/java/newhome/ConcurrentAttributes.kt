/*
 * Stores attributes in a concurrent map; getOrCreate reads first, then runs the factory and
 * publishes with putIfAbsent, so racing callers all return the value stored first.
 */
package newhome

import io.ktor.util.AttributeKey
import java.util.concurrent.ConcurrentHashMap

class ConcurrentAttributes : MutableStore() {
    private val attributes = ConcurrentHashMap<AttributeKey<*>, Any>()

    override fun getOrCreate(key: AttributeKey<*>, block: () -> Any?): Any? {
        getMap()[key]?.let { return it }
        val newcomer = block()!!
        val existing = attributes.putIfAbsent(key, newcomer)
        return existing ?: newcomer
    }

    override fun getMap(): ConcurrentHashMap<AttributeKey<*>, Any> {
        return attributes
    }
}
