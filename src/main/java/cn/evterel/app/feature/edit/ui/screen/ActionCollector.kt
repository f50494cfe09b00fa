/*
 * Turns each UiAction collected from a flow into one side effect: launching a single attachment
 * pick, posting one of four message strings fixed at construction through messageSink, clearing
 * input focus, calling one of two selector-opening callbacks, or cancelling voice input and
 * zeroing two Int states. Action types not matched fall into the else branch and are ignored.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import newhome.AttachmentPicker
import newhome.InputController
import newhome.UiAction
import newhome.SpeechRecognizer

internal class ActionCollector(
    private val attachmentPicker: AttachmentPicker,
    private val messageSink: (String) -> Unit,
    private val attachmentRejectedMessage: String,
    private val skillUnavailableMessage: String,
    private val skillNotOwnedMessage: String,
    private val queueLimitMessage: String,
    private val inputController: InputController,
    private val openModelSelector: () -> Unit,
    private val openProjectSelection: () -> Unit,
    private val voiceSession: SpeechRecognizer,
    private val valueState: MutableState<Int>,
    private val cursorState: MutableState<Int>
) : FlowCollector<UiAction> {
    /**
     * Collection is sequential, so the next action is handled only after handleAction returns.
     */
    override suspend fun emit(value: UiAction) {
        handleAction(value)
    }

    private suspend fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.LaunchImagePicker -> attachmentPicker.pickSingle()
            is UiAction.AttachmentRejected -> messageSink(attachmentRejectedMessage)
            is UiAction.SkillUnavailable -> messageSink(skillUnavailableMessage)
            is UiAction.SkillNotOwned -> messageSink(skillNotOwnedMessage)
            is UiAction.QueueLimitReached -> messageSink(queueLimitMessage)
            is UiAction.DismissInputFocus -> inputController.clearFocus()
            is UiAction.OpenModelSelector -> openModelSelector()
            is UiAction.OpenProjectSelection -> openProjectSelection()
            is UiAction.CancelVoice -> {
                // cancel is called only while the session reports it is listening; the two states
                // below are reset to 0 either way.
                if (voiceSession.state.value.isListening) {
                    voiceSession.cancel()
                }
                valueState.value = 0
                cursorState.value = 0
            }
            else -> Unit
        }
    }
}
