package cn.evterel.app.feature.edit.vm

import newhome.EditComposerEffect

private class EmitEffectReference(
    private val vm: EditComposerVM
) : (EditComposerEffect) -> Unit {
    /**
     * Adapts the view model's emitEffect to a plain function value.
     */
    override fun invoke(action: EditComposerEffect) {
        vm.emitEffect(action)
    }
}
