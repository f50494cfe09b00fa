/*
 * Shows a status toast popup driven by StatusMessageStore. KukuPushToastHost collects the store's
 * state, clears it two seconds after each new token, and fades KukuPushTextToast in and out. The
 * host copies each non-null message text into local state, so the popup still has content while it
 * fades after the store turns null.
 */
package cn.evterel.app.shared.kukupush

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.delay
import newhome.FontHolder
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.UiModifiers

@Composable
fun KukuPushTextToast(text: String) {
    val c = LocalThemeColors.current
    Row(
        modifier = UiModifiers.defaultModifier
            .height(34.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(c.toastBackground)
            .padding(start = 12.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The colors are swapped relative to the pill, so the exclamation mark looks cut out of a
        // circle in the text color.
        WarningExclaimIcon(
            backgroundColor = c.toastText,
            markColor = c.toastBackground,
            modifier = UiModifiers.defaultModifier.size(16.dp),
        )
        Spacer(UiModifiers.defaultModifier.width(4.dp))
        // Limited to one line so the text fits inside the fixed 34dp row height.
        MarsText(
            text = text,
            color = c.toastText,
            fontSize = 13.dp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontHolder.defaultFontFamily,
            letterSpacing = 0.sp,
            lineHeight = 18.2.dp,
            maxLines = 1,
        )
    }
}

@Composable
fun KukuPushToastHost() {
    val state by StatusMessageStore.state.collectAsState()
    // Clears the current toast two seconds after it appears
    LaunchedEffect(state?.token) {
        // Keyed on the token, so a new message with a new token restarts the two-second timer.
        if (state != null) {
            delay(2000)
            StatusMessageStore.clear()
        }
    }
    // Keeps the last text so it stays visible while the toast fades out
    var shownText by remember { mutableStateOf("") }
    // Null states are skipped, so shownText is never reset; after the first message the Popup
    // stays composed and only its child animates.
    LaunchedEffect(state) {
        val activeToast = state
        if (activeToast != null) {
            shownText = activeToast.text
        }
    }

    // Nothing is shown until a message with non-empty text has arrived.
    if (shownText.isNotEmpty()) {
        // The bias centers the popup horizontally and places it 0.4 of the way from the center
        // toward the bottom edge. Because it is not focusable, input stays with the screen
        // underneath.
        Popup(
            alignment = BiasAlignment(0f, 0.4f),
            properties = PopupProperties(
                focusable = false,
                excludeFromSystemGesture = false,
            ),
        ) {
            // Visibility follows the store state rather than shownText, which gives 200ms fades in
            // both directions.
            AnimatedVisibility(
                visible = state != null,
                enter = fadeIn(tween(200)),
                exit = fadeOut(tween(200)),
            ) {
                KukuPushTextToast(shownText)
            }
        }
    }
}

@Composable
fun WarningExclaimIcon(
    backgroundColor: Color,
    markColor: Color,
    modifier: Modifier = UiModifiers.defaultModifier,
) {
    Canvas(modifier = modifier) {
        // All sizes scale from the shorter side, so at 16dp the circle radius is 6.56dp.
        val s = size.minDimension
        val cx = size.width / 2f
        val cy = size.height / 2f
        drawCircle(color = backgroundColor, radius = s * 0.41f, center = Offset(cx, cy))
        // At 16dp the bar runs from y 4.64 to 8.48 with a stroke of about 1.07dp.
        drawLine(
            color = markColor,
            start = Offset(cx, s * 0.29f),
            end = Offset(cx, s * 0.53f),
            strokeWidth = s * 0.067f,
            cap = StrokeCap.Round,
        )
        // At 16dp the dot sits at y about 10.98 with a radius of 0.8dp.
        drawCircle(color = markColor, radius = s * 0.05f, center = Offset(cx, s * 0.686f))
    }
}
