package newhome

import java.util.Collections
import java.util.WeakHashMap

/** The pages (bridge channels) that said they are ready; a page that goes away drops out. */
class ChannelDispatcher private constructor() {
    private val ready: MutableSet<FunctionInvoker> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    fun register(channel: FunctionInvoker) {
        ready.add(channel)
    }

    fun isReady(channel: FunctionInvoker): Boolean = channel in ready

    companion object {
        private val instance = ChannelDispatcher()

        fun get(): ChannelDispatcher = instance
    }
}
