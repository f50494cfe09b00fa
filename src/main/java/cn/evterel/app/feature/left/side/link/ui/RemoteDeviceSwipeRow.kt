/*
 * Builds a swipe-to-reveal row whose content slides left by up to 72dp to expose a remove button
 * drawn behind it. The parent owns the revealed flag and learns about changes through onReveal,
 * while the finger position is kept locally in dragOffset. During a drag, a zero-length tween
 * makes the row follow the finger. On release, fling velocity or the halfway point picks the final
 * state, and the row animates to it over 180ms. Removal is offered through the exposed button and
 * through an accessibility custom action, and tapping the row asks to close it.
 */
package cn.evterel.app.feature.left.side.link.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import newhome.LocalStateProvider
import newhome.MarsText
import newhome.danger
import newhome.Res
import newhome.StringResources
import newhome.ThemeColors
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun RemoteDeviceSwipeRow(
    revealed: Boolean,
    enabled: Boolean,
    onReveal: (Boolean) -> Unit,
    onRemove: () -> Unit,
    content: @Composable () -> Unit,
) {
    val colors: ThemeColors = LocalStateProvider.current
    // The same 72dp is used as the button width and as the row's minimum height.
    val actionWidth = 72.dp
    // Converted to pixels because drag deltas and offsets are in pixels; at density 2.0 this is
    // 144px, so the offset range is -144 to 0.
    val actionWidthPx = with(LocalDensity.current) { actionWidth.toPx() }
    // 记录当前是否正在拖拽，拖拽时不应叠加动画，否则手指位移会被延迟追赶。
    var dragging by remember { mutableStateOf(false) }
    // Seeded from settledOffset when a drag starts, so dragging an already open row starts at
    // -actionWidthPx instead of jumping back to 0.
    var dragOffset by remember { mutableFloatStateOf(0f) }
    // 拖拽时直接使用手指位移，拖拽结束后才根据 revealed 做短动画归位。
    val settledOffset by animateFloatAsState(
        targetValue = if (dragging) {
            dragOffset
        } else if (revealed) {
            -actionWidthPx
        } else {
            0f
        },
        animationSpec = tween(durationMillis = if (dragging) 0 else 180),
        label = "deviceReveal",
    )
    // Clears the dragging flag if the row is disabled, so the target returns to the revealed-based
    // position and the remove button's enabled condition is checked again.
    LaunchedEffect(enabled) {
        if (!enabled) {
            dragging = false
        }
    }
    val offsetX = settledOffset
    // Resolved once and used both as the button label and as the accessibility action label.
    val removeText = stringResource(StringResources.getRemoteDeviceRemove(Res.string))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The red background is composed only after the row has moved more than half a pixel, so
        // it is not added at rest.
        if (offsetX < -0.5f) {
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // Clickable only when revealed and not mid-drag, so a tap during a swipe cannot
                // trigger removal.
                Box(
                    modifier = Modifier
                        .width(actionWidth)
                        .fillMaxSize()
                        .background(colors.danger)
                        .clickable(
                            enabled = enabled && !dragging && revealed,
                            onClick = onRemove,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    MarsText(
                        text = removeText,
                        color = colors.surface,
                        fontSize = 13.dp,
                        fontWeight = FontWeight.W500,
                    )
                }
            }
        }
        // The opaque surface background hides the action layer until the offset moves the row
        // aside; the lambda form of offset reads offsetX when the row is placed.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = actionWidth)
                .offset { IntOffset(offsetX.roundToInt(), 0) }
                .background(colors.surface)
                .semantics {
                    // Works whether or not the row is revealed, and returns false while disabled
                    // so the action reports that it was not handled.
                    customActions = listOf(
                        CustomAccessibilityAction(removeText) {
                            if (enabled) {
                                onRemove()
                                true
                            } else {
                                false
                            }
                        },
                    )
                }
                .draggable(
                    orientation = Orientation.Horizontal,
                    enabled = enabled,
                    state = rememberDraggableState { delta ->
                        dragOffset = (dragOffset + delta).coerceIn(-actionWidthPx, 0f)
                    },
                    onDragStarted = {
                        dragOffset = settledOffset
                        dragging = true
                        onReveal(true)
                    },
                    onDragStopped = { velocity ->
                        val shouldReveal = when {
                            // Velocity is in pixels per second and negative values mean leftward.
                            // Below the fling limit, the halfway rule applies: with 144px, an
                            // offset of -80 opens the row and -60 closes it. onReveal runs before
                            // dragging is cleared, so the new target applies when the animation
                            // resumes.
                            velocity > 600f -> false
                            velocity < -600f -> true
                            else -> dragOffset < -actionWidthPx / 2f
                        }
                        onReveal(shouldReveal)
                        dragging = false
                    },
                )
                .clickable(
                    enabled = enabled,
                    onClick = { onReveal(false) },
                ),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The sliding box gets the horizontal inset so the content stays padded as it moves.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = contentInset),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
        }
    }
}
