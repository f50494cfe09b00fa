/*
 * Collects the picker view model's effect stream with an EffectCollector built from the given
 * texts and callbacks, suspending until the flow ends or the coroutine is cancelled.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

private suspend fun collectNetdiskEffects(
    vm: NetdiskFilePickerVM,
    showToast: (String) -> Unit,
    authFailedText: String,
    loadFailedText: String,
    selectLimitFormat: String,
    dismiss: () -> Unit,
    onRequestProjectSelector: (String) -> Unit
) {
    vm.effects.collect(EffectCollector(
        showToast,
        authFailedText,
        loadFailedText,
        selectLimitFormat,
        dismiss,
        onRequestProjectSelector
    ))
}
