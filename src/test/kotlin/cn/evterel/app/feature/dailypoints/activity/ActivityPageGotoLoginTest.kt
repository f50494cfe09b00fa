package cn.evterel.app.feature.dailypoints.activity

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import cn.evterel.app.MainActivity
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.platform.nextActivity
import cn.evterel.app.feature.common.platform.signInBySms
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.splash.PrivacyConsentStatus
import cn.evterel.app.foundation.network.NetworkContext
import newhome.EndlessFrames
import newhome.SchemaLinkDispatcher
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.views
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An activity page's goto_login in the started app: the page (type 106 link, full-screen web view) asks for a sign-in
 * through the bridge; once the start has restored the (empty) session, the passport's login page opens, and after the
 * sign-in the page's callback is answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.activitypage.login"])
class ActivityPageGotoLoginTest {
    private val server = DevServer.start()

    @After
    fun stop() {
        EndlessFrames.release()
        server.stop()
        stopKoin()
    }

    @Test
    fun gotoLoginOpensTheLoginPageAndAnswersOnceSignedIn() {
        EndlessFrames.hold()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { "同意" in texts() }
        tapText("同意")
        // The consent's start chain sets the app's own base URL (initCommonParams): once it is done, point it back.
        await { PrivacyConsentManager.statusFlow.value == PrivacyConsentStatus.StartupReady }
        val config = NetworkContext.config
        NetworkContext.init {
            setBaseUrl { server.baseUrl }; httpClient = config.httpClient; isSuccess = config.isSuccess; failureParser = config.failureParser
        }
        SchemaLinkDispatcher.dispatchRawUri(
            "sampleapp://sampleapp.example/operation?type=106&url=https%3A%2F%2Fportal.example%2Foperation%2Factivitys%2FsignInAct%2Fmain",
        )
        val page = awaitValue { views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull() }
        // The page's bridge call, as its script makes it: a main-frame load of a bdwpin:// URL.
        val call = Uri.parse("bdwpin://WPJS_activity/goto_login?callback=cb&params=%7B%7D")
        val request = object : WebResourceRequest {
            override fun getUrl() = call
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, request)
        // Signed in: the page's callback is answered with success.
        signInBySms(nextActivity()) {
            shadowOf(page).lastEvaluatedJavascript.orEmpty().let { it.contains("window[\"cb\"]") && it.contains("\"errNO\":0") }
        }
    }
}
