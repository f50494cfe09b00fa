/*
 * Runs the home page's preview composer effects in a bare composition and checks that a send
 * queued on HomeSendBridge is dispatched to the bound chat page once. The bridge effect is given a
 * page that records payloads. The test sets s1 as the current session, queues a pending send for
 * s1 and marks the chat as submitted. Between steps it settles the composition by hand. tearDown
 * clears the shared session and pending send so they do not carry over into other tests.
 */
package cn.evterel.app.feature.home

import android.app.Application
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import newhome.ChatStatusRegistry
import newhome.CurrentSessionStore
import newhome.GlobalSession
import newhome.HomeSendBridge
import newhome.ImageVideoPreviewPendingSend
import newhome.SessionCommandSender
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A message sent from the image/video preview page reaches the home chat page through the
// command channel the home page bound, once. The effects run in a composition of their own (no
// window), driven by this test's frame clock.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomePreviewComposerSendTest {
    /**
     * Every payload the page was asked to dispatch, in order.
     */
    private val sent = mutableListOf<String>()
    /**
     * Records each payload and reports it accepted.
     */
    private val page = object : SessionCommandSender {
        override fun dispatch(paramsJson: String): Boolean {
            sent += paramsJson
            return true
        }

        override fun stop() = Unit
    }

    /**
     * A lifecycle owner that is already resumed; createUnsafe skips the main-thread checks.
     */
    private class Resumed : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * The composition emits no UI nodes, so every tree operation is a no-op.
     */
    private object NoNodes : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) = Unit
        override fun insertBottomUp(index: Int, instance: Unit) = Unit
        override fun remove(index: Int, count: Int) = Unit
        override fun move(from: Int, to: Int, count: Int) = Unit
        override fun onClear() = Unit
    }

    @After
    fun tearDown() {
        CurrentSessionStore.clearSession()
        // Takes any pending send still left, so the bridge starts empty in the next test.
        HomeSendBridge.takePending()
    }

    @Test
    fun previewSendGoesToTheHomeChatPage() = runBlocking {
        // Session s1 matches the pending send queued below.
        CurrentSessionStore.updateSession { GlobalSession("p1", "project", "s1", "title") }
        val clock = BroadcastFrameClock()
        // Recomposer needs a frame clock in its context; BroadcastFrameClock lets the test send
        // frames itself.
        withContext(clock) {
            val recomposer = Recomposer(coroutineContext)
            // The recompose loop runs until cancelled, which is why the recomposer is cancelled at
            // the end; otherwise runBlocking would wait on it forever.
            launch { recomposer.runRecomposeAndApplyChanges() }
            val composition = Composition(NoNodes, recomposer)
            composition.setContent {
                CompositionLocalProvider(LocalLifecycleOwner provides Resumed()) {
                    HomePreviewComposerBridgeEffect { page }
                    HomePreviewComposerSendEffect()
                }
            }
            // Five rounds of applying snapshot changes, sending a frame and yielding 20 ms, so
            // that effects and the coroutines they start can run.
            suspend fun settle() {
                repeat(5) {
                    Snapshot.sendApplyNotifications()
                    clock.sendFrame(0L)
                    delay(20)
                }
            }
            settle()
            HomeSendBridge.send(ImageVideoPreviewPendingSend("s1", "{\"q\":1}"))
            settle()
            // After the chat reports submitted for s1, the test expects the payload to have been
            // dispatched exactly once and nothing to be left pending.
            ChatStatusRegistry.update("s1", "submitted")
            settle()
            assertEquals(listOf("{\"q\":1}"), sent)
            assertNull(HomeSendBridge.pendingFlow().value)
            // Disposing the composition and cancelling the recomposer let withContext and
            // runBlocking return.
            composition.dispose()
            recomposer.cancel()
        }
    }
}
