package cn.evterel.app.feature.common.player

import android.app.Application
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import newhome.AppTheme
import newhome.ComposeHost
import newhome.DefaultAppNavigator
import newhome.LocalAppNavigator
import newhome.PlayerHttpConfig
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.tapDescription

/**
 * The audio player screen plays through the app's own controller (VastPlayerController over the
 * video SDK's player, made by rememberPlayerController). Here the SDK's native library is absent,
 * so a tap on play fails: the screen shows the track's title, then the "播放失败" toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class AudioPlayerScreenTest {
    private val host = ComposeHost()

    @After
    fun stop() {
        host.close()
    }

    @Test
    fun aSourceThatCannotBePlayedShowsItsTitleAndTheFailureToast() {
        val source = MediaSource.RemoteSource(
            "song.mp3", "http://127.0.0.1:9/song.mp3", "1", null,
            PlayerHttpConfig(null, null, false), null, null, "1",
        )
        host.show {
            val navigator = DefaultAppNavigator(rememberNavController())
            AppTheme(listOf(LocalAppNavigator provides navigator), DarkThemeMode.Light) {
                AudioPlayerScreen(source)
            }
        }
        await { "song.mp3" in texts() }
        tapDescription("播放")
        await { "播放失败" in texts() }
    }
}
