/*
 * Hosts a bottom sheet that lets the user pick one folder from cloud storage and turns that folder
 * into a project. EditProjectSelectorVM owns browsing: source, folder list, authorization,
 * breadcrumbs and the new-folder dialog. Its one-shot effects become toasts, tips or a
 * scroll-to-top signal. On confirm, the picked folder goes to ProjectSelectionVM, and its
 * createProjectState decides the outcome. Success hides the sheet and opens the editor; failure
 * shows a toast. Every exit path resets both view models before hiding the sheet.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.common.filepicker.selector.FileSelectorContent
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import cn.evterel.app.feature.edit.ui.design.EditToastStyle
import cn.evterel.app.feature.edit.ui.view.EditNewFolderSheet
import cn.evterel.app.feature.edit.ui.view.ProjectCreateState
import cn.evterel.app.feature.edit.vm.EditSkillOperationEvent as EditProjectSelectorEffect
import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM
import cn.evterel.app.feature.edit.vm.ProjectSelectionVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.persistentListOf
import newhome.CloudSelectorHeader
import newhome.FolderNewIcon
import newhome.ItemEvent
import newhome.cloudPanelNewFolder
import newhome.cloudPanelNewFolderDefaultName
import newhome.CreateFolderToastData as ComposeToastMessage
import newhome.Failed
import newhome.FileSelectorResultToast as IconToast
import newhome.LiquidGlassBox
import newhome.LocalAppColors
import newhome.MarsBottomSheet
import newhome.NetdiskAuthPrompt
import newhome.Res
import androidx.activity.compose.BackHandler as SheetBackHandler
import newhome.EditToast as StyledToast
import newhome.ToastIcons
import newhome.animateGlassTint as animateBackdropColor
import newhome.cloud_selector_auth_failed
import newhome.cloud_selector_confirm
import newhome.cloud_selector_create_failed
import newhome.cloud_selector_create_success
import newhome.cloud_selector_file_tip
import newhome.cloud_selector_load_failed
import newhome.defaultSelectorOptions as defaultFileSelectorStyle
import newhome.rememberEditColors as editSheetColors
import newhome.glassBorderBrush
import newhome.isLiquidGlassEnabled as isLiquidGlassSupported
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The same shape is used for clipping, background and the glass border, so all three share
 * identical 30dp top corners.
 */
private val sheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)

/**
 * 云盘 / 网盘目录选择面板，确认后把选中的文件夹交给 [ProjectSelectionVM] 创建项目。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CloudProjectSelectorSheet(
    onDismiss: () -> Unit,
    onTip: (String) -> Unit,
    vm: EditProjectSelectorVM = koinViewModel(),
    projectVm: ProjectSelectionVM = koinViewModel(),
    onNavigateToEditor: () -> Unit = {},
    onRequestClose: () -> Unit = {},
) {
    val colors = editSheetColors()
    val uiState by vm.uiState.collectAsState()
    val source by vm.source.collectAsState()
    val netdiskAuthorized by vm.netdiskAuthorized.collectAsState()
    val authorizing by vm.authorizing.collectAsState()
    val newFolder by vm.newFolder.collectAsState()
    val createProjectState by projectVm.createProjectState.collectAsState()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Only one toast shows at a time; toastJob is the pending auto-hide for the current one.
    var toast by remember { mutableStateOf<ComposeToastMessage?>(null) }
    var toastJob by remember { mutableStateOf<Job?>(null) }
    // Set only when creation succeeds; dismiss reads it after the hide animation to choose between
    // opening the editor and a plain dismiss.
    var finishedByCreate by remember { mutableStateOf(false) }
    var scrollToTopSignal by remember { mutableIntStateOf(0) }
    val liquidGlass = isLiquidGlassSupported()
    val panelBackground = LocalAppColors.current.glassSurface
    val glassTint = colors.glassBackground
    // Keyed on the target value, not the current one, so the backdrop starts changing as soon as a
    // hide begins rather than after it ends.
    val backdropColor = animateBackdropColor(Color.Transparent, sheetState.targetValue != SheetValue.Hidden)
    // Strings are resolved here during composition because the effect collector below runs in a
    // coroutine, where the composable stringResource cannot be called.
    val loadFailedText = stringResource(Res.string.cloud_selector_load_failed)
    val createSuccessText = stringResource(Res.string.cloud_selector_create_success)
    val createFailedText = stringResource(Res.string.cloud_selector_create_failed)
    val fileTipText = stringResource(Res.string.cloud_selector_file_tip)
    val authFailedText = stringResource(Res.string.cloud_selector_auth_failed)

    // Cancelling the previous job matters: if a second toast arrives one second into the first,
    // the old job would otherwise still fire and clear the new toast early; the new job restarts
    // the full VISIBLE_DURATION_MS.
    val showToast: (ComposeToastMessage) -> Unit = { message ->
        toastJob?.cancel()
        toast = message
        toastJob = scope.launch {
            delay(ComposeToastMessage.VISIBLE_DURATION_MS)
            toast = null
            toastJob = null
        }
    }
    // 收起面板后：由创建项目结束时进入编辑器，否则按普通关闭处理。
    val dismiss: () -> Unit = {
        vm.onPanelDismiss()
        projectVm.resetCreateProjectState()
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (finishedByCreate) {
                onNavigateToEditor()
            } else {
                onDismiss()
            }
        }
    }
    // Used by the header's close action; unlike dismiss, it always calls onRequestClose and
    // ignores finishedByCreate.
    val closeFlow: () -> Unit = {
        vm.onPanelDismiss()
        projectVm.resetCreateProjectState()
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            onRequestClose()
        }
    }

    // Clears whatever create state the shared ProjectSelectionVM holds when the sheet first enters
    // composition.
    LaunchedEffect(Unit) {
        projectVm.resetCreateProjectState()
    }

    // Keyed on the state value, so each new state restarts the block; Idle or Creating states fall
    // through to Unit.
    LaunchedEffect(createProjectState) {
        when (val state = createProjectState) {
            is ProjectCreateState.Success -> {
                // Must be set before dismiss() so the hide completion routes to
                // onNavigateToEditor.
                finishedByCreate = true
                // The tip appears only for a newly created project; otherwise the sheet closes and
                // navigates silently.
                if (state.isNewProject()) {
                    onTip("\u9879\u76ee\u521b\u5efa\u6210\u529f")
                }
                dismiss()
            }
            is ProjectCreateState.Failed -> {
                showToast(ComposeToastMessage(ToastIcons.Failed, state.message))
            }
            else -> Unit
        }
    }

    // Keyed on vm, so effects are collected once for as long as this sheet stays composed;
    // AuthorizeSucceeded produces no UI here.
    LaunchedEffect(vm) {
        vm.effects.collect { effect ->
            when (effect) {
                is EditProjectSelectorEffect.LoadFailed ->
                    showToast(ComposeToastMessage(ToastIcons.Failed, loadFailedText))
                is EditProjectSelectorEffect.AuthorizeFailed ->
                    showToast(ComposeToastMessage(ToastIcons.Failed, authFailedText))
                // The scroll signal is a counter, not a flag, so every created folder gives a new
                // value even when requests repeat.
                is EditProjectSelectorEffect.CreateSucceeded -> { onTip(createSuccessText); scrollToTopSignal++ }
                is EditProjectSelectorEffect.CreateFailed ->
                    showToast(ComposeToastMessage(ToastIcons.Failed, createFailedText))
                is EditProjectSelectorEffect.AuthorizeSucceeded -> Unit
            }
        }
    }

    // Window height in pixels, used by the custom layout below to anchor the panel.
    val containerHeight = LocalWindowInfo.current.containerSize.height
    MarsBottomSheet(
        dismiss,
        Modifier.fillMaxWidth(),
        false,
        false,
        sheetState,
        Dp.Unspecified,
        RectangleShape,
        Color.Transparent,
        scrimColor = colors.cloudPanelScrim,
        dragHandle = null,
        isDismissible = false,
        windowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
    ) {
        // Only one handler is enabled at a time: at the root, back dismisses the whole sheet;
        // inside a folder, back moves up one level via vm.onBack.
        SheetBackHandler(enabled = uiState.isRoot, onBack = dismiss)
        if (!uiState.isRoot) {
            SheetBackHandler(enabled = true, onBack = vm::onBack)
        }
        Box {
            // 面板按窗口高度测量，并贴住窗口底部放置。
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints.copy(maxHeight = containerHeight))
                        layout(constraints.maxWidth, constraints.maxHeight) {
                            placeable.placeRelative(0, containerHeight - placeable.height)
                        }
                    },
            ) {
                // The panel takes a modifier so both the glass and plain branches reuse the same
                // content with different clipping and background.
                val panel: @Composable (Modifier) -> Unit = { panelModifier ->
                    Column(modifier = panelModifier.fillMaxWidth().fillMaxHeight(0.89f)) {
                        CloudSelectorHeader(
                            source,
                            colors,
                            uiState.isRoot,
                            vm::onSourceSelect,
                            closeFlow,
                        )
                        // An unauthorized Netdisk source shows only the authorization prompt,
                        // centered in the remaining height, instead of the file list.
                        if (source == EditCloudFileSource.Netdisk && !netdiskAuthorized) {
                            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                                NetdiskAuthPrompt(
                                    authorizing,
                                    vm::onAuthorizeClick,
                                    Modifier.align(Alignment.Center),
                                )
                            }
                        } else {
                            // The bottom bar offers a new folder where the VM makes one: in a cloud
                            // disk folder below the root.
                            val newFolderName = stringResource(Res.string.cloudPanelNewFolderDefaultName)
                            val newFolderAction = ItemEvent(FolderNewIcon.folderNewIcon, stringResource(Res.string.cloudPanelNewFolder))
                            FileSelectorContent(
                                uiState,
                                if (source == EditCloudFileSource.CloudDisk && !uiState.isRoot) persistentListOf(newFolderAction) else defaultFileSelectorStyle(),
                                vm::onItemClick,
                                vm::onItemSelect,
                                { vm.onNewFolderClick(newFolderName) },
                                vm::onLoadMore,
                                {
                                    // The VM supplies the picked source and item; the source is
                                    // mapped to the literal "yunpan" for CloudDisk and "wangpan"
                                    // for anything else before the folder is sent for project
                                    // creation.
                                    vm.onConfirm { pickedSource, picked ->
                                        projectVm.selectCloudFolder(
                                            picked.fileName,
                                            picked.fsId,
                                            picked.filePath,
                                            if (pickedSource == EditCloudFileSource.CloudDisk) "yunpan" else "wangpan",
                                        )
                                    }
                                },
                                Modifier.weight(1f),
                                isConfirmLoading = createProjectState is ProjectCreateState.Creating,
                                directoriesOnly = true,
                                multiSelect = false,
                                onRootClick = vm::onBreadcrumbRootClick,
                                onSegmentClick = vm::onBreadcrumbSegmentClick,
                                onItemAction = {
                                    showToast(ComposeToastMessage(null, fileTipText, EditToastStyle.INFO))
                                },
                                scrollToTopSignal = scrollToTopSignal,
                                confirmText = stringResource(Res.string.cloud_selector_confirm),
                            )
                        }
                    }
                }
                // In the glass branch, the border Box comes after the panel and matches its size,
                // so the outline draws over the panel content.
                if (liquidGlass) {
                    LiquidGlassBox(
                        backdropColor,
                        Modifier.fillMaxWidth().clip(sheetShape).background(glassTint),
                        30.dp,
                        0.dp,
                        contentModifier = Modifier.fillMaxWidth().clip(sheetShape).background(panelBackground),
                    ) {
                        panel(Modifier.fillMaxWidth())
                        Box(
                            modifier = Modifier.matchParentSize().border(1.dp, glassBorderBrush(), sheetShape),
                        )
                    }
                } else {
                    // The clip comes before the background, so the fill is cut to the rounded top
                    // corners.
                    panel(Modifier.clip(sheetShape).background(panelBackground))
                }
            }
            // The new-folder dialog shows while the VM exposes non-null state; name edits, submit
            // and dismiss all go back to the VM.
            newFolder?.let { folderState ->
                EditNewFolderSheet(
                    folderState,
                    colors,
                    vm::onNewFolderNameChange,
                    vm::onNewFolderSubmit,
                    vm::onNewFolderDismiss,
                )
            }
            toast?.let { message ->
                val style = message.style
                // Toasts built with a style, such as the file tip, use StyledToast. Failure toasts
                // carry an icon and no style, so they show as a centered icon toast.
                if (style != null) {
                    StyledToast(message.text, style)
                } else {
                    IconToast(message.text, Modifier.align(Alignment.Center), message.icon)
                }
            }
        }
    }
}
