/*
 * Collects ResultChannel.flow into an EditFileIntakeCollector wired to these arguments; the call
 * suspends until that flow ends or the calling coroutine is cancelled.
 */
package cn.evterel.app.feature.edit.ui.screen

import newhome.AttachmentPicker
import newhome.ResultChannel

private suspend fun collectIntakeResults(
    intakeController: AttachmentPicker,
    showTip: (String) -> Unit,
    attachmentLimitText: String,
) {
    ResultChannel.flow.collect(
        EditFileIntakeCollector(
            picker = intakeController,
            showTip = showTip,
            limitMessage = attachmentLimitText
        )
    )
}
