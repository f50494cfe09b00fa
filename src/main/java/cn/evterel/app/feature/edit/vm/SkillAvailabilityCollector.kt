/*
 * Turns each skill-availability update into a one-shot UI effect on the view model: NotOwned emits
 * SkillNotOwned, and Unavailable emits SkillUnavailable.
 */
package cn.evterel.app.feature.edit.vm

import newhome.UiAction
import kotlinx.coroutines.flow.FlowCollector

class SkillAvailabilityCollector(
    private val vm: EditComposerVM,
) : FlowCollector<EditSkillAvailability> {
    override suspend fun emit(value: EditSkillAvailability) {
        vm.emitEffect(
            when (value) {
                EditSkillAvailability.NotOwned -> UiAction.SkillNotOwned.INSTANCE
                EditSkillAvailability.Unavailable -> UiAction.SkillUnavailable.INSTANCE
            },
        )
    }
}
