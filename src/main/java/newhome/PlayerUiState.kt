package newhome

import cn.evterel.app.feature.common.player.PlayerState

/**
 * What a player shows. PlayerStateMapper builds it from the SDK state (state, isBuffering);
 * VastPlayerController copies position, duration, video size and flags in. The video screen reads
 * playerState/currentPosition/isFirstFrameRendered, the audio screen state/position.
 */
data class PlayerUiState @JvmOverloads constructor(
    val state: PlayerState = PlayerState.Stopped,
    val isBuffering: Boolean = false,
    val position: Long = 0L,
    val duration: Long = 0L,
    val bufferedPosition: Long = 0L,
    val completed: Boolean = false,
    val muted: Boolean = false,
    val released: Boolean = false,
    val firstFrameRendered: Boolean = false,
    val videoWidth: Int = 0,
    val videoHeight: Int = 0,
) {
    val playerState: PlayerState get() = state

    val currentPosition: Long get() = position

    val isFirstFrameRendered: Boolean get() = firstFrameRendered

    /** The media is open: its length is known. */
    fun isLoaded(): Boolean = duration > 0L
}

/** The controller's name for the snapshot. */
typealias PlayerSnapshot = PlayerUiState

/** The audio screen's name for the snapshot. */
typealias PlayerInfo = PlayerUiState
