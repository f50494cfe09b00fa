package newhome

import io.ktor.util.AttributeKey
import java.util.concurrent.ConcurrentHashMap

class ConcurrentAttributes : MutableStore() {
    private val attributes = ConcurrentHashMap<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getOrCreate(key: AttributeKey<T>, block: () -> T): T {
        getMap()[key]?.let { return it as T }
        // Under contention block can run more than once. putIfAbsent keeps the first stored value,
        // and every caller gets that one.
        val newcomer = block()
        val existing = attributes.putIfAbsent(key, newcomer)
        return existing as? T ?: newcomer
    }

    override fun getMap(): ConcurrentHashMap<AttributeKey<*>, Any> {
        return attributes
    }
}
