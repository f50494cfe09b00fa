/*
 * Runs HybridSession end to end with real handlers: a registry built from one CardHandlerHost
 * feeds the session, which is attached to a Robolectric WebView through a navigator and a
 * WebViewJsBridge. Calls arrive either as JS-bridge messages or as bdwpin URLs caught by the
 * request interceptor, and replies are read back as the last evaluated script. The tests cover
 * callback routing, rejection of unknown modules, events held until the page reports ready, the
 * order of calls queued before attach, and a delete request that suspends until the page answers.
 */
package newhome

import android.app.Application
import android.webkit.ValueCallback
import android.webkit.WebView
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowChatDownloadHandler
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowSessionDeleteRequests
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowSessionDeleteResultHandler
import cn.evterel.app.feature.common.webview.hybrid.genflow.SessionDeleteRequestResult
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowTokenRefreshHandler
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.request.WebRequestInterceptResult
import com.multiplatform.webview.web.WebViewNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A page's bridge call through HybridSession: page -> JS bridge / request interceptor -> registry -> handler -> reply script.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HybridSessionBridgeCallTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val navigator = WebViewNavigator(scope)
    private val jsBridge = WebViewJsBridge(navigator)
    /**
     * Collects, in order, the texts the download handler shows as toasts.
     */
    private val toasts = mutableListOf<String>()
    private val registry = ChannelRegistry().registerModule(object : CardHandlerHost {
        override fun getHandlers(): List<BridgeHandler> = listOf(
            GenflowTokenRefreshHandler(scope),
            GenflowChatDownloadHandler({ text, _ -> toasts += text }, scope, null),
            GenflowSessionDeleteResultHandler(scope),
        )
    })
    /**
     * The bridge listener is left open here; the download and delete tests close it themselves to
     * mark the page ready.
     */
    private val session = HybridSession(registry).also {
        scope.launch { navigator.handleCommands(webView) }
        it.attach(navigator, jsBridge)
    }

    @After
    fun stop() {
        scope.cancel()
        // Pairs with startKoin in the download test, which runs with an empty Koin context.
        stopKoin()
    }

    /**
     * Used only after something has been evaluated; the download test reads the shadow directly
     * with orEmpty where nothing is expected yet.
     */
    private fun lastScript(): String = shadowOf(webView).lastEvaluatedJavascript

    @Test
    fun pageCallThroughTheJsBridgeIsAnsweredOnItsCallback() {
        // No refresh service is bound, so the handler answers at once with errNO 100.
        jsBridge.dispatch("""{"callbackId":0,"methodName":"bdwpin","params":"{\"url\":\"bdwpin://WPJS_token/refresh?callback=onRefresh&params=%7B%7D\"}"}""")
        val script = lastScript()
        assertTrue(script, script.contains("window[\"onRefresh\"]"))
        assertTrue(script, script.contains("\"errNO\":100"))
    }

    @Test
    fun unknownProtocolFromANavigationIsRejectedWith90001() {
        // WPJS_none matches no registered module, so the interceptor rejects the navigation and
        // still answers the named callback with 90001.
        val result = session.interceptor.onInterceptUrlRequest(WebRequest("bdwpin://WPJS_none/x?callback=cb9"), navigator)
        assertEquals(WebRequestInterceptResult.Reject, result)
        assertTrue(lastScript(), lastScript().contains("window[\"cb9\"]") && lastScript().contains("\"errNO\":90001"))
        // A URL that is not bdwpin is let through.
        assertEquals(WebRequestInterceptResult.Allow, session.interceptor.onInterceptUrlRequest(WebRequest("https://example.com/"), navigator))
    }

    @Test
    fun unsupportedDownloadIsReportedToThePageOnceItIsReady() {
        startKoin { }
        // The URL has no callback; the type doc is reported as unsupported, which gives one 下载失败
        // toast.
        session.interceptor.onInterceptUrlRequest(WebRequest("bdwpin://WPJS_chat/download?params=%7B%22fsid%22%3A%2242%22%2C%22type%22%3A%22doc%22%7D"), navigator)
        assertEquals(listOf("下载失败"), toasts)
        // The save-result event waits for the page to say it is ready.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.orEmpty().isEmpty())
        // Closing the listener marks the page ready, which releases the held onDownloadResult
        // event.
        session.bridgeListener.close()
        assertTrue(lastScript(), lastScript().contains("window[\"onDownloadResult\"]") && lastScript().contains("unsupported"))
    }

    @Test
    fun callsMadeAfterPageReadyButBeforeAttachReachThePageInOrder() {
        val scripts = mutableListOf<String>()
        // Records every script instead of only the last one, so the order of the two calls can be
        // checked.
        val view = object : WebView(RuntimeEnvironment.getApplication()) {
            override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) { scripts += script }
        }
        val nav = WebViewNavigator(scope)
        scope.launch { nav.handleCommands(view) }
        // The registry is empty because only the listener's queuing and delivery are under test.
        val late = HybridSession(ChannelRegistry())
        // Ready before attach: the two invokes below have no navigator yet, so they must be queued
        // and then delivered in order by attach.
        late.bridgeListener.close()
        late.bridgeListener.invoke("first", JsonObject(emptyMap()), false, false, false)
        late.bridgeListener.invoke("second", JsonObject(emptyMap()), false, false, false)
        late.attach(nav, WebViewJsBridge(nav))
        // Pulls the window function name out of each script; a script containing window["first"]
        // gives first.
        assertEquals(listOf("first", "second"), scripts.mapNotNull { Regex("window\\[\"(\\w+)\"]").find(it)?.groupValues?.get(1) })
    }

    @Test
    fun sessionDeleteRequestEndsWithThePagesDeletedResult() {
        val channel = session.bridgeListener
        // The session's listener becomes the channel delete requests are sent through; finally
        // unregisters it because GenflowSessionDeleteRequests is an object that outlives the test.
        GenflowSessionDeleteRequests.registerChannel(channel)
        GenflowSessionDeleteRequests.setChannel(channel)
        channel.close()
        try {
            // async on the Unconfined scope runs the request up to its suspension, which sends
            // request_delete_session to the page before the next line reads it.
            val result = scope.async { GenflowSessionDeleteRequests.requestSessionDelete("s1") { true } }
            val asked = lastScript()
            assertTrue(asked, asked.contains("window[\"request_delete_session\"]"))
            // The request id is taken from the script by its UUID shape and echoed back, which is
            // how the result is matched to this request.
            val requestId = Regex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}").find(asked)!!.value
            val params = java.net.URLEncoder.encode("""{"requestId":"$requestId","sessionId":"s1","status":"deleted"}""", "UTF-8")
            session.interceptor.onInterceptUrlRequest(WebRequest("bdwpin://WPJS_chat/request_delete_session_result?params=$params"), navigator)
            // Feeding in the page's result completes the suspended request at once, with no
            // waiting.
            assertTrue(result.isCompleted)
            assertEquals(SessionDeleteRequestResult.Deleted, kotlinx.coroutines.runBlocking { result.await() })
            // The page is also told its result was consumed.
            assertTrue(lastScript(), lastScript().contains("\"consumed\":true"))
        } finally {
            GenflowSessionDeleteRequests.unregisterChannel(channel)
        }
    }
}
