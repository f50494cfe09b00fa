@file:JvmName("EditComposerScreenKt")

package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.edit.ui.view.EditExpandedInputSheet
import cn.evterel.app.feature.edit.homeguide.EditHomeGuideInputEffect
import cn.evterel.app.feature.edit.vm.EditComposerVM
import cn.evterel.app.feature.edit.vm.EditSkillVM
import cn.evterel.app.feature.edit.ui.view.rememberEditSugRevealHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.LifecycleResumeEffect
import cn.evterel.app.feature.edit.speech.EditSpeechRecognizer_androidKt
import cn.evterel.app.feature.edit.ui.view.EditPermissionDialog
import newhome.AttachmentConverter
import newhome.EditStrings
import newhome.file_upload_error
import newhome.openAppSettings
import newhome.rememberEditAudioPermission
import newhome.rememberEditVoiceActions
import newhome.AppNavigator
import newhome.ChatAttachmentUploadState
import newhome.ChatPayloadBuilderKt
import newhome.CloudFileModel
import newhome.ComposerFeature
import newhome.ComposerInput
import newhome.EditComposerArgs
import newhome.EditComposerCard
import newhome.EditComposerTipBar
import newhome.EditComposerTipHost
import newhome.createTipForReason
import newhome.VipUtils
import cn.evterel.app.feature.common.privilege.VipRemainStore
import cn.evterel.app.feature.common.privilege.EnterpriseMembershipStore
import cn.evterel.app.feature.edit.ui.view.EnterpriseEditComposerTipBar
import cn.evterel.app.feature.edit.ui.view.collectEnterpriseTipDismiss
import cn.evterel.app.feature.edit.ui.view.isKnownTipReason
import cn.evterel.app.feature.edit.ui.view.rememberIsEnterpriseIdentity
import kotlinx.coroutines.flow.filterNotNull
import newhome.SubscriptionCashierAction
import newhome.VipState
import newhome.DraftMappersKt
import newhome.PreviewDraft
import org.koin.mp.KoinPlatform
import cn.evterel.app.feature.edit.ui.view.EditComposerTipAction
import newhome.EditPart
import newhome.EditProjectToolsRow
import newhome.EditSendPayload
import newhome.InputController
import newhome.FeatureDescriptor
import newhome.NavRoutes
import newhome.HomeSendBridge
import newhome.RichInputItem
import newhome.SkillLabels
import newhome.SessionCommandSender
import cn.evterel.app.feature.edit.bootsequence.BootSequenceSection
import newhome.rememberEditComposerTipState
import newhome.rememberEditorInputController
import newhome.EditAttachmentIntakeController
import newhome.Res
import newhome.attachmentLimitTip
import newhome.rememberEditColors
import newhome.openVipPurchase
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The home composer: the composer card over [EditComposerVM], the add-file flow below the "+",
 * the chat page's quote and commercial events, and the send that hands [onSubmit] the payload
 * built from the composer state. Local files the composer keeps go to [onSendAttachments] for upload as they are
 * picked; [uploadStates] hands their outcomes back (send waits while one is pending).
 * [composerBridgeProvider] is the chat page's bridge: the queued messages' panel sends through it.
 */
@Composable
fun EditComposerScreen(
    appNavigator: AppNavigator,
    onSendAttachments: (List<CloudFileModel>) -> Unit,
    uploadStates: Map<String, ChatAttachmentUploadState>,
    inputRequest: ComposerInput,
    composerBridgeProvider: () -> Any?,
    onSubmit: (EditSendPayload) -> Unit,
    onStop: () -> Unit,
    onClearScene: () -> Unit,
    sugScene: EditSugScene,
    onOverlayContentChange: ((@Composable () -> Unit)?) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    topNotice: (@Composable () -> Unit)?,
    topSpacing: Dp,
    modifier: Modifier = Modifier,
    vm: EditComposerVM = koinViewModel(),
) {
    val uiState by vm.uiState.collectAsState()
    val editorController = rememberEditorInputController()
    val tipState = rememberEditComposerTipState()
    val editColors = rememberEditColors()
    val attachmentLimitText by rememberUpdatedState(stringResource(Res.string.attachmentLimitTip, 12))
    val currentOnSendAttachments by rememberUpdatedState(onSendAttachments)
    val intakeController = remember(vm) {
        EditAttachmentIntakeController(vm::remainAttachmentCount, { files ->
            vm.onAttachmentsPicked(files).also { if (it.accepted.isNotEmpty()) currentOnSendAttachments(it.accepted) }
        }) { tipState.showTip(attachmentLimitText) }
    }
    // The first commit's intake controller: the skill section's import picks go through it (the
    // album sheet for images, the file picker for other types); what it takes joins the attachments.
    val skillVm: EditSkillVM = koinViewModel()
    val attachmentPicker = rememberEditAttachmentIntakeController(
        attachmentLimit = 12,
        remainAttachmentCount = vm::remainAttachmentCount,
        onAttachmentsPicked = { items -> vm.onAttachmentsPicked(items.map(AttachmentConverter::toCloudFile)) },
        onUploadAttachments = { files -> currentOnSendAttachments(files) },
        onPickSettled = skillVm::onImportPickSettled,
        onLimitReached = { tipState.showTip(attachmentLimitText) },
    )
    var isExpanded by remember { mutableStateOf(false) }
    var isFocused by remember { mutableStateOf(false) }
    var showProjectSelection by remember { mutableStateOf(false) }
    var showModelSelector by remember { mutableStateOf(false) }
    val currentOnSubmit by rememberUpdatedState(onSubmit)
    // The uploads' outcomes: a landed file joins as a cloud file, a failed one stays until send drops it.
    LaunchedEffect(uploadStates) {
        uploadStates.forEach { (transId, upload) ->
            when (upload.status) {
                EditAttachmentUploadStatus.Success -> vm.onUploadLanded(transId, upload)
                EditAttachmentUploadStatus.Failed -> vm.onUploadFailed(transId)
                EditAttachmentUploadStatus.Cancelled -> vm.onUploadTerminated(transId)
                else -> Unit
            }
        }
    }

    // The editor shows what the composer state queues for it (a skill's chip, rebuilt content):
    // on attach, after the state rebuilt its chips, and whenever the queue changes.
    SideEffect {
        editorController.setOnAttached {
            vm.onEditorAttached()
            applyEditorCommands(vm, editorController)
        }
    }
    LaunchedEffect(uiState.pendingCommands) { applyEditorCommands(vm, editorController) }

    val currentSugScene by rememberUpdatedState(sugScene)
    val currentOnClearScene by rememberUpdatedState(onClearScene)
    val sendNow = { send(vm, editorController, currentSugScene, currentOnSubmit, currentOnClearScene) }

    // Voice input: the recognizer's live text replaces the editor range it holds,
    // [speechInsertStart, speechInsertStart + insertedSpeechLength); a send while recording sends
    // the final text.
    val speechRecognizer = EditSpeechRecognizer_androidKt.rememberEditSpeechRecognizer(currentComposer, 0)
    val speechState by speechRecognizer.state.collectAsState()
    val insertedSpeechLength = remember { mutableStateOf(0) }
    val speechInsertStart = remember { mutableStateOf(0) }
    val syncSpeechText = {
        val text = speechRecognizer.state.value.text
        editorController.replace(speechInsertStart.value, speechInsertStart.value + insertedSpeechLength.value, text)
        insertedSpeechLength.value = text.length
    }
    val audioPermission = rememberEditAudioPermission()
    LifecycleResumeEffect(audioPermission) {
        audioPermission.refresh()
        onPauseOrDispose { }
    }
    var showPermissionDialog by remember { mutableStateOf(false) }
    val voiceActions = rememberEditVoiceActions(
        speechRecognizer, audioPermission, vm::onVoiceStart, vm::onVoiceStop, vm::onVoiceCancel,
        { _ ->
            syncSpeechText()
            vm.onVoiceStop()
            sendNow()
        },
        { showPermissionDialog = true },
        {
            insertedSpeechLength.value = 0
            speechInsertStart.value = editorController.cursorPosition()
        },
        syncSpeechText, { }, { },
    )
    EditVoiceSessionGuard(uiState.isVoiceMode, voiceActions.onCancel)
    // Home's first-use guide: its anchors show while the card does; a focused input skips it for the visit.
    EditHomeGuideInputEffect(!isExpanded, isFocused)
    // The recognizer stopping on its own ends voice mode; its text shows only in voice mode.
    LaunchedEffect(speechState.isListening, uiState.isVoiceMode) {
        if (uiState.isVoiceMode && !speechState.isListening) vm.onVoiceStop()
    }
    LaunchedEffect(speechState.text, uiState.isVoiceMode) {
        if (uiState.isVoiceMode) syncSpeechText()
    }
    LaunchedEffect(speechState.errorMessage) { speechState.errorMessage?.let(tipState::showTip) }

    // The view model's one-shot actions: tips, the picker, the selectors, a voice cancel.
    val rejectedText = stringResource(Res.string.file_upload_error)
    val unavailableText = stringResource(EditStrings.getSkillUnavailable(Res.string))
    val notOwnedText = stringResource(EditStrings.getSkillNotOwned(Res.string))
    val queueFullText = stringResource(EditStrings.getQueueFull(Res.string))
    LaunchedEffect(vm) {
        vm.effects.collect(
            ActionCollector(
                attachmentPicker, tipState::showTip, rejectedText, unavailableText, notOwnedText, queueFullText,
                editorController, { showModelSelector = true }, { showProjectSelection = true },
                speechRecognizer, insertedSpeechLength, speechInsertStart,
            ),
        )
    }

    // The home screen's requests: focus, blur, clear, send, or text to put in.
    LaunchedEffect(inputRequest) {
        inputRequest.pendingText?.let { text ->
            editorController.replace(editorController.cursorPosition(), editorController.cursorPosition(), text)
        }
        if (inputRequest.clearRequested) {
            vm.clearContentKeepSession()
            editorController.clear()
        }
        if (inputRequest.focusRequested) editorController.requestFocus()
        if (inputRequest.blurRequested) editorController.clearFocus()
        if (inputRequest.sendRequested) sendNow()
    }

    // A sent message the chat page hands back for editing: its text (skills as chips) fills the editor.
    EditComposerSelectionEditEffects { items, frame ->
        val parts = items.filterIsInstance<RichInputItem>()
        editorController.clear()
        if (parts.isEmpty()) editorController.insertText(frame.text)
        parts.forEach { part ->
            val skillId = part.data["skill_id"]?.toIntOrNull()
            val label = part.data["displayName"]?.ifBlank { null } ?: part.data["name"] ?: part.text
            if (part.type == "skill" && skillId != null) editorController.insertChip(label, SkillLabels.format(skillId))
            else editorController.insertText(part.data["content"] ?: part.text)
        }
        editorController.requestFocus()
    }

    EditComposerFeEventEffects(
        currentSessionId = { uiState.sessionId },
        onStatusChanged = { },
        onQuoteAdded = vm::onQuoteAdded,
        onCommercialEvent = vm::onCommercialEvent,
        onCommercialDismiss = vm::onCommercialDismiss,
    )

    // The expanded input: the card's expand button hands the page an overlay (the page shows it above
    // the keyboard); the card itself leaves the composition meanwhile, so one editor bar is bound.
    val currentUploadStates by rememberUpdatedState(uploadStates)
    val currentOnStop by rememberUpdatedState(onStop)
    val currentOnFocusChange by rememberUpdatedState(onFocusChange)
    val expandedInput: @Composable () -> Unit = {
        EditExpandedInputSheet(
            vm = vm,
            uiState = uiState,
            attachmentUploadStates = currentUploadStates,
            isAudioRecording = speechState.isListening,
            speechAmplitudes = speechState.volumes,
            editorController = editorController,
            isSendEnabled = !uiState.isSending && (uiState.readableText.isNotBlank() || uiState.files.isNotEmpty()),
            onCollapse = { isExpanded = false },
            onPanelOpen = vm::onPanelOpen,
            onModelClick = { showModelSelector = true },
            onVoiceStart = voiceActions.onStart,
            onVoiceStop = voiceActions.onStop,
            onVoiceCancel = voiceActions.onCancel,
            onVoiceSend = voiceActions.onSendWhileRecording,
            onSend = { sendNow() },
            onStop = { currentOnStop() },
            onInputFocusChanged = { focused ->
                isFocused = focused
                currentOnFocusChange(focused)
            },
        )
    }
    DisposableEffect(isExpanded) {
        onOverlayContentChange(if (isExpanded) expandedInput else null)
        onDispose { onOverlayContentChange(null) }
    }
    // A preview page's composer starts from this composer's input: text, chips, files, quotes, skills,
    // experts (DraftMappersKt.toDraft), model and project.
    DisposableEffect(vm) {
        val draft = {
            vm.uiState.value.let { PreviewDraft(DraftMappersKt.toDraft(it), it.selectedProject, it.modelName, it.modelDisplayName, it.modelId) }
        }
        HomeSendBridge.bindDraft(draft)
        onDispose { HomeSendBridge.unbindDraft(draft) }
    }

    Box(modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().padding(top = topSpacing, start = 12.dp, end = 12.dp)) {
            topNotice?.invoke()
            // The session's queued messages (sent while a reply ran): sent now through the chat
            // page's bridge, put back into the editor, deleted or reordered.
            BootSequenceSection(
                chatFlowSender = { composerBridgeProvider() as? SessionCommandSender },
                isInProgress = { HomeSendBridge.isActive(uiState.sessionId.orEmpty()) },
                onEditContent = { bareText, taskPrefix, chips ->
                    editorController.clear()
                    editorController.insertText(taskPrefix)
                    chips.forEach { editorController.insertChip(it.label, it.data) }
                    editorController.insertText(bareText)
                },
                queryId = { uiState.replyId.orEmpty() },
                chatId = { uiState.sessionId.orEmpty() },
            )
            // The commercial tip (credits or task quota used up, credits running low) for the
            // chat page's commercial event, worded for the user's membership tier.
            val vipState by VipRemainStore.dataState.collectAsState()
            // An enterprise identity gets the enterprise wording (admin or ask-the-admin) for the
            // reasons it knows; its badge opens the enterprise's subscription cashier, and the tip
            // goes once the enterprise membership turns active or the points change.
            val reason = uiState.commercialReason
            val enterpriseReason = reason?.takeIf { isKnownTipReason(it) && rememberIsEnterpriseIdentity() }
            LaunchedEffect(enterpriseReason) {
                if (enterpriseReason != null) collectEnterpriseTipDismiss(
                    EnterpriseMembershipStore.membershipFlow, EnterpriseMembershipStore.membershipFlow.value,
                    VipRemainStore.dataState.filterNotNull(), VipRemainStore.dataState.value ?: VipState(),
                    vm::dismissCommercialTip,
                )
            }
            if (enterpriseReason != null) EnterpriseEditComposerTipBar(
                reason = enterpriseReason,
                colors = editColors,
                onActionClick = { KoinPlatform.getKoin().getOrNull<SubscriptionCashierAction>()?.open(appNavigator) },
            )
            val commercialTip = reason?.takeIf { enterpriseReason == null }?.let { createTipForReason(it, VipUtils.getVipTier(vipState)) }
            if (commercialTip != null) EditComposerTipBar(
                tip = commercialTip,
                colors = editColors,
                onActionClick = { action ->
                    if (action == EditComposerTipAction.OpenVip || action == EditComposerTipAction.UpgradeVip) {
                        openVipPurchase(appNavigator, commercialTip.orderSource.orEmpty())
                    }
                },
                onClose = vm::dismissCommercialTip,
            )
            // The scene's skill suggestions above the card, shown once text is typed and the
            // keyboard leaves room.
            val imeBottom = with(LocalDensity.current) { WindowInsets.ime.getBottom(this).toDp() }
            EditSkillSection(
                colors = editColors,
                intakeController = attachmentPicker,
                onSkillsInstalled = { },
                tipState = tipState,
                sessionId = uiState.sessionId.orEmpty(),
                sugScene = sugScene,
                rowHeight = rememberEditSugRevealHeight(imeBottom, uiState.readableText.isNotEmpty(), isFocused),
                skillVm = skillVm,
            )
            if (!isExpanded) EditComposerCard(
                uiState = uiState,
                attachmentUploadStates = uploadStates,
                sendEnabled = !uiState.isSending && (uiState.readableText.isNotBlank() || uiState.files.isNotEmpty()),
                speechAmplitudes = speechState.volumes,
                editorController = editorController,
                onAttachmentRemove = vm::onFileAttachmentRemove,
                onAttachmentRetry = { file -> vm.onCloudAttachmentRetry(file.transId) },
                onDirRefRemove = { dir -> vm.onDirRefRemove(dir.path) },
                onQuoteRemove = vm::onQuoteRemove,
                onTextChange = vm::onReadableTextChange,
                onChipRemoved = vm::onChipRemoved,
                onChipsPasted = vm::onChipsPasted,
                onEditorAttached = vm::onEditorAttached,
                isExpanded = isExpanded,
                onExpand = { isExpanded = true },
                onCollapse = { isExpanded = false },
                onClearText = vm::clearContentKeepSession,
                onPanelOpen = vm::onPanelOpen,
                onVoiceStart = voiceActions.onStart,
                onVoiceStop = voiceActions.onStop,
                onVoiceCancel = voiceActions.onCancel,
                onVoiceSend = voiceActions.onSendWhileRecording,
                onSend = { sendNow() },
                onStop = onStop,
                onInputFocusChanged = { focused ->
                    isFocused = focused
                    onFocusChange(focused)
                },
                isGenerating = uiState.isSending,
                onExpertRemove = vm::removeExpert,
                isCompact = !isFocused && !isExpanded,
                shouldFocus = isFocused,
                onModelClick = { showModelSelector = true },
                isPanelHidden = uiState.isPanelVisible,
            )
            // The tools row under the card: its project chip opens the project selection (the menu
            // pops up at the chip; its sheets follow), the picked project comes back through
            // ProjectEventChannel into the composer state.
            EditProjectToolsRow(
                uiState = uiState,
                // A new conversation's workbench (no session yet, or the one allocated for it) is still a draft.
                isDraft = uiState.sessionId.isNullOrBlank() || uiState.isShowWorkbench,
                onProjectClick = { showProjectSelection = true },
                onModelClick = { showModelSelector = true },
                isEnabled = !uiState.isSending,
                projectMenu = {
                    if (showProjectSelection) {
                        ProjectSelectionFlow(
                            onDismiss = { showProjectSelection = false },
                            onTip = tipState::showTip,
                            // The menu's "no project" row shows while a project is selected.
                            showProjectSelectionSheet = uiState.selectedProject != null,
                        )
                    }
                },
            )
        }
        // The add-file flow under the "+": its panel shows while the composer state marks it visible.
        EditAddFileFlow(
            appNavigator = appNavigator,
            colors = editColors,
            visible = uiState.isPanelVisible,
            onPanelDismiss = vm::onPanelDismiss,
            onPanelReopen = vm::onPanelOpen,
            wechatFileContext = vm::wechatFileContext,
            remainAttachmentCount = vm::remainAttachmentCount,
            onCloudAttachmentsPicked = vm::onCloudAttachmentsPicked,
            onExpertSelected = vm::onExpertSelected,
            onSkillSelected = vm::onSkillSelected,
            intakeController = intakeController,
            tipState = tipState,
        )
        // The model chip's sheet. It stays composed while hidden: it loads the session's models and
        // hands the composer the default model while none is set.
        EditModelSelectorSheet(
            visible = showModelSelector,
            composerState = uiState,
            colors = editColors,
            onDefaultModel = vm::onModelSelected,
            onModelSelected = vm::onModelSelected,
            onDismiss = { showModelSelector = false },
            onOpenVipCashier = { openVipPurchase(appNavigator, "guide_home_else_buyvip") },
        )
        EditAttachmentPickerSheet(attachmentPicker)
        EditSkillImportDialog(skillVm)
        EditComposerTipHost(tipState)
        if (showPermissionDialog) {
            EditPermissionDialog(
                stringResource(EditStrings.getAudioPermissionTitle(Res.string)),
                stringResource(EditStrings.getAudioPermissionDesc(Res.string)),
                stringResource(EditStrings.getPermissionCancel(Res.string)),
                stringResource(EditStrings.getPermissionOpenSettings(Res.string)),
                { showPermissionDialog = false },
                {
                    showPermissionDialog = false
                    openAppSettings()
                },
            )
        }
    }
}

/** The payload (with the suggestion scene) of the current state goes out and the composer empties. */
private fun send(
    vm: EditComposerVM,
    editorController: InputController,
    scene: EditSugScene,
    onSubmit: (EditSendPayload) -> Unit,
    onClearScene: () -> Unit,
) {
    val state = vm.uiState.value
    // A file still uploading has no fsId yet, so the send waits until no upload is pending.
    if (state.isSending || state.pendingAttachmentCount > 0 || (state.readableText.isBlank() && state.files.isEmpty())) return
    val files = state.files as List<CloudFileModel>
    val fsIds = files.filter { it.fsId > 0L }.map { it.fsId.toString() }
    onSubmit(ChatPayloadBuilderKt.buildPayload(state, fsIds, state.replyId, scene.name.lowercase()))
    vm.clearContentKeepSession()
    editorController.clear()
    // The suggestion scene applies to this one message.
    onClearScene()
}

/** Applies the queued editor commands in order and reports them applied. */
private fun applyEditorCommands(vm: EditComposerVM, editorController: InputController) {
    val commands = vm.uiState.value.pendingCommands.filterIsInstance<EditPart>()
    if (commands.isEmpty()) return
    commands.forEach { command ->
        when (command) {
            EditPart.Start -> editorController.clear()
            is EditPart.Text -> editorController.insertText(command.text)
            is EditPart.Chip -> editorController.insertChip(command.chip.label, command.chip.tokenId)
        }
    }
    vm.onEditorCommandsApplied(commands)
}

/** The composer as a page of its own ([ComposerFeature]), opened with its text and picker limit. */
fun registerEditComposerRoute(navGraphBuilder: NavGraphBuilder, appNavigator: AppNavigator) {
    navGraphBuilder.composable(
        route = NavRoutes.routePattern(ComposerFeature.INSTANCE),
        arguments = NavRoutes.navArguments(ComposerFeature.INSTANCE),
    ) { entry ->
        @Suppress("UNCHECKED_CAST")
        val args = NavRoutes.readArgs(entry, ComposerFeature.INSTANCE as FeatureDescriptor<EditComposerArgs>)
        EditComposerScreen(
            appNavigator = appNavigator,
            onSendAttachments = { },
            uploadStates = emptyMap(),
            inputRequest = ComposerInput(pendingText = args.initialText, focusRequested = true),
            composerBridgeProvider = { null },
            onSubmit = { appNavigator.back() },
            onStop = { },
            onClearScene = { },
            sugScene = EditSugScene.Office,
            onOverlayContentChange = { },
            onFocusChange = { },
            topNotice = null,
            topSpacing = 0.dp,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

