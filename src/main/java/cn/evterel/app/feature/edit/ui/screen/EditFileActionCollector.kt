/*
 * Maps each panel action from a flow to a tip message. Reset, Back and Confirm always show their
 * own text, while Selected reuses the confirm text and shows it only when the picker's canAttach
 * accepts the selection.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditCloudPanelAction
import kotlinx.coroutines.flow.FlowCollector
import newhome.AttachmentPicker

private class EditFileActionCollector(
    private val showTip: (String) -> Unit,
    private val resetMessage: String,
    private val backMessage: String,
    private val confirmMessage: String,
    private val picker: AttachmentPicker,
) : FlowCollector<EditCloudPanelAction> {
    override suspend fun emit(value: EditCloudPanelAction) {
        when (value) {
            EditCloudPanelAction.Reset -> showTip(resetMessage)
            EditCloudPanelAction.Back -> showTip(backMessage)
            EditCloudPanelAction.Confirm -> showTip(confirmMessage)
            is EditCloudPanelAction.Selected -> {
                // Only report when the picker accepts the selection
                if (picker.canAttach(value.selection)) {
                    // A selection that canAttach rejects produces no tip at all, so the user gets
                    // no feedback for it from here.
                    showTip(confirmMessage)
                }
            }
        }
    }
}
