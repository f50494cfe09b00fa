/*
 * Renders a video preview control strip with a seekable progress bar above a row holding a
 * play/pause button at the start and a mute toggle at the end. Position, duration and playing
 * state come from collecting the controller's playback state flow, or a default state when there
 * is no controller. Until a controller reports a positive duration, a transparent overlay swallows
 * touches on the progress bar. Times are shown rounded up to whole seconds, as mm:ss or h:mm:ss.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.evterel.app.feature.common.player.PlaybackProgressControls
import cn.evterel.app.feature.common.player.PlayerState
import cn.evterel.app.feature.common.player.PlayerController

import newhome.HomeColors
import newhome.PlayerUiState as PlaybackInfo
import newhome.PlayIcon
import newhome.StringRes
import newhome.UiModifiers
import newhome.getVideoPreviewPause
import newhome.VideoVoiceMuteIcons
import newhome.VideoVoiceUnmuteIcon
import kotlinx.coroutines.flow.MutableStateFlow as flowOfValue

import org.jetbrains.compose.resources.stringResource

/**
 * 视频控制条（进度条 + 控制按钮）
 *
 * 进度条直接使用 [PlaybackProgressControls]，
 * 播放/暂停/静音按钮强制 44dp 固定尺寸。
 */
@Composable
internal fun ImageVideoPreviewVideoControls(
    player: PlayerController?,
    isMuted: Boolean,
    onToggleMute: () -> Unit,
    onPlay: (() -> Unit)?,
    durationMs: Long,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    // Remembered once, so the fallback flow and the initial value below refer to the same default
    // object across recompositions.
    val emptyPlaybackState = remember { PlaybackInfo() }

    // Keyed on player, so a new controller rebuilds the flow. With a null player, a flow holding
    // the default state keeps collection working.
    val playbackStateFlow = remember(player) { player?.playbackState ?: flowOfValue(emptyPlaybackState) }
    // Starts from the controller's current value, so the first frame shows real state rather than
    // the default before collection begins.
    val playbackState by playbackStateFlow.collectAsState(player?.playbackState?.value ?: emptyPlaybackState)
    val isPlaying = playbackState.playerState == PlayerState.Playing
    val playerDuration = playbackState.duration
    // A controller that has not yet reported a positive duration counts as absent, which turns on
    // the input-blocking overlay below.
    val hasPlayer = player != null && playerDuration > 0L
    // Uses the caller's durationMs until the player reports a duration. For example, a player
    // duration of 0 with durationMs 15000 gives a 15000 ms bar.
    val effectiveDuration = if (playerDuration > 0L) playerDuration else durationMs

    // 进度条 + 控制按钮
    Column(
        modifier = modifier
            .height(height),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = UiModifiers.Default
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Seeking with a null player does nothing, and the overlay normally blocks this path
            // in that case.
            PlaybackProgressControls(
                position = playbackState.position,
                duration = effectiveDuration,
                onSeek = { position -> player?.seekTo(position) },
                modifier = UiModifiers.Default
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding),
                textStyle = TextStyle(
                    fontSize = 13.sp,
                ),
                formatTime = ::formatVideoTime,
                textColor = HomeColors.colorWhite,
                inactiveColor = HomeColors.colorDivider,
                activeColor = HomeColors.colorWhite,
            )

            // 无 Player 时遮罩，阻止用户交互
            if (!hasPlayer) {
                // Declared after the progress controls so it draws on top, and matchParentSize
                // makes it cover the same bounds.
                Box(
                    modifier = UiModifiers.Default
                        .matchParentSize()
                        .consumeAllPointerEvents(),
                )
            }
        }


        // 播放/暂停 + 静音控制按钮
        Row(
            modifier = UiModifiers.Default
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = rowPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 播放/暂停按钮
            val playIcon = if (isPlaying) getVideoPreviewPause else PlayIcon.play
            val playDesc = stringResource(if (isPlaying) StringRes.pause else StringRes.play)
            // Enabled while playing so pausing stays possible, or when onPlay is given. When
            // paused without onPlay, the button is greyed and ignores taps.
            ControlButton(
                playIcon,
                playDesc,
                enabled = isPlaying || onPlay != null,
                onClick = {
                    if (isPlaying) {
                        // Pausing goes straight to the controller, while starting playback is left
                        // to the caller through onPlay.
                        player?.pause()
                    } else {
                        onPlay?.invoke()
                    }
                },
            )

            // The weighted spacer pushes the mute button to the far end of the row.
            Spacer(modifier = UiModifiers.Default.weight(1f))

            // 静音/取消静音按钮
            val muteIcon = if (isMuted) VideoVoiceUnmuteIcon else VideoVoiceMuteIcons.createVideoVoiceMuteIcon()
            val muteDesc = stringResource(if (isMuted) StringRes.unmute else StringRes.mute)
            // Always enabled, because toggling mute does not depend on a player.
            ControlButton(
                muteIcon,
                muteDesc,
                enabled = true,
                onClick = onToggleMute,
            )
        }
    }
}

private val controlsHeight = 28.dp
private val horizontalPadding = 10.dp
private val rowPadding = 18.dp
/**
 * Used both for the touch target and for the icon inside it.
 */
private val controlButtonSize = 44.dp

/**
 * 固定尺寸的图标按钮，禁用时图标变灰
 */
@Composable
private fun ControlButton(
    icon: ImageVector,
    contentDescription: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Taps show no ripple, and each button remembers its own interaction source.
    Box(
        modifier = UiModifiers.Default
            .size(controlButtonSize)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is as large as the box, so it fills the whole touch target.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = UiModifiers.Default.size(controlButtonSize),
            tint = if (enabled) HomeColors.colorWhite else HomeColors.colorDisabled,
        )
    }
}

/**
 * 拦截并消费所有指针事件，防止透传到下层
 */
@Suppress("FunctionName")
private fun Modifier.consumeAllPointerEvents(): Modifier {
    // Keyed on Unit, so the handler is installed once and is not restarted on recomposition.
    return this.pointerInput(Unit) {
        awaitPointerEventScope {
            // Loops for as long as the modifier is attached, consuming every change of every event
            // so that nothing underneath receives it.
            while (true) {
                val event = awaitPointerEvent()
                event.changes.forEach { change ->
                    change.consume()
                }
            }
        }
    }
}

private fun formatVideoTime(ms: Long): String {
    // Negative values are clamped to 0, then rounded up to whole seconds. For example, 1001 ms
    // gives 2 s and 0 ms gives 0 s.
    val totalSec = (ms.coerceAtLeast(0L) + 999) / 1000
    val hours = totalSec / 3600
    val minutes = (totalSec % 3600) / 60
    val seconds = totalSec % 60
    val timeStr = "${minutes.padTwoDigits()}:${seconds.padTwoDigits()}"
    // Hours are unpadded and appear only when nonzero. For example, 3725000 ms is 3725 s, which
    // gives "1:02:05", and 65000 ms gives "01:05".
    return if (hours > 0) "$hours:$timeStr" else timeStr
}

/**
 * Pads to at least two digits and leaves longer numbers as they are.
 */
private fun Long.padTwoDigits(): String = this.toString().padStart(2, '0')
