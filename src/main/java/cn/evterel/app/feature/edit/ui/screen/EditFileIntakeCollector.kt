/*
 * Passes each camera result to the picker and shows the limit message only when onResultPicked
 * returns true; a false result shows nothing.
 */
package cn.evterel.app.feature.edit.ui.screen

import kotlinx.coroutines.flow.FlowCollector
import newhome.AttachmentPicker
import newhome.GenflowCameraResult

internal class EditFileIntakeCollector(
    private val picker: AttachmentPicker,
    private val showTip: (String) -> Unit,
    private val limitMessage: String,
) : FlowCollector<GenflowCameraResult> {
    override suspend fun emit(value: GenflowCameraResult) {
        if (picker.onResultPicked(value)) {
            showTip(limitMessage)
        }
    }
}
