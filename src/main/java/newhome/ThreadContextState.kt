/*
 * Collects thread-context elements, each with a saved value, in two parallel arrays sized count
 * and filled in push order, so restore can pass each value back to its own element.
 */
package newhome

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadContextState(val context: CoroutineContext, count: Int) {
    val values: Array<Any?> = arrayOfNulls(count)
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(count)
    var size = 0

    @Suppress("UNCHECKED_CAST")
    fun push(element: ThreadContextElement<*>, value: Any?) {
        // A push beyond count throws ArrayIndexOutOfBoundsException.
        values[size] = value
        elements[size++] = element as ThreadContextElement<Any?>
    }

    // Restores in reverse order of pushing
    fun restore(context: CoroutineContext) {
        for (i in elements.size - 1 downTo 0) {
            elements[i]!!.restoreThreadContext(context, values[i])
        }
    }
}
