/*
 * Coordinates a set of bottom sheets for picking or creating a project, each shown while its own
 * piece of remembered state is true or non-null. A sheet's callbacks close that sheet, open the
 * next one, or both, and most openings go through a coroutine that waits 100 ms first. With no
 * initialDeviceItem the flow starts at the main selection sheet. With one, it starts at the device
 * folder sheet or at the connection guide, depending on whether the device is remote and
 * connected. When every layer has closed, the caller's onDismiss runs.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import cn.evterel.app.feature.edit.ui.view.ConnectionGuideEntry
import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import newhome.DeviceItem
import newhome.FolderCreateTarget
import newhome.SelectedProject
import org.koin.androidx.compose.koinViewModel

@Composable
fun ProjectSelectionFlow(
    onDismiss: () -> Unit,
    onTip: (String) -> Unit,
    showProjectSelectionSheet: Boolean = false,
    initialDeviceItem: DeviceItem? = null,
    onSelectProject: ((SelectedProject) -> Unit)? = null,
    vm: EditProjectSelectorVM = koinViewModel()
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()

    // 各层级开关状态
    var showMainSheet by remember { mutableStateOf(initialDeviceItem == null) }
    var showDeviceSheet by remember { mutableStateOf(false) }
    var showNewProjectSheet by remember { mutableStateOf(false) }
    var showRecentProjectsSheet by remember { mutableStateOf(false) }
    // Set by DeviceFolderSheet when the folder selection changes, then passed back to it, and
    // cleared through onClearCreateTarget.
    var folderCreateTarget by remember { mutableStateOf<FolderCreateTarget?>(null) }
    var activeFolderSheetDevice by remember {
        // A local device, or a remote one that is connected, opens its folder sheet at once. A
        // remote device that is not connected leaves this null.
        mutableStateOf(if (initialDeviceItem != null && (!initialDeviceItem.isRemote() || initialDeviceItem.isConnected())) initialDeviceItem else null)
    }
    // This covers the opposite case: a remote, unconnected device opens the guide with the
    // DeviceRow entry. Any non-null initialDeviceItem therefore starts exactly one of these two
    // layers.
    var guideSheetEntry by remember {
        mutableStateOf(
            if (initialDeviceItem != null && initialDeviceItem.isRemote() && !initialDeviceItem.isConnected()) ConnectionGuideEntry.DeviceRow else null
        )
    }
    var showCloudProjectSelector by remember { mutableStateOf(false) }

    // 所有层级全部关闭时，通知外层关闭
    val anyLayerVisible = showMainSheet || showDeviceSheet || showNewProjectSheet ||
                          showRecentProjectsSheet || activeFolderSheetDevice != null ||
                          guideSheetEntry != null || showCloudProjectSelector

    // The effect reruns only when the visibility flag flips, so onDismiss fires on each change to
    // all-closed. It does not fire on every recomposition. At start-up some layer is always open,
    // so it cannot fire immediately.
    LaunchedEffect(anyLayerVisible) {
        if (!anyLayerVisible) {
            onDismiss()
        }
    }

    // Opening the device folder swaps this sheet for the device list in one step. The cloud,
    // import and recent-project sheets are opened after a delay without closing this sheet here.
    if (showMainSheet) {
        ProjectSelectionSheet(
            onDismiss = { showMainSheet = false },
            onOpenDeviceFolder = {
                showMainSheet = false
                showDeviceSheet = true
            },
            onOpenCloudFolder = {
                keyboardController?.hide()
                vm.onPanelOpen()
                scope.launch {
                    // Runs after the keyboard hide request and vm.onPanelOpen, so the cloud
                    // selector appears only once those have been issued.
                    delay(100)
                    showCloudProjectSelector = true
                }
            },
            onCloseCloudProjectSelector = { showMainSheet = false },
            onImportMdFile = {
                keyboardController?.hide()
                scope.launch {
                    delay(100)
                    showNewProjectSheet = true
                }
            },
            onBackToMainSheet = { showMainSheet = false },
            onLoadRecentProjects = {
                scope.launch {
                    delay(100)
                    showRecentProjectsSheet = true
                }
            },
            onClose = { showMainSheet = false },
            showSelectionSheet = showProjectSelectionSheet
        )
    }

    if (showDeviceSheet) {
        LocalDeviceSelectionSheet(
            onDismiss = { showDeviceSheet = false },
            onDeviceFolderStart = { device ->
                scope.launch {
                    delay(100)
                    // The folder sheet opens 100 ms after the device is chosen. The device list is
                    // closed separately, through onDeviceFolderFinished.
                    activeFolderSheetDevice = device
                }
            },
            onDeviceFolderFinished = { showDeviceSheet = false },
            onConnectionGuideStart = { entry ->
                scope.launch {
                    delay(100)
                    guideSheetEntry = entry
                }
            },
            onConnectionGuideFinished = {
                showDeviceSheet = false
            }
        )
    }

    if (showRecentProjectsSheet) {
        RecentProjectSheet(onDismiss = { showRecentProjectsSheet = false })
    }

    activeFolderSheetDevice?.let { device ->
        DeviceFolderSheet(
            device = device,
            onBack = {
                scope.launch {
                    delay(100)
                    // Going back reopens the device list only if the flow began without a device.
                    // A flow that started from initialDeviceItem has no list to return to.
                    showDeviceSheet = initialDeviceItem == null
                }
            },
            onClose = { activeFolderSheetDevice = null },
            onDismiss = { activeFolderSheetDevice = null },
            onTip = onTip,
            onFolderSelectionChange = { targetDevice, root ->
                folderCreateTarget = FolderCreateTarget(targetDevice, root)
            },
            createTargetDevice = folderCreateTarget,
            onClearCreateTarget = { folderCreateTarget = null },
            onFileSelected = onSelectProject?.let { handler ->
                { target: SelectedProject ->
                    activeFolderSheetDevice = null
                    // Closes the folder sheet before passing the choice to the caller. When
                    // onSelectProject is null, no file handler is given to the sheet at all.
                    handler(target)
                }
            }
        )
    }

    guideSheetEntry?.let { entry ->
        ConnectionGuideSheet(
            entry = entry,
            onBackStart = {
                scope.launch {
                    delay(100)
                    // Uses the same rule as the folder sheet's back action. The guide itself is
                    // cleared later, by onBackFinished.
                    showDeviceSheet = initialDeviceItem == null
                }
            },
            onBackFinished = { guideSheetEntry = null },
            onDismiss = { guideSheetEntry = null }
        )
    }

    if (showNewProjectSheet) {
        NewProjectSheet(
            onDismiss = { showNewProjectSheet = false },
            onFlowComplete = {
                showNewProjectSheet = false
            },
            onTip = onTip
        )
    }

    if (showCloudProjectSelector) {
        // Shares the injected view model whose onPanelOpen ran just before this sheet was shown.
        CloudProjectSelectorSheet(
            onDismiss = { showCloudProjectSelector = false },
            onTip = onTip,
            vm = vm,
            onRequestClose = {
                showCloudProjectSelector = false
            },
            onNavigateToEditor = { showCloudProjectSelector = false }
        )
    }
}
