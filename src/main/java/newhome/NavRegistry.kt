package newhome

import java.util.concurrent.ConcurrentHashMap

/** Named web view request resolvers; [resolve] runs them in the order they were registered. */
object NavRegistry {
    private val resolvers = ConcurrentHashMap<String, (ResolvedRequest) -> ResolvedRequest>()
    private val order = java.util.concurrent.CopyOnWriteArrayList<String>()

    fun register(name: String, resolver: (ResolvedRequest) -> ResolvedRequest) {
        if (resolvers.put(name, resolver) == null) order.add(name)
    }

    fun resolve(request: ResolvedRequest): ResolvedRequest =
        order.fold(request) { acc, name -> resolvers[name]?.invoke(acc) ?: acc }
}
