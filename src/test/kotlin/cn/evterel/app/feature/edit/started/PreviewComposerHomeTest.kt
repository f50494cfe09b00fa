package cn.evterel.app.feature.edit.started

import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.devserver.SessionMediaRoutes
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.editors
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import newhome.DevServerFixture
import newhome.Res
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.texts
import newhome.send
import org.jetbrains.compose.resources.getString
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the started app: the chat page reports its session (home's current one) and opens the preview of the session's image; text
 * sent from the preview's composer syncs the image into the session's files on the server, and home hands the chat
 * page the message with the image in that session. While the page says the session streams, a message sent
 * there waits in the session's queue on the server (messageadd), and home's composer lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.edit.started.preview"])
class PreviewComposerHomeTest : DevServerFixture() {
    @Test
    fun aMessageSentUnderThePreviewedImageReachesTheHomePage() {
        val session = server.state.createSession("", "chat", 0)
        val image = CloudDiskRoutes.put("/chat/photo.jpg", ByteArray(20) { 2 })
        SessionMediaRoutes.attach(session.id, "m1", image)
        signInFromHome(server)
        val home = chatPage()
        // The page has loaded: its bridge is ready.
        pageCall("chat", "pageReady", "{}")
        pageCall("chat", "onStatusChange", """{"sessionId":"${session.id}","status":"done"}""")
        pageCall("chat", "openImageVideoPreview", """{"sessionId":"${session.id}","messageId":"m1","fsid":"$image"}""")
        await { "photo.jpg" in texts() }
        val field = awaitValue { editors().lastOrNull { it.isShown } }
        field.requestFocus()
        field.setText("What is in this picture?")
        idle()
        tapDescription(runBlocking { getString(Res.string.send) })
        awaitValue(extra = { "files=${server.state.sessionFiles[session.id]}" }) {
            shadowOf(home).lastEvaluatedJavascript?.takeIf { "sendAiMsg" in it && "What is in this picture?" in it && "$image" in it }
        }
        check(synchronized(server.state) { server.state.sessionFiles[session.id] } == setOf(image))
        await { "photo.jpg" !in texts() }
        pageCall("chat", "onStatusChange", """{"sessionId":"${session.id}","status":"streaming"}""")
        pageCall("chat", "openImageVideoPreview", """{"sessionId":"${session.id}","messageId":"m1","fsid":"$image"}""")
        await { "photo.jpg" in texts() }
        val again = awaitValue { editors().lastOrNull { it.isShown } }
        again.requestFocus()
        again.setText("And the colours?")
        idle()
        tapDescription(runBlocking { getString(Res.string.send) })
        await { "And the colours?" in texts() }
        check(synchronized(server.state) { session.queue.single().content["text"]!!.jsonPrimitive.content }.endsWith("And the colours?"))
    }
}
