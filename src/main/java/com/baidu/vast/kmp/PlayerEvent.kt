/*
 * Defines the events a player reports: lifecycle steps, failures with a PlayerError, video size
 * changes, and periodic position and buffered-position updates.
 */
package com.baidu.vast.kmp

/**
 * Player events.
 */
sealed interface PlayerEvent {
    data object Prepared : PlayerEvent
    data object FirstFrameRendered : PlayerEvent
    data object Completed : PlayerEvent
    data class Error(val error: PlayerError) : PlayerEvent
    data class VideoSizeChanged(val size: VideoSize) : PlayerEvent
    data class PositionChanged(val positionMs: Long, val bufferedPositionMs: Long) : PlayerEvent
}
