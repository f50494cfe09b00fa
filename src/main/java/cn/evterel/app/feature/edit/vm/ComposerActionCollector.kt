/*
 * Applies composer actions to the view model's state. Each action rewrites the commercial reason
 * through a compare-and-set retry loop, then asks the view model to republish its display state.
 */
package cn.evterel.app.feature.edit.vm

import newhome.ComposerAction
import kotlinx.coroutines.flow.FlowCollector
import newhome.copy

internal class ComposerActionCollector(
    private val vm: EditComposerVM
) : FlowCollector<ComposerAction> {
    override suspend fun emit(value: ComposerAction) {
        when (value) {
            is ComposerAction.SetCommercialReason -> {
                val stateFlow = vm.stateFlow
                // Retry until the new state is swapped in atomically.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(commercialReason = value.reason)))
                // Called only after the loop exits, once the new reason is in the state.
                vm.publishDisplayState()
            }

            is ComposerAction.ClearCommercialReason -> {
                val stateFlow = vm.stateFlow
                // Same retry loop as above; setting null drops whatever reason the current state
                // holds.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(commercialReason = null)))
                vm.publishDisplayState()
            }
        }
    }
}
