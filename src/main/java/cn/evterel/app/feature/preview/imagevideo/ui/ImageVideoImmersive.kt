/*
 * Compose helpers for an immersive image/video preview: a wrapper that fades bar content by a
 * visibility float and blocks touches while it shows, a 200ms animation of that float, a tap
 * detector, a downward-drag exit gesture for the content area, and a layout modifier that insets
 * content by bar heights scaled by the same float. The visibility value is read through lambdas or
 * State, so the layer and layout modifiers see its current value when they run.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Also used as the drag distance that triggers exit in imageVideoContentDragExit.
 */
internal val ImmersiveBarHeight: Dp = 48.dp

/**
 * 沉浸式 bar 外层容器，透明度由 [visibility] 通过 `graphicsLayer` 决定。
 * - `visible=true` 且 `visibility()` 为 0：不放置内容，触摸直接穿到下方。
 * - `visible=true` 且 `visibility()` 非 0：渲染内容并消费 pointer 事件。
 * - `visible=false`：正常放置内容，不额外消费 pointer 事件。
 */
@Composable
internal fun ImmersiveHideable(
    visible: Boolean,
    visibility: () -> Float,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // visible 且完全透明时视为隐藏
    val gone = visible && visibility() == 0f
    // Keyed on gone so a new policy is built when gone flips. The reported size always matches the
    // measured child, so the parent keeps the space even when nothing is placed.
    val collapsed = remember(gone) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // 始终测量，隐藏时不放置
                val placeable = measurables.first().measure(constraints)
                return layout(placeable.width, placeable.height) {
                    // An unplaced child is neither drawn nor hit-tested, which lets touches reach
                    // whatever lies beneath.
                    if (!gone) placeable.place(0, 0)
                }
            }
        }
    }
    // Alpha is set inside the graphicsLayer block, so the visibility lambda is read when the layer
    // updates.
    Layout(
        content = {
            Box(
                modifier = Modifier
                    .graphicsLayer { this.alpha = visibility() }
                    .then(if (visible && !gone) Modifier.consumeAllPointerInput() else Modifier),
                contentAlignment = Alignment.TopStart,
                content = { content() }
            )
        },
        modifier = modifier,
        measurePolicy = collapsed
    )
}

/**
 * `visible=true` 时动画到 0，否则动画到 1，时长 200ms。
 */
@Composable
internal fun animateBarsVisibility(visible: Boolean): State<Float> =
    animateFloatAsState(
        targetValue = if (visible) 0f else 1f,
        animationSpec = tween(durationMillis = 200)
    )

/**
 * 消费该区域上的所有 pointer 事件，阻止触摸穿到下层。
 */
private fun Modifier.consumeAllPointerInput(): Modifier {
    return this.pointerInput(Unit) {
        awaitEachGesture {
            // Initial pass lets this box see events before its children and consume them first.
            // requireUnconsumed=false catches downs that were already consumed.
            val down = awaitFirstDown(pass = PointerEventPass.Initial, requireUnconsumed = false)
            down.consume()
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                event.changes.forEach { it.consume() }
                // The gesture ends only after every pointer has lifted.
                if (event.changes.none { change -> change.pressed }) break
            }
        }
    }
}

/**
 * 单击检测，点击时调用 [onTap]。
 */
internal fun Modifier.immersiveTapDetector(onTap: () -> Unit): Modifier {
    // Keyed on onTap, so a new lambda instance restarts the detector.
    return pointerInput(onTap) {
        detectTapGestures(
            onTap = { onTap() }
        )
    }
}

/**
 * 内容区下拉超过沉浸式 bar 高度就触发 [onExit]（忽略水平滑动）。
 *
 * 抬起时下拉距离不足 [ImmersiveBarHeight] 则不执行；多指按下时放弃。
 */
internal fun Modifier.imageVideoContentDragExit(
    visible: Boolean,
    onExit: () -> Unit
): Modifier {
    // When not visible, the receiver is returned unchanged and no gesture is tracked.
    if (!visible) return this
    return pointerInput(onExit) {
        val exitThresholdPx = ImmersiveBarHeight.toPx()
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            var fired = false
            var cumulative = Offset.Zero
            while (true) {
                val event = awaitPointerEvent()
                val pointerCount = event.changes.count { it.pressed }
                // A second pressed finger abandons the gesture without firing.
                if (pointerCount > 1) break
                val tracked = event.changes.firstOrNull { it.id == down.id } ?: break
                if (!tracked.pressed) {
                    // Exit happens only on release. At density 2 the threshold is 96px, so a
                    // locked drag released after 80px does nothing.
                    if (fired && cumulative.y >= exitThresholdPx) onExit()
                    break
                }
                if (!fired) {
                    // If another handler consumed the pointer before the slop was crossed, this
                    // gesture gives up.
                    if (tracked.isConsumed) break
                    cumulative += tracked.positionChange()
                    if (cumulative.getDistance() >= viewConfiguration.touchSlop) {
                        // Example: cumulative (10, 12) past slop has y > 0 and |y| > |x|, so the
                        // drag locks. (12, 10) or any upward motion ends tracking.
                        if (cumulative.y <= 0f || abs(cumulative.y) <= abs(cumulative.x)) break
                        fired = true
                        // From here on the pointer is consumed so other handlers cannot claim the
                        // drag.
                        tracked.consume()
                    }
                } else {
                    // 锁定下拉后所有事件立刻 consume。
                    cumulative += tracked.positionChange()
                    tracked.consume()
                }
            }
        }
    }
}

/**
 * 用 [Modifier.layout] 按 [visibility] 的进度给 content 上下预留 [topPx] / [bottomPx] 的空白，
 * content 高度随之缩小。
 */
internal fun Modifier.imageVideoImmersiveBarOffsets(
    topPx: () -> Float,
    bottomPx: () -> Float,
    visibility: State<Float>
): Modifier = layout { measurable, constraints ->
    val progress = visibility.value
    // Example: topPx 100 with progress 0.5 gives a 50px top inset.
    val top = (topPx() * progress).roundToInt()
    val bottom = (bottomPx() * progress).roundToInt()
    // Example: maxHeight 800, top 50, bottom 30 gives 720. The clamp stops a negative height when
    // the insets exceed the space.
    val innerHeight = (constraints.maxHeight - top - bottom).coerceAtLeast(0)
    val innerConstraints = constraints.copy(minHeight = innerHeight, maxHeight = innerHeight)
    val placeable = measurable.measure(innerConstraints)
    // The node keeps the full incoming max size. Content sits below the top inset, and the bottom
    // inset stays empty under it.
    layout(constraints.maxWidth, constraints.maxHeight) {
        placeable.place(0, top)
    }
}
