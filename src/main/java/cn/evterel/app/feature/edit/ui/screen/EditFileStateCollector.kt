/*
 * Turns each skill event into user feedback. Authorize success, authorize failure and an exceeded
 * selection limit become transient toasts through tipState. A load failure skips tipState and
 * instead hands its message to the onLoadFailed callback, so how it appears is up to the caller.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.ui.design.EditToastStyle
import cn.evterel.app.feature.edit.vm.EditSkillEvent
import kotlinx.coroutines.flow.FlowCollector

private class EditFileStateCollector(
    private val tipState: EditComposerTipState,
    private val successMessage: String,
    private val authorizeFailedMessage: String,
    private val onLoadFailed: (String) -> Unit,
    private val loadFailedMessage: String,
    private val selectLimitMessage: String,
) : FlowCollector<EditSkillEvent> {
    override suspend fun emit(value: EditSkillEvent) {
        // Every toast here dismisses after 2000 ms; only AuthorizeSucceeded passes a style
        // (SUCCESS), so the other two fall back to showTransientToast's default style.
        when (value) {
            is EditSkillEvent.AuthorizeSucceeded -> tipState.showTransientToast(
                message = successMessage,
                dismissAfterMillis = 2000L,
                style = EditToastStyle.SUCCESS
            )

            is EditSkillEvent.AuthorizeFailed -> tipState.showTransientToast(
                message = authorizeFailedMessage,
                dismissAfterMillis = 2000L
            )

            is EditSkillEvent.LoadFailed -> onLoadFailed(loadFailedMessage)
            is EditSkillEvent.SelectLimitExceeded -> tipState.showTransientToast(
                message = selectLimitMessage,
                dismissAfterMillis = 2000L
            )
        }
    }
}
