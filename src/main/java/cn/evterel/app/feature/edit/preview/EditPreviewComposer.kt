/*
 * Renders a pill-shaped chat composer for a preview screen: a chip-aware text editor with mic and
 * send buttons, and a voice bar below it while recording. The public entry point supplies theme
 * colors, and the content function binds a Koin view model to the session and draft. Editor
 * commands queued in the view model are replayed into the input controller, both when the editor
 * attaches and whenever the pending list changes. Speech results overwrite one editor span instead
 * of appending. Sends pass through submit, which checks the view model, the current fsid and the
 * session before calling vm.send or the failure callback.
 */
package cn.evterel.app.feature.edit.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import newhome.ChipRemoval
import cn.evterel.app.feature.common.inputeditor.Segment
import cn.evterel.app.feature.common.inputeditor.SegmentCodec
import androidx.compose.runtime.currentComposer
import cn.evterel.app.feature.edit.speech.EditSpeechRecognizer_androidKt
import cn.evterel.app.feature.edit.ui.screen.EditVoiceSessionGuard
import cn.evterel.app.feature.edit.ui.view.EditComposerIcon
import cn.evterel.app.feature.edit.ui.view.EditPermissionDialog
import newhome.CloudFileModel
import newhome.EditCircleBgButton
import newhome.EditCircleIconButton
import newhome.EditComposerTipHost
import newhome.EditComposerUiState
import newhome.EditorInputBar
import newhome.EditVoiceBar
import cn.evterel.app.feature.preview.imagevideo.composer.observePreviewDragGesture
import newhome.EditPart
import newhome.EditPreviewState
import newhome.EditorCommand
import newhome.InputController
import newhome.LocalThemeColors
import newhome.PermissionPurposeBanner
import newhome.PreviewDraft as PreviewSnapshot
import newhome.Res
import newhome.ThemeColors
import newhome.audio_permission_denied_desc
import newhome.audio_permission_denied_title
import newhome.audio_permission_purpose_desc
import newhome.audio_permission_purpose_title
import newhome.defaultAppColorScheme
import newhome.edit_send_tip
import newhome.input_placeholder
import newhome.isDesktop
import newhome.openAppSettings
import newhome.permission_cancel
import newhome.permission_open_settings
import newhome.rememberEditAudioPermission
import newhome.rememberEditComposerTipState
import newhome.rememberEditorInputController
import newhome.rememberEditVoiceActions
import newhome.send
import newhome.voice_input
import newhome.voice_listening_hint
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Half of this height is also the card's corner radius, which gives the card its pill shape.
 */
private val ComposerHeight = 64.dp
private val ComposerHorizontalPadding = 12.dp
private val TextFontSize = 16.sp
/**
 * With the 64dp minimum height, TextAreaVerticalPadding works out to (64 - 28) / 2 = 18dp above
 * and below the text.
 */
private val TextAreaLineHeight = 28.dp

// Centers a single text line vertically inside the composer's minimum height.
private val TextAreaVerticalPadding = (ComposerHeight - TextAreaLineHeight) / 2
private val ChipHorizontalSpacing = 9.dp
private val ChipVerticalSpacing = 7.dp

@Composable
fun EditPreviewComposer(
    sessionId: String,
    snapshot: PreviewSnapshot?,
    currentFsid: () -> String?,
    enabled: Boolean,
    isInProgress: () -> Boolean,
    canSendToSession: () -> Boolean,
    onChatSend: (String) -> Unit,
    onQueued: () -> Unit,
    onSendFailed: () -> Unit,
    modifier: Modifier = Modifier,
    dismissFocusKey: Int = 0,
    resolveAttachment: (suspend (String) -> CloudFileModel?)? = null,
    progress: () -> Float = { 1f },
    onSendAttempt: () -> Unit = {},
) {
    // The scheme and ThemeColors are remembered, so the same ThemeColors instance is provided to
    // the content on every recomposition.
    val colorScheme = remember { defaultAppColorScheme() }
    val themeColors = remember { ThemeColors(colorScheme) }
    CompositionLocalProvider(
        LocalThemeColors provides themeColors,
    ) {
        EditPreviewComposerContent(
            sessionId = sessionId,
            snapshot = snapshot,
            currentFsid = currentFsid,
            enabled = enabled,
            isInProgress = isInProgress,
            canSendToSession = canSendToSession,
            onChatSend = onChatSend,
            onQueued = onQueued,
            onSendFailed = onSendFailed,
            dismissFocusKey = dismissFocusKey,
            resolveAttachment = resolveAttachment,
            progress = progress,
            onSendAttempt = onSendAttempt,
            modifier = modifier,
        )
    }
}

@Composable
private fun EditPreviewComposerContent(
    sessionId: String,
    snapshot: PreviewSnapshot?,
    currentFsid: () -> String?,
    enabled: Boolean,
    isInProgress: () -> Boolean,
    canSendToSession: () -> Boolean,
    onChatSend: (String) -> Unit,
    onQueued: () -> Unit,
    onSendFailed: () -> Unit,
    dismissFocusKey: Int,
    resolveAttachment: (suspend (String) -> CloudFileModel?)?,
    progress: () -> Float,
    onSendAttempt: () -> Unit,
    modifier: Modifier = Modifier,
    vm: EditPreviewComposerVM = koinViewModel(),
) {
    // The view model comes from the Koin default parameter, so each composition that gets the same
    // view model shares its uiState and pending commands.
    val uiState by vm.uiState.collectAsState()
    val editorController = rememberEditorInputController()

    // These wrappers let long-lived lambdas read the latest values instead of those captured on
    // first composition. This covers the attach handler, the callbacks handed to vm.send and the
    // click handlers.
    val currentEnabled by rememberUpdatedState(enabled)
    val latestCurrentFsid by rememberUpdatedState(currentFsid)
    val currentIsInProgress by rememberUpdatedState(isInProgress)
    val currentCanSendToSession by rememberUpdatedState(canSendToSession)
    val currentOnChatSend by rememberUpdatedState(onChatSend)
    val currentOnQueued by rememberUpdatedState(onQueued)
    val currentOnSendFailed by rememberUpdatedState(onSendFailed)
    val currentOnSendAttempt by rememberUpdatedState(onSendAttempt)
    val currentResolveAttachment by rememberUpdatedState(resolveAttachment)

    // Keyed on the view model only, so bind runs once per view model instance. Later changes to
    // sessionId or snapshot do not rebind it.
    LaunchedEffect(vm) {
        vm.bind(sessionId, snapshot)
    }
    // Re-registers the attach handler after every composition. Commands queued before the editor
    // existed are applied in list order on attach and then reported back to the view model as
    // applied.
    SideEffect {
        editorController.setOnAttached {
            vm.onEditorAttached()
            val commands = vm.uiState.value.pendingCommands.filterIsInstance<EditorCommand>()
            if (commands.isNotEmpty()) {
                commands.forEach { command -> applyEditorCommand(editorController, command) }
                vm.onEditorCommandsApplied(commands)
            }
        }
    }
    // Restarts whenever the pendingCommands value changes. Only EditorCommand entries are applied
    // here, and an empty result returns without notifying the view model.
    LaunchedEffect(uiState.pendingCommands) {
        val commands = uiState.pendingCommands.filterIsInstance<EditorCommand>()
        if (commands.isEmpty()) return@LaunchedEffect
        commands.forEach { command -> applyEditorCommand(editorController, command) }
        vm.onEditorCommandsApplied(commands)
    }
    // A key of 0 means no dismissal. Any other key clears focus on first composition and again
    // each time it changes: for example, key 1 clears at launch, and moving to 2 clears again.
    LaunchedEffect(dismissFocusKey) {
        if (dismissFocusKey != 0) {
            editorController.clearFocus()
        }
    }

    val tipState = rememberEditComposerTipState()
    val sendTip = stringResource(Res.string.edit_send_tip)
    val permCancel = stringResource(Res.string.permission_cancel)
    val permOpenSettings = stringResource(Res.string.permission_open_settings)
    val permTitle = stringResource(Res.string.audio_permission_denied_title)
    val permDesc = stringResource(Res.string.audio_permission_denied_desc)
    var showPermissionDialog by remember { mutableStateOf(false) }
    val purposeTitle = stringResource(Res.string.audio_permission_purpose_title)
    val purposeDesc = stringResource(Res.string.audio_permission_purpose_desc)
    var showPermissionBanner by remember { mutableStateOf(false) }

    val speechRecognizer = EditSpeechRecognizer_androidKt.rememberEditSpeechRecognizer(currentComposer, 0)
    val speechState by speechRecognizer.state.collectAsState()
    // These two values mark the editor span that holds the current transcript. For example, with
    // the cursor at 5, "hello" is written with replace(5, 5, ...) and the length becomes 5; "hello
    // world" then uses replace(5, 10, ...) and the length becomes 11.
    var insertedSpeechLength by remember { mutableIntStateOf(0) }
    var speechInsertStart by remember { mutableIntStateOf(0) }

    val audioPermission = rememberEditAudioPermission()
    // Permission state is re-read on every resume, so a grant made in system settings shows up on
    // return. Pausing does nothing.
    LifecycleResumeEffect(audioPermission) {
        audioPermission.refresh()
        onPauseOrDispose { }
    }

    // Replaces the previously inserted partial transcript with the latest one.
    val syncSpeechText = {
        val text = speechRecognizer.state.value.text
        editorController.replace(speechInsertStart, speechInsertStart + insertedSpeechLength, text)
        insertedSpeechLength = text.length
    }

    // voiceText is null for a typed send. If canSend rejects, the method returns before
    // onSendAttempt, so failed checks after that point still count as an attempt.
    fun submit(voiceText: String?) {
        if (!vm.canSend(voiceText)) return
        currentOnSendAttempt()
        val fsid = latestCurrentFsid()?.takeUnless { it.isBlank() }
        // A blank fsid counts as missing. A missing fsid or an inconsistent session ends in
        // onSendFailed instead of a send.
        if (fsid != null && currentCanSendToSession()) {
            // The in-progress flag is read now, at call time. The first callback receives the
            // params JSON and the second reports a queued send; both clear focus before notifying
            // the caller. The third shows the send tip, and the view model decides which callback
            // runs.
            vm.send(
                fsid,
                voiceText,
                currentIsInProgress(),
                { paramsJson ->
                    editorController.clearFocus()
                    currentOnChatSend(paramsJson)
                },
                {
                    editorController.clearFocus()
                    currentOnQueued()
                },
                { tipState.showTip(sendTip) },
                currentResolveAttachment,
            )
            return
        }
        currentOnSendFailed()
    }

    // The editor is synced to the final transcript first so it shows the last text. The text the
    // view model derives from it then goes through the same submit checks as a typed send.
    val onFinalText = { finalText: String ->
        syncSpeechText()
        submit(vm.takeVoiceSendText(finalText))
    }

    // The lambdas are passed by position: show the permission dialog, reset the transcript span,
    // sync the text, then show and hide the purpose banner.
    val voiceInputActions = rememberEditVoiceActions(
        speechRecognizer,
        audioPermission,
        vm::onVoiceStart,
        vm::onVoiceStop,
        vm::onVoiceCancel,
        onFinalText,
        { showPermissionDialog = true },
        {
            // At recording start the span is reset to zero length at the cursor, so a new
            // transcript is inserted there and earlier text stays untouched.
            insertedSpeechLength = 0
            speechInsertStart = editorController.cursorPosition()
        },
        syncSpeechText,
        { showPermissionBanner = true },
        { showPermissionBanner = false },
    )
    EditVoiceSessionGuard(uiState.isVoiceMode, voiceInputActions.onCancel)

    // When the recognizer stops listening while the UI is still in voice mode, the view model is
    // told the voice session stopped, so its mode follows the recognizer.
    LaunchedEffect(speechState.isListening, uiState.isVoiceMode) {
        if (uiState.isVoiceMode && !speechState.isListening) {
            vm.onVoiceStop()
        }
    }
    // Does the same replacement as syncSpeechText, but driven by transcript changes. Outside voice
    // mode it writes nothing, so text that arrives after the mode ends is not inserted by this
    // effect.
    LaunchedEffect(speechState.text, uiState.isVoiceMode) {
        if (!uiState.isVoiceMode) return@LaunchedEffect
        val text = speechState.text
        editorController.replace(speechInsertStart, speechInsertStart + insertedSpeechLength, text)
        insertedSpeechLength = text.length
    }
    // While in voice mode the editor is unfocused and disabled, which keeps typed edits from
    // interleaving with the span the transcript replaces. Leaving voice mode re-enables it.
    LaunchedEffect(uiState.isVoiceMode) {
        if (uiState.isVoiceMode) {
            editorController.clearFocus()
            editorController.setEnabled(false)
        } else {
            editorController.setEnabled(true)
        }
    }

    // Gates the button's look and enabled flag. The click handlers below also check the latest
    // enabled value at tap time.
    val sendEnabled = uiState.isReadyToSend && !uiState.isSending && enabled

    Box(modifier = modifier) {
        PreviewComposerCard(
            uiState = uiState,
            editorController = editorController,
            audioLevels = speechState.volumes,
            sendEnabled = sendEnabled,
            progress = progress,
            onReadableTextChange = vm::onReadableTextChange,
            onChipRemoved = vm::onChipRemoved,
            onChipsPasted = vm::onChipsPasted,
            onMicClick = voiceInputActions.onStart,
            onVoiceStop = voiceInputActions.onStop,
            onVoiceCancel = voiceInputActions.onCancel,
            onVoiceConfirm = {
                if (currentEnabled) {
                    // Sending while recording is ignored when the composer is disabled; the
                    // recording itself is left running.
                    voiceInputActions.onSendWhileRecording()
                }
            },
            onSend = {
                if (currentEnabled) {
                    submit(null)
                }
            },
        )
        EditComposerTipHost(tipState)

        // Cancel only hides the dialog. The other action hides it and opens the app's system
        // settings.
        if (showPermissionDialog) {
            EditPermissionDialog(
                permCancel,
                permOpenSettings,
                permTitle,
                permDesc,
                { showPermissionDialog = false },
                {
                    showPermissionDialog = false
                    openAppSettings()
                },
            )
        }

        // On desktop the purpose banner never appears, even when the flag is set.
        if (showPermissionBanner && !isDesktop()) {
            PermissionPurposeBanner(purposeTitle, purposeDesc)
        }
    }
}

/**
 * Maps one queued command onto the controller: Start clears the editor, Text inserts plain text,
 * and Chip inserts a chip from its label and token id.
 */
private fun applyEditorCommand(editorController: InputController, command: EditorCommand) {
    when (command) {
        EditPart.Start -> editorController.clear()
        is EditPart.Text -> editorController.insertText(command.text)
        is EditPart.Chip -> editorController.insertChip(command.chip.label, command.chip.tokenId)
    }
}

/**
 * The layout is a clipped column whose top row holds the weighted text area and the buttons. The
 * voice bar is added beneath that row only in voice mode.
 */
@Composable
private fun PreviewComposerCard(
    uiState: EditComposerUiState,
    editorController: InputController,
    audioLevels: List<Float>,
    sendEnabled: Boolean,
    progress: () -> Float,
    onReadableTextChange: (String) -> Unit,
    onChipRemoved: (ChipRemoval) -> Unit,
    onChipsPasted: (List<Segment>) -> Unit,
    onMicClick: () -> Unit,
    onVoiceStop: () -> Unit,
    onVoiceCancel: () -> Unit,
    onVoiceConfirm: () -> Unit,
    onSend: () -> Unit,
) {
    val colors = LocalThemeColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ComposerHeight / 2))
            .background(colors.composerBackground),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = ComposerHeight)
                .padding(horizontal = ComposerHorizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PreviewComposerTextArea(
                editorController = editorController,
                isVoiceMode = uiState.isVoiceMode,
                progress = progress,
                onReadableTextChange = onReadableTextChange,
                onChipRemoved = onChipRemoved,
                onChipsPasted = onChipsPasted,
                modifier = Modifier.weight(1f),
            )
            // No buttons show in voice mode. With content there is a small mic plus a send button
            // that turns to the disabled color when sending is off. With no content only a larger,
            // filled mic button shows.
            if (!uiState.isVoiceMode) {
                if (uiState.hasContent()) {
                    EditCircleIconButton(
                        EditComposerIcon.Mic,
                        stringResource(Res.string.voice_input),
                        tint = colors.textPrimary,
                        size = 24.dp,
                        onClick = onMicClick,
                    )
                    EditCircleBgButton(
                        EditComposerIcon.Send,
                        stringResource(Res.string.send),
                        tint = if (sendEnabled) colors.textPrimary else colors.textDisabled,
                        iconTint = colors.iconButtonBackground,
                        iconSize = 20.dp,
                        enabled = sendEnabled,
                        onClick = onSend,
                    )
                } else {
                    EditCircleBgButton(
                        EditComposerIcon.Mic,
                        stringResource(Res.string.voice_input),
                        iconTint = colors.iconButtonBackground,
                        iconSize = 20.dp,
                        onClick = onMicClick,
                    )
                }
            }
        }
        if (uiState.isVoiceMode) {
            EditVoiceBar(audioLevels, sendEnabled, onVoiceStop, onVoiceCancel, onVoiceConfirm)
        }
    }
}

/**
 * Keeps its own copy of the editor text. Each change updates that copy and forwards the new value
 * to the view model as readable text.
 */
@Composable
private fun PreviewComposerTextArea(
    editorController: InputController,
    isVoiceMode: Boolean,
    progress: () -> Float,
    onReadableTextChange: (String) -> Unit,
    onChipRemoved: (ChipRemoval) -> Unit,
    onChipsPasted: (List<Segment>) -> Unit,
    modifier: Modifier = Modifier,
) {
    var text by remember { mutableStateOf("") }
    // One codec per composition of this area, shared by every recomposition of the editor.
    val segmentCodec = remember { SegmentCodec() }
    val colors = LocalThemeColors.current
    val editor: @Composable () -> Unit = {
        EditorInputBar(
            text,
            { value: String ->
                text = value
                onReadableTextChange(value)
            },
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp)
                .padding(vertical = TextAreaVerticalPadding),
            stringResource(if (isVoiceMode) Res.string.voice_listening_hint else Res.string.input_placeholder),
            colors.textSecondary,
            colors.textPrimary,
            TextFontSize,
            ChipVerticalSpacing,
            maxLines = 4,
            enabled = true,
            alpha = progress,
            onClose = null,
            isActive = { progress() >= 1f },
            onChipRemoved = onChipRemoved,
            onFocusChanged = {},
            onLineCountChange = {},
            codec = segmentCodec,
            onChipsPasted = onChipsPasted,
            controller = editorController,
            onCaretBoundsChange = {},
        )
    }
    Box(modifier = modifier) {
        editor()
    }
}

/**
 * The composer of a preview page (ImageVideoPreviewComposer): [EditPreviewComposer] sending with
 * the page's current file ([currentSessionIdNow] gives its fsid, [mediaSource] its file model). A
 * send while [isPreviewSessionActive] queues; [sendEvent] hands the message on. Moving to another
 * item ([mediaItem]) drops the editor's focus; the editor fades out while the bars are hidden.
 */
@Composable
fun PreviewComposer(
    sessionId: String,
    editState: EditPreviewState,
    currentSessionIdNow: () -> String?,
    isEditable: Boolean,
    isPreviewSessionActive: () -> Boolean,
    checkSessionConsistent: () -> Boolean,
    sendEvent: (String) -> Unit,
    onSent: () -> Unit,
    onSendFailed: () -> Unit,
    modifier: Modifier,
    mediaItem: Int,
    mediaSource: suspend (String) -> CloudFileModel?,
    visibility: () -> Boolean,
    onPress: () -> Unit,
) {
    // mediaItem + 1 keeps the dismiss key nonzero even for item 0, so every item, including the
    // first, clears focus. Visibility is mapped to a progress of exactly 1 or 0, and no
    // send-attempt callback is passed, so the default no-op applies.
    EditPreviewComposer(
        sessionId = sessionId,
        snapshot = editState.draft,
        currentFsid = currentSessionIdNow,
        enabled = isEditable,
        isInProgress = isPreviewSessionActive,
        canSendToSession = checkSessionConsistent,
        onChatSend = sendEvent,
        onQueued = onSent,
        onSendFailed = onSendFailed,
        modifier = modifier.observePreviewDragGesture(onPress) { },
        dismissFocusKey = mediaItem + 1,
        resolveAttachment = mediaSource,
        progress = { if (visibility()) 1f else 0f },
    )
}
