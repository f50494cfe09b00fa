/*
 * Shows a share bottom sheet of channel and action cells and sends each tap to a ShareCoordinator,
 * a toast or a host callback. SharePanelHost composes the sheet only while the VisibilityState is
 * visible and filters the default cell list. It sends every way of closing through one settle
 * callback, so onDismissed runs once per showing. A cell with a channel is checked for
 * availability and then shared, and the coordinator's completion events may close the panel or
 * show a toast. A cell without a channel closes the panel first and then runs onGenerateLongImage.
 * The layout composables place cells five per row inside a rounded card, sized by the constants at
 * the end.
 */
package cn.evterel.app.feature.common.share.ui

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
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import cn.evterel.app.feature.common.share.ShareCoordinator
import cn.evterel.app.feature.common.share.ShareLifecycle
import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareContent
import cn.evterel.app.feature.common.share.platform.ShareOutcome
import cn.evterel.app.feature.common.share.platform.ShareStage
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import newhome.LocalDarkTheme
import newhome.LocalThemeColors
import newhome.MarsBottomSheet
import newhome.MarsText
import newhome.ShareResources
import newhome.SharePlatformEvent
import newhome.ShareTarget
import newhome.ShareToastHost
import newhome.VisibilityState
import newhome.rememberShareToastState
import newhome.Res

import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

/**
 * Share panel host.
 *
 * The host owns share-panel UI interaction and composes the bottom sheet
 * from [MarsBottomSheet].
 *
 * @param state Share panel visibility state.
 * @param payload Content shared to the selected channel.
 * @param onDismissed Action run once the panel has been settled as closed.
 * @param onGenerateLongImage Action triggered after the panel closes when a cell
 *                          without a channel (long image) is clicked.
 * @param onShareRejected Action triggered when the coordinator rejects a share request.
 * @param allowLongImage Whether the long-image cell is shown.
 * @param allowMore Whether the "more" cell is shown.
 * @param toast Optional custom toast state used for share feedback. Defaults to
 *                          a host-owned one, which the host also displays.
 */
@Composable
fun SharePanelHost(
    state: VisibilityState,
    payload: ShareContent,
    onDismissed: () -> Unit,
    onGenerateLongImage: () -> Unit = { },
    onShareRejected: () -> Unit = { },
    allowLongImage: Boolean = true,
    allowMore: Boolean = true,
    toast: ShareToastState? = null,
) {
    val scope = rememberCoroutineScope()
    val coordinator = koinInject<ShareCoordinator>()
    // These effects sit outside the visibility check, so pause and resume reach ShareLifecycle
    // whenever the host is composed, whether or not the panel is showing.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { ShareLifecycle.onAppBackground() }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { ShareLifecycle.onAppForeground() }

    // A caller-supplied toast state wins; otherwise one is remembered here and shown by the host
    // at the end.
    val toastState = toast ?: rememberShareToastState()

    // Everything in this block leaves composition when the state hides. The sheet state is
    // therefore remembered anew, fully expanded, each time the panel opens.
    if (state.isVisible) {
        SharePanelGestureLock()
        val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        /** 防重入：面板只结算一次，避免 onDismiss 与关闭动作重复回调 */
        // The single point where the panel is settled as closed. The first call hides the state,
        // runs onDismissed and returns true. Every later call returns false and does nothing, so
        // swipe, scrim, close button and share completion never report twice.
        val onCloseSettle = rememberPanelCloseSettle(state, onDismissed)

        /**
         * 面板动作（长图/关闭/分享完成）的统一出口：隐藏面板
         * → 结算成功后再执行动作；已关闭则丢弃。
         */
        val closeThen: (suspend () -> Unit) -> Unit = { action ->
            if (!onCloseSettle.closed) {
                // runCatching also swallows the CancellationException that hide() throws if the
                // scope is cancelled. The isActive check stops the action from running in that
                // case. The action runs only when this call is the one that settles the panel; a
                // later call gets false and its action is dropped.
                scope.launch {
                    runCatching { sheetState.hide() }
                    if (isActive && onCloseSettle()) action()
                }
            }
        }

        // Cell taps reach handleCellClick with the host's closeThen, so share completion and the
        // long-image path both close through the same single settle.
        val onCellSelected: (ShareTarget) -> Unit = { cell ->
            handleCellClick(
                closeThen = closeThen,
                scope = scope,
                onGenerateLongImage = onGenerateLongImage,
                coordinator = coordinator,
                state = toastState,
                payload = payload,
                onShareRejected = onShareRejected,
                onShareEvent = { channel, event -> handleShareEvent(toastState, closeThen, channel, event) },
                cell = cell,
            )
        }

        // Removes the optional action cells the caller disallowed, keeping the default order. For
        // example, with allowLongImage false the seven defaults become six: five in the first row
        // and one in the second.
        val cells = defaultCells.filter { cell ->
            if (cell == SharePanelActionCell.LONG_IMAGE && !allowLongImage) return@filter false
            if (cell == SharePanelActionCell.MORE && !allowMore) return@filter false
            true
        }
        // Swipe and scrim dismissal settle directly, since the sheet is already hiding itself. The
        // close button goes through closeThen with an empty action, so it animates the sheet out
        // before settling.
        SharePanelSheet(
            sheetState = sheetState,
            onDismiss = { onCloseSettle() },
            onCloseClick = { closeThen { } },
            onCellClick = onCellSelected,
            cells = cells,
        )
    }

    // This sits outside the visibility block, so a host-owned toast, such as the copy-success
    // message, stays on screen after the panel closes.
    if (toast == null) ShareToastHost(toastState)
}

/**
 * Runs on each cell tap; the panel stays open while a share is in flight and only closes later
 * through handleShareEvent.
 */
private fun handleCellClick(
    closeThen: (suspend () -> Unit) -> Unit,
    scope: CoroutineScope,
    onGenerateLongImage: () -> Unit,
    coordinator: ShareCoordinator,
    state: ShareToastState,
    payload: ShareContent,
    onShareRejected: () -> Unit,
    onShareEvent: (ShareChannel, SharePlatformEvent) -> Unit,
    cell: ShareTarget,
) {
    val channel = cell.channel
    // A cell with no channel is not sent to the coordinator; the panel closes first and
    // onGenerateLongImage runs only after it has settled.
    if (channel == null) {
        closeThen { onGenerateLongImage() }
    } else {
        scope.launch {
            // Availability is checked before sharing. An unavailable channel shows the cell's tip
            // built from the reason and never calls share.
            val availability = coordinator.availability(channel)
            when {
                !availability.available -> {
                    state.show(cell.unavailableTip(availability.reason))
                }

                // share returns false when the coordinator refuses the request. In that case only
                // onShareRejected runs; events delivered later through the callback are forwarded
                // with the tapped channel.
                !coordinator.share(channel, payload) { event -> onShareEvent(channel, event) } -> {
                    onShareRejected()
                }
            }
        }
    }
}

private fun handleShareEvent(
    state: ShareToastState,
    closeThen: (suspend () -> Unit) -> Unit,
    channel: ShareChannel,
    event: SharePlatformEvent,
) {
    // Events before the COMPLETED stage are ignored, so only a finished share can close the panel
    // or show feedback.
    if (event.stage != ShareStage.COMPLETED) return
    when (event.outcome) {
        ShareOutcome.SUCCESS, ShareOutcome.UNKNOWN -> {
            // Clipboard success shows the copy toast. Every successful or unknown outcome closes
            // the panel except SYSTEM_FALLBACK, which leaves it open. A cancelled share leaves the
            // panel open with no feedback.
            if (channel == ShareChannel.CLIPBOARD) state.showCopySuccess()
            if (channel != ShareChannel.SYSTEM_FALLBACK) closeThen { }
        }

        ShareOutcome.CANCELLED -> Unit
        ShareOutcome.FAILED -> state.show("分享失败，请重试")
    }
}

@Composable
fun SharePanelRow(
    cells: List<ShareTarget>,
    onCellClick: (ShareTarget) -> Unit,
    horizontalPadding: Dp = rowHorizontalPadding,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Cells are laid out with SpaceBetween, so a short row would spread its few cells across
        // the full width.
        cells.forEach { cell -> SharePanelCellItem(cell, { onCellClick(cell) }, ) }
        // Pads the row to five slots with cell-wide spacers, so a partial row lines up under the
        // full one. For example, a row of 2 cells gets 3 spacers; a row of 5 or more gets none,
        // because repeat with zero or a negative count does nothing.
        repeat(5 - cells.size) {
            Spacer(modifier = Modifier.width(cellWidth))
        }
    }
}

@Composable
fun SharePanelRows(
    cells: List<ShareTarget>,
    onCellClick: (ShareTarget) -> Unit,
    horizontalPadding: Dp = rowHorizontalPadding,
    rowSpacing: Dp = rowVerticalSpacing,
) {
    // Splits cells into rows of five, with rowSpacing only between rows. Seven cells give a row of
    // 5 and a row of 2.
    cells.chunked(5).forEachIndexed { index, rowCells ->
        if (index > 0) {
            Spacer(modifier = Modifier.height(rowSpacing))
        }
        SharePanelRow(rowCells, onCellClick,horizontalPadding)
    }
}

/**
 * Share panel sheet.
 *
 * The gesture part is delegated to the shared [MarsBottomSheet] API.
 * This composable only owns the share panel visual content and injects host callbacks.
 *
 * @param sheetState Bottom-sheet state provided by the host when visibility depends on another host operation.
 * @param onDismiss Mask click, outside click, or swipe dismiss action.
 * @param onCloseClick Close button click action.
 * @param onCellClick Cell click action, carrying the concrete [ShareTarget].
 */
@Composable
private fun SharePanelSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onCloseClick: () -> Unit,
    onCellClick: (ShareTarget) -> Unit,
    cells: List<ShareTarget>,
) {
    // The sheet itself is rectangular, transparent and has no insets. The rounded card, shadow and
    // navigation-bar padding inside sheetContent supply all the visible chrome, while scrimColor
    // dims the screen behind.
    MarsBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = Color.Transparent,
        scrimColor = shadowColor,
        windowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        sheetContent(onDismiss,cells,onCellClick,onCloseClick)
    }
}

@Composable
fun rememberSharePanelState(
    initialVisible: Boolean = false,
): VisibilityState {
    // remember has no keys, so initialVisible is read only on first composition; later changes to
    // the argument are ignored.
    return remember {
        VisibilityState(initialVisible)
    }
}

/**
 * Reusable share cell component.
 *
 * 输入：[cell]、[onClick]。输出：无。异常边界：依赖图标与标题均来自 [ShareTarget]。
 */
@Composable
private fun SharePanelCellItem(
    cell: ShareTarget,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .width(cellWidth)
            .height(cellHeight)
            .clickableNoVisualEffect(role = Role.Button, onClick = onClick),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In dark theme the dark icon is used when the target provides one, falling back to the
        // normal icon when iconDark is null.
        val iconResource = if (LocalDarkTheme.current.isDark) {
            cell.iconDark ?: cell.icon
        } else {
            cell.icon
        }
        Image(
            painter = painterResource(iconResource),
            contentDescription = null,
            modifier = Modifier.size(cellIconSize),
            alignment = Alignment.Center,
            contentScale = ContentScale.Inside,
        )
        MarsText(
            text = cell.label,
            color = LocalThemeColors.current.text,
            fontSize = cellLabelFontSize,
        )
    }
}

@Composable
private fun SharePanelCloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(closeButtonSize)
            .clickableNoVisualEffect(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The close icon follows the theme in the same way, picking the dark or light drawable
        // from ShareResources.
        Image(
            painter = painterResource(if (LocalDarkTheme.current.isDark) ShareResources.getShareCloseIconDark(Res.drawable) else ShareResources.getShareCloseIcon(Res.drawable)),
            contentDescription = "关闭",
            modifier = Modifier.size(closeButtonSize),
            alignment = Alignment.Center,
            contentScale = ContentScale.Inside,
        )
    }
}



@Composable
private fun sheetContent(
    onDismiss: () -> Unit,
    cells: List<ShareTarget>,
    onCellClick: (ShareTarget) -> Unit,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A transparent strip above the card; tapping it calls onDismiss directly, so in the host
        // it settles the panel without the hide animation that the close button runs.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dragHandleHeight)
                .clickableNoVisualEffect(onClick = onDismiss),
        )
        // Modifier order matters here. The shadow is drawn before clipping, so it is not cut off.
        // The background is applied after the clip, so it follows the rounded top corners. The
        // navigation-bar inset padding comes last, so the background extends under the bar while
        // the content stays above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .dropShadow(sheetShape, sheetShadow)
                .clip(sheetShape)
                .background(LocalThemeColors.current.background)
                .windowInsetsPadding(WindowInsets.navigationBars),
        ) {
            SharePanelContent(cells, onCellClick,onCloseClick,rowVerticalSpacing)
        }
    }
}
@Composable
fun SharePanelContent(
    cells: List<ShareTarget>,
    onCellClick: (ShareTarget) -> Unit,
    onCloseClick: () -> Unit,
    horizontalPadding: Dp = 0.dp,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(contentAreaHeight),
        ) {
            MarsText(
                text = "分享到",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = titleTopPadding),
                color = LocalThemeColors.current.text,
                fontSize = titleFontSize,
                fontWeight = FontWeight.W600,
                lineHeight = titleLineHeight,
            )
            SharePanelCloseButton(
                onClick = onCloseClick,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = closeButtonTopPadding, end = closeButtonEndPadding),
            )
        }
        SharePanelRows(cells, onCellClick)
        // When all cells fit in one row, horizontalPadding is added to the bottom gap. From
        // sheetContent this gives 20 + 13 = 33dp for up to five cells and 13dp once a second row
        // exists.
        Spacer(modifier = Modifier.height(if (cells.size <= 5) horizontalPadding + sheetBottomSpacing else sheetBottomSpacing))
    }
}

val sheetCornerRadius = 30.dp
val shadowColor = Color.Black.copy(alpha = 0.4f)
val sheetShadow = Shadow(
    radius = 40.dp,
    color = Color.Black.copy(alpha = 0.12f),
    offset = DpOffset(0.dp, 8.dp),
)
val dragHandleHeight = 40.dp
/**
 * Only the top corners are rounded; the bottom edge meets the screen's lower edge.
 */
val sheetShape = RoundedCornerShape(
    topStart = sheetCornerRadius,
    topEnd = sheetCornerRadius,
    bottomEnd = 0.dp,
    bottomStart = 0.dp
)
val titleFontSize = 16.dp
val contentAreaHeight = 62.dp
val titleTopPadding = 17.dp
val titleLineHeight = 22.dp
val closeButtonSize = 20.dp
val closeButtonTopPadding = 18.dp
val closeButtonEndPadding = 16.dp
val rowVerticalSpacing = 20.dp
val sheetBottomSpacing = 13.dp
val rowHorizontalPadding = 20.dp
val cellWidth = 54.dp
val cellHeight = 68.dp
val cellIconSize = 48.dp
val cellLabelFontSize = 12.dp

/**
 * This order is the on-screen order: the first five fill the top row and the rest start the
 * second. Filtering in the host removes cells without reordering them.
 */
private val defaultCells: List<ShareTarget> = listOf(
    SharePanelChannelCell.WECHAT_FRIEND,
    SharePanelChannelCell.WECHAT_MOMENTS,
    SharePanelChannelCell.QQ,
    SharePanelChannelCell.WEIBO,
    SharePanelActionCell.LONG_IMAGE,
    SharePanelActionCell.COPY_LINK,
    SharePanelActionCell.MORE,
)
