/*
 * Draws three equal-width panels side by side (previous neighbor, current list, next neighbor) and
 * turns a sideways one-finger drag into a page swipe between them. The pointer handler locks the
 * axis and asks previewOf whether a neighbor exists in the drag direction. It then shifts all
 * three panels by the shared dragOffset and, on release, decides from the distance whether to
 * commit. A finished drag that revealed a neighbor goes to a LaunchedEffect through the settle
 * state, which animates the offset to rest and then calls onCommit or onSwipeCancel. New gestures
 * are ignored while settling is true, so one settle ends before the next drag starts.
 */
package cn.evterel.app.feature.expertskill.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.feature.expertskill.data.PersonalCategory
import cn.evterel.app.feature.expertskill.vm.ExpertSkillListState
import cn.evterel.app.feature.expertskill.vm.ExpertSkillSwipe
import cn.evterel.app.feature.expertskill.vm.ExpertSkillSwipeDirection
import cn.evterel.app.feature.expertskill.vm.ExpertSkillSwipePreview
import newhome.ExpertSkillBrowseContent
import newhome.ExpertSkillBrowseTarget
import newhome.ExpertSkillItem
import newhome.ExpertSkillNeighborPanel
import newhome.ExpertSkillResourceFormatter
import newhome.SwipeSettle
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The caller supplies the neighbor: onPrepareNeighbor fires when a drag first reveals a found
 * neighbor, and the neighborPanel and neighborGridState passed back are drawn in the side panel
 * matching followingDirection.
 */
@Composable
fun ExpertSkillSwipeTrack(
    tab: ExpertSkillTab,
    listState: ExpertSkillListState,
    emptyMessage: String,
    neighborPanel: ExpertSkillNeighborPanel?,
    currentGridState: LazyGridState,
    neighborGridState: LazyGridState?,
    compactGridColumns: Int,
    starColumns: Float,
    personalListSelectionActive: Boolean,
    previewOf: (ExpertSkillSwipeDirection) -> ExpertSkillSwipePreview,
    onPrepareNeighbor: (ExpertSkillBrowseTarget) -> Unit,
    onCommit: (ExpertSkillBrowseTarget) -> Unit,
    onSwipeCancel: () -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onOpenDetail: (ExpertSkillItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // The pointerInput block is keyed only on pixel sizes, so recomposition does not restart it;
    // these wrappers let a running gesture call the latest lambdas instead of those captured when
    // it began.
    val currentPreviewOf by rememberUpdatedState(previewOf)
    val currentOnPrepareNeighbor by rememberUpdatedState(onPrepareNeighbor)
    val currentOnCommit by rememberUpdatedState(onCommit)
    val currentOnSwipeCancel by rememberUpdatedState(onSwipeCancel)
    // Non-null only from the end of a drag to the end of its animation; setting it starts the
    // LaunchedEffect below.
    var settle by remember { mutableStateOf<SwipeSettle?>(null) }
    // Horizontal shift in pixels applied to all three panels; 0 shows the current panel alone.
    var dragOffset by remember { mutableFloatStateOf(0f) }
    // Side whose neighbor is drawn; null leaves both side panels empty.
    var followingDirection by remember { mutableStateOf<ExpertSkillSwipeDirection?>(null) }
    var settling by remember { mutableStateOf(false) }
    val axisLockPx = with(density) { AxisLock.toPx() }
    val minDistancePx = with(density) { MinSwipeDistance.toPx() }
    val panelGapPx = with(density) { PanelGap.toPx() }

    // Keyed on settle, so each new SwipeSettle restarts this effect, and resetting settle to null
    // launches a run that returns at once.
    LaunchedEffect(settle) {
        val activeSettle = settle ?: return@LaunchedEffect
        animate(
            initialValue = activeSettle.from,
            targetValue = activeSettle.to,
            animationSpec = SettleSpec,
        ) { value, _ -> dragOffset = value }
        // Offset and side panel are reset before the callback, so the caller swaps in the new page
        // while the track is already at rest.
        dragOffset = 0f
        followingDirection = null
        // A settle that carries a target commits it; one without a target (a release that fell
        // short) reports a cancel instead.
        activeSettle.commit?.let(currentOnCommit) ?: currentOnSwipeCancel()
        settling = false
        settle = null
    }

    BoxWithConstraints(modifier = modifier
        .fillMaxSize()
        .clipToBounds()
        .pointerInput(axisLockPx, minDistancePx, panelGapPx) {
            awaitEachGesture {
                // requireUnconsumed = false lets the track see a down that content inside the
                // panel already consumed.
                val down = awaitFirstDown(requireUnconsumed = false)
                // A drag begun during a settle animation is ignored, and its pointer is not
                // consumed.
                if (settling) return@awaitEachGesture
                val pageWidthPx = size.width.toFloat()
                if (pageWidthPx <= 0f) return@awaitEachGesture
                // Distance between panel origins, equal to panelOffsetPx below, so settling to
                // ±panelStepPx puts a neighbor exactly at 0. E.g. a 1080px page with a 36px gap
                // gives 1116px.
                val panelStepPx = pageWidthPx + panelGapPx
                val startX = down.position.x
                val startY = down.position.y
                var direction: ExpertSkillSwipeDirection? = null
                var preview: ExpertSkillSwipePreview = ExpertSkillSwipePreview.NeighborNone
                var committed = false
                var locked = false
                // Set only when the finger lifts; it stays null after multi-touch, a lost pointer
                // or a rejected axis, and those exits never commit.
                var releaseOffset: Float? = null
                dragOffset = 0f

                // Each loop exit calls this once. The commit threshold is the larger of
                // MinSwipeDistance and a quarter of the page: at 1080px and 3x density that is
                // max(144, 270) = 270px. With no neighbor found, the side panel is cleared and a
                // cancel is reported, then a target from stateOf is committed at once with no
                // animation. With a neighbor found, the panels animate back to 0 or on to it.
                fun finish() {
                    val release = releaseOffset
                    // Only a release far enough from the start commits the swipe.
                    val target = ExpertSkillSwipe.stateOf(preview)
                        ?.takeIf { release != null && kotlin.math.abs(release) >= max(minDistancePx, pageWidthPx * 0.25f) }
                    if (!committed) {
                        followingDirection = null
                        currentOnSwipeCancel()
                        if (target != null) currentOnCommit(target)
                    } else if (target == null) {
                        settling = true
                        settle = SwipeSettle(dragOffset, 0f, null)
                    } else {
                        settling = true
                        // Next means a leftward drag, so the current page slides to -panelStepPx
                        // and the next panel lands at 0; Previous mirrors this.
                        val targetOffset = if (direction == ExpertSkillSwipeDirection.Next) {
                            -panelStepPx
                        } else {
                            panelStepPx
                        }
                        settle = SwipeSettle(dragOffset, targetOffset, target)
                    }
                }

                try {
                    while (true) {
                        val event = awaitPointerEvent()
                        // A second pointer ends the swipe with no release offset, so it cannot
                        // commit.
                        if (event.changes.size > 1) {
                            finish()
                            break
                        }
                        // The tracked pointer is gone from the event, so the gesture is abandoned.
                        val change = event.changes.firstOrNull { it.id == down.id }
                        if (change == null) {
                            finish()
                            break
                        }
                        val dx = change.position.x - startX
                        val dy = change.position.y - startY

                        // Lifting records the final horizontal distance for finish to test; a tap
                        // before locking also ends here and reports a cancel.
                        if (!change.pressed) {
                            releaseOffset = dx
                            finish()
                            break
                        }

                        if (!locked) {
                            // Before locking, a move already consumed by inner content hands the
                            // gesture to that content.
                            if (change.isConsumed) {
                                finish()
                                break
                            }
                            // Dead zone: no direction is chosen until either axis moves
                            // axisLockPx, about 22px at 2.75x density.
                            if (max(kotlin.math.abs(dx), kotlin.math.abs(dy)) < axisLockPx) continue
                            // Lock to the horizontal axis only when the drag is clearly sideways.
                            if (kotlin.math.abs(dx) <= kotlin.math.abs(dy) * 1.25f) {
                                // E.g. dx 30px and dy 25px gives 30 <= 31.25, so the drag counts
                                // as vertical and the track lets go.
                                finish()
                                break
                            }
                            locked = true
                        }

                        // Direction follows the current sign of dx, so crossing back over the
                        // start point switches sides mid-drag.
                        val nextDirection = if (dx < 0f) {
                            ExpertSkillSwipeDirection.Next
                        } else {
                            ExpertSkillSwipeDirection.Previous
                        }
                        // previewOf and onPrepareNeighbor run only when the side changes, not on
                        // every move.
                        if (nextDirection != direction) {
                            direction = nextDirection
                            preview = currentPreviewOf(nextDirection)
                            committed = preview is ExpertSkillSwipePreview.NeighborFound
                            followingDirection = if (committed) nextDirection else null
                            (preview as? ExpertSkillSwipePreview.NeighborFound)
                                ?.target
                                ?.let(currentOnPrepareNeighbor)
                        }
                        // Clamped to one page width: a 1300px drag on a 1080px page shifts by
                        // 1080px, and the next panel then sits at 1116 - 1080 = 36px, so the gap
                        // stays visible until settle.
                        dragOffset = if (committed) dx.coerceIn(-pageWidthPx, pageWidthPx) else 0f
                        // Consuming each move after the lock keeps inner content from reacting to
                        // the same drag.
                        change.consume()
                    }
                } finally {
                    // A gesture that ends without release and without settling drops the neighbor it revealed.
                    if (releaseOffset == null && settle == null && followingDirection != null) {
                        dragOffset = 0f
                        followingDirection = null
                        currentOnSwipeCancel()
                    }
                }
            }
        }) {
        // Same distance as panelStepPx in the gesture, but taken from maxWidth rather than the
        // measured size.
        val panelOffsetPx = with(density) { (PanelGap + maxWidth).toPx() }
        // The previous panel sits one step left of the current page and has content only while a
        // rightward drag follows a found neighbor.
        SwipeTrackPanel(offsetX = -panelOffsetPx + dragOffset, width = maxWidth) {
            if (followingDirection == ExpertSkillSwipeDirection.Previous) {
                NeighborPanelContent(neighborPanel, neighborGridState, compactGridColumns, starColumns)
            }
        }
        SwipeTrackPanel(offsetX = dragOffset, width = maxWidth) {
            ExpertSkillBrowseContent(
                tab = tab,
                listState = listState,
                emptyMessage = emptyMessage,
                compactGridColumns = compactGridColumns,
                starColumns = starColumns,
                personalListSelectionActive = personalListSelectionActive,
                gridState = currentGridState,
                onLoadMore = onLoadMore,
                onOpenDetail = onOpenDetail,
                onRetry = onRetry,
            )
        }
        // The next panel sits one step right and has content only during a leftward drag toward a
        // found neighbor.
        SwipeTrackPanel(offsetX = panelOffsetPx + dragOffset, width = maxWidth) {
            if (followingDirection == ExpertSkillSwipeDirection.Next) {
                NeighborPanelContent(neighborPanel, neighborGridState, compactGridColumns, starColumns)
            }
        }
    }
}

/**
 * Space between panels; it is part of the settle distance and the strip left showing at maximum
 * drag.
 */
private val PanelGap = 12.dp

private val AxisLock = 8.dp

private val MinSwipeDistance = 48.dp

/**
 * A 220ms decelerating tween used for both commit and snap-back.
 */
private val SettleSpec: FiniteAnimationSpec<Float> = tween(220, easing = LinearOutSlowInEasing)

@Composable
private fun SwipeTrackPanel(
    offsetX: Float,
    width: Dp,
    content: @Composable () -> Unit,
) {
    // Full height and one page wide, shifted only horizontally by the offset rounded to whole
    // pixels.
    Box(
        modifier = Modifier
            .offset { IntOffset(offsetX.roundToInt(), 0) }
            .width(width)
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

@Composable
private fun NeighborPanelContent(
    panel: ExpertSkillNeighborPanel?,
    gridState: LazyGridState?,
    compactGridColumns: Int,
    starColumns: Float,
) {
    // Draws nothing until both the neighbor panel and its grid state are supplied.
    if (panel == null || gridState == null) return
    // The neighbor is shown for display only: load-more and detail taps do nothing here, and
    // selection is active only for Personal scope with the Created or Ai category.
    ExpertSkillBrowseContent(
        tab = panel.target.tab,
        listState = panel.listState,
        emptyMessage = ExpertSkillResourceFormatter.emptyMessage(panel.target.tab, panel.target.personalCategory),
        compactGridColumns = compactGridColumns,
        starColumns = starColumns,
        personalListSelectionActive = panel.target.scope == ExpertSkillScope.Personal &&
            (panel.target.personalCategory == PersonalCategory.Created || panel.target.personalCategory == PersonalCategory.Ai),
        gridState = gridState,
        onLoadMore = {},
        onOpenDetail = {},
    )
}
