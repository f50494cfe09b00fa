/*
 * Renders the chat composer card, whose layout is picked from three flags: compact, expanded, or
 * neither. The card is a single column. At the top is a header: in the expanded state it holds
 * clear and collapse controls, and in the collapsed state it holds expert, quote, attachment and
 * directory rows. Below that sits the shared text area, and then a footer that is the voice bar,
 * the collapsed action composer, or the expanded send/stop button. One animated alpha drives both
 * the text area fraction and the collapsed composer, so they fade together. Tapping empty card
 * space moves focus into the editor through the supplied controller.
 */
package newhome

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.edit.ui.view.EditComposerIcon;
import cn.evterel.app.feature.edit.ui.view.EditComposerTextArea;
import cn.evterel.app.feature.edit.ui.view.EditQuoteRow;
import cn.evterel.app.feature.edit.ui.view.EditAttachmentRow
import cn.evterel.app.feature.edit.ui.view.EditDirRefRow
import cn.evterel.app.feature.common.inputeditor.Segment
import cn.evterel.app.feature.edit.uistate.EditComposerStage;
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect;

import org.jetbrains.compose.resources.stringResource

/**
 * Corner radii for the compact (large), expanded-top (medium) and default (small) card shapes.
 */
private val CornerRadiusSmall = 22.dp
private val CornerRadiusMedium = 30.dp
/** The same corner, as the expanded input sheet reads it. */
val cornerRadiusMedium: Dp = CornerRadiusMedium
private val CornerRadiusLarge = 32.dp
/**
 * Shapes are built once at file level, so recomposition does not allocate new ones.
 */
private val ShapeSmall = RoundedCornerShape(CornerRadiusSmall)
private val ShapeLarge = RoundedCornerShape(CornerRadiusLarge)

// 新建内容区域，包含标签行、输入框和按钮行
@Composable
internal fun EditComposerCard(uiState: EditComposerUiState, attachmentUploadStates: Map<String, ChatAttachmentUploadState>, sendEnabled: Boolean, speechAmplitudes: List<Float>, editorController: InputController, onAttachmentRemove: (CloudFileModel) -> Unit, onAttachmentRetry: (CloudFileModel) -> Unit, onDirRefRemove: (DirectoryEntry) -> Unit, onQuoteRemove: (QuoteItem) -> Unit, onTextChange: (String) -> Unit, onChipRemoved: (ChipRemoval) -> Unit, onChipsPasted: (List<Segment>) -> Unit, onEditorAttached: () -> Unit, isExpanded: Boolean, onExpand: () -> Unit, onCollapse: () -> Unit, onClearText: () -> Unit, onPanelOpen: () -> Unit, onVoiceStart: () -> Unit, onVoiceStop: () -> Unit, onVoiceCancel: () -> Unit, onVoiceSend: () -> Unit, onSend: () -> Unit, onStop: () -> Unit, onInputFocusChanged: (Boolean) -> Unit, isGenerating: Boolean, onExpertRemove: () -> Unit, isCompact: Boolean, shouldFocus: Boolean, onModelClick: () -> Unit, placeholder: String? = null, maxHeight: Dp? = null, isPanelHidden: Boolean, isAlphaHidden: Boolean = false) {

    // Fades between 1 and 0 over 150 ms whenever isAlphaHidden flips. The same value is passed to
    // the text area and the collapsed composer.
    val alpha by animateFloatAsState(targetValue = if (isAlphaHidden) 0f else 1f, animationSpec = tween(durationMillis = 150), label = "composerCircleButtonAlpha")

    // Compact is checked first, so a card that is both compact and expanded still gets the fully
    // rounded large shape. Only the expanded state squares off the bottom corners.
    val shape = when {
        isCompact -> ShapeLarge
        isExpanded -> RoundedCornerShape(topStart = CornerRadiusMedium, topEnd = CornerRadiusMedium, bottomEnd = 0.dp, bottomStart = 0.dp)
        else -> ShapeSmall
    }

    Column(modifier = Modifier.fillMaxWidth().let{
            // The 105 dp minimum height applies only outside compact mode, so the compact card can
            // shrink to its content.
            if (!isCompact) it.heightIn(min = 105.dp) else it
    }.clip(shape).clickableNoVisualEffect(duration = 0L) { if (!shouldFocus) {
        editorController.requestFocus()
    } }, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // In compact mode the whole header block is skipped, whether or not the card is expanded.
        if (!isCompact) {
            Spacer(modifier = Modifier.height(4.dp))
            if (isExpanded) {
                Row(modifier = Modifier.fillMaxWidth().padding(start = 18.dp, top = 4.dp, end = 18.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    // The expanded header uses the primary color for both the text action and the
                    // collapse icon.
                    Text(text = "清空", modifier = Modifier.clickable(onClick = onClearText), color = LocalStateProvider.getLocalState().current.primaryColor, fontSize = 16.dp, fontWeight = FontWeight.W600)
                    Spacer(modifier = Modifier.weight(1f))

                    EditCircleIconButton(icon = EditComposerIcon.Collapse, contentDescription = "收起输入面板", tint = LocalStateProvider.getLocalState().current.primaryColor, size = 20.dp, onClick = onCollapse)
                }
            } else {
                // The chip area is drawn only when at least one of the four lists has items. An
                // empty composer therefore gets no extra spacing here.
                if (uiState.experts.isNotEmpty() || uiState.quotes.isNotEmpty() || uiState.files.isNotEmpty() || uiState.dirRefs.isNotEmpty()) {
                    // The empty click handler claims taps on the chip rows. Without it, those taps
                    // would reach the card's focus-requesting click.
                    Column(modifier = Modifier.fillMaxWidth().clickableNoVisualEffect(duration = 0L) {}, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                        // Only the first expert is shown. An empty list yields null, and then no
                        // expert row is drawn.
                        val expert = (uiState.experts.firstOrNull() as EditSummonItem?)?.toExpertItem()
                        if (expert != null) {
                            EditExpertRow(expert = expert, onRemove = { onExpertRemove() }, modifier = Modifier.padding(start = 12.dp))
                        }
                        // The three lists are cast to their concrete item types before being
                        // handed to the row views.
                        EditQuoteRow(quotes = uiState.quotes as List<QuoteItem>, onRemove = { quote ->
                                onQuoteRemove(quote)
                        }, modifier = Modifier.fillMaxWidth())

                        EditAttachmentRow(attachments = uiState.files as List<CloudFileModel>, uploadStates = attachmentUploadStates, onRemove = onAttachmentRemove, onRetry = onAttachmentRetry, modifier = Modifier.fillMaxWidth())

                        EditDirRefRow(dirRefs = uiState.dirRefs as List<DirectoryEntry>, onRemove = onDirRefRemove, modifier = Modifier.fillMaxWidth())
                    }
                }
            }
        }
        // Voice mode is worked out once here and passed to the text area.
        val isVoiceMode = uiState.isVoiceMode()
        EditComposerTextArea(editorController = editorController, onTextChange = onTextChange, onChipRemoved = onChipRemoved, onChipsPasted = onChipsPasted, onEditorAttached = onEditorAttached, onFocusChanged = onInputFocusChanged, isInputExpanded = isExpanded, onExpand = onExpand, isVoiceMode = isVoiceMode, isRecording = isGenerating, onPanelOpen = onPanelOpen, onVoiceStart = onVoiceStart, onStop = onStop, hint = placeholder, height = maxHeight, fraction = alpha)
        // The voice stage is checked before compact mode, so the voice bar also appears on a
        // compact card.
        if (uiState.resolveStage() == EditComposerStage.Voice) {
            // The bar's send state needs both a ready payload and the caller's sendEnabled flag.
            EditVoiceBar(amplitudes = speechAmplitudes, isSending = uiState.isReadyToSend() && sendEnabled, onCancel = onVoiceCancel, onStop = onVoiceStop, onSend = onVoiceSend)
        } else if (!isCompact) {
            if (!isExpanded) {
                // The attachment action is offered only while the panel is not hidden.
                EditCollapsedComposer(uiState = uiState, sendEnabled = sendEnabled, isGenerating = isGenerating, showAttachmentAction = !isPanelHidden, onPanelOpen = onPanelOpen, onVoiceStart = onVoiceStart, onSend = onSend, onStop = onStop, onModelClick = onModelClick, alpha = alpha)
            } else {
                // 展开状态
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.End) {
                    // Stop appears only while generating with nothing ready to send. For example,
                    // if the user is generating and has typed text, Send shows instead, so a new
                    // message can go out.
                    val showStop = isGenerating && !uiState.isReadyToSend()
                    val actionIcon = if (showStop) EditComposerIcon.Stop else EditComposerIcon.Send

                    // Stop is always enabled, while Send needs both readiness and sendEnabled. The
                    // icon size is 32 dp for Stop and 20 dp for Send.
                    EditCircleBgButton(
                        icon = actionIcon,
                        contentDescription = stringResource(if (showStop) EditStrings.getChatStop(Res.string) else EditStrings.getSend(Res.string)),
                        enabled = (!showStop && uiState.isReadyToSend() && sendEnabled) || showStop,
                        backgroundColor = if (uiState.isReadyToSend() && sendEnabled) {
                            // The primary background follows the same readiness-and-sendEnabled
                            // test as Send. A Stop button with nothing ready therefore shows the
                            // disabled color while it stays clickable.
                            LocalStateProvider.getLocalState().current.primaryColor
                        } else {
                            LocalStateProvider.getLocalState().current.disabledColor
                        },
                        tint = LocalStateProvider.getLocalState().current.iconColor,
                        size = if (showStop) 32.dp else 20.dp,
                        onClick = if (showStop) onStop else onSend
                    )
                }
            }
        }
    }
}

/** The composer's expert (a summon pick) as its row shows it. */
private fun EditSummonItem.toExpertItem(): ExpertItem =
    ExpertItem(skillId.toInt(), name, displayName, scope.orEmpty(), creatorUk, avatar, darkAvatar)
