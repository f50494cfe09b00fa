/*
 * Shows a toast aligned inside a Box. While text is non-null, a rounded row with an optional icon
 * and the text fades in, and onDismiss is called after durationMs so the caller can set text back
 * to null. The last non-null text and icon stay in remembered state, so the fade-out still draws
 * them after text turns null. onDismiss is also called when the toast leaves composition.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.UiModifiers

/**
 * Shared default inner padding: 16dp left and right, 10dp top and bottom.
 */
private val defaultPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)

@Composable
fun BoxScope.MarsToast(
    text: String?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    bottomOffset: Dp = 48.dp * 2,
    durationMs: Long = 3_000L,
    backgroundColor: Color = LocalThemeColors.current.toastBackground,
    textColor: Color = LocalThemeColors.current.toastText,
    alignment: Alignment = Alignment.BottomCenter,
    cornerRadius: Dp = 8.dp,
    padding: PaddingValues = defaultPadding,
    textSize: Dp = 14.dp,
    lineHeight: Dp = 14.dp + 6.dp,
    iconSpacing: Dp = 4.dp,
    maxLines: Int = 2,
    icon: @Composable (() -> Unit)? = null,
    key: Any? = null,
) {
    // 动画用的毕竟给他保持最后一次的持有狀態
    var oldText by remember { mutableStateOf("") }
    // Holds the icon from the last non-null text, so the icon stays visible during the exit fade
    // too.
    var content by remember { mutableStateOf<(@Composable () -> Unit)?>(null) }
    if (text != null) {
        oldText = text
        content = icon
    }

    // The 18dp side margins and bottomOffset (96dp by default) sit outside the coloured
    // background.
    AnimatedVisibility(
        modifier = modifier
            .align(alignment)
            .padding(start = 18.dp, end = 18.dp, bottom = bottomOffset),
        visible = text != null,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // clip comes before background so the fill gets rounded corners, and padding comes after
        // it so the space falls inside the fill.
        UiModifiers.defaultModifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(backgroundColor)
            .padding(padding)
            .run {
                Row(
                    modifier = this,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The spacer is only added when there is an icon, so a text-only toast has no
                    // leading gap.
                    content?.let {
                        it.invoke()
                        Spacer(modifier = Modifier.width(iconSpacing))
                    }
                    MarsText(
                        text = oldText,
                        fontSize = textSize,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        lineHeight = lineHeight,
                        maxLines = maxLines,
                    )
                }
            }
    }

    // With Unit as the key this runs once, when the toast leaves composition, not on each
    // recomposition.
    DisposableEffect(Unit) {
        onDispose {
            onDismiss()
        }
    }

    if (text != null) {
        // A new text or key restarts the timer, so the same text sent again with a new key gets a
        // full 3000 ms. When text becomes null the effect leaves composition and its pending delay
        // is cancelled.
        LaunchedEffect(text, key) {
            delay(durationMs)
            onDismiss()
        }
    }
}
