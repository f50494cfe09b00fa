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
import cn.evterel.app.feature.common.player.MediaSource

/**
 * 播放器 Demo 模块的浏览与跳转入口。
 */

private val audioSample = MediaSource.RemoteSource(
    title = "VastPlayer 音频示例 超长文字展示超长文字展示超长文字展示",
    url = "https://www.soundhelix.com/examples/mp3/SoundHelix-Song-1.mp3"
)

/**
 * The media-list and master samples are both HLS; only the master one lists several bitrates, so
 * the pair tests plain segment playback apart from bitrate selection.
 */
private val hlsMediaSample = MediaSource.RemoteSource(
    title = "m3u8 示例（media 列表）",
    url = "https://test-streams.mux.dev/x36xhzz/url_0/193039199_mp4_h264_aac_hd_7.m3u8"
)

private val hlsMasterSample = MediaSource.RemoteSource(
    title = "m3u8 示例（master 多码率）",
    url = "https://test-streams.mux.dev/x36xhzz/x36xhzz.m3u8"
)

private val hlsHttpSample = MediaSource.RemoteSource(
    title = "m3u8 示例（http 明文）",
    url = "http://devimages.apple.com/iphone/samples/bipbop/gear1/prog_index.m3u8"
)

private val remote16x9Sample = MediaSource.RemoteSource(
    title = "远端 16x9 视频 网盘库库生成 超长文字展示超长文字展示超长文字展示",
    url = "https://storage.example/demo/landscape-16x9.mp4?authorization=YOUR_STORAGE_AUTHORIZATION"
)

private val remote9x16Sample = MediaSource.RemoteSource(
    title = "远端 9x16 视频",
    url = "https://yanshi.tidemedia.com/2023/1/6/2023161672994186521_1156_533.mp4"
)

private val remoteLongSample = MediaSource.RemoteSource(
    title = "远端中视频 4分钟",
    url = "https://ks3-cn-beijing.ksyun.com/ksplayer/h265/mp4_resource/jinjie_265.mp4"
)

/**
 * 注册播放器 Demo 的所有路由。
 */
fun NavGraphBuilder.playerDemoGraph() {
    // Each route string here is repeated as a literal in the matching navigate call in
    // PlayerDemoScreen, so renaming one copy without the other sends that button to an
    // unregistered route.
    composable("router/demo/player") {
        PlayerDemoScreen()
    }
    // These routes take no arguments; each sample is fixed when its route is registered, so every
    // new sample needs its own route and button.
    composable("router/demo/player/audio") {
        MediaPlayerScreen(source = audioSample)
    }
    composable("router/demo/player/video/m3u8") {
        MediaPlayerScreen(source = hlsMediaSample)
    }
    composable("router/demo/player/video/m3u8/master") {
        MediaPlayerScreen(source = hlsMasterSample)
    }
    composable("router/demo/player/video/m3u8/http") {
        MediaPlayerScreen(source = hlsHttpSample)
    }
    composable("router/demo/player/video/remote/16x9") {
        MediaPlayerScreen(source = remote16x9Sample)
    }
    composable("router/demo/player/video/remote/9x16") {
        MediaPlayerScreen(source = remote9x16Sample)
    }
    composable("router/demo/player/video/remote/long") {
        MediaPlayerScreen(source = remoteLongSample)
    }
}

@Composable
private fun PlayerDemoScreen() {
    // The navigator is read once per composition, and the click lambdas below capture that
    // instance.
    val navigator = LocalNavigator.current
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
        // The fsid previews go through openFeature with typed args instead of a route in this
        // graph, and autoPlay = true starts playback when the screen opens.
        PlayerDemoButton(text = "打开 fsid 音频预览") {
            navigator.openFeature(
                ConversationAudioPreviewFeature,
                ConversationAudioPreviewArgs(
                    fsid = "114503559949895",
                    title = "fsid 音频示例",
                    autoPlay = true
                )
            )
        }
        PlayerDemoButton(text = "打开 fsid 视频预览") {
            navigator.openFeature(
                ConversationVideoPreviewFeature,
                ConversationVideoPreviewArgs(
                    fsid = "414130198020814",
                    title = "fsid 视频示例",
                    autoPlay = true
                )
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
 * fillMaxWidth gives every button the same width whatever the label length.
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
