/*
 * Draws a thin vertical scrollbar thumb over a LazyList that appears while the list scrolls and
 * fades out afterwards. The public modifier hands off to a composable builder that listens to
 * nested scroll events. Each vertical movement sends a signal through a one-slot flow. A launched
 * effect turns each signal into an opacity animation that is read while drawing. On each draw the
 * thumb's size and position are estimated from the list's current layout info, and the thumb is
 * painted at the right edge.
 */
package cn.evterel.app.foundation.uibase.ext

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * LazyList 扩展函数，绘制细滚动条
 *
 * @param state LazyListState，用于获取滚动信息
 * @param color 滚动条的颜色
 * @param thumbThickness 滚动条的宽度
 * @param padding 滚动条滑块的最小高度
 * @param fadeOutDelayMs 滚动停止后，滚动条开始淡出动画前的延迟（毫秒）
 */
fun Modifier.drawVerticalScrollbar(
    state: LazyListState,
    color: Color,
    thumbThickness: Dp = 3.dp,
    padding: Dp = 24.dp,
    fadeOutDelayMs: Long = 500,
): Modifier = composed {
    // composed lets the builder call remember and LaunchedEffect, so each element using this
    // modifier keeps its own signal flow, connection and alpha animation.
    buildScrollbarModifier(fadeOutDelayMs, state, color, thumbThickness, padding)
}

@Composable
private fun Modifier.buildScrollbarModifier(
    fadeOutDelayMs: Long,
    state: LazyListState,
    color: Color,
    thumbThickness: Dp,
    padding: Dp,
): Modifier {
    // One extra buffer slot with DROP_OLDEST means tryEmit never suspends or fails, and a burst of
    // scroll events collapses into one pending signal.
    val scrolled = remember {
        MutableSharedFlow<Unit>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    }
    val nestedScrollConnection = remember(scrolled) {
        object : NestedScrollConnection {
            /**
             * onPostScroll runs after the list has taken its share of the delta, so consumed.y
             * reflects real movement; returning Offset.Zero claims none of the leftover.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                if (consumed.y != 0f) {
                    // 只有发生了实际的滚动，才发射信号
                    // 非阻塞发射信号
                    scrolled.tryEmit(Unit)
                }
                return Offset.Zero
            }
        }
    }

    val alpha = remember {
        Animatable(initialValue = 0f)
    }
    // collectLatest cancels the running block when a new signal arrives, so the fade starts only
    // after fadeOutDelayMs with no scrolling.
    LaunchedEffect(key1 = scrolled, key2 = alpha) {
        // 每次滚动都会重新开始：立即显示，延迟后淡出
        scrolled.collectLatest {
            alpha.snapTo(1f)
            delay(fadeOutDelayMs)
            alpha.animateTo(0f)
        }
    }

    // alpha.value is read inside the draw lambda, so animation frames re-run only the draw phase,
    // not composition.
    return this
        .nestedScroll(nestedScrollConnection)
        .drawWithContent {
            drawContent()
            drawScrollbarThumb(
                state = state,
                color = color,
                thumbThickness = thumbThickness,
                padding = padding,
                alpha = alpha.value,
            )
        }
}

// 将绘制逻辑抽离出来
private fun DrawScope.drawScrollbarThumb(
    state: LazyListState,
    color: Color,
    thumbThickness: Dp,
    padding: Dp,
    alpha: Float,
) {
    if (alpha <= 0f) return // 透明时不绘制

    val layoutInfo = state.layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo
    if (visibleItems.isEmpty()) return

    // With 50 items averaging 100px in a 1000px viewport, the estimated total is 5000px and the
    // thumb height is 1000/5000*1000 = 200px, clamped between padding in pixels and the viewport
    // height.
    val viewportSize = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
    val totalItemsCount = layoutInfo.totalItemsCount

    // 如果所有条目都已经在视窗内，并且第一个和最后一个条目的偏移量都在视窗范围内，则不绘制滚动条。
    if (visibleItems.size >= totalItemsCount &&
        visibleItems.first().offset >= layoutInfo.viewportStartOffset &&
        visibleItems.last().run { offset + size } <= layoutInfo.viewportEndOffset
    ) return

    // 计算当前可见条目的平均高度
    val averageItemHeight = visibleItems.sumOf { it.size }.toFloat() / visibleItems.size

    // 估算：总内容高度 = 总条目数 * 平均条目高度
    val estimatedTotalContentSize = totalItemsCount * averageItemHeight

    // 滚动条滑块高度
    val scrollbarHeight = ((viewportSize / estimatedTotalContentSize) * viewportSize)
        // 确保滑块高度在合理范围内，至少为 padding
        .coerceIn(padding.toPx(), viewportSize.toFloat())

    // 滚动进度（0 到 1）：第一个可见条目之前的估算内容高度 / 可滚动的总距离
    val scrollDistanceFactor = run {
        // Estimates the pixels already scrolled past. For example, first index 10 at offset -30
        // gives 10*100+30 = 1030, and 1030/(5000-1000) ≈ 0.26. That puts the thumb top near
        // 0.26*(1000-200) ≈ 206px.
        val sumFirst = visibleItems.first().run { index * averageItemHeight - offset }
        sumFirst / (estimatedTotalContentSize - viewportSize)
    }.coerceIn(0f, 1f)

    // 滚动条滑块当前位置（基于滚动因子和可滚动区域）
    val scrollbarTop = scrollDistanceFactor * (viewportSize - scrollbarHeight)

    // 绘制滚动条滑块
    drawThumb(
        scrollbarTopY = scrollbarTop,
        scrollbarHeight = scrollbarHeight,
        color = color,
        thumbThickness = thumbThickness,
        alpha = alpha,
    )
}

private fun DrawScope.drawThumb(
    scrollbarTopY: Float,
    scrollbarHeight: Float,
    color: Color,
    thumbThickness: Dp,
    alpha: Float,
) {
    // The thumb sits flush with the right edge, and a corner radius of half its width rounds both
    // ends fully.
    val scrollbarWidth = thumbThickness.toPx()
    drawRoundRect(
        color = color,
        topLeft = Offset(x = size.width - scrollbarWidth, y = scrollbarTopY),
        size = Size(width = scrollbarWidth, height = scrollbarHeight),
        cornerRadius = CornerRadius(scrollbarWidth / 2),
        alpha = alpha,
    )
}
