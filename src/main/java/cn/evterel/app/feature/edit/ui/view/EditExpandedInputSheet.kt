/*
 * Shows the composer as a full-screen expanded sheet: a tinted scrim fills the screen and a
 * rounded surface anchored to the bottom hosts the composer card in its expanded layout. Editing
 * actions such as text changes, chip edits and attachment, directory, quote or expert removal go
 * straight to the view model, while voice, send, stop, panel, model and focus actions go to the
 * caller's lambdas. Tapping the scrim or pressing back both call onCollapse, and the editor gets
 * focus as soon as the sheet appears.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.edit.vm.EditComposerVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect as clickableSimple
import androidx.activity.compose.BackHandler
import newhome.ChatAttachmentUploadState
import newhome.ColorTokens
import newhome.EditComposerCard
import newhome.EditComposerUiState
import newhome.InputController
import newhome.InteropBackdropBox
import newhome.LocalDarkTheme
import newhome.LocalStateProvider
import newhome.cornerRadiusMedium

/**
 * Space kept free above and below the sheet; both are taken off the available height before it is
 * passed on as the card's maxHeight.
 */
private val ReservedTopHeight = 120.dp
private val ReservedBottomHeight = 90.dp

@Composable
fun EditExpandedInputSheet(
    vm: EditComposerVM,
    uiState: EditComposerUiState,
    attachmentUploadStates: Map<String, ChatAttachmentUploadState>,
    isAudioRecording: Boolean,
    speechAmplitudes: List<Float>,
    editorController: InputController,
    isSendEnabled: Boolean,
    onCollapse: () -> Unit,
    onPanelOpen: () -> Unit,
    onModelClick: () -> Unit,
    onVoiceStart: () -> Unit,
    onVoiceStop: () -> Unit,
    onVoiceCancel: () -> Unit,
    onVoiceSend: () -> Unit,
    onSend: () -> Unit,
    onStop: () -> Unit,
    onInputFocusChanged: (Boolean) -> Unit,
) {
    // The Unit key makes this run once each time the sheet enters composition, so the editor is
    // focused on opening and not again on recomposition.
    LaunchedEffect(Unit) {
        editorController.requestFocus()
    }
    // The scrim tint follows the current theme, with the dark token in dark mode and the light
    // token otherwise.
    val scrimColor = if (LocalDarkTheme.current.isDark()) {
        ColorTokens.darkScrim
    } else {
        ColorTokens.lightScrim
    }
    val isWorkbenchVisible = uiState.isShowWorkbench
    // BoxWithConstraints exposes the incoming maxHeight. With 800dp available, the card gets 800 -
    // 120 - 90 = 590dp. With 150dp, the result would be -60dp, so it is clamped to 0dp.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Height left for the workbench once the reserved top and bottom areas are taken off
        val interopHeight = (
                maxHeight - ReservedTopHeight - ReservedBottomHeight
                ).coerceAtLeast(0.dp)

        // The scrim is declared first, so it is drawn beneath the sheet. A tap on any part not
        // covered by the sheet collapses the editor.
        Box(
            Modifier.fillMaxSize()
                .background(scrimColor)
                .clickableSimple(onClick = onCollapse)
        )
        // The sheet sits above the scrim and has its own click handler, so taps inside it refocus
        // the editor instead of reaching the scrim and collapsing it.
        Column(
            Modifier.align(Alignment.BottomCenter)
                .fillMaxWidth()
                .clickableSimple { editorController.requestFocus() }
                .clip(RoundedCornerShape(topStart = cornerRadiusMedium, topEnd = cornerRadiusMedium))
                .background(LocalStateProvider.current.surfaceColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The backdrop uses the same surface color and corner radius as the clipped Column, so
            // its edges line up with the sheet's rounded top.
            InteropBackdropBox(
                color = LocalStateProvider.current.surfaceColor,
                modifier = Modifier.fillMaxWidth(),
                cornerRadius = cornerRadiusMedium
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The card is fixed in its expanded, non-compact form. onExpand does nothing
                    // because the sheet is already expanded, and the card's height is capped at
                    // the interopHeight computed above. Retry and directory removal pass only the
                    // file's transId and the directory's path to the view model.
                    EditComposerCard(
                        uiState = uiState,
                        attachmentUploadStates = attachmentUploadStates,
                        speechAmplitudes = speechAmplitudes,
                        editorController = editorController,
                        onAttachmentRemove = vm::onFileAttachmentRemove,
                        onAttachmentRetry = { file -> vm.onCloudAttachmentRetry(file.transId) },
                        onDirRefRemove = { dir -> vm.onDirRefRemove(dir.path) },
                        onQuoteRemove = vm::onQuoteRemove,
                        onTextChange = vm::onReadableTextChange,
                        onChipRemoved = vm::onChipRemoved,
                        onChipsPasted = vm::onChipsPasted,
                        onEditorAttached = vm::onEditorAttached,
                        isExpanded = true,
                        onExpand = { },
                        onCollapse = onCollapse,
                        onClearText = { vm.clearContentKeepSession() },
                        onPanelOpen = onPanelOpen,
                        onVoiceStart = onVoiceStart,
                        onVoiceStop = onVoiceStop,
                        onVoiceCancel = onVoiceCancel,
                        onVoiceSend = onVoiceSend,
                        onSend = onSend,
                        onStop = onStop,
                        onInputFocusChanged = onInputFocusChanged,
                        sendEnabled = isSendEnabled,
                        onExpertRemove = { vm.removeExpert() },
                        isGenerating = uiState.isSending,
                        isCompact = false,
                        shouldFocus = true,
                        onModelClick = onModelClick,
                        maxHeight = interopHeight,
                        isPanelHidden = uiState.isPanelVisible,
                    )
                }
            }
        }
        // While the sheet is composed, the system back press is intercepted and collapses the
        // editor instead of going back.
        BackHandler(enabled = true, onBack = onCollapse)
    }
}
