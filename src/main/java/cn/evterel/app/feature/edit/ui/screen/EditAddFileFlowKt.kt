/*
 * Runs the add-content flow under the composer's plus button: a sheet of sources and entries, a
 * cloud-drive sheet, a summon sheet for experts or skills, and a photo permission dialog. The
 * caller's visible flag and local remembered flags (isCloudPanelVisible, summonRole,
 * showPhotoPermissionDialog, isAwaitingPhotoPermission) decide which sheets are composed. Three
 * view models supply UI state and one-shot effects, which become tips or added attachments. A
 * click on a source or entry first animates the plus sheet closed and calls onPanelDismiss, and
 * only then runs the chosen action. Picked files reach the caller through intakeController or
 * onCloudAttachmentsPicked, and remainAttachmentCount gates the camera and photo actions.
 */
@file:JvmName("EditAddFileFlowKt")

package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import cn.evterel.app.feature.common.picker.permission.PickerPermissionStatus
import cn.evterel.app.feature.common.picker.permission.rememberPickerMediaPermission
import cn.evterel.app.feature.common.webview.LocalIsActive as LocalWebViewSessionVisible
import cn.evterel.app.feature.edit.business.summon.EditSummonLoginGate
import cn.evterel.app.feature.edit.business.summon.EditSummonVM
import cn.evterel.app.feature.edit.data.EditSummonRole
import newhome.CloudFileModel
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import cn.evterel.app.feature.edit.ui.summon.EditSummonSheet
import cn.evterel.app.feature.edit.ui.view.EditAddFileEntry
import cn.evterel.app.feature.edit.ui.view.EditAddFileSource
import cn.evterel.app.feature.edit.ui.view.EditPermissionDialog
import cn.evterel.app.feature.edit.vm.EditCloudFilePanelEffect
import cn.evterel.app.feature.edit.vm.EditCloudFilePanelVM
import cn.evterel.app.feature.edit.vm.EditWechatFileEffect
import cn.evterel.app.feature.edit.vm.EditWechatFileVM
import cn.evterel.app.foundation.ubc.UbcTracker

import kotlinx.coroutines.launch

import newhome.EditAddFileCameraIcon as AddFileCameraIcon
import newhome.AddFileCloudFileIcon
import newhome.EditAddFilePhoneIcons.editAddFilePhone as AddFilePhoneFileIcon
import newhome.EditAddFilePhotoIcon as AddFilePhotoVideoIcon
import newhome.AddFileSummonExpertIcon
import newhome.AddFileSummonSkillIcon
import newhome.EditAddFileWechat as AddFileWechatIcon
import androidx.compose.material.icons.Icons.Filled as AppIcons
import newhome.AppNavigator
import newhome.CameraRoute
import newhome.CameraRouteArgs
import androidx.compose.material.icons.filled.Close
import newhome.CloudAddResult
import newhome.EditAddFileEntryItem
import newhome.EditAddFilePanel
import newhome.EditAddFileSourceItem
import newhome.EditAttachmentIntakeController
import newhome.EditCloudFilePanel
import newhome.EditComposerTipHost
import newhome.EditPanelColors
import newhome.Res.string as EditStrings
import newhome.EditSummonItem
import newhome.LiquidGlassBox
import newhome.LocalAppColors
import newhome.MarsBottomSheet
import newhome.ThemeColors
import newhome.WechatFileContext
import newhome.addFileCamera
import newhome.addFileCloudFile
import newhome.addFilePanelTitle
import newhome.addFilePhoneFile
import newhome.addFilePhotoVideo
import newhome.addFileSummonExpert
import newhome.addFileSummonSkill
import newhome.addFileWechatFile
import newhome.animateGlassTint
import newhome.attachmentLimitTip
import newhome.cloudAuthFailedTip
import newhome.cloudAuthSuccessTip
import newhome.cloudLoadFailedTip
import newhome.cloudSelectLimitTip
import newhome.isPermissionGranted
import newhome.navigate
import newhome.openAppSettings
import newhome.photoPermissionCancel
import newhome.photoPermissionMessage
import newhome.photoPermissionSettings
import newhome.photoPermissionTitle
import kotlinx.serialization.json.put
import newhome.rememberEditComposerTipState
import newhome.shouldSkipSheetHideAnimation
import newhome.wechatLaunchFailedTip
import newhome.wechatNotInstalledTip

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * One radius serves both the sheet clip shape and the corner radius given to LiquidGlassBox, so
 * the glass edge and the clipped background line up.
 */
private val AddFileSheetCornerRadius = 34.dp
private val AddFileSheetScrimColor: Color = ThemeColors.sheetScrim
/**
 * Only the top corners are rounded, so the sheet sits flush against the bottom edge.
 */
private val AddFileSheetShape = RoundedCornerShape(
    topStart = AddFileSheetCornerRadius,
    topEnd = AddFileSheetCornerRadius
)
/**
 * Passed into EditCloudFilePanel, which draws the cloud sheet's own rounded top.
 */
private val CloudPanelCornerRadius = 30.dp
private val CloudPanelShape = RoundedCornerShape(
    topStart = CloudPanelCornerRadius,
    topEnd = CloudPanelCornerRadius
)

/**
 * 加号下添加内容流程：加号面板、云盘面板、召唤面板与相册权限弹窗。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditAddFileFlow(
    appNavigator: AppNavigator,
    colors: EditPanelColors,
    visible: Boolean,
    onPanelDismiss: () -> Unit,
    onPanelReopen: () -> Unit,
    wechatFileContext: () -> WechatFileContext,
    remainAttachmentCount: () -> Int,
    onCloudAttachmentsPicked: (EditCloudFileSource, List<CloudFileModel>) -> CloudAddResult,
    onExpertSelected: (EditSummonItem) -> Unit,
    onSkillSelected: (EditSummonItem) -> Unit,
    intakeController: EditAttachmentIntakeController,
    tipState: EditComposerTipState,
    onPhotoPermissionRequestStart: () -> Unit = {},
    onPhotoPermissionRequestEnd: () -> Unit = {},
    onGlassSheetVisibleChange: (Boolean) -> Unit = {},
    cloudFileVm: EditCloudFilePanelVM = koinViewModel(),
    summonVm: EditSummonVM = koinViewModel(),
    wechatFileVm: EditWechatFileVM = koinViewModel(),
) {
    // Used below to consume session attachments again each time the screen resumes.
    val lifecycleOwner = LocalLifecycleOwner.current
    val sessionVisible = LocalWebViewSessionVisible.current
    val scope = rememberCoroutineScope()
    // Each sheet has its own state, so hiding one never animates another; skipPartiallyExpanded =
    // true leaves only expanded and hidden.
    val addFileSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val cloudPanelSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val summonSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val cloudUiState by cloudFileVm.uiState.collectAsState()
    var isCloudPanelVisible by remember { mutableStateOf(false) }
    // True while either glass sheet is shown. For example, visible = false with the cloud panel
    // open still gives true.
    val isGlassSheetVisible = visible || isCloudPanelVisible
    // Keyed on the derived boolean, so the caller is notified once per change rather than on every
    // recomposition.
    LaunchedEffect(isGlassSheetVisible) {
        onGlassSheetVisibleChange(isGlassSheetVisible)
    }
    // Reports false when the flow leaves composition, so the caller is not left with a stale
    // "visible" state.
    DisposableEffect(Unit) {
        onDispose { onGlassSheetVisibleChange(false) }
    }
    // Non-null means the summon sheet is composed for that role; null removes it.
    var summonRole by remember { mutableStateOf<EditSummonRole?>(null) }
    val summonUiState by summonVm.uiState.collectAsState()
    val mediaPermission = rememberPickerMediaPermission()
    var showPhotoPermissionDialog by remember { mutableStateOf(false) }
    // Set only when this flow launched the system request, so the status-watching effect below
    // reacts only to requests it started.
    var isAwaitingPhotoPermission by remember { mutableStateOf(false) }

    // The limit 12 is a format argument; the cloud selection tip below uses the same number.
    val attachmentLimitText = stringResource(EditStrings.attachmentLimitTip, 12)
    val wechatNotInstalledText = stringResource(EditStrings.wechatNotInstalledTip)
    val wechatLaunchFailedText = stringResource(EditStrings.wechatLaunchFailedTip)
    val addFilePanelTitle = stringResource(EditStrings.addFilePanelTitle)
    val cloudAuthSuccessText = stringResource(EditStrings.cloudAuthSuccessTip)
    val cloudAuthFailedText = stringResource(EditStrings.cloudAuthFailedTip)
    val cloudLoadFailedText = stringResource(EditStrings.cloudLoadFailedTip)
    val cloudSelectLimitText = stringResource(EditStrings.cloudSelectLimitTip, 12)
    val photoPermissionTitle = stringResource(EditStrings.photoPermissionTitle)
    val photoPermissionMessage = stringResource(EditStrings.photoPermissionMessage)
    val photoPermissionSettingsText = stringResource(EditStrings.photoPermissionSettings)
    val photoPermissionCancelText = stringResource(EditStrings.photoPermissionCancel)

    // Rebuilt on every recomposition from string resources; the list order is the order handed to
    // EditAddFilePanel.
    val mainPanelSources = listOf(
        EditAddFileSourceItem(EditAddFileSource.Camera, stringResource(EditStrings.addFileCamera), AddFileCameraIcon),
        EditAddFileSourceItem(
            EditAddFileSource.PhotoVideo,
            stringResource(EditStrings.addFilePhotoVideo),
            AddFilePhotoVideoIcon
        ),
        EditAddFileSourceItem(
            EditAddFileSource.WechatFile,
            stringResource(EditStrings.addFileWechatFile),
            AddFileWechatIcon
        ),
        EditAddFileSourceItem(
            EditAddFileSource.PhoneFile,
            stringResource(EditStrings.addFilePhoneFile),
            AddFilePhoneFileIcon
        )
    )
    val mainPanelEntries = listOf(
        EditAddFileEntryItem(
            EditAddFileEntry.CloudFile,
            stringResource(EditStrings.addFileCloudFile),
            AddFileCloudFileIcon
        ),
        EditAddFileEntryItem(
            EditAddFileEntry.SummonExpert,
            stringResource(EditStrings.addFileSummonExpert),
            AddFileSummonExpertIcon
        ),
        EditAddFileEntryItem(
            EditAddFileEntry.SummonSkill,
            stringResource(EditStrings.addFileSummonSkill),
            AddFileSummonSkillIcon
        )
    )

    // Tips from this flow go to the caller's tipState unless routed to cloudToastState.
    val showTip: (String) -> Unit = tipState::showTip
    // 云盘面板内部使用独立的提示状态
    val cloudToastState = rememberEditComposerTipState()

    // Opens the view model each time a role is set. Resetting to null does not close it here;
    // closing happens in dismissSummonPanel and the summon sheet's direct-close callback.
    LaunchedEffect(summonRole) {
        summonRole?.let { summonVm.open(it) }
    }
    // Collects for as long as the flow is composed, and restarts if a different view model
    // instance is passed. Auth and selection-limit tips show inside the cloud sheet, but
    // LoadFailed goes to the outer tipState.
    LaunchedEffect(cloudFileVm) {
        cloudFileVm.effects.collect { effect ->
            when (effect) {
                EditCloudFilePanelEffect.AuthSuccess -> cloudToastState.showTip(cloudAuthSuccessText)
                EditCloudFilePanelEffect.AuthFailed -> cloudToastState.showTip(cloudAuthFailedText)
                EditCloudFilePanelEffect.LoadFailed -> showTip(cloudLoadFailedText)
                EditCloudFilePanelEffect.SelectLimitReached -> cloudToastState.showTip(cloudSelectLimitText)
            }
        }
    }
    // FilesPicked goes straight into intakeController; the other three effects only show tips.
    LaunchedEffect(wechatFileVm) {
        wechatFileVm.effects.collect { effect ->
            when (effect) {
                EditWechatFileEffect.NotInstalled -> showTip(wechatNotInstalledText)
                EditWechatFileEffect.LaunchFailed -> showTip(wechatLaunchFailedText)
                EditWechatFileEffect.AttachmentLimitReached -> showTip(attachmentLimitText)
                is EditWechatFileEffect.FilesPicked -> intakeController.addFiles(effect.files)
            }
        }
    }
    // WebView 会话可见时，每次回到前台都接收会话中的附件
    LaunchedEffect(lifecycleOwner, sessionVisible) {
        // Nothing is collected while the session is hidden; a change in sessionVisible restarts
        // the effect.
        if (!sessionVisible) return@LaunchedEffect
        // repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED and cancels it
        // on pause, so pending session attachments are taken once per return to the foreground.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            intakeController.consumeSessionAttachments(onLimitReached = { showTip(attachmentLimitText) })
        }
    }

    // remainAttachmentCount is read at click time, so a count of 0 (or below) shows the limit tip
    // instead of navigating.
    val onCameraClick: () -> Unit = {
        if (remainAttachmentCount() <= 0) {
            showTip(attachmentLimitText)
        } else {
            appNavigator.navigate(CameraRoute, CameraRouteArgs())
        }
    }
    // Checks run in order: limit, granted, Unknown, then anything else. For example, with 3 slots
    // left and status Unknown, it marks the request as awaited and asks the system; a status that
    // is neither granted nor Unknown shows the settings dialog.
    val onPhotoVideoClick: () -> Unit = {
        if (remainAttachmentCount() <= 0) {
            showTip(attachmentLimitText)
        } else if (isPermissionGranted(mediaPermission.status)) {
            intakeController.launchPhotoPicker()
        } else if (mediaPermission.status == PickerPermissionStatus.Unknown) {
            onPhotoPermissionRequestStart()
            isAwaitingPhotoPermission = true
            mediaPermission.request()
        } else {
            showPhotoPermissionDialog = true
        }
    }
    // 系统权限弹窗有结果后，授权则继续打开相册
    LaunchedEffect(isAwaitingPhotoPermission, mediaPermission.status) {
        // Runs again whenever either key changes, so it notices when the system dialog returns a
        // result.
        if (!isAwaitingPhotoPermission) return@LaunchedEffect
        // A status still Unknown means the request has not been answered yet.
        if (mediaPermission.status == PickerPermissionStatus.Unknown) return@LaunchedEffect
        // Cleared before anything else, so later status changes, such as the refresh on resume,
        // cannot open the picker a second time. A denial just ends the request; the next click
        // then shows the settings dialog.
        isAwaitingPhotoPermission = false
        onPhotoPermissionRequestEnd()
        if (isPermissionGranted(mediaPermission.status)) {
            intakeController.launchPhotoPicker()
        }
    }
    // Re-reads the permission on every resume, so a change made in system settings after
    // openAppSettings is seen on return; nothing is needed on pause.
    LifecycleResumeEffect(mediaPermission) {
        mediaPermission.refresh()
        onPauseOrDispose { }
    }

    // 面板收起动画结束后再通知关闭并执行后续动作
    val dismissPanel: (() -> Unit) -> Unit = { onClosed ->
        scope.launch { addFileSheetState.hide() }.invokeOnCompletion {
            onPanelDismiss()
            onClosed()
        }
    }
    // The click is logged right away, but the chosen action waits until the plus sheet has hidden.
    val onSourceClick: (EditAddFileSource) -> Unit = { source ->
        logAddContentPanelClick(clickTypeOf(source))
        dismissPanel {
            when (source) {
                EditAddFileSource.Camera -> onCameraClick()
                EditAddFileSource.PhotoVideo -> onPhotoVideoClick()
                // wechatFileContext is evaluated only now, after the sheet has closed.
                EditAddFileSource.WechatFile -> wechatFileVm.onPickRequested(wechatFileContext())
                EditAddFileSource.PhoneFile -> intakeController.launchFilePicker()
            }
        }
    }
    // When shouldSkipSheetHideAnimation() is true, the flag drops at once and the sheet leaves
    // composition without running hide().
    val dismissCloudPanel: () -> Unit = {
        if (shouldSkipSheetHideAnimation()) {
            isCloudPanelVisible = false
        } else {
            scope.launch { cloudPanelSheetState.hide() }.invokeOnCompletion {
                isCloudPanelVisible = false
            }
        }
    }
    // After the hide, the view model is closed and the role cleared (which removes the sheet)
    // before the caller's follow-up runs.
    val dismissSummonPanel: (() -> Unit) -> Unit = { onClosed ->
        scope.launch { summonSheetState.hide() }.invokeOnCompletion {
            summonVm.close()
            summonRole = null
            onClosed()
        }
    }
    // 召唤入口需要先登录
    val onSummonRequested: (EditSummonRole) -> Unit = { role ->
        if (EditSummonLoginGate.isLoggedIn()) {
            summonRole = role
        } else {
            EditSummonLoginGate.startLogin()
        }
    }
    val onEntryClick: (EditAddFileEntry) -> Unit = { entry ->
        when (entry) {
            EditAddFileEntry.CloudFile -> {
                logAddContentPanelClick("cloud_file")
                dismissPanel {
                    // The cloud flag is set only after the plus sheet has hidden, and onPanelOpen
                    // tells the view model the panel is now shown.
                    isCloudPanelVisible = true
                    cloudFileVm.onPanelOpen()
                }
            }

            EditAddFileEntry.SummonExpert -> dismissPanel { onSummonRequested(EditSummonRole.EXPERT) }
            EditAddFileEntry.SummonSkill -> dismissPanel { onSummonRequested(EditSummonRole.SKILL) }
        }
    }

    // The Unit-keyed effect inside this branch fires each time visible turns true, because the
    // branch re-enters composition. Opening the panel twice logs the display event twice.
    if (visible) {
        // 加号面板展示打点
        LaunchedEffect(Unit) {
            UbcTracker.logEvent("9240", params = { put("value", "add_content_panel_display") })
        }
        // Swiping or tapping the scrim calls onPanelDismiss directly, without the follow-up
        // actions that dismissPanel runs.
        MarsBottomSheet(
            onPanelDismiss,
            Modifier.fillMaxWidth(),
            false,
            sheetState = addFileSheetState,
            sheetMaxWidth = Dp.Unspecified,
            shape = RectangleShape,
            containerColor = Color.Transparent,
            contentColor = colors.sheetContent,
            scrimColor = AddFileSheetScrimColor,
            dragHandle = {},
            windowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
        ) {
            // targetValue becomes Hidden as soon as a hide starts, so the tint flag turns false at
            // the start of the closing animation, not at its end.
            val glassTint = animateGlassTint(
                Color.Transparent,
                addFileSheetState.targetValue != SheetValue.Hidden
            )
            LiquidGlassBox(
                glassTint,
                Modifier.clip(AddFileSheetShape).background(colors.glassBackground),
                AddFileSheetCornerRadius,
                0.dp,
                contentModifier = Modifier.clip(AddFileSheetShape)
                    .background(LocalAppColors.current.glassSurface),
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    EditAddFilePanel(
                        addFilePanelTitle,
                        mainPanelSources,
                        mainPanelEntries,
                        AppIcons.Close,
                        colors,
                        onSourceClick,
                        onEntryClick,
                        { dismissPanel {} }
                    )
                }
            }
        }
    }

    // The local copy smart-casts to non-null and fixes the role seen by every callback in this
    // composition.
    val currentSummonRole = summonRole
    if (currentSummonRole != null) {
        EditSummonSheet(
            currentSummonRole,
            summonUiState,
            colors,
            summonSheetState,
            summonVm::onScopeSelected,
            summonVm::onCategorySelected,
            { item ->
                if (currentSummonRole == EditSummonRole.EXPERT) {
                    onExpertSelected(item)
                } else {
                    onSkillSelected(item)
                }
                // The item is routed by role, then the sheet hides and the role is cleared.
                dismissSummonPanel {}
            },
            summonVm::onRetry,
            summonVm::onLoadMore,
            summonVm::onClearLoadMoreError,
            { dismissSummonPanel { onPanelReopen() } },
            {
                // Clears the view model and role directly, removing the sheet without hide(); the
                // neighbouring callbacks animate it out first, and one of them reopens the plus
                // panel afterwards.
                summonVm.close()
                summonRole = null
            },
            { dismissSummonPanel {} }
        )
    }

    // Composed unconditionally, whichever sheet is showing.
    EditAttachmentIntakeEffects(intakeController)

    if (isCloudPanelVisible) {
        // Fires whenever the cloud branch leaves composition, whether through a swipe,
        // dismissCloudPanel or a confirm, so the view model always hears about the close.
        DisposableEffect(cloudFileVm) {
            onDispose { cloudFileVm.onPanelDismiss() }
        }
        val glassSurface = LocalAppColors.current.glassSurface
        // Window height in pixels, used by the layout modifier below.
        val containerHeight = LocalWindowInfo.current.containerSize.height
        val glassTint = animateGlassTint(Color.Transparent, cloudPanelSheetState.targetValue != SheetValue.Hidden)
        MarsBottomSheet(
            onDismissRequest = { isCloudPanelVisible = false },
            modifier = Modifier.fillMaxWidth().layout { measurable, constraints ->
                // 云盘面板至少按窗口高度测量
                val maxHeight = maxOf(containerHeight, constraints.maxHeight)
                // The content is measured with a maxHeight of at least the window height. For
                // example, constraints of 1800 px in a 2400 px window let the child measure up to
                // 2400 px.
                val placeable = measurable.measure(constraints.copy(maxHeight = maxHeight))
                // The node still reports the incoming size and places the child at the origin, so
                // content taller than the constraints extends past the node's bounds.
                layout(constraints.maxWidth, constraints.maxHeight) {
                    placeable.placeRelative(0, 0)
                }
            },
            sheetState = cloudPanelSheetState,
            skipPartiallyExpanded = false,
            showDragHandle = false,
            sheetMaxWidth = Dp.Unspecified,
            shape = RectangleShape,
            containerColor = Color.Transparent,
            contentColor = colors.sheetContent,
            tonalElevation = 0.dp,
            scrimColor = if (cloudUiState.newFolder != null) colors.cloudPanelScrim else ThemeColors.defaultScrim,
            dragHandle = {},
            isDismissible = true,
            windowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
        ) {
            // Most callbacks pass straight through to the view model; only back and confirm are
            // wrapped in lambdas.
            EditCloudFilePanel(
                cloudUiState,
                colors,
                glassSurface,
                CloudPanelShape,
                glassTint,
                cloudFileVm::onSourceSelect,
                cloudFileVm::onItemClick,
                cloudFileVm::onBreadcrumbRootClick,
                cloudFileVm::onBreadcrumbSegmentClick,
                { cloudFileVm.onBack() },
                cloudFileVm::onLoadMore,
                cloudFileVm::onRetry,
                cloudFileVm::onAuthorizeClick,
                cloudFileVm::onNewFolderClick,
                cloudFileVm::onNewFolderNameChange,
                cloudFileVm::onNewFolderSubmit,
                cloudFileVm::onNewFolderDismiss,
                {
                    // The caller adds the picked files and returns a result. The panel starts
                    // closing first, and an exceeded limit is shown on the outer tipState, which
                    // stays composed after the cloud sheet is gone.
                    cloudFileVm.onConfirm { source, picked ->
                        val result = onCloudAttachmentsPicked(source, picked)
                        dismissCloudPanel()
                        if (result.limitExceeded) {
                            showTip(attachmentLimitText)
                        }
                    }
                },
                dismissCloudPanel
            )
            EditComposerTipHost(cloudToastState)
        }
    }

    // Shown when the status is neither granted nor Unknown. The settings button closes the dialog
    // and opens app settings, and the resume refresh above picks up any change on return.
    if (showPhotoPermissionDialog) {
        EditPermissionDialog(
            photoPermissionTitle,
            photoPermissionMessage,
            photoPermissionCancelText,
            photoPermissionSettingsText,
            { showPhotoPermissionDialog = false },
            {
                showPhotoPermissionDialog = false
                openAppSettings()
            }
        )
    }
}

/** 加号面板点击打点。 */
private fun logAddContentPanelClick(clickType: String) {
    // The event id and value are fixed for every panel click; only click_type in ext tells the
    // clicks apart.
    UbcTracker.logEvent(
        "9166",
        params = { put("value", "add_content_panel_click") },
        ext = { put("click_type", clickType) }
    )
}

/**
 * The when is exhaustive, so adding an EditAddFileSource value will not compile until it is mapped
 * to a tracking string here.
 */
private fun clickTypeOf(source: EditAddFileSource): String = when (source) {
    EditAddFileSource.Camera -> "camera"
    EditAddFileSource.PhotoVideo -> "photo_video"
    EditAddFileSource.WechatFile -> "wechat_file"
    EditAddFileSource.PhoneFile -> "phone_file"
}
