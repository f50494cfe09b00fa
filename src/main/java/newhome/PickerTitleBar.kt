/*
 * Provides a themed title bar that lays out up to three optional slots, and a clickable bucket
 * title whose arrow turns as the expanded state changes. Both read their colors from the current
 * theme held by PickerThemeLocal. A slot that is passed as null adds no child at all.
 */
package newhome

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 存放标题标准高度
 */
internal val TitleBarHeight: Dp = 44.dp

/**
 * 存放end宽度最大值
 */
internal val MaxEndWidth: Dp = 72.dp

/**
 * 存放图标icon尺寸
 */
private val IconSize: Dp = 16.dp

/**
 * 标题栏，分为三个可选区域：
 *
 * +===================================+
 * | start |      center      |  end   |
 * +===================================+
 */
@Composable
internal fun PickerTitleBar(
    modifier: Modifier = Modifier,
    height: Dp = TitleBarHeight,
    start: (@Composable () -> Unit)? = null,
    center: (@Composable () -> Unit)? = null,
    end: (@Composable () -> Unit)? = null
) {
    // The theme is read once per composition and supplies the background color for the full bar.
    val theme = PickerThemeLocal.getLocalPickerTheme().current
    // The slots are aligned children of one Box rather than a Row, so the center slot stays
    // centered in the padded width whatever the widths of start and end, and wide content can
    // overlap. Background is applied before height and padding, so the color fills the full height
    // and the 18dp side insets, while the padding insets only the slots.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(theme.backgroundColor())
            .height(height)
            .padding(horizontal = 18.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // placeHolder start
        start?.let { cStart ->
            Box(
                modifier = Modifier.align(alignment = Alignment.CenterStart)
            ) {
                // The start slot sits vertically centered against the left padding edge.
                cStart()
            }
        }
        // placeHolder center
        center?.let { cCenter ->
            Box(
                modifier = Modifier.align(alignment = Alignment.Center)
            ) {
                // The center slot is centered both ways and has no width limit, so long content
                // can run under the start or end slot.
                cCenter()
            }
        }
        // placeHolder end
        end?.let { cEnd ->
            Box(
                modifier = Modifier
                    .widthIn(max = MaxEndWidth)
                    .align(alignment = Alignment.CenterEnd)
            ) {
                // The end slot is capped at MaxEndWidth (72dp); start and center have no cap.
                cEnd()
            }
        }

    }
}

/**
 * 顶部标题
 *
 *  ( 标题内容 | icon图标 )
 *
 * 具备动画交互
 */
@Composable
internal fun PickerBucketTitle(
    text: String,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // 主题
    val theme = PickerThemeLocal.getLocalPickerTheme().current
    // 箭头旋转角度动画状态值，实现展开收起时0° <-> 180° 角度翻转
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "bucketTitleArrowRotation"
    )
    // The clickable modifier wraps the whole row, so the text, the spacer and the arrow form a
    // single tap target.
    Row(
        modifier = modifier.clickable(
            onClick = onClick
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 标题
        PickerText(
            text = text,
            color = theme.contentColor(),
            fontSize = 16.dp,
            fontWeight = FontWeight.W600,
        )
        // The fixed 4dp gap separates the title from the 16dp arrow icon.
        Spacer(Modifier.width(4.dp))
        // The arrow rests at 0° when collapsed and animates to 180° when expanded. Its
        // contentDescription is null, so screen readers announce only the title text.
        Icon(
            imageVector = IconScope.getArrowDown(),
            contentDescription = null,
            modifier = Modifier
                .size(IconSize)
                .rotate(degrees = arrowRotation),
            tint = theme.contentColor()
        )
    }
}
