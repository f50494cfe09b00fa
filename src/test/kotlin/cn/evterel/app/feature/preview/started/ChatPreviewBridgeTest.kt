package cn.evterel.app.feature.preview.started

import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.devserver.SessionMediaRoutes
import cn.evterel.app.feature.common.platform.signInFromHome
import java.net.URLEncoder
import kotlinx.serialization.json.JsonPrimitive
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.descriptions
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.webViews
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat page's openImageVideoPreview opens the session's media preview at the tapped file (getsessionmediafiles). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.preview.started.media"])
class ChatImageVideoPreviewBridgeTest : DevServerFixture() {
    @Test
    fun thePagesPreviewCallShowsTheSessionsMedia() {
        val one = CloudDiskRoutes.put("/chat/one.png", ByteArray(10) { 1 })
        val two = CloudDiskRoutes.put("/chat/two.jpg", ByteArray(20) { 2 })
        SessionMediaRoutes.attach("s9", "m1", one)
        SessionMediaRoutes.attach("s9", "m2", two)
        val reply = callFromChatPage(server, "chat", "openImageVideoPreview", """{"sessionId":"s9","messageId":"m2","fsid":"$two"}""")
        await(extra = { reply }) { "two.jpg" in texts() && "one.png" in descriptions() }
    }
}

/** The chat page's openFiles opens the conversation image preview at the tapped image. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.preview.started.files"])
class ChatOpenFilesBridgeTest : DevServerFixture() {
    @Test
    fun thePagesOpenFilesShowsTheTappedImage() {
        val one = CloudDiskRoutes.put("/chat/a.png", ByteArray(10) { 1 })
        val two = CloudDiskRoutes.put("/chat/b.png", ByteArray(10) { 2 })
        val reply = callFromChatPage(server, "chat", "openFiles", """{"index":1,"files":[{"fsid":"$one","filename":"a.png"},{"fsid":"$two","filename":"b.png"}]}""")
        // The page is answered as handled (without the handler it got 10004) and the preview opens at the second image.
        await(extra = { reply }) { "b.png" in texts() && "2/2" in texts() }
    }
}

/** The chat page's WPJS_chat.download fetches the file through filemetas' link and saves it to the album. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.preview.started.download"])
class ChatDownloadBridgeTest : DevServerFixture() {
    @Test
    fun thePagesDownloadSavesTheServersFile() {
        val one = CloudDiskRoutes.put("/chat/a.png", ByteArray(10) { 1 })
        val reply = callFromChatPage(server, "WPJS_chat", "download", """{"sessionId":"s9","fsid":"$one","type":"image","filename":"a.png"}""")
        await(extra = { reply }) { "下载成功" in texts() }
    }
}

/** Signs in on home, then calls the chat page's bridge as the page does (window.androidJsBridge.call); the reply script. */
internal fun callFromChatPage(server: DevServer, module: String, action: String, params: String): String {
    signInFromHome(server)
    val web = awaitValue { webViews().firstOrNull() }
    val url = "bdwpin://$module/$action?callback=cb&params=" + URLEncoder.encode(params, "UTF-8")
    val call = """{"callbackId":0,"methodName":"bdwpin","params":${JsonPrimitive("""{"url":"$url"}""")}}"""
    val bridge = shadowOf(web).getJavascriptInterface("androidJsBridge")
    bridge.javaClass.getMethod("call", String::class.java).apply { isAccessible = true }.invoke(bridge, call)
    idle()
    return shadowOf(web).lastEvaluatedJavascript.orEmpty()
}
