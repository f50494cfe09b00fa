/*
 * Flattens nested calls of a suspending block into turns of one loop instead of deeper calls.
 * invokeWith records the caller's continuation and the new argument, then suspends. runLoop then
 * starts the block again with them, and sends each direct return value or thrown error to the
 * recorded continuation. The object starts as its own continuation, so the outermost result lands
 * in resumeWith, which clears the pending continuation so that runLoop returns or rethrows it.
 */
package newhome

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.functions.Function3

// Runs the block and its nested invokeWith calls one after another in runLoop.
@Suppress("UNCHECKED_CAST")
class BlockContinuation(private var block: Function3<Any?, Any?, Any?, Any?>, private var receiver: Any?) :
    SuspendLambdaBase(null), Continuation<Any?> {

    private var continuation: Continuation<Any?>? = this
    private var result: Result<Any?> = Result.success(COROUTINE_SUSPENDED)

    override suspend fun invokeWith(receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        this.continuation = continuation
        this.receiver = receiver
        COROUTINE_SUSPENDED
    }

    fun runLoop(): Any? {
        while (true) {
            val result = result
            val continuation = continuation
            if (continuation == null) {
                return result.getOrThrow()
            }

            // The marker means no result is stored yet, so the block is started with this as its
            // receiver and the receiver field as its argument.
            if (result == Result.success(COROUTINE_SUSPENDED)) {
                val r = try {
                    (block as suspend BlockContinuation.(Any?) -> Any?)
                        .startCoroutineUninterceptedOrReturn(this, receiver, continuation)
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                    continue
                }
                // A suspended return leaves the continuation that invokeWith recorded, for the
                // next pass to pick up.
                if (r !== COROUTINE_SUSPENDED) continuation.resume(r)
            } else {
                // The field is reset before forwarding so the same result is not delivered twice.
                this.result = Result.success(COROUTINE_SUSPENDED)
                continuation.resumeWith(result)
            }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        continuation = null
        this.result = result
    }
}
