/*
 * Shows a voice-recording row of cancel, stop and send buttons around an animated level meter,
 * which turns the latest recorded amplitude into rounded bars. EditVoiceBar lays out the row and
 * passes the amplitude list and a colour from LocalEditChatTokens to EditVoiceWave. That
 * composable smooths the last amplitude and runs a one-second looping phase. On each frame,
 * drawVoiceWaveBars sizes every bar from those two values, and the dp constants below fix bar
 * width, spacing and height range.
 */
package newhome

import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.edit.ui.view.EditComposerIcon
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

private val WAVE_HEIGHT = 32.dp

private val BAR_WIDTH = 2.dp

private val BAR_GAP = 2.5.dp

private val MIN_BAR_HEIGHT = 2.dp

/**
 * Bars move between MIN_BAR_HEIGHT and this height, so they never fill the 32.dp wave area.
 */
private val MAX_BAR_HEIGHT = 13.dp

/**
 * Only the send button depends on isSending: it is enabled and accent-coloured when true, and
 * drawn in the disabled colour otherwise.
 */
@Composable
internal fun EditVoiceBar(
    amplitudes: List<Float>,
    isSending: Boolean,
    onCancel: () -> Unit,
    onStop: () -> Unit,
    onSend: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = LocalEditChatTokens.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp,bottom=12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        EditCircleBgButton(
            EditComposerIcon.MicClose,
            contentDescription = "取消语音输入",
            tint = state.iconColor,
            iconTint = state.accentColor,
            onClick = onCancel,
            iconSize = 40.dp
        )
        Spacer(Modifier.width(23.dp))
        // weight(1f) gives the wave all width left after the fixed buttons and spacers, and that
        // width decides how many bars fit.
        EditVoiceWave(
            amplitudes = amplitudes,
            color = state.waveColor,
            modifier = Modifier
                .weight(1f)
                .height(WAVE_HEIGHT)
        )
        Spacer(Modifier.width(23.dp))
        EditCircleBgButton(
            EditComposerIcon.RecordStop,
            contentDescription = "终止语音输入",
            tint = state.iconColor,
            iconTint = state.accentColor,
            onClick = onStop,
            iconSize = 13.dp
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(16.dp))
            EditCircleBgButton(
                EditComposerIcon.Send,
                contentDescription = "发送",
                tint = if (isSending) state.accentColor else state.disabledColor,
                iconTint = state.onAccentColor,
                onClick = onSend,
                enabled = isSending,
                iconSize = 20.dp
            )
        }

    }
}

@Composable
internal fun EditVoiceWave(
    amplitudes: List<Float>,
    color: androidx.compose.ui.graphics.Color,
    modifier: Modifier = Modifier,
) {
    // Only the newest amplitude is drawn; an empty list gives 0, which leaves every bar at minimum
    // height.
    val latest = amplitudes.lastOrNull() ?: 0f
    val amplitude by animateFloatAsState(latest, label = "voiceWaveLatest")
    // Phase rises linearly from 0 to 1 every 1000 ms and restarts, so the bars keep moving even
    // when the amplitude is steady.
    val phase by rememberInfiniteTransition().animateValue(
        initialValue = 0f,
        targetValue = 1f,
        typeConverter = Float.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
    Canvas(modifier = modifier) {
        drawVoiceWaveBars(amplitude, phase, color, BAR_WIDTH.toPx())
    }
}

private fun DrawScope.drawVoiceWaveBars(
    amplitude: Float,
    phase: Float,
    color: Color,
    barWidth: Float,
) {
    val centerY = size.height / 2f
    val barHeightMin = MIN_BAR_HEIGHT.toPx()
    val barHeightMax = MAX_BAR_HEIGHT.toPx()
    val gap = BAR_GAP.toPx()

    // 一排能放下的最多条数：barCount * barWidth + (barCount - 1) * gap <= size.width，至少 2 根。
    val step = barWidth + gap
    // For example, at density 1 and a width of 100 px, step is 4.5 and (100 + 2.5) / 4.5 = 22.78,
    // giving 22 bars, 96.5 px of content and startX 1.75. If fewer than two bars fit, the forced
    // two overflow and startX turns negative, so they spill equally past both edges.
    val barCount = ((size.width + gap) / step).toInt()
        .coerceAtLeast(2)
    val totalContent = barCount * barWidth + (barCount - 1) * gap
    val startX = (size.width - totalContent) / 2f
    for (index in 0 until barCount) {
        // 三个不同频率的正弦叠加后归一化到 0..1。
        val wave = (
                sin(phase * 2f * PI.toFloat() * 1f + index * 1.7f) +
                        sin(phase * 2f * PI.toFloat() * 2.3f + index * 0.9f) +
                        sin(phase * 2f * PI.toFloat() * 3.7f + index * 2.6f) + 3f
                ) / 6f
        // Any amplitude of 0.625 or more already gives full level, and 0.5 gives 0.8.
        val level = (amplitude * 1.6f).coerceIn(0f, 1f)
        // 中间的条高、两侧的条低。
        val centerDistance = abs((index + 0.5f) / barCount - 0.5f) * 2f
        // With 22 bars, the outermost bar has centerDistance of about 0.955 and an envelope of
        // about 0.27, while the middle bars come close to 1; the envelope never drops below 0.2.
        val envelope = 0.2f + 0.8f * (1f - centerDistance * centerDistance)
        // The product of wave, level and envelope picks a 0..1 share of the height range, so no
        // bar leaves the 2.dp to 13.dp range.
        val barHeight = barHeightMin +
                (barHeightMax - barHeightMin) * (wave * level * envelope).coerceIn(
            0f,
            1f
        )
        drawRoundRect(
            color = color,
            topLeft = androidx.compose.ui.geometry.Offset(
                x = startX + index * (barWidth + gap),
                y = centerY - barHeight / 2f,
            ),
            size = androidx.compose.ui.geometry.Size(barWidth, barHeight),
            cornerRadius = CornerRadius(barWidth / 2f, barWidth / 2f),
        )
    }
}
