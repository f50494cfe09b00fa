package cn.evterel.app.feature.edit.vm

import newhome.UiAction
import newhome.FlowEmitter

class SkillAvailabilityCollector(
    private val vm: EditComposerVM,
) : FlowEmitter<EditSkillAvailability> {
    override suspend fun emit(value: EditSkillAvailability) {
        // The when is exhaustive, so a new availability case won't compile until mapped here.
        vm.emitEffect(
            when (value) {
                EditSkillAvailability.NotOwned -> UiAction.SkillNotOwned.INSTANCE
                EditSkillAvailability.Unavailable -> UiAction.SkillUnavailable.INSTANCE
            },
        )
    }
}
