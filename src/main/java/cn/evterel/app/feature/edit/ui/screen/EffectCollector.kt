/*
 * Maps picker effects to UI reactions: failures and the selection limit show toasts from supplied
 * texts, and a project-selector request dismisses then forwards its value.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerEffect
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(
    private val showToast: (String) -> Unit,
    private val authFailedText: String,
    private val loadFailedText: String,
    private val selectLimitFormat: String,
    private val dismiss: () -> Unit,
    private val onRequestProjectSelector: (String) -> Unit
) : FlowCollector<NetdiskFilePickerEffect> {
    override suspend fun emit(value: NetdiskFilePickerEffect) {
        handleEffect(value)
    }
    suspend fun handleEffect(effect: NetdiskFilePickerEffect) {
        // SelectLimit replaces only the literal %1$d placeholder, so "max %1$d" with value 9
        // becomes "max 9".
        when (effect) {
            NetdiskFilePickerEffect.AuthFailed -> showToast(authFailedText)
            NetdiskFilePickerEffect.LoadFailed -> showToast(loadFailedText)
            is NetdiskFilePickerEffect.SelectLimit ->
                showToast(selectLimitFormat.replace("%1\$d", effect.value.toString()))
            is NetdiskFilePickerEffect.RequestProjectSelector -> {
                // Dismissal comes first, before the value reaches the selector callback.
                dismiss()
                onRequestProjectSelector(effect.value)
            }
        }
    }
}
