package newhome

/** The pages that opened the chat stream (`support_stream.open`), each with the callback name it listens on. */
class SubscriptionRegistry {
    private val subscriptions = LinkedHashMap<FunctionInvoker, String>()

    @Synchronized
    fun subscribe(channel: FunctionInvoker, callbackName: String) {
        subscriptions[channel] = callbackName
    }

    @Synchronized
    fun callbackOf(channel: FunctionInvoker): String? = subscriptions[channel]

    @Synchronized
    fun clearAll() {
        subscriptions.clear()
    }
}
