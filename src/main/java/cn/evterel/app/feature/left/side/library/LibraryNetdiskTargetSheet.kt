/*
 * Shows a modal bottom sheet where the user picks a network-disk folder, driven by the state and
 * callbacks of LibraryNetdiskTargetVM. The sheet tells the view model when it opens and closes,
 * turns each event from authResults into a one-shot toast, and draws its body in one of two looks
 * depending on isLiquidGlassEnabled. sheetBody picks one of three bodies from the UI state:
 * loading, authorization, or the folders-only selector. Every in-sheet close action runs through
 * runDismiss, which waits for the hide animation before calling the caller's onDismiss.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cn.evterel.app.feature.common.filepicker.selector.FileSelectorPanel
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsPopToast as showMarsPopToast
import kotlinx.coroutines.launch
import newhome.AppIcons
import newhome.IconFactory
import newhome.LibraryNetdiskAuthGuide as FileBreadcrumbBar
import newhome.LibraryNetdiskTargetUiState
import newhome.LiquidGlassBox
import newhome.LocalMarsPalette
import newhome.LocalMarsPalette as LocalMarsTheme
import newhome.MarsBottomSheet
import newhome.MarsToastVisuals
import newhome.Res
import newhome.animateSheetTint
import newhome.close
import newhome.defaultSelectorOptions
import newhome.isLiquidGlassEnabled
import newhome.library_netdisk_target_title
import newhome.netdisk_auth_failed
import newhome.netdisk_auth_success
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Used for both the sheet shape and the glass box's cornerRadius, so the two outlines stay the
 * same.
 */
private val sheetCornerRadius: Dp = 30.dp

/**
 * Only the top two corners are rounded; the bottom corners keep the zero default.
 */
private val sheetShape = RoundedCornerShape(sheetCornerRadius, sheetCornerRadius)

/**
 * Black at alpha 0x14, about 8% opacity, used for the outline over the glass content.
 */
private val borderColor = Color(0x14000000)

@Composable
public fun LibraryNetdiskTargetSheet(
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    vm: LibraryNetdiskTargetVM = koinViewModel(),
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // Skipping the partial state means the sheet only moves between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val palette = LocalMarsPalette.current
    val collapsedSemantics = stringResource(Res.string.close)

    // onOpen runs when this enters composition or vm changes, and onDispose pairs it with
    // onDismiss when it leaves, so each open has one matching close.
    DisposableEffect(vm) {
        vm.onOpen()
        onDispose { vm.onDismiss() }
    }
    // Null means no toast is pending; it is set from authResults and reset by the toast's
    // onDismiss.
    var authResult by remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(vm) {
        vm.authResults.collect { success ->
            authResult = success
        }
    }

    // invokeOnCompletion fires once the launched hide finishes, including on cancellation, so
    // onDismiss runs after the slide-out and is not skipped if the animation is interrupted.
    val runDismiss: () -> Unit = {
        scope.launch { sheetState.hide() }
            .invokeOnCompletion { onDismiss() }
    }

    val glass = isLiquidGlassEnabled()
    // The tint target depends on whether the sheet is heading to a visible state, so it changes as
    // soon as a hide starts, not when it ends.
    val glassTint = animateSheetTint(Color.Transparent, sheetState.targetValue != SheetValue.Hidden)
    MarsBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.fillMaxWidth(),
        showDragHandle = false,
        isDismissible = false,
        sheetState = sheetState,
        containerColor = if (glass) Color.Transparent else palette.sheetBackground,
        shape = if (glass) RectangleShape else sheetShape,
        dragHandle = null,
        windowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        if (glass) {
            LiquidGlassBox(
                tint = glassTint,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(sheetShape)
                    .background(LocalMarsTheme.current.glassSurface),
                cornerRadius = sheetCornerRadius,
                contentModifier = Modifier
                    .fillMaxWidth()
                    .clip(sheetShape)
                    .background(palette.sheetBackground),
            ) {
                // The glass flag is passed on so the selector hides its breadcrumb root in glass
                // mode.
                sheetBody(vm, runDismiss, true, onConfirm, uiState, collapsedSemantics)
                // Thin outline drawn over the glass content.
                Box(Modifier.matchParentSize().border(1.dp, borderColor, sheetShape))
            }
        } else {
            sheetBody(vm, runDismiss, false, onConfirm, uiState, collapsedSemantics)
        }

        // Maps the latest auth event to text; with null no text is passed to the toast.
        val authText = when (authResult) {
            true -> stringResource(Res.string.netdisk_auth_success)
            false -> stringResource(Res.string.netdisk_auth_failed)
            null -> null
        }
        showMarsPopToast(
            text = authText,
            onDismiss = { authResult = null },
            alignment = Alignment.Center,
            offsetY = 0.dp,
            icon = if (authResult == true) MarsToastVisuals.success() else null,
        )
    }
}

@Composable
private fun sheetBody(
    viewModel: LibraryNetdiskTargetVM,
    runDismiss: () -> Unit,
    glass: Boolean,
    onConfirm: (String) -> Unit,
    uiState: LibraryNetdiskTargetUiState,
    collapsedSemantics: String,
) {
    // Shared by every body so switching states keeps the height, such as 712dp when the maximum
    // height is 800dp.
    val selectorHeight = Modifier
        .fillMaxWidth()
        .fillMaxHeight(0.89f)

    // Order matters: loading wins over needsAuthorization, and the selector shows only when
    // neither is true.
    when {
        uiState.isLoading -> {
            LibraryNetdiskIntroCard(null, selectorHeight, true)
        }

        uiState.needsAuthorization -> {
            Box(modifier = selectorHeight) {
                FileBreadcrumbBar(
                    authorize = uiState.isAuthorizing,
                    onAuthorize = viewModel::onAuthorizeClick,
                    modifier = Modifier.align(Alignment.Center),
                )
                // clickable comes before padding, so the touch area includes the padding: 16dp
                // plus 18dp end gives 34dp wide, and 16dp plus 25dp top gives 41dp tall.
                Icon(
                    imageVector = IconFactory.Close,
                    contentDescription = collapsedSemantics,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickableNoVisualEffect(onClick = runDismiss)
                        .padding(top = 25.dp, end = 18.dp)
                        .size(16.dp),
                )
            }
        }

        else -> {
            // At the root folder the back icon closes the sheet. Deeper in the tree it calls
            // onBack, and the header back button shows only when showHeaderBack is set and a
            // parent exists.
            FileSelectorPanel(
                title = stringResource(Res.string.library_netdisk_target_title),
                state = uiState.selectorState,
                scope = defaultSelectorOptions(),
                onItemClick = viewModel::onItemClick,
                onItemSelect = viewModel::onItemSelect,
                actionConfig = {},
                onLoadMore = viewModel::onLoadMore,
                onScrollToBottom = { viewModel.onConfirm(onConfirm) },
                onClose = runDismiss,
                backIcon = if (uiState.selectorState.isRoot) runDismiss else viewModel::onBack,
                headerBackVisible = uiState.showHeaderBack && uiState.selectorState.hasParent,
                onBreadcrumbRootClick = viewModel::onBreadcrumbRootClick,
                onBreadcrumbSegmentClick = viewModel::onBreadcrumbSegmentClick,
                foldersOnly = true,
                showBreadcrumbRoot = !glass,
            )
        }
    }
}
