/*
 * Shows the daily points tasks in a modal bottom sheet, picking a centered spinner, a tappable
 * retry text, or a header with task rows from the DailyPointsState passed in. DailyPointsSheet
 * owns the sheet state and a coroutine scope. Every close path, both the sheet's dismiss request
 * and the header close button, goes through one onClose lambda that animates the sheet hidden. A
 * separate effect waits for the sheet to appear and then disappear before calling onDismiss. An
 * exposure report is sent once, the first time the state is Success, with the login flag read from
 * DailyPointsVM.
 */
package cn.evterel.app.feature.dailypoints.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.dailypoints.vm.DailyPointsVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import newhome.DailyPointsIcons
import newhome.DailyPointsState
import newhome.DailyPointsTaskRow
import newhome.DailyPointsTaskUiModel
import newhome.DrawableRes2
import newhome.LocalDailyPointsTheme
import newhome.LocalThemeColors
import newhome.MarsBottomSheet
import newhome.MarsText
import newhome.ShowToast
import newhome.ToastMessage
import newhome.Res
import newhome.WorkspaceHomeTracker
import newhome.dailyPointsCloseDescription
import newhome.dailyPointsRetry
import newhome.dailyPointsTitleIcon
import newhome.getClose
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel





/**
 * `DailyPointsSheet.kt` — 每日积分任务 BottomSheet。
 *
 * 三种 UI 状态：Loading / Failure（点击重试）/ Success（任务列表）。
 */

private val SHEET_SHAPE = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)

private val HEADER_TEXT_START = 18.dp
private val HEADER_TEXT_TOP = 18.dp
private val SPACER_HEIGHT = 11.dp
private val CONTENT_HORIZONTAL = 18.dp
private val DIVIDER_HEIGHT = 0.5.dp
private val CONTENT_TOP_PADDING = 8.5.dp
private val TASK_ROW_SPACING = 6.dp
private val SHEET_BOTTOM_PADDING = 64.dp
private val CLOSE_TAP_TARGET = 32.dp
private val CLOSE_ICON_SIZE = 16.dp
private val ICON_TITLE = 20.dp
/**
 * The inner Column is fixed at this height with SHEET_BOTTOM_PADDING taken from inside it, leaving
 * 335 - 64 = 271dp for content; that Column has no scroll modifier.
 */
private val SHEET_FIXED_HEIGHT = 335.dp
/**
 * Loading and Failure placeholders use 200dp of the 271dp content area, with their content
 * centered.
 */
private val SHEET_PLACEHOLDER_HEIGHT = 200.dp

@Composable
fun DailyPointsSheet(
    uiState: DailyPointsState,
    onTaskClick: (DailyPointsTaskUiModel) -> Unit,
    onTaskClaimClick: (DailyPointsTaskUiModel) -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    overlayState: ToastMessage?,
) {
    val colors = LocalDailyPointsTheme.current
    val themeColors = LocalThemeColors.current
    // skipPartiallyExpanded = true makes the sheet open straight to full height, and hide() goes
    // directly to hidden with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // 通过 VM 读取登录状态，用于曝光上报。
    val vm = koinViewModel<DailyPointsVM>()

    // Success 状态只上报一次
    val displayLogged = remember { mutableStateOf(false) }
    // The effect restarts for each new uiState. For example, Loading → Success → Failure → Success
    // reports only on the first Success because the flag is already true by the second. loggedIn
    // is read once at report time and is not observed.
    LaunchedEffect(uiState) {
        if (uiState !is DailyPointsState.Success) return@LaunchedEffect
        if (displayLogged.value) return@LaunchedEffect
        WorkspaceHomeTracker.reportTaskStatusExpose(uiState, vm.loggedIn.value)
        displayLogged.value = true
    }

    // hide() is a suspend call and the click callbacks are not, so it runs in the remembered
    // scope. The lambda does not call onDismiss itself; that happens in the effect below once
    // hiding finishes.
    val onClose: () -> Unit = remember(scope, sheetState) {
        {
            scope.launch { sheetState.hide() }
        }
    }

    // 等弹层先显示、再隐藏后回调 onDismiss
    LaunchedEffect(sheetState) {
        // Waiting for visible first matters because isVisible starts false. Without this line, the
        // next wait would succeed at once and call onDismiss before the sheet was ever shown.
        snapshotFlow { sheetState.isVisible }.first { it }
        snapshotFlow { sheetState.isVisible }.first { it == false }
        // Runs at most once per sheetState. It fires after any path that hides the sheet, whether
        // the close button or a dismiss request.
        onDismiss()
    }

    // Zero insets are passed, so the bottom space comes only from SHEET_BOTTOM_PADDING on the
    // Column.
    MarsBottomSheet(
        onDismissRequest = onClose,
        modifier = Modifier.fillMaxWidth(),
        showDragHandle = true,
        sheetState = sheetState,
        shape = SHEET_SHAPE,
        containerColor = themeColors.surface,
        scrimColor = themeColors.scrim,
        windowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(SHEET_FIXED_HEIGHT)
                .padding(bottom = SHEET_BOTTOM_PADDING),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            when (uiState) {
                is DailyPointsState.Loading -> {
                    SheetPlaceholder {
                        CircularProgressIndicator()
                    }
                }
                is DailyPointsState.Failure -> {
                    SheetPlaceholder {
                        // Taps on retry go through clickableNoVisualEffect, so rapid repeats are dropped
                        // rather than each calling onRetry.
                        MarsText(
                            text = stringResource(Res.string.dailyPointsRetry),
                            modifier = Modifier.clickableNoVisualEffect(onClick = onRetry),
                            color = colors.primary,
                            fontSize = 14.dp,
                        )
                    }
                }
                is DailyPointsState.Success -> SheetContent(
                    data = uiState,
                    onTaskClick = onTaskClick,
                    onTaskClaimClick = onTaskClaimClick,
                    onClose = onClose,
                )
            }
        }

        // The toast is drawn inside the sheet content after the Column; when overlayState is null
        // nothing is added.
        overlayState?.let { ShowToast(it) }
    }
}

@Composable
private fun SheetPlaceholder(content: @Composable () -> Unit) {
    // The Box fills the width at the placeholder height and centers whatever single child it is
    // given.
    Box(
        modifier = Modifier.fillMaxWidth().height(SHEET_PLACEHOLDER_HEIGHT),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
private fun SheetContent(
    data: DailyPointsState.Success,
    onTaskClick: (DailyPointsTaskUiModel) -> Unit,
    onTaskClaimClick: (DailyPointsTaskUiModel) -> Unit,
    onClose: () -> Unit,
) {
    val themeColors = LocalThemeColors.current

    SheetHeader(
        title = data.title,
        subtitle = data.subtitle,
        activityTag = data.activityTag,
        onClose = onClose,
    )

    Spacer(modifier = Modifier.height(SPACER_HEIGHT))

    // A Spacer with a background serves as a 0.5dp divider. Padding is applied before
    // fillMaxWidth, so the line is inset 18dp on each side.
    Spacer(
        modifier = Modifier
            .padding(horizontal = CONTENT_HORIZONTAL)
            .fillMaxWidth()
            .height(DIVIDER_HEIGHT)
            .background(themeColors.divider),
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = CONTENT_TOP_PADDING),
        verticalArrangement = Arrangement.spacedBy(TASK_ROW_SPACING),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows are laid out in list order with 6dp gaps; an empty list leaves only the header and
        // divider. Each lambda captures its own task, so the callbacks receive that row's model.
        data.tasks.forEach { task ->
            DailyPointsTaskRow(
                task = task,
                onClick = { onTaskClick(task) },
                onClaimClick = { onTaskClaimClick(task) },
            )
        }
    }
}

@Composable
private fun SheetHeader(
    title: String,
    subtitle: String,
    activityTag: String?,
    onClose: () -> Unit,
) {
    val colors = LocalDailyPointsTheme.current
    val themeColors = LocalThemeColors.current

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(start = HEADER_TEXT_START, top = HEADER_TEXT_TOP, end = HEADER_TEXT_START + CLOSE_TAP_TARGET),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Image(
                    painter = painterResource(Res.drawable.dailyPointsTitleIcon),
                    contentDescription = null,
                    modifier = Modifier.size(ICON_TITLE),
                )
                MarsText(
                    text = title,
                    color = themeColors.textPrimary,
                    fontSize = 16.dp,
                    lineHeight = 28.dp,
                    fontWeight = FontWeight.W600,
                )
                // The chip is skipped only for null; an empty string still draws an empty rounded
                // chip.
                if (activityTag != null) {
                    ActivityTag(text = activityTag)
                }
            }
            MarsText(
                text = subtitle,
                color = themeColors.textSecondary,
                fontSize = 14.dp,
                lineHeight = 21.dp,
            )
        }

        // 点击区域大于图标，按差值的一半回收外边距，使图标对齐
        val insetDelta = (CLOSE_TAP_TARGET - CLOSE_ICON_SIZE) / 2
        // With insetDelta = (32 - 16) / 2 = 8dp, the top padding is 24 - 8 = 16dp and the end
        // padding is 18 - 8 = 10dp. The 16dp icon, centered in its 32dp tap box, therefore sits
        // 24dp from the top and 18dp from the end, matching the header text inset.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 24.dp - insetDelta, end = HEADER_TEXT_START - insetDelta)
                .size(
                    CLOSE_TAP_TARGET
                )
                .clickableNoVisualEffect(onClick = onClose),
            contentAlignment = Alignment.Center,
        ) {
            // The 0.6 alpha dims the icon on top of its tint colour. The content description comes
            // from a string resource so the icon-only button still has a label.
            Icon(
                imageVector = DailyPointsIcons.getClose(),
                contentDescription = stringResource(Res.string.dailyPointsCloseDescription),
                modifier = Modifier
                    .size(CLOSE_ICON_SIZE)
                    .alpha(0.6f),
                tint = colors.icon,
            )
        }
    }
}

@Composable
private fun ActivityTag(text: String) {
    val themeColors = LocalThemeColors.current

    // Modifiers run in order: clip, then background, then padding. This fills the rounded
    // background behind the padded text rather than only around it.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .background(themeColors.accentBackground)
            .padding(horizontal = 6.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The tag text uses the surface colour on accentBackground, so it appears in the sheet's
        // background colour against the accent chip.
        MarsText(
            text = text,
            fontSize = 10.dp,
            color = themeColors.surface,
        )
    }
}
