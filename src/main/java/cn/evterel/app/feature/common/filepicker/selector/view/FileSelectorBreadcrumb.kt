/*
 * Draws a one-row breadcrumb: a fixed root label, then a slash icon and a label for each path
 * segment inside a clipped, horizontally scrolling box. The caller owns the path and receives taps
 * through the two callbacks. The root and every segment except the last can be tapped and use the
 * secondary color. The current location (the root when the path is empty, otherwise the last
 * segment) uses the primary color. A left fade appears once the row is scrolled, and each path
 * change scrolls to the end.
 */
package cn.evterel.app.feature.common.filepicker.selector.view

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import newhome.BreadcrumbSlash
import newhome.FileSelectorFonts
import newhome.IconFactory
import newhome.LocalFileSelectorColors
import newhome.MarsText
import newhome.PathSegment
import kotlinx.collections.immutable.ImmutableList as SubListView

/**
 * 文件选择器面包屑导航
 *
 * 样式示例：
 * 我的硬盘 / 自定义设备 / hdfb / bcdcd / mtk-config-client-data/
 */
@Composable
internal fun FileSelectorBreadcrumb(
    // 根目录名称
    rootLabel: String,
    // 空：表示根目录；非空表示非根目录
    path: SubListView<PathSegment>,
    // 点击根目录
    onRootClick: () -> Unit,
    // 点击某个节点
    onSegmentClick: (PathSegment) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Colors come from the composition local and drive the text, the icon tint and the fade
    // background.
    val colors = LocalFileSelectorColors.current
    // 路径名称很长时，需要支持横向滚动
    val scrollState = rememberScrollState()

    // The root label stays outside the scrolling box, so it remains visible however far the
    // segments scroll.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(ROW_HEIGHT)
            .padding(start = START_PADDING),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The root is clickable only when the path is non-empty, because an empty path means the
        // root is already the current directory.
        MarsText(
            text = rootLabel,
            modifier = Modifier.clickableNoVisualEffect(enabled = path.isNotEmpty(), duration = 0L) {
                onRootClick()
            },
            color = if (path.isEmpty()) colors.textPrimary() else colors.textSecondary(),
            fontSize = LABEL_FONT_SIZE,
            fontWeight = FileSelectorFonts.labelWeight()
        )

        // weight(1f) gives this box the width left after the root label. clipToBounds stops
        // scrolled segments from drawing over that label.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clipToBounds(),
            contentAlignment = Alignment.CenterStart // 默认显示在视觉居左
        ) {
            Row(
                modifier = Modifier
                    .horizontalScroll(scrollState),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A slash comes before every segment, so three segments draw three slashes, and an
                // empty path draws nothing after the root.
                path.forEachIndexed { index, segment ->
                    val isLast = index == path.lastIndex
                    Icon(
                        imageVector = IconFactory.BreadcrumbSlash,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = ICON_START_PADDING)
                            .size(ICON_SIZE),
                        tint = colors.iconBase().copy(alpha = 0.3f)
                    )

                    // The last segment is not clickable and has no width cap, only end padding.
                    // Earlier segments are capped at SEGMENT_MAX_WIDTH with a middle ellipsis, so
                    // both ends of a long name stay readable.
                    MarsText(
                        text = segment.label(),
                        modifier = Modifier
                            .clickableNoVisualEffect(enabled = !isLast, duration = 0L) {
                                onSegmentClick(segment)
                            }
                            .then(
                                if (isLast) Modifier.padding(end = LAST_ITEM_END_PADDING)
                                else Modifier.widthIn(max = SEGMENT_MAX_WIDTH)
                            ),
                        color = if (isLast) colors.textPrimary() else colors.textSecondary(),
                        fontSize = LABEL_FONT_SIZE,
                        fontWeight = FileSelectorFonts.labelWeight(),
                        overflow = TextOverflow.MiddleEllipsis
                    )
                }
            }

            // A value above zero means content is hidden off the left edge. The gradient runs from
            // the background color to transparent over FADE_WIDTH, covering that edge.
            if (scrollState.value > 0) { // 表示允许被向左滑动
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxHeight()
                        .width(FADE_WIDTH)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    colors.background(),
                                    colors.background().copy(alpha = 0f)
                                )
                            )
                        )
                )
            }
        }
    }

    // 当面包屑路径变化时，自动滚动到最右侧，始终回显最新移入的文件夹名称
    LaunchedEffect(path) {
        // maxValue is the full scroll extent, so the newest segment is brought into view. The
        // effect restarts only when path compares unequal to its previous key.
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}

// 高度固定
private val ROW_HEIGHT = 40.dp
/**
 * The same 18dp as LAST_ITEM_END_PADDING, so the row has matching gaps at both ends once scrolled
 * to the end.
 */
private val START_PADDING = 18.dp
private val LABEL_FONT_SIZE = 14.dp
private val ICON_SIZE = 12.dp
/**
 * Horizontal padding applies on both sides, so each slash takes 2 + 12 + 2 = 16dp of width.
 */
private val ICON_START_PADDING = 2.dp

// 目录长度超过200改为居中省略显示
private val SEGMENT_MAX_WIDTH = 200.dp  // 非末尾项最大宽度
/**
 * This applies only to the last segment and keeps it clear of the right edge after the
 * auto-scroll.
 */
private val LAST_ITEM_END_PADDING = 18.dp // 末尾项右侧间距
/**
 * This is the width of the left fade, which is shown only while scrollState.value is above zero.
 */
private val FADE_WIDTH = 40.dp // 横向滚动的过渡渐变区域
