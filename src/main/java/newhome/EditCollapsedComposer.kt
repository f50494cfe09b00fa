/*
 * Draws the collapsed composer's single action row from the composer state and the flags and
 * callbacks its host passes in. It holds no state of its own. Three conditions worked out at the
 * top decide which buttons appear and which callback the trailing button fires: ready, showStop,
 * and ready together with sendEnabled. [alpha] fades the whole row.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.edit.homeguide.EditHomeGuide
import cn.evterel.app.feature.edit.homeguide.editHomeGuideAnchor
import cn.evterel.app.feature.edit.ui.view.EditComposerIcon
import org.jetbrains.compose.resources.stringResource

/**
 * The composer card's action row when it is neither compact nor expanded: the "+" of the add-file
 * panel (while [showAttachmentAction]), the model chip, then voice input and send. As in the
 * expanded row, stop replaces send while generating with nothing ready, and send is enabled only
 * when the state is ready and [sendEnabled]. Voice input is offered while there is nothing to send.
 */
@Composable
internal fun EditCollapsedComposer(
    uiState: EditComposerUiState,
    sendEnabled: Boolean,
    isGenerating: Boolean,
    showAttachmentAction: Boolean,
    onPanelOpen: () -> Unit,
    onVoiceStart: () -> Unit,
    onSend: () -> Unit,
    onStop: () -> Unit,
    onModelClick: () -> Unit,
    alpha: Float,
) {
    val colors = LocalStateProvider.getLocalState().current
    val ready = uiState.isReadyToSend()
    // Stop shows only while generating with nothing ready. Generating with a ready draft still
    // shows send, and so does idle.
    val showStop = isGenerating && !ready
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, bottom = 10.dp).alpha(alpha),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (showAttachmentAction) {
            // The plus button wears the modifier the Upload guide anchor passes back, so that
            // guide is placed against this button.
            editHomeGuideAnchor(EditHomeGuide.Upload, 0.dp) { anchorModifier ->
                EditCircleIconButton(
                    icon = EditComposerIcon.CirclePlus,
                    contentDescription = stringResource(Res.string.attachment),
                    tint = colors.textPrimary,
                    size = 32.dp,
                    modifier = anchorModifier,
                    onClick = onPanelOpen,
                )
            }
        }
        // A null or blank display name falls back to the model name. For example, display name ""
        // and model name "m1" give "m1", and when both are blank the chip is hidden.
        val modelName = uiState.modelDisplayName.orEmpty().ifBlank { uiState.modelName.orEmpty() }
        if (modelName.isNotBlank()) {
            // With fill = false the chip takes only the width its text needs, up to its weight
            // share.
            EditToolbarChip(text = modelName, onClick = onModelClick, modifier = Modifier.weight(1f, fill = false))
        }
        // This spacer and the chip split the leftover width by weight. That pushes mic and send to
        // the end and caps a long model name at half of that width.
        Spacer(Modifier.weight(1f))
        if (!ready && !isGenerating) {
            EditCircleIconButton(
                icon = EditComposerIcon.Mic,
                contentDescription = stringResource(Res.string.editVoiceStart),
                tint = colors.textPrimary,
                size = 32.dp,
                onClick = onVoiceStart,
            )
        }
        // One condition drives both enabled and the background colour. For example, idle and ready
        // but with sendEnabled false gives a disabled send in disabledColor, and showStop always
        // gives an enabled stop that calls onStop.
        EditCircleBgButton(
            icon = if (showStop) EditComposerIcon.Stop else EditComposerIcon.Send,
            contentDescription = stringResource(if (showStop) EditStrings.getChatStop(Res.string) else Res.string.send),
            enabled = showStop || (ready && sendEnabled),
            backgroundColor = if (showStop || (ready && sendEnabled)) colors.primaryColor else colors.disabledColor,
            tint = colors.iconOnAccent,
            size = 32.dp,
            onClick = if (showStop) onStop else onSend,
        )
    }
}
