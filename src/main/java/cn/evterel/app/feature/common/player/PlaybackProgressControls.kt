/*
 * Formats playback times and draws a seek slider with the elapsed and total times under it. While
 * the user drags, a local drag fraction overrides the player's position for both the thumb and the
 * elapsed text. On release the fraction is cleared and only then is one seek sent, so the player
 * gets no seeks mid-drag and the thumb goes back to following position.
 */
package cn.evterel.app.feature.common.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** "m:ss", or "h:mm:ss" from an hour on. */
fun formatPlaybackTime(ms: Long): String {
    // Negative input counts as zero. 3,725,000 ms gives 3725 s, so h=1, m=2, s=5 and "1:02:05";
    // 65,000 ms gives "1:05".
    val total = ms.coerceAtLeast(0L) / 1000L
    val h = total / 3600L
    val m = total % 3600L / 60L
    val s = total % 60L
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}

/**
 * The seek bar of the player screens: a slider over [0, duration] with the elapsed and total time
 * beside the optional quick-seek actions. Dragging holds the thumb; the seek is sent on release.
 */
@Composable
fun PlaybackProgressControls(
    position: Long,
    duration: Long,
    onSeek: (Long) -> Unit,
    modifier: Modifier = Modifier,
    leadingActions: (@Composable RowScope.() -> Unit)? = null,
    trailingActions: (@Composable RowScope.() -> Unit)? = null,
    activeColor: Color = Color.White,
    inactiveColor: Color = Color.Gray,
    thumbColor: Color = Color.White,
    horizontalSpacing: Dp = 16.dp,
    textStyle: TextStyle = TextStyle.Default,
    textColor: Color = Color.Unspecified,
    formatTime: (Long) -> String = ::formatPlaybackTime,
) {
    var dragFraction by remember { mutableStateOf<Float?>(null) }
    // Without a known duration the thumb sits at 0 and the slider is disabled. Position 30,000 of
    // 120,000 gives 0.25, and a position past the end is held at 1.
    val fraction = dragFraction ?: if (duration > 0L) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f
    Column(modifier = modifier) {
        // A release at fraction 0.5 over a 120,000 ms duration seeks to 60,000. A release with no
        // drag value sends nothing.
        Slider(
            value = fraction,
            onValueChange = { dragFraction = it },
            onValueChangeFinished = {
                val target = dragFraction
                dragFraction = null
                if (target != null && duration > 0L) onSeek((target * duration).toLong())
            },
            enabled = duration > 0L,
            colors = SliderDefaults.colors(
                thumbColor = thumbColor,
                activeTrackColor = activeColor,
                inactiveTrackColor = inactiveColor,
            ),
            modifier = Modifier.fillMaxWidth(),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // During a drag the elapsed text shows the time under the thumb, not the player's
            // position.
            val shown = dragFraction?.let { (it * duration).toLong() } ?: position
            Text(text = formatTime(shown), style = textStyle, color = textColor)
            // The two equal-weight spacers centre the optional actions between the two times. The
            // gap between the actions is added only when both are given.
            Spacer(Modifier.weight(1f))
            leadingActions?.invoke(this)
            if (leadingActions != null && trailingActions != null) Spacer(Modifier.width(horizontalSpacing))
            trailingActions?.invoke(this)
            Spacer(Modifier.weight(1f))
            Text(text = formatTime(duration), style = textStyle, color = textColor)
        }
    }
}
