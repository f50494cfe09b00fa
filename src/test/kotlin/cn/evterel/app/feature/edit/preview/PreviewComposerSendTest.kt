package cn.evterel.app.feature.edit.preview

import cn.evterel.app.feature.preview.imagevideo.showImageVideoPreview
import cn.evterel.app.feature.preview.imagevideo.startPreviewModules
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.core.view.allViews
import androidx.navigation.NavHostController
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.devserver.SessionMediaRoutes
import cn.evterel.app.feature.common.inputeditor.ChipEditText
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import newhome.AppContextHolder
import newhome.ChatStatusRegistry
import newhome.ComposeHost
import newhome.CurrentSessionStore
import newhome.GlobalSession
import newhome.HomeSendBridge
import newhome.Res
import newhome.ScreenNodes
import newhome.ScreenNodes.idle
import newhome.send
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The image/video preview's composer: text typed under the shown image and sent goes to the home
// page with that image as its attachment (synced into the session's files first), and the page closes;
// while the session is still answering, the message joins the session's queue on the server instead; a
// message for a session the home page no longer shows goes nowhere.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.feature.edit.preview"])
class PreviewComposerSendTest {
    private val server = DevServer.start()
    private val host = ComposeHost()
    private val session = server.state.createSession("p1", "chat", 0)
    private lateinit var nav: NavHostController

    @After
    fun stop() {
        host.close()
        server.stop()
        stopKoin()
        CurrentSessionStore.clearSession()
        HomeSendBridge.takePending()
        ChatStatusRegistry.update(session.id, "done")
    }

    @Test
    fun aMessageSentUnderTheImageGoesHomeWithIt() {
        val image = open()
        type("What is in this picture?")
        ScreenNodes.tapDescription(runBlocking { getString(Res.string.send) })

        val pending = ScreenNodes.awaitValue { HomeSendBridge.pendingFlow().value }
        assertEquals(session.id, pending.sessionId)
        assertTrue(pending.paramsJson, "What is in this picture?" in pending.paramsJson && "$image" in pending.paramsJson)
        assertEquals(setOf(image), server.state.sessionFiles[session.id])
        ScreenNodes.await { nav.currentBackStackEntry?.destination?.route == "chat" }
    }

    @Test
    fun aMessageSentWhileTheSessionAnswersIsQueued() {
        ChatStatusRegistry.update(session.id, "streaming")
        open()
        type("And the next one?")
        ScreenNodes.tapDescription(runBlocking { getString(Res.string.send) })

        // The queued message carries the image as its file chip before the text.
        ScreenNodes.await { session.queue.map { it.content["text"]?.jsonPrimitive?.content } == listOf("{photo.jpg}And the next one?") }
        assertNull(HomeSendBridge.pendingFlow().value)
    }

    // The home page has moved to another session meanwhile: the message is not sent anywhere, the page stays.
    @Test
    fun aMessageForASessionHomeNoLongerShowsIsNotSent() {
        open()
        CurrentSessionStore.updateSession { GlobalSession("p1", "project", "another", "chat") }
        type("Still there?")
        ScreenNodes.tapDescription(runBlocking { getString(Res.string.send) })
        // Time for a send to reach the server and come back, were it made.
        repeat(10) {
            Thread.sleep(50)
            idle()
        }

        assertNull(HomeSendBridge.pendingFlow().value)
        assertTrue(session.queue.isEmpty())
        assertTrue("photo.jpg" in ScreenNodes.texts())
    }

    private fun type(text: String) {
        val field = ScreenNodes.awaitValue { activity.window.decorView.allViews.firstOrNull { it is ChipEditText } as ChipEditText? }
        field.requestFocus()
        field.setText(text)
        idle()
    }

    private lateinit var activity: ComponentActivity

    /** Opens the preview of the current session's image; its fsid. */
    private fun open(): Long {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        CurrentSessionStore.updateSession { GlobalSession("p1", "project", session.id, "chat") }
        startPreviewModules()
        val image = CloudDiskRoutes.put("/chat/photo.jpg", ByteArray(20) { 2 })
        SessionMediaRoutes.attach(session.id, "m1", image)

        host.showImageVideoPreview(session.id, "m1", image).let { (shown, shownNav) -> activity = shown; nav = shownNav }
        ScreenNodes.await(60_000) { "photo.jpg" in ScreenNodes.texts() }
        return image
    }
}
