/*
 * Runs a suspend block directly on the calling thread up to its first suspension and turns its
 * immediate outcome into the completion of a continuation or an AbstractCoroutine. The two
 * startBody variants share runCoroutineBody and differ only in whether an exceptional completion
 * always throws.
 */
package newhome

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.probeCoroutineResumed
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Records the dispatch failure's underlying cause as exceptional completion, then rethrows that
 * cause; the Nothing return lets it serve as a catch expression.
 */
internal fun AbstractCoroutine<*>.handleDispatchException(exception: DispatchException): Nothing {
    makeCompleting(CompletedExceptionally(exception.cause))
    throw exception.cause
}

/**
 * True for any throwable that is not a TimeoutCancellationException, and for one raised for a
 * coroutine other than owner.
 */
internal fun isForeignTimeout(owner: AbstractCoroutine<*>, throwable: Throwable): Boolean {
    return throwable !is TimeoutCancellationException || throwable.coroutine !== owner
}

/** 在当前线程直接启动 block 直到第一次挂起；失败与同步结果都交给 completion */
internal fun startCoroutineUndispatched(block: suspend Any?.() -> Any?, receiver: Any?, completion: Continuation<Any?>) {
    val ucont = probeCoroutineCreated(completion)
    val result = try {
        val context = ucont.context
        // Thread context elements apply only while the block runs its synchronous part and are
        // restored in finally even if it throws.
        val valuesBefore = updateThreadContext(context, null)
        try {
            probeCoroutineResumed(ucont)
            block.startCoroutineUninterceptedOrReturn(receiver, ucont)
        } finally {
            restoreThreadContext(context, valuesBefore)
        }
    } catch (e: Throwable) {
        val cause = if (e is DispatchException) e.cause else e
        ucont.resumeWith(Result.failure(cause))
        return
    }
    // COROUTINE_SUSPENDED means the block will resume completion itself later; any other value is
    // a synchronous result delivered now.
    if (result !== COROUTINE_SUSPENDED) {
        ucont.resumeWith(Result.success(result))
    }
}

/** 启动 block 并完成本协程；完成状态为失败时总是抛出其原因 */
internal fun <T> AbstractCoroutine<T>.startBodyCancellable(receiver: Any?, block: suspend Any?.() -> T): Any? {
    return runCoroutineBody(true, receiver, block)
}

/** 同上，但本协程自身的超时只在 block 本身失败时抛出，否则返回 block 的结果 */
internal fun <T> AbstractCoroutine<T>.startBodyNonCancellable(receiver: Any?, block: suspend Any?.() -> T): Any? {
    return runCoroutineBody(false, receiver, block)
}

/** 核心 body：启动 → 暂停 / 结果 → 完成迁移 → 取回；closeIfCancelled 为 true 时完成失败总是抛出 */
internal fun <T> AbstractCoroutine<T>.runCoroutineBody(closeIfCancelled: Boolean, receiver: Any?, block: suspend Any?.() -> T): Any? {
    var result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: DispatchException) {
        handleDispatchException(e)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    onCancelled()
    if (state is CompletedExceptionally) {
        // With closeIfCancelled false, this coroutine's own timeout is swallowed unless the block
        // itself failed, in which case the block's cause is thrown; if the block succeeded, its
        // raw result is returned.
        if (closeIfCancelled || isForeignTimeout(this, state.cause)) throw state.cause
        if (result is CompletedExceptionally) throw result.cause
    } else {
        result = state.unboxState()
    }
    return result
}
