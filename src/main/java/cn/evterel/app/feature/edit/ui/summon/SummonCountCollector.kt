/*
 * Tracks a flow of nullable counts and keeps the last value in a reference the caller supplies, so
 * callers can read or seed it.
 */
package cn.evterel.app.feature.edit.ui.summon

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Invokes [onDecrease] when an emitted value is smaller than the previous one.
 */
internal class SummonCountCollector(
    private val previous: Ref.ObjectRef<Int?>,
    private val onDecrease: () -> Unit
) : FlowCollector<Int?> {
    suspend fun onSummonCountChanged(next: Int?) {
        val prev = previous.element
        // The value is stored before the null check, so a null breaks the chain: 5, null, 3 fires
        // nothing, while 5, 3 fires once.
        previous.element = next

        if (next == null || prev == null) return
        if (next < prev) {
            onDecrease()
        }
    }

    override suspend fun emit(value: Int?) {
        onSummonCountChanged(value)
    }
}
