package cn.evterel.app.feature.webapp

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.navigation.NavHostController
import cn.evterel.app.feature.webapp.hybrid.WebAppEditType
import cn.evterel.app.feature.webapp.sync.WebAppSiteSync
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.web.WebViewNavigator
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import newhome.AppNavigator
import newhome.FunctionInvoker
import newhome.GenflowWebAppFeature
import newhome.HandlerHolder
import newhome.HybridSession
import newhome.NavigatorHolder
import newhome.NetdiskHybridResponse
import newhome.NotificationCenter
import newhome.WebAppPreviewRegistry
import newhome.WebAppStatusSource
import newhome.buildNetdiskHybridRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The web app page calls through GenflowWebAppFeature as the chat page registers it:
// page -> request interceptor -> registry -> web app handler -> preview page / site sync / router -> reply.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowWebAppFeatureTest {
    /**
     * Unconfined runs launched work at once on the calling thread. This lets call() read the reply
     * right after the interceptor returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val navigator = WebViewNavigator(scope)

    /**
     * The session is built when the test instance is created, so each test gets a fresh session
     * attached to this navigator.
     */
    private val session = run {
        // The feature subscribes the site sync when it is built; the stream here never connects.
        startSiteSyncOffline()
        HybridSession(buildNetdiskHybridRegistry { register(GenflowWebAppFeature()) }).also {
            // handleCommands passes the navigator's commands, such as evaluating JavaScript, to
            // this WebView. Without it, no reply would reach the shadow.
            scope.launch { navigator.handleCommands(webView) }
            it.attach(navigator, WebViewJsBridge(navigator))
        }
    }

    @After
    fun stop() {
        // The preview registry and HandlerHolder are shared objects. A handler left in place would
        // change the codes that later tests expect.
        WebAppPreviewRegistry.clear()
        HandlerHolder.INSTANCE.clearHandler()
        scope.cancel()
    }

    /**
     * The params are encoded as a single query value so quotes, braces and spaces survive, and
     * every call uses callback cb. The reply is the JavaScript evaluated last, or empty if there
     * was none. A call that evaluates nothing would return the previous call's reply.
     */
    private fun call(module: String, name: String, params: String): String {
        val encoded = URLEncoder.encode(params, "UTF-8")
        session.interceptor.onInterceptUrlRequest(WebRequest("bdwpin://$module/$name?callback=cb&params=$encoded"), navigator)
        return shadowOf(webView).lastEvaluatedJavascript.orEmpty()
    }

    @Test
    fun editPanelRequestReachesTheOpenPreviewOfThatSite() {
        // With no preview handler set, the feature answers 10004.
        assertTrue(call("chat", "openWebAppEditPanel", """{"siteId":"7","type":"name"}""").contains("10004"))
        val opened = mutableListOf<String>()
        // The handler returns true only for site 7 and records only the calls it accepts, so site
        // 8 below gets false and answers 10006.
        WebAppPreviewRegistry.setHandler { siteId, type -> (siteId == "7").also { if (it) opened += "$siteId $type" } }
        // Despite the WPJS_ module prefix and the spaces around the id, the request still reaches
        // site 7. The lowercase type arrives as WebAppEditType.Domain.
        val reply = call("WPJS_chat", "openWebAppEditPanel", """{"siteId":" 7 ","type":"domain"}""")
        assertTrue(reply, reply.contains("\"msg\":\"success\""))
        assertTrue(call("chat", "openWebAppEditPanel", """{"siteId":"8","type":"name"}""").contains("10006"))
        // The type is matched by case. "Name" answers 10007 without the handler being asked, as
        // the single entry in opened shows.
        assertTrue(call("chat", "openWebAppEditPanel", """{"siteId":"7","type":"Name"}""").contains("10007"))
        assertEquals(listOf("7 ${WebAppEditType.Domain}"), opened)
    }

    @Test
    fun siteAdminStatusNoticeGoesToTheSiteStreamAndThePages() = runBlocking {
        // Both invoke and the test's wait loop lock the list before touching it.
        val notified = mutableListOf<JsonObject>()
        val page = object : FunctionInvoker {
            override fun register(name: String, handler: NetdiskHybridResponse) = Unit
            override fun invoke(name: String, data: JsonObject, needToCheckScheme: Boolean, ignoreDataJsonParseError: Boolean, isSilent: Boolean) {
                synchronized(notified) { notified += data }
            }
            override fun invokeImmediately(name: String, data: JsonObject, needToCheckScheme: Boolean, ignoreDataJsonParseError: Boolean, isSilent: Boolean) = Unit
            override fun getName() = "page"
            override fun close() = Unit
        }
        // The fake page is registered for the sitestatus:change event. The release in finally
        // stops it from receiving notices in later tests.
        NotificationCenter.register(page, "sitestatus:change")
        try {
            // UNDISPATCHED starts collecting on this thread before the call is made, so the
            // subscription exists when the notice is sent. first() waits for a change to site 7.
            val change = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { WebAppSiteSync.sharedChanges.first { it.siteId == "7" } }
            val params = """{"siteId":"7","sessionId":"s1","action":"publish","status":"online"}"""
            // The siteId in the page URL must match the one in the params: 8 against 7 is refused
            // with 10006.
            session.setPageUrl("https://site.example/webapp/common/site-admin/?siteId=8")
            assertTrue(call("chat", "notifyWebAppStatusChanged", params).contains("10006"))
            session.setPageUrl("https://site.example/webapp/common/site-admin/?siteId=7")
            val reply = call("WPJS_chat", "notifyWebAppStatusChanged", params)
            assertTrue(reply, reply.contains("\"msg\":\"success\""))
            // The sync stream receives the action and status upper-cased, with the session id
            // carried over.
            assertEquals(WebAppStatusSource("7", "PUBLISH", "ONLINE", false, "s1", null), withTimeout(5_000) { change.await() })
            // The page notice is checked by polling for up to 5 s, instead of straight after the
            // reply.
            withTimeout(5_000) { while (synchronized(notified) { notified.isEmpty() }) kotlinx.coroutines.delay(10) }
            // Pages receive snake_case keys, unlike the camelCase params the site admin page sent.
            assertEquals("""{"site_id":"7","session_id":"s1","action":"PUBLISH","status":"ONLINE"}""", notified.single().toString())
        } finally {
            NotificationCenter.release(page)
        }
    }

    @Test
    fun webAppCardOpensThePreviewPage() {
        val routes = mutableListOf<String>()
        // This navigator records routes instead of navigating. Its navController throws, so any
        // use of it fails the test.
        val app = object : AppNavigator {
            override val navController: NavHostController get() = error("not used")
            override fun navigate(route: String) { routes += route }
            override fun back() = false
        }
        NavigatorHolder.INSTANCE.setNavigator(app)
        try {
            val reply = call("chat", "openWebAppPreview", """{"siteId":"7","siteName":"Shop","url":"https://a.example"}""")
            assertTrue(reply, reply.contains("\"msg\":\"success\""))
            // Routes are read only after the main looper has run anything the call left queued
            // there.
            shadowOf(Looper.getMainLooper()).idle()
            val route = routes.single()
            // The site name appears in the route's query part.
            assertTrue(route, route.startsWith("feature/webapp/preview?") && route.contains("Shop"))
        } finally {
            NavigatorHolder.INSTANCE.clearNavigator(app)
        }
    }

    @Test
    fun managePageOpensThePublishPanelOfItsPreview() {
        assertTrue(call("chat", "openWebAppPublishPanel", """{"siteId":"7"}""").contains("10004"))
        // The publish handler accepts only site 7. Site 8 answers 10006, and site 7 with the WPJS_
        // prefix succeeds.
        HandlerHolder.INSTANCE.setHandler { it == "7" }
        assertTrue(call("chat", "openWebAppPublishPanel", """{"siteId":"8"}""").contains("10006"))
        val reply = call("WPJS_chat", "openWebAppPublishPanel", """{"siteId":"7"}""")
        assertTrue(reply, reply.contains("\"msg\":\"success\""))
    }
}
