package cn.evterel.app.shared.kukupush

import android.content.Intent
import cn.evterel.app.MainActivity
import cn.evterel.app.devserver.DevPushMessage
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.devserver.PushRoutes
import cn.evterel.app.feature.common.core.AccountLoginGate
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.splash.PrivacyConsentStatus
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.AboutFeature
import newhome.AccountCredentials
import newhome.NavRoutes
import newhome.NavigatorHolder
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.TestUser
import newhome.EndlessFrames
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * In-app push from the started app: once signed in, the start's push connection (initKukuPush) takes a
 * message the operator publishes, home's card host shows it over home, and a tap opens its link's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.kukupush.home"])
class KukuPushCardHomeTest {
    private val server = DevServer.start()

    @After
    fun stop() {
        server.stop()
        EndlessFrames.release()
        stopKoin()
    }

    @Test
    fun publishedMessageShowsOnHomeAndItsTapOpensTheLink() {
        EndlessFrames.hold()
        // Frames come with the looper's clock: unpaused, each vsync moves the clock on by itself, so the card's 5 s
        // countdown would run out within one wait step, before its title could be read.
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        await { "同意" in texts() }
        tapText("同意")
        await { PrivacyConsentManager.statusFlow.value == PrivacyConsentStatus.StartupReady }
        val config = NetworkContext.config
        NetworkContext.init {
            setBaseUrl { server.baseUrl }; httpClient = config.httpClient; isSuccess = config.isSuccess; failureParser = config.failureParser
        }
        runBlocking {
            KoinPlatform.getKoin().get<AccountLoginGate>().commitLogin(TestUser, { AccountCredentials("bduss", null, "1") }, false)
        }
        await { server.pushStreams.all().isNotEmpty() }
        PushRoutes.publish(server, DevPushMessage("m1", "welcome", "新版本说明", scheme = "sampleapp://sampleapp.example/link?type=116"))
        await { "新版本说明" in texts() }
        tapText("新版本说明")
        val controller = NavigatorHolder.INSTANCE.navigator!!.navController
        await { controller.currentDestination?.route == NavRoutes.routePattern(AboutFeature.INSTANCE) }
    }
}
