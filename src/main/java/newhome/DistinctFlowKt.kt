/*
 * Extension operators that drop consecutive repeats from a Flow by wrapping it in DistinctFlowImpl
 * with a key selector and an equivalence test. Every overload funnels into the two-argument
 * distinctBy, and the shared default lambdas let a flow that is already wrapped the same way be
 * returned instead of wrapped again.
 */
package newhome

import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

private val defaultKeySelector: (Any?) -> Any? = { value -> value }

private val defaultAreEquivalent: (Any?, Any?) -> Boolean = { old, new -> old == new }

public fun <T> Flow<T>.distinct(): Flow<T> {
    // A StateFlow already never re-emits a value equal to its current one, so it is returned
    // unwrapped.
    if (this is StateFlow<*>) {
        return this
    } else return distinctBy(keySelector = defaultKeySelector)
}

public fun <T> Flow<T>.distinctBy(keySelector: (T) -> Any?): Flow<T> {
    return distinctBy(keySelector = keySelector, areEquivalent = defaultAreEquivalent)
}

public fun <T> Flow<T>.distinctBy(keySelector: (T) -> Any?, areEquivalent: (Any?, Any?) -> Boolean): Flow<T> {
    // Already distinct with the same key selector and equivalence: reuse it.
    if (this is DistinctFlowImpl<*> && this.keySelector === keySelector && this.areEquivalent === areEquivalent) {
        return this
    }
    return DistinctFlowImpl(this, keySelector, areEquivalent)
}

/**
 * The key selector is the identity, so the comparator receives the raw values.
 */
public fun <T> Flow<T>.distinctWith(areEquivalent: (T, T) -> Boolean): Flow<T> {
    @Suppress("UNCHECKED_CAST")
    return distinctBy(keySelector = defaultKeySelector, areEquivalent = areEquivalent as (Any?, Any?) -> Boolean)
}
