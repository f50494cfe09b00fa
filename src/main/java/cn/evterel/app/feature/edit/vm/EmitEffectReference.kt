/*
 * Wraps the view model's emitEffect as a plain function object that forwards each UiAction
 * unchanged.
 */
package cn.evterel.app.feature.edit.vm

import newhome.UiAction

internal class EmitEffectReference(
    private val vm: EditComposerVM
) : (UiAction) -> Unit {
    override fun invoke(action: UiAction) {
        vm.emitEffect(action)
    }
}
