/*
 * Shows a full-height modal bottom sheet for picking a library folder as a move destination.
 * Listing, selection and navigation state live in LibraryMoveTargetVM: the sheet renders its
 * uiState and forwards panel events to it. Blocked directories are handed to the view model once,
 * on first composition. The chosen path leaves through onConfirm, and closing goes through
 * onDismiss.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cn.evterel.app.feature.common.filepicker.selector.FileSelectorPanel
import kotlinx.coroutines.launch
import newhome.FeatureLeftSideStrings
import newhome.FileSelectorDefaults
import newhome.ItemEvent
import newhome.LocalStateProvider
import newhome.MarsBottomSheet
import newhome.Res
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

private val sheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)

@Composable
fun LibraryMoveTargetSheet(
    blockedDirs: Set<String>,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    vm: LibraryMoveTargetVM = koinViewModel()
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val colors = newhome.LocalStateProvider.current
    // Keyed on Unit, so onOpen runs once per entry into composition; a later change to blockedDirs
    // is not passed on.
    LaunchedEffect(Unit) {
        vm.onOpen(blockedDirs)
    }
    // Hide the sheet with its animation first, then report the dismissal
    val requestDismiss = remember<() -> Unit>(coroutineScope, sheetState, onDismiss) {
        {
            coroutineScope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                // invokeOnCompletion fires whether hide finishes or is cancelled, so onDismiss is
                // still reported if the animation is cut short.
                onDismiss()
            }
        }
    }
    // Dismissals raised by the sheet itself call onDismiss directly, without the hide step used by
    // requestDismiss.
    MarsBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.fillMaxWidth(),
        containerColor = colors.sheetBackground,
        shape = sheetShape,
        dragHandle = null,
        windowInsets = { WindowInsets(0, 0, 0, 0) },
        sheetState = sheetState
    ) {
        val title = stringResource(FeatureLeftSideStrings.getLibraryActionMove(Res.string))
        val moveState = uiState.selectorState
        val moveScope = FileSelectorDefaults.libraryScope()
        val moveAction = remember<(ItemEvent) -> Unit> { {} }
        // Only folders are listed, and the action button appears only while something is selected.
        // The scroll-to-bottom callback passes the selected path to onConfirm and does nothing
        // when selectedPath returns null.
        FileSelectorPanel(
            title = title,
            state = moveState,
            scope = moveScope,
            onItemClick = vm::onItemClick,
            onItemSelect = vm::onItemSelect,
            actionConfig = moveAction,
            onLoadMore = vm::onLoadMore,
            onScrollToBottom = {
                uiState.selectedPath()?.let(onConfirm)
            },
            onClose = requestDismiss,
            backIcon = if (moveState.isPathEmpty()) {
                // An empty path means the user is at the root, so back closes the sheet instead of
                // navigating up.
                requestDismiss
            } else {
                vm::onBack
            },
            emptyMessage = stringResource(FeatureLeftSideStrings.getLibraryEmpty(Res.string)),
            showActionButton = moveState.hasSelection(),
            showBreadcrumbRoot = true,
            onBreadcrumbRootClick = vm::onBreadcrumbRootClick,
            onBreadcrumbSegmentClick = vm::onBreadcrumbSegmentClick,
            foldersOnly = true
        )
    }
}
