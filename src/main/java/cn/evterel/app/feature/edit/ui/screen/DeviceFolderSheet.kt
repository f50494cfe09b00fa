/*
 * Shows a device's folders in a modal bottom sheet and turns a confirmed folder into a selected
 * project. Folder lists, the drill path, and folder and project creation live in
 * ProjectSelectionVM. The sheet collects the view model's flows, keeps its own UI state (root,
 * save path, picked folder, new-folder form), and handles each result state in an effect that
 * resets it once used. Each exit that hides the sheet goes through hideThen.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.common.channel.project.model.ProjectSource
import cn.evterel.app.feature.edit.business.uistate.EditNewFolderError
import cn.evterel.app.feature.edit.ui.view.DeviceFolderContent
import cn.evterel.app.feature.edit.ui.view.DeviceFolderRoot
import cn.evterel.app.feature.edit.ui.view.EditNewFolderSheet
import cn.evterel.app.feature.edit.ui.view.ProjectCreateState
import cn.evterel.app.feature.edit.vm.ProjectSelectionVM
import kotlinx.coroutines.launch
import newhome.DeviceItem
import newhome.EditNewFolderUiState
import newhome.FolderCreateTarget
import newhome.FolderItem
import newhome.FolderResult
import newhome.LocalState
import newhome.MarsBottomSheet
import newhome.SelectedProject
import newhome.rememberEditColors
import org.koin.androidx.compose.koinViewModel

private val sheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)

/**
 * A device's folders as a sheet of the project selection (ProjectSelectionFlow opens it for a
 * picked device): the device's roots, drilling into folders and back along the breadcrumb, a new
 * folder in the open one, and a picked folder confirmed as the project (an existing project of
 * that folder is reused, else one is created; [onFileSelected] then gets it). An offline device
 * lists the server's projects on it (the simple mode: no roots, no new folder).
 * [onFolderSelectionChange] reports the device and root a new folder would go to; the flow hands
 * it back as [createTargetDevice] and clears it through [onClearCreateTarget] when the sheet goes.
 */
@Composable
fun DeviceFolderSheet(
    device: DeviceItem,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
    onTip: (String) -> Unit,
    onFolderSelectionChange: (DeviceItem, DeviceFolderRoot) -> Unit,
    createTargetDevice: FolderCreateTarget?,
    onClearCreateTarget: () -> Unit,
    onFileSelected: ((SelectedProject) -> Unit)?,
    vm: ProjectSelectionVM = koinViewModel(),
) {
    val folderListState by vm.folderListState.collectAsState()
    val rootStates by vm.rootTopStates.collectAsState()
    val drillPath by vm.deviceDrillPath.collectAsState()
    val createFolderState by vm.createFolderState.collectAsState()
    val createProjectState by vm.createProjectState.collectAsState()
    val toast by vm.createFolderToast.collectAsState()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val isSimpleMode = !device.online
    // Keyed on device.id, so switching device resets the root to the device's first root, or to
    // Documents when the device lists none.
    var selectedRoot by remember(device.id) { mutableStateOf(device.roots.firstOrNull() ?: DeviceFolderRoot.Documents) }
    var savePath by remember(device.id) { mutableStateOf<String?>(null) }
    // The folder that was confirmed as the project. It is held until the project state answers,
    // and the success effect reads its path from here.
    var pickedFolder by remember { mutableStateOf<FolderItem?>(null) }
    // Non-null while the new-folder name sheet is open. It holds the typed name, an error, and a
    // flag that is set once creation is sent.
    var newFolder by remember { mutableStateOf<EditNewFolderUiState?>(null) }

    // Hides the sheet, then runs the action only if the sheet ended up hidden. If the hide is
    // cancelled, runCatching swallows the exception, the sheet stays visible, and the action is
    // skipped.
    val hideThen: (() -> Unit) -> Unit = { action ->
        scope.launch { runCatching { sheetState.hide() } }.invokeOnCompletion { if (!sheetState.isVisible) action() }
    }

    // Runs on first show and on each device or root change. It clears the chosen save path,
    // reloads that root's folders and reports the new create target to the flow.
    LaunchedEffect(device.id, selectedRoot) {
        savePath = null
        vm.loadFolders(device, selectedRoot)
        onFolderSelectionChange(device, selectedRoot)
    }
    // When the sheet leaves composition, the flow's create target is cleared and any leftover
    // folder-creation result is dropped.
    DisposableEffect(Unit) {
        onDispose {
            onClearCreateTarget()
            vm.resetCreateFolderState()
        }
    }
    LaunchedEffect(toast) { toast?.let { onTip(it.message) } }
    // A created folder closes the name sheet; a failure keeps it open with the failure shown.
    LaunchedEffect(createFolderState) {
        // Resetting after success stops this effect from acting twice on one result. A failure
        // also clears the in-progress flag so the form can be sent again, and changes nothing if
        // the form is already closed.
        when (createFolderState) {
            is FolderResult.FolderCreated -> {
                newFolder = null
                vm.resetCreateFolderState()
            }
            is FolderResult.FolderCreateFailed ->
                newFolder = newFolder?.let { it.copy(it.name, EditNewFolderError.CreateFailed, false) }
            else -> Unit
        }
    }
    // The picked folder became (or already was) a project: hand it on and close.
    LaunchedEffect(createProjectState) {
        // Only a Success that arrives while a picked folder is pending is handled. The folder is
        // cleared and the state reset before use, so a repeated Success cannot hand on the project
        // twice.
        val success = createProjectState as? ProjectCreateState.Success ?: return@LaunchedEffect
        val folder = pickedFolder ?: return@LaunchedEffect
        pickedFolder = null
        vm.resetCreateProjectState()
        val selected = SelectedProject(
            projectId = success.projectId,
            name = success.name,
            source = ProjectSource.Device,
            deviceId = device.id,
            deviceName = device.name,
            path = folder.path,
        )
        // Without onFileSelected, the sheet is just dismissed.
        hideThen { onFileSelected?.invoke(selected) ?: onDismiss() }
    }

    MarsBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        shape = sheetShape,
        containerColor = LocalState.current.sheetBackground,
        dragHandle = {},
        windowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        Box(Modifier.fillMaxWidth().clip(sheetShape).background(Color.Transparent)) {
            // drillBackTo takes an index into drillPath. Going up passes size - 2, which is 1 (B)
            // for [A, B, C]. The root title passes -1 and a crumb passes its own index. Entering a
            // folder clears savePath.
            DeviceFolderContent(
                deviceName = device.name,
                selectedRoot = selectedRoot,
                roots = if (isSimpleMode) emptyList() else device.roots,
                isSimpleMode = isSimpleMode,
                folderListState = folderListState,
                rootStates = rootStates,
                savePath = savePath,
                items = drillPath,
                onRootSelect = { root -> selectedRoot = root },
                onNavigateIntoFolder = { folder ->
                    savePath = null
                    vm.drillIntoFolder(device, folder)
                },
                onSavePathSelect = { folder -> savePath = folder.path },
                onNavigateUp = { vm.drillBackTo(device, drillPath.size - 2) },
                onRootTitleClick = { vm.drillBackTo(device, -1) },
                onBreadcrumbClick = { index -> vm.drillBackTo(device, index) },
                onBack = { hideThen(onBack) },
                onDismiss = { hideThen(onClose) },
                onCreateFolderClick = { newFolder = EditNewFolderUiState("", null, false) },
                onConfirm = { folder ->
                    pickedFolder = folder
                    vm.selectDeviceFolder(device, folder)
                },
                createState = createFolderState,
                onRetry = { vm.loadFolders(device, selectedRoot) },
                onFileClick = vm::showDeviceFileUnavailableTip,
            )
            newFolder?.let { state ->
                EditNewFolderSheet(
                    state,
                    rememberEditColors(),
                    { name -> newFolder = state.copy(name, null, false) },
                    {
                        // The trimmed name is validated and sent, while the form keeps the
                        // untrimmed text. A name that is empty, or that holds any of < > | * ? , /
                        // \ : ", is rejected before any request is made.
                        val name = state.name.trim()
                        val error = when {
                            name.isEmpty() -> EditNewFolderError.Empty
                            name.any { it in "<>|*?,/\\:\"" } -> EditNewFolderError.IllegalChar
                            else -> null
                        }
                        if (error != null) {
                            newFolder = state.copy(state.name, error, false)
                        } else {
                            // A target handed back by the flow takes precedence over this sheet's
                            // device and root. The in-progress flag is set before the request goes
                            // out.
                            val target = createTargetDevice ?: FolderCreateTarget(device, selectedRoot)
                            newFolder = state.copy(state.name, null, true)
                            vm.createFolder(target.device.id, target.root, name)
                        }
                    },
                    { newFolder = null },
                )
            }
        }
    }
}
