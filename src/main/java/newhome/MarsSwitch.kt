/*
 * Draws a toggle as a rounded 32×18.dp track with a 14.dp circular thumb that slides between its
 * ends. It keeps no state of its own: the caller passes checked and receives the inverted value
 * through onCheckedChange. The thumb moves only when the caller recomposes it with the new value.
 */
package newhome

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** 控件圆角 */
private val mTrackRadius = 10.dp

/** 控件长度 */
private val mSwitchWidth = 32.dp

/** 控件高度 */
private val mSwitchHeight = 18.dp

/** 圆点大小 */
private val mThumbSizePadding = 14.dp

/**
 * 自定义switch样式控件
 * @param checked 是否切换
 * @param onCheckedChange 点击回调，参数为是否切换状态
 */
@Composable
fun MarsSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checkedTrackColor: Color = LocalMarsColors.current.checkedTrack(),
    uncheckedTrackColor: Color = LocalMarsColors.current.uncheckedTrack(),
    thumbColor: Color = LocalMarsColors.current.thumb(),
    modifier: Modifier = Modifier
) {
    // 圆点距离轨道边缘的内边距
    val startPadding = 2.dp
    // The thumb's x target is 32 − 14 − 2 = 16.dp when checked and 2.dp when unchecked, leaving a
    // 2.dp gap at either end. animateDpAsState animates between the two whenever checked flips.
    val switchOffset: State<Dp> = animateDpAsState(if (checked) mSwitchWidth - mThumbSizePadding - startPadding else startPadding )
    // The track color switches instantly, unlike the animated thumb position.
    val trackColor = if (checked) checkedTrackColor else uncheckedTrackColor
    // The parameter is shadowed by this chain, so width, height, track background and click
    // handling are appended after any modifiers the caller supplied.
    val modifier = modifier
        .width(mSwitchWidth)
        .height(mSwitchHeight)
        .background(trackColor, RoundedCornerShape(mTrackRadius))
        .clickable(
            // 去除点击效果（点击后背景色改变等）
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            // The switch reports the opposite of the value it was given rather than toggling
            // itself, so repeated taps before recomposition all report the same value.
            onCheckedChange(!checked)
        }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The vertical offset of 2.dp centres the thumb, since 2 + 14 + 2 = 18.dp, the track
        // height.
        Box(
            Modifier
                .offset(x = switchOffset.value, y = startPadding)
                .size(mThumbSizePadding)
                .background(thumbColor, CircleShape)
        )
    }
}
