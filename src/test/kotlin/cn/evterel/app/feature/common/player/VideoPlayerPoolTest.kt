package cn.evterel.app.feature.common.player

import android.os.Looper
import com.baidu.vast.kmp.VideoOutput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import newhome.PlayerHttpConfig
import newhome.PlayerUiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The preview pager's video pool: a full pool hands the player of another page to the new one.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoPlayerPoolTest {
    private class RecordingPlayer : PlayerController {
        val calls = mutableListOf<String>()
        override fun loadSource(source: MediaSource.RemoteSource) { calls += "load ${source.uri}" }
        override fun play() { calls += "play" }
        override fun pause() { calls += "pause" }
        override fun stop() { calls += "stop" }
        override fun seekTo(position: Long) { calls += "seek $position" }
        override fun setMuted(muted: Boolean) {}
        override fun setVideoOutput(output: VideoOutput?) {}
        override fun setAutoPlay(autoPlay: Boolean) {}
        override val isPlaying: Boolean = false
        override val playbackState: StateFlow<PlayerUiState> = MutableStateFlow(PlayerUiState())
        override val playerInfo: Flow<PlaybackResult> = emptyFlow()
        override fun release() { calls += "release" }
        override fun retry() {}
    }

    private fun slot(key: String) =
        VideoSource(key, MediaSource.RemoteSource(key, "https://video.test/$key.mp4", key, null, PlayerHttpConfig("ua", "", false), null, null, key))

    // The pool's controller map is Compose snapshot state: its writes post Compose's apply work to the main
    // looper, which must run before Robolectric clears the looper (or later Compose tests stop redrawing).
    @After
    fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fullPoolReusesAnotherPagesPlayerAndCutsItsOldController() {
        val made = mutableListOf<RecordingPlayer>()
        val pool = VideoPlayerPool(1) { RecordingPlayer().also { made += it } }

        pool.assign(slot("a"), true)
        val oldHandle = pool.getActivePlayer("a")!!
        pool.assign(slot("b"), true)

        assertEquals(1, made.size)
        assertNull(pool.getActivePlayer("a"))
        assertEquals(listOf("load https://video.test/a.mp4", "stop", "load https://video.test/b.mp4"), made[0].calls)
        // The evicted page's controller no longer reaches the shared player.
        oldHandle.play()
        assertEquals(3, made[0].calls.size)
        pool.getActivePlayer("b")!!.play()
        assertEquals("play", made[0].calls.last())
    }
}
