/*
 * Shows a modal bottom sheet of the signed-in account's recent projects, reading the list and the
 * account session from ProjectSelectionVM as Compose state. A load is requested whenever the
 * account or its readiness changes. Dismissing or picking an item first animates the sheet closed
 * and then calls onDismiss. When LiquidGlassEnabled is on, the sheet itself is transparent and
 * rectangular, and a clipped LiquidGlassBox supplies the rounded shape and the surface color.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.edit.vm.ProjectSelectionVM
import kotlinx.coroutines.launch
import newhome.CheckboxThemeLocal
import newhome.FeatureFlags2
import newhome.LiquidGlassBox
import newhome.LocalDarkTheme
import newhome.LocalStateProvider
import newhome.MarsBottomSheet
import newhome.RecentProjectContent
import newhome.RecentProjectsState
import newhome.LiquidGlassEnabled
import org.koin.androidx.compose.koinViewModel

@Composable
fun RecentProjectSheet(
    onDismiss: () -> Unit,
    vm: ProjectSelectionVM = koinViewModel()
) {
    val recentProjectListState by vm.recentProjectListState.collectAsState()
    val accountSession by vm.accountSession.collectAsState()
    // While loading, show the empty state if this account has no recent projects yet
    val recentProjectsState =
        if (
            recentProjectListState is RecentProjectsState.Loading &&
            !vm.hasRecentProjectsFor(accountSession.account?.userId)
        ) {
            RecentProjectsState.Empty
        } else {
            recentProjectListState
        }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Keyed on both the account and isReady, so the effect runs again when the user changes or the
    // session becomes ready; loadRecentProjectsIfNeeded decides whether a fetch actually happens.
    LaunchedEffect(accountSession.account, accountSession.isReady) {
        vm.loadRecentProjectsIfNeeded()
    }

    // Hides the sheet, then runs the action once it is no longer visible
    val hideThen: (() -> Unit) -> Unit = { action ->
        scope.launch {
            // runCatching keeps a failed or interrupted hide from throwing; invokeOnCompletion
            // runs even then, and the action fires only if the sheet really ended up hidden.
            runCatching { sheetState.hide() }
        }.invokeOnCompletion { if (!sheetState.isVisible) action() }
    }

    val isUseLiquid = LiquidGlassEnabled
    // The dark surface color is used only when the feature flag is off and the theme is dark;
    // every other case falls back to the checkbox theme surface.
    val isDarkTheme = !FeatureFlags2.isEnabled() && LocalDarkTheme.current.isDark()
    val surfaceColor = if (isDarkTheme) {
        LocalStateProvider.localState.current.surfaceColor
    } else {
        CheckboxThemeLocal.current.surfaceColor
    }

    // overlayDismissable is false, so tapping the scrim does not close the sheet; closing goes
    // through the content's own callbacks or onDismissRequest.
    MarsBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxWidth(),
        overlayDismissable = false,
        skipPartiallyExpanded = false,
        sheetState = sheetState,
        sheetMaxWidth = 420.dp,
        shape = if (isUseLiquid) RectangleShape else sheetShape,
        containerColor = if (isUseLiquid) Color.Transparent else surfaceColor,
        scrimColor = Color(red = 0f, green = 0f, blue = 0f, alpha = 0.4f),
        dragHandle = {},
        windowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        // Height is capped at 89% of the window container height in dp, e.g. 2000 px at density
        // 2.5 gives 800 dp, capped at 712 dp.
        val content: @Composable () -> Unit = {
            val sceneHeight = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() } * 0.89f
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = sceneHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Item clicks record the selection before hiding. Retry calls loadRecentProjects
                // directly, not the if-needed variant.
                RecentProjectContent(
                    state = recentProjectsState,
                    onDismiss = {
                        hideThen(onDismiss)
                    },
                    onItemClick = { project ->
                        vm.selectRecentProject(project)
                        hideThen(onDismiss)
                    },
                    onRetry = vm::loadRecentProjects
                )
            }
        }
        if (isUseLiquid) {
            // Unnamed arguments pass no tint, the outer clip and the shared corner radius, plus
            // 0.dp; the inner modifier paints the surface color inside the same clip.
            LiquidGlassBox(
                Color.Unspecified,
                Modifier
                    .fillMaxWidth()
                    .clip(sheetShape),
                sheetCornerRadius,
                0.dp,
                contentModifier = Modifier
                    .fillMaxWidth()
                    .clip(sheetShape)
                    .background(surfaceColor),
                content = {
                    content()
                }
            )
        } else {
            content()
        }
    }
}

/**
 * Shared by sheetShape and LiquidGlassBox, so the glass corners match the clipped content.
 */
private val sheetCornerRadius = 30.dp

/**
 * Only the top corners are rounded because the sheet is anchored to the bottom edge.
 */
private val sheetShape = RoundedCornerShape(
    topStart = sheetCornerRadius,
    topEnd = sheetCornerRadius
)
