/*
 * Exposes a value derived from a session snapshot StateFlow as its own StateFlow, applying
 * transform on every read and on every upstream emission instead of storing a result.
 */
package cn.evterel.app.feature.common.core

import kotlinx.coroutines.flow.FlowCollector
import newhome.SessionStateSnapshot as SessionState
import kotlinx.coroutines.flow.StateFlow

class AccountSessionStateFlow<T>(
    private val source: StateFlow<SessionState>,
    private val transform: (SessionState) -> T,
) : StateFlow<T> {

    /**
     * Recomputed on each access, so transform should be cheap and free of side effects.
     */
    override val value: T
        get() = transform(source.value)

    override val replayCache: List<T>
        get() = listOf(value)

    // Emits the transformed value only when it differs from the previous one.
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // hasValue marks whether anything has been emitted yet. Because of it, a first transformed
        // value of null is still emitted rather than treated as a repeat.
        var hasValue = false
        var current: T? = null
        source.collect { state ->
            val next = transform(state)
            if (hasValue && current == next) {
                return@collect
            }
            current = next
            hasValue = true
            collector.emit(next)
        }
    }
}
