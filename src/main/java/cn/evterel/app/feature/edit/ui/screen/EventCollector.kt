/*
 * Turns view-model operation events into user feedback. Load and authorize failures go to the
 * error callback. Create results become toasts with a success or failure icon, and a successful
 * create also bumps a shared scroll counter. A successful authorize produces no feedback. All
 * message text arrives as constructor strings, so the caller does the string lookup before
 * collecting.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.MutableIntState
import cn.evterel.app.feature.edit.vm.EditSkillOperationEvent
import kotlinx.coroutines.flow.FlowCollector
import newhome.CreateFolderToastData
import newhome.Defaults
import newhome.IconFactory

/**
 * 事件收集器
 */
class EventCollector(
    private val onError: (String) -> Unit,
    private val loadFailedMessage: String,
    private val authorizeFailedMessage: String,
    private val onToast: (CreateFolderToastData) -> Unit,
    private val createSucceededMessage: String,
    private val createFailedMessage: String,
    private val scrollSignal: MutableIntState,
) : FlowCollector<EditSkillOperationEvent> {
    override suspend fun emit(value: EditSkillOperationEvent) {
        when (value) {
            is EditSkillOperationEvent.LoadFailed -> onError(loadFailedMessage)
            is EditSkillOperationEvent.AuthorizeSucceeded -> Unit
            is EditSkillOperationEvent.AuthorizeFailed -> onError(authorizeFailedMessage)
            is EditSkillOperationEvent.CreateSucceeded -> {
                // Each success gets a fresh counter value for observers, for example 3 becomes 4,
                // even when two creates succeed in a row.
                scrollSignal.intValue = scrollSignal.intValue + 1
                onToast(
                    CreateFolderToastData(
                        IconFactory.getResultOk(Defaults.INSTANCE),
                        createSucceededMessage,
                    ),
                )
            }

            is EditSkillOperationEvent.CreateFailed -> onToast(
                CreateFolderToastData(
                    IconFactory.getResultFail(Defaults.INSTANCE),
                    createFailedMessage,
                ),
            )
        }
    }
}
