/*
 * Shows a short message over the rest of the UI in a non-focusable popup that fades in when text
 * becomes non-null and fades out when it returns to null. The caller owns visibility: this
 * composable only reports a timeout or its own disposal through onDismiss and relies on the caller
 * to clear text. The last message and icon are cached in local state so the fade-out can still
 * draw them after text is null. The popup stays composed until the exit animation has finished.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.delay
import newhome.MarsText
import newhome.LocalThemeColors
import newhome.getDefaultModifier

// 默认内边距：水平 16dp，垂直 10dp
val DefaultToastPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)

/**
 * 全局浮层 Toast，使用 [Popup] 叠加
 *
 * @param text 非 null 展示，null 隐藏
 * @param onDismiss 自动超时或离开组合时调用，请清空 text
 * @param alignment 默认 [Alignment.BottomCenter]
 * @param offsetY 垂直偏移；上移用负数
 *
 */
@Composable
fun MarsPopToast(
    text: String?,
    onDismiss: () -> Unit,

    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.BottomCenter,
    offsetY: Dp = (-96).dp,
    durationMs: Long = 3000L,
    backgroundColor: Color = LocalThemeColors.current.toastBackground,
    textColor: Color = LocalThemeColors.current.toastText,
    cornerRadius: Dp = 8.dp,
    contentPadding: PaddingValues = DefaultToastPadding,
    textSize: Dp = 14.dp,
    lineHeight: Dp = 20.dp,
    iconSpacing: Dp = 4.dp,

    icon: (@Composable () -> Unit)? = null,
) {
    // --- 2. 状态管理 ---
    // 使用本地状态持有内容，解耦外部状态引用
    var displayText by remember { mutableStateOf("") }
    var displayIcon by remember { mutableStateOf<(@Composable () -> Unit)?>(null) }

    // 同步外部参数到本地
    if (text != null) {
        // Only non-null text overwrites the cache, so once text turns null the old message remains
        // visible during the fade-out.
        displayText = text
        // The icon is replaced together with the text, so a new message passed without an icon
        // also clears an earlier icon.
        displayIcon = icon
    }

    // Starting from false makes the first appearance animate in instead of popping up already
    // visible.
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = text != null

    // The popup stays composed while shown or still fading out, and is removed once both states
    // are false after the exit completes.
    if (visibleState.currentState || visibleState.targetState) {

        val density = LocalDensity.current
        // Popup offsets are in pixels, so at density 2.0 the default -96dp becomes -192px, lifting
        // the toast above the bottom edge.
        val offsetPx = density.run { offsetY.roundToPx() }

        // The empty callback means the back key and outside taps never close it; only text
        // becoming null hides it.
        Popup(
            alignment = alignment,
            offset = IntOffset(0, offsetPx),
            onDismissRequest = { /* 1. 怎么关掉浮层 --- 系统返回键和点击外部不会自动关闭 */ },
            properties = PopupProperties(
                focusable = false,
            )
        ) {
            // 4. 动画包装
            AnimatedVisibility(
                visibleState = visibleState,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Row(
                    modifier = getDefaultModifier()
                        .then(modifier)
                        .clip(RoundedCornerShape(cornerRadius))
                        .background(backgroundColor)
                        .padding(contentPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    displayIcon?.let {
                        it()
                        Spacer(Modifier.width(iconSpacing))
                    }
                    // Long messages are cut off after two lines.
                    MarsText(
                        text = displayText,
                        color = textColor,
                        fontSize = textSize,
                        textAlign = TextAlign.Center,
                        lineHeight = lineHeight,
                        maxLines = 2,
                    )
                }
            }
        }
    }

    // 离开组合时通知关闭
    DisposableEffect(Unit) {
        // Keyed on Unit, this fires once when the toast leaves composition, not on each text
        // change.
        onDispose { onDismiss() }
    }

    // 6. 自动关闭逻辑
    if (text != null) {
        // Keyed on text, a new string cancels the pending delay and restarts the full duration.
        // When text becomes null the effect leaves composition and its coroutine is cancelled.
        LaunchedEffect(text) {
            delay(durationMs)
            // Reached only if the delay ran to the end without being cancelled.
            onDismiss.invoke()
        }
    }
}
