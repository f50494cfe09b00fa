/*
 * Checks the hybrid bridge path from a page's JavaScript request to a Compose screen. A request is
 * fed to the HybridSession's interceptor as a bdwpin URL. The GenflowWebAppFeature registered
 * there opens app screens through the AppNavigator held in NavigatorHolder, and each reply comes
 * back as JavaScript evaluated on a Robolectric WebView. The dev server supplies the site and
 * records the visibility the sheet saves. Setup runs in a fixed order: base URL, site seed,
 * offline site sync, application holder, Koin modules, screen host and navigator, and only then
 * the lazy page session. stop resets the shared global state so later tests start clean.
 */
package cn.evterel.app.feature.webapp.ui

import android.app.Application
import newhome.showAppScreens
import android.webkit.WebView
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.feature.webapp.startSiteSyncOffline
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.web.WebViewNavigator
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import newhome.AppNavigator
import newhome.ComposeHost
import newhome.GenflowWebAppFeature
import newhome.HybridSession
import newhome.KoinModuleLoader
import newhome.NavigatorHolder

import newhome.Res
import newhome.ScreenNodes
import newhome.WebappStrings
import newhome.buildNetdiskHybridRegistry
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A web app card on the chat page (`openWebAppPreview`) opens the site's preview page through the
 * route the app registers; the page loads the site from the server, and the page's own edit request
 * (`openWebAppEditPanel` visibility) opens the visibility sheet, whose choice is saved on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.webapp.ui"])
class WebAppPreviewScreenTest {
    private val host = ComposeHost()
    private val server = DevServer.start()
    /**
     * Unconfined runs launched work at once on the calling thread, so bridge commands reach the
     * WebView while the intercept call is still running.
     */
    private val bridgeScope = CoroutineScope(Dispatchers.Unconfined)
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val pageNavigator = WebViewNavigator(bridgeScope)
    // Built once the app's modules have started (the feature reads them).
    private val page by lazy {
        HybridSession(buildNetdiskHybridRegistry { register(GenflowWebAppFeature()) }).also {
            // handleCommands carries the navigator's commands to webView; the reply script the
            // session evaluates reaches lastEvaluatedJavascript through this loop.
            bridgeScope.launch { pageNavigator.handleCommands(webView) }
            it.attach(pageNavigator, WebViewJsBridge(pageNavigator))
        }
    }
    /**
     * lateinit because the navigator only exists once the test has started Koin and shown the app
     * screens.
     */
    private lateinit var navigator: AppNavigator

    @After
    fun stop() {
        ScreenNodes.idle()
        host.close()
        // Guarded because the test can fail before navigator is assigned; reading an unset
        // lateinit would throw and hide the real failure.
        if (::navigator.isInitialized) NavigatorHolder.INSTANCE.clearNavigator(navigator)
        // Cancelling the scope ends the handleCommands loop launched by page.
        bridgeScope.cancel()
        server.stop()
        // Koin and AppContextHolder are process-wide, so both are reset for the next test that
        // starts its own.
        stopKoin()
        AppContextHolder.application = null
    }

    /**
     * Builds the URL a page would load, with callback name cb and params URL-encoded into one
     * query value; for example, {"a":1} becomes %7B%22a%22%3A1%7D. It hands the URL to the
     * session's interceptor and returns the last script the shadow WebView evaluated, which holds
     * the reply JSON. It returns an empty string if nothing was evaluated.
     */
    private fun call(name: String, params: String): String {
        val encoded = URLEncoder.encode(params, "UTF-8")
        page.interceptor.onInterceptUrlRequest(WebRequest("bdwpin://chat/$name?callback=cb&params=$encoded"), pageNavigator)
        return shadowOf(webView).lastEvaluatedJavascript.orEmpty()
    }

    @Test
    fun aWebAppCardOpensItsPreviewWhoseVisibilitySheetSavesTheChoice() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val site = server.state.createSite("Tea Shop", "s1", "m1")
        startSiteSyncOffline()
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            KoinModuleLoader.registerModules(this)
        }
        navigator = host.showAppScreens()
        NavigatorHolder.INSTANCE.setNavigator(navigator)

        // siteName "Tea" differs from the seeded "Tea Shop". The wait below looks for "Tea Shop",
        // so the title shown must come from the server load rather than from the card.
        val opened = call("openWebAppPreview", """{"siteId":"${site.id}","siteName":"Tea","url":""}""")
        assertTrue(opened, opened.contains("\"msg\":\"success\""))
        // The wait also requires the text "start page" to be gone from the screen.
        ScreenNodes.await { "Tea Shop" in ScreenNodes.texts() && "start page" !in ScreenNodes.texts() }

        val edit = call("openWebAppEditPanel", """{"siteId":"${site.id}","type":"visibility"}""")
        assertTrue(edit, edit.contains("\"msg\":\"success\""))
        // The label is read from the compose resources rather than hard-coded, so the tap matches
        // the string the sheet actually shows.
        val public = runBlocking { getString(WebappStrings.getVisibilityPublic(Res.string)) }
        ScreenNodes.await { public in ScreenNodes.texts() }
        ScreenNodes.tapText(public)
        // Reads under the state's lock because the server changes sites from its own thread; "all"
        // is the value expected after choosing public.
        ScreenNodes.await { synchronized(server.state) { server.state.sites[site.id]!!.visibility } == "all" }
        assertEquals("all", server.state.sites[site.id]!!.visibility)
    }
}
