package cn.evterel.app.feature.home

import android.content.Intent
import android.net.Uri
import cn.evterel.app.MainActivity
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.platform.nextActivity
import cn.evterel.app.feature.common.platform.signInBySms
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.splash.PrivacyConsentStatus
import cn.evterel.app.foundation.network.NetworkContext
import newhome.EndlessFrames
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A share link (type 100) that starts the app while no one is signed in: once the privacy terms are agreed and the
 * start has restored the (empty) saved session, ShareSessionCopyCoordinator asks for a sign-in (the passport's login
 * page); after it, the shared conversation is copied into the new user's chats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.sharelink"])
class ShareLinkSignInTest {
    private val server = DevServer.start()

    @After
    fun stop() {
        EndlessFrames.release()
        server.stop()
        stopKoin()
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
        val config = NetworkContext.config
        NetworkContext.init {
            setBaseUrl { server.baseUrl }; httpClient = config.httpClient; isSuccess = config.isSuccess; failureParser = config.failureParser
        }
        // The copy's loading overlay spins while the copy runs.
        EndlessFrames.hold()
        val link = Uri.parse("sampleapp://sampleapp.example/home?type=100&share_id=share-9")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        await { "同意" in texts() }
        tapText("同意")
        // The consent's start chain sets the app's own base URL (initCommonParams): once it is done, point it back.
        await { PrivacyConsentManager.statusFlow.value == PrivacyConsentStatus.StartupReady }
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        signInBySms(nextActivity())
        await {
            synchronized(server.state) {
                server.state.sessions.values.any { it !== shared && it.messages.map { m -> m.text } == listOf("plan a trip", "here is a plan") }
            }
        }
    }
}
