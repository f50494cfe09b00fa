package cn.evterel.app.feature.common.player

import com.baidu.vast.kmp.VideoOutput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import newhome.PlayerUiState

/**
 * Player contract driven by VideoPlayerPool, which stops and reuses players on recycle and
 * releases them only in releaseAll. VastPlayerController and PooledPlayerController implement it
 * with Kotlin properties, so it is a Kotlin interface (it was decompiled to Java getters).
 */
interface PlayerController {
    val playbackState: StateFlow<PlayerUiState>

    val playerInfo: Flow<PlaybackResult>

    val isPlaying: Boolean

    fun loadSource(source: MediaSource.RemoteSource)

    fun play()

    fun pause()

    fun stop()

    fun seekTo(position: Long)

    fun setMuted(muted: Boolean)

    fun setVideoOutput(output: VideoOutput?)

    fun setAutoPlay(autoPlay: Boolean)

    fun release()

    fun retry()
}
