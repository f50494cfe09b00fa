package cn.evterel.app.feature.preview.started

import cn.evterel.app.devserver.CloudDiskRoutes
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat page's na.file.open on a video opens the conversation video preview on filemetas' link. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.preview.started.video"])
class ChatOpenVideoBridgeTest : DevServerFixture() {
    @Test
    fun thePagesOpenFileOnAVideoPlaysIt() {
        val clip = CloudDiskRoutes.put("/chat/clip.mp4", ByteArray(16) { 3 })
        val reply = callFromChatPage(server, "na.file", "open", """{"sessionId":"s9","file":{"fsid":"$clip","filename":"clip.mp4"}}""")
        await(extra = { reply }) { "clip.mp4" in texts() && "获取播放链接失败" !in texts() }
    }
}

/** The chat page's chat.openFile on an audio file opens the conversation audio preview on filemetas' link. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.preview.started.audio"])
class ChatOpenAudioBridgeTest : DevServerFixture() {
    @Test
    fun thePagesOpenFileOnAnAudioFilePlaysIt() {
        val song = CloudDiskRoutes.put("/chat/song.mp3", ByteArray(16) { 4 })
        val reply = callFromChatPage(server, "chat", "openFile", """{"sessionId":"s9","fsid":"$song","filename":"song.mp3"}""")
        await(extra = { reply }) { "song.mp3" in texts() && "获取播放链接失败" !in texts() }
    }
}
