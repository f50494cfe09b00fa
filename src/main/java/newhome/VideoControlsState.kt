package newhome

import cn.evterel.app.feature.common.player.PlayerController

/**
 * What the image/video preview's bottom bar hands to the current video's controls
 * (ImageVideoPreviewVideoControls): its player, the mute switch, play, and the item's length.
 */
class VideoControlsState(
    val player: PlayerController?,
    val isMuted: Boolean,
    val onToggleMute: () -> Unit,
    val onPlay: (() -> Unit)?,
    val durationMs: Long,
)
