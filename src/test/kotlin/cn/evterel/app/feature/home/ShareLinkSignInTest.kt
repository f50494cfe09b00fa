package cn.evterel.app.feature.home

import android.content.Intent
import android.net.Uri
import cn.evterel.app.feature.common.platform.nextActivity
import cn.evterel.app.feature.common.platform.signInBySms
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.ScreenNodes.await
import newhome.startAndAgree
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A share link (type 100) that starts the app while no one is signed in: once the privacy terms are agreed and the
 * start has restored the (empty) saved session, ShareSessionCopyCoordinator asks for a sign-in (the passport's login
 * page); after it, the shared conversation is copied into the new user's chats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.sharelink"])
class ShareLinkSignInTest : DevServerFixture() {
    @After
    fun stop() {
        EndlessFrames.release()
    }

    @Test
    fun aShareLinkOpenedSignedOutAsksForASignInThenCopiesTheConversation() {
        val shared = synchronized(server.state) {
            server.state.createSession("", "Trip plan", 0).also {
                server.state.addMessage(it, "user", "plan a trip")
                server.state.addMessage(it, "assistant", "here is a plan")
                server.state.shares["share-9"] = it.id
            }
        }
        // The copy's loading overlay spins while the copy runs.
        EndlessFrames.hold()
        startAndAgree(server, Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://sampleapp.example/home?type=100&share_id=share-9")))
        signInBySms(nextActivity())
        await {
            synchronized(server.state) {
                server.state.sessions.values.any { it !== shared && it.messages.map { m -> m.text } == listOf("plan a trip", "here is a plan") }
            }
        }
    }
}
