/*
 * Builds a CompletableDeferred on the coroutines library's internal JobSupport, which is reachable
 * only because the visibility checks are suppressed. Every member forwards to an internal routine,
 * and the parent link is set once at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package newhome

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectClause1

class CompletableDeferredImpl(parent: Job?) :
	JobSupport(active = true),
	CompletableDeferred<Any?> {
	init {
		initParentJob(parent)
	}

	override val onAwait: SelectClause1<Any?>
		get() = onAwaitInternal as SelectClause1<Any?>

	override fun getCompleted(): Any? = getCompletedInternal()

	override suspend fun await(): Any? = awaitInternal()

	override fun complete(value: Any?): Boolean = makeCompleting(value)

	/**
	 * Wrapping marks the job as failed, so await rethrows the exception instead of returning it as
	 * a value.
	 */
	override fun completeExceptionally(exception: Throwable): Boolean =
		makeCompleting(CompletedExceptionally(exception))

	override val onCancelComplete: Boolean
		get() = true
}
