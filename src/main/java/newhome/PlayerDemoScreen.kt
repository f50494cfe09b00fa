/*
 * Registers the player demo's navigation routes and draws a menu screen whose buttons open them.
 * Seven remote media samples are built once at file level, and each is handed to the audio or
 * video player screen that its route shows. Buttons on the menu either navigate by route string to
 * this graph or open a typed preview feature with its own argument object. The route strings are
 * written twice, once in the graph and once in the menu, and the two copies must match.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.common.player.AudioPlayerScreen
import cn.evterel.app.feature.common.player.MediaSource
import cn.evterel.app.feature.common.player.VideoPlayerScreen

/**
 * 播放器 Demo 模块的浏览与跳转入口。
 */

// RemoteSource's Java default-argument form: mask 252 leaves all but title and uri at their defaults.
private val audioSample = MediaSource.RemoteSource(
    "VastPlayer 音频示例 超长文字展示超长文字展示超长文字展示",
    "https://www.soundhelix.com/examples/mp3/SoundHelix-Song-1.mp3",
    null, null, null, null, null, null, 252, null,
)

/**
 * Same construction as the audio sample. This one is the single-rendition HLS playlist, as opposed
 * to the multi-bitrate master below.
 */
private val hlsMediaSample = MediaSource.RemoteSource(
    "m3u8 示例（media 列表）",
    "https://test-streams.mux.dev/x36xhzz/url_0/193039199_mp4_h264_aac_hd_7.m3u8",
    null, null, null, null, null, null, 252, null,
)

/**
 * Master playlist, which lists several bitrate variants for the player to choose among.
 */
private val hlsMasterSample = MediaSource.RemoteSource(
    "m3u8 示例（master 多码率）",
    "https://test-streams.mux.dev/x36xhzz/x36xhzz.m3u8",
    null, null, null, null, null, null, 252, null,
)

/**
 * Uses the http scheme rather than https, so it exercises the player on a non-TLS stream.
 */
private val hlsHttpSample = MediaSource.RemoteSource(
    "m3u8 示例（http 明文）",
    "http://devimages.apple.com/iphone/samples/bipbop/gear1/prog_index.m3u8",
    null, null, null, null, null, null, 252, null,
)

/**
 * The long title tests how the player lays out overflowing text. Paired with the 9x16 sample to
 * compare landscape and portrait sizing.
 */
private val remote16x9Sample = MediaSource.RemoteSource(
    "远端 16x9 视频 网盘库库生成 超长文字展示超长文字展示超长文字展示",
    "https://storage.example/demo/landscape-16x9.mp4?authorization=YOUR_STORAGE_AUTHORIZATION",
    null, null, null, null, null, null, 252, null,
)

private val remote9x16Sample = MediaSource.RemoteSource(
    "远端 9x16 视频",
    "https://yanshi.tidemedia.com/2023/1/6/2023161672994186521_1156_533.mp4",
    null, null, null, null, null, null, 252, null,
)

/**
 * A clip of about four minutes, for checking seeking and progress over a longer duration.
 */
private val remoteLongSample = MediaSource.RemoteSource(
    "远端中视频 4分钟",
    "https://ks3-cn-beijing.ksyun.com/ksplayer/h265/mp4_resource/jinjie_265.mp4",
    null, null, null, null, null, null, 252, null,
)

/**
 * 注册播放器 Demo 的所有路由。
 */
fun NavGraphBuilder.playerDemoGraph() {
    // Each route string here must match a navigate call in PlayerDemoScreen exactly. A mismatch
    // makes the button navigate to an unregistered route, and Navigation Compose rejects that.
    composable("router/demo/player") {
        PlayerDemoScreen()
    }
    composable("router/demo/player/audio") {
        AudioPlayerScreen(audioSample)
    }
    // Every video route reuses the same player screen and differs only in the sample it passes.
    composable("router/demo/player/video/m3u8") {
        VideoPlayerScreen(hlsMediaSample)
    }
    composable("router/demo/player/video/m3u8/master") {
        VideoPlayerScreen(hlsMasterSample)
    }
    composable("router/demo/player/video/m3u8/http") {
        VideoPlayerScreen(hlsHttpSample)
    }
    composable("router/demo/player/video/remote/16x9") {
        VideoPlayerScreen(remote16x9Sample)
    }
    composable("router/demo/player/video/remote/9x16") {
        VideoPlayerScreen(remote9x16Sample)
    }
    composable("router/demo/player/video/remote/long") {
        VideoPlayerScreen(remoteLongSample)
    }
}

@Composable
private fun PlayerDemoScreen() {
    // Read from a composition local, so an ancestor must provide it before this screen composes.
    val navigator = LocalAppNavigator.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "播放器 Demo", style = MaterialTheme.typography.headlineSmall)
        PlayerDemoButton(text = "播放音频") {
            navigator.navigate("router/demo/player/audio")
        }
        // The fsid previews open their typed preview features instead of a route in this graph.
        PlayerDemoButton(text = "打开 fsid 音频预览") {
            // These arguments are passed by position, unlike the video entry below. Their meaning
            // therefore follows the constructor's parameter order.
            navigator.navigate(
                ConversationAudioPreviewFeature,
                ConversationAudioPreviewArgs("114503559949895", "fsid 音频示例", false, ""),
            )
        }
        PlayerDemoButton(text = "打开 fsid 视频预览") {
            // The feature is reached through its INSTANCE, and the arguments are named, so any
            // parameters not given keep their defaults.
            navigator.navigate(
                ConversationVideoPreviewFeature.INSTANCE,
                ConversationVideoPreviewArgs(fsid = "414130198020814", filename = "fsid 视频示例"),
            )
        }
        PlayerDemoButton(text = "m3u8 示例（media 列表）") {
            navigator.navigate("router/demo/player/video/m3u8")
        }
        PlayerDemoButton(text = "播放 m3u8（master 多码率）") {
            navigator.navigate("router/demo/player/video/m3u8/master")
        }
        PlayerDemoButton(text = "播放 m3u8（http 明文）") {
            navigator.navigate("router/demo/player/video/m3u8/http")
        }
        PlayerDemoButton(text = "远端 16x9 视频") {
            navigator.navigate("router/demo/player/video/remote/16x9")
        }
        PlayerDemoButton(text = "远端 9x16 视频") {
            navigator.navigate("router/demo/player/video/remote/9x16")
        }
        PlayerDemoButton(text = "远端 中视频 4分钟") {
            navigator.navigate("router/demo/player/video/remote/long")
        }
    }
}

/**
 * Fills the width so every entry in the Start-aligned column lines up the same.
 */
@Composable
private fun PlayerDemoButton(
    text: String,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(text)
    }
}
