package newhome

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the home screen that the chat page has loaded and its bridge answers: the page's
 * ready callback calls [notifyReady], and each subscriber's callback runs then.
 */
object GenFlowPageReadyNotifier {
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    /** One subscription; [unsubscribe] stops its callback. */
    class Subscription internal constructor(private val listener: () -> Unit) {
        fun unsubscribe() {
            listeners.remove(listener)
        }
    }

    fun subscribe(onReady: () -> Unit): Subscription {
        listeners.add(onReady)
        return Subscription(onReady)
    }

    fun notifyReady() {
        listeners.forEach { it() }
    }
}
