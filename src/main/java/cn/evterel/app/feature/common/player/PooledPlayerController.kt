/*
 * Wraps another PlayerController so that, once disable() runs, every control call is dropped,
 * isPlaying reports false and playerInfo events stop reaching collectors, while playbackState
 * keeps mirroring the delegate. The enabled flag is read on each call and on each emitted event
 * rather than cached, so disabling takes effect immediately, even inside a collection that is
 * already running.
 */
package cn.evterel.app.feature.common.player

import com.baidu.vast.kmp.VideoOutput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import newhome.ResumablePlayer
import newhome.PlayerUiState
import kotlinx.coroutines.flow.StateFlow

class PooledPlayerController(
    private val delegate: PlayerController,
) : PlayerController, ResumablePlayer {
    /**
     * Starts true and only disable() changes it; nothing sets it back, so disabling is one-way for
     * this wrapper.
     */
    private var enabled: Boolean = true

    fun disable() {
        enabled = false
    }

    /**
     * Not gated by the flag, so collectors of this state still see the delegate's updates after
     * disable().
     */
    override val playbackState: StateFlow<PlayerUiState>
        get() = delegate.playbackState

    /**
     * Created once at construction; each collector of it starts its own collection of the
     * delegate's playerInfo flow.
     */
    override val playerInfo: Flow<PlaybackResult> = FilteredFlow(delegate.playerInfo, this)

    /**
     * Reports false after disable() even while the delegate itself is still playing.
     */
    override val isPlaying: Boolean
        get() = enabled && delegate.isPlaying

    override fun loadSource(source: MediaSource.RemoteSource) {
        if (enabled) delegate.loadSource(source)
    }

    override fun play() {
        if (enabled) delegate.play()
    }

    override fun pause() {
        if (enabled) delegate.pause()
    }

    // Uses the delegate's own resume when it has one, plain play otherwise.
    override fun resumePlayback() {
        if (!enabled) return
        (delegate as? ResumablePlayer)?.resumePlayback() ?: delegate.play()
    }

    // Uses the delegate's own pause when it has one, plain pause otherwise.
    override fun pausePlayback() {
        if (!enabled) return
        (delegate as? ResumablePlayer)?.pausePlayback() ?: delegate.pause()
    }

    override fun stop() {
        if (enabled) delegate.stop()
    }

    override fun seekTo(positionMs: Long) {
        if (enabled) delegate.seekTo(positionMs)
    }

    override fun setMuted(muted: Boolean) {
        if (enabled) delegate.setMuted(muted)
    }

    override fun setVideoOutput(videoOutput: VideoOutput?) {
        if (enabled) delegate.setVideoOutput(videoOutput)
    }

    override fun setAutoPlay(autoPlay: Boolean) {
        if (enabled) delegate.setAutoPlay(autoPlay)
    }

    override fun retry() {
        if (enabled) delegate.retry()
    }

    /**
     * Left empty, so calling release on this wrapper does not reach the delegate.
     */
    override fun release() {
    }

    // Passes events on only while the controller is still enabled.
    private class FilteredFlow(
        private val source: Flow<PlaybackResult>,
        private val controller: PooledPlayerController,
    ) : Flow<PlaybackResult> {
        override suspend fun collect(collector: FlowCollector<PlaybackResult>) {
            source.collect(FilteredCollector(collector, controller))
        }
    }

    /**
     * Checks the flag per event instead of once when collection starts, so a collection begun
     * while enabled stops passing values after disable(), while the upstream flow keeps being
     * collected.
     */
    private class FilteredCollector(
        private val collector: FlowCollector<PlaybackResult>,
        private val controller: PooledPlayerController,
    ) : FlowCollector<PlaybackResult> {
        override suspend fun emit(value: PlaybackResult) {
            if (controller.enabled) {
                collector.emit(value)
            }
        }
    }
}
