package newhome

import android.app.Application
import android.webkit.WebView
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.web.WebViewNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URLEncoder

// The chat page's file-open, commercial-event and share-panel calls reach the host's PushCallbacks through the bridge;
// its client-info call is answered with the app's identity.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatPushCallbacksBridgeTest {
    /**
     * Unconfined runs launched work on the calling thread until it suspends, so the command loop
     * starts within construction.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val navigator = WebViewNavigator(scope)
    private val received = mutableListOf<Any>()
    /**
     * Every callback appends its argument to received, and isHandled always answers true.
     */
    private val callbacks = object : PushCallbacks {
        override fun onFilePreviewEvent(event: FilePreviewEvent) { received += event }
        override fun onCommercialEvent(event: GenflowEvent) { received += event }
        override fun onParams(params: kotlinx.serialization.json.JsonObject) { received += params }
        override fun isHandled() = true
    }
    private val registry = ChannelRegistry().registerModule(object : CardHandlerHost {
        override fun getHandlers(): List<BridgeHandler> = listOf(OpenFileHandler(callbacks), CommerceEventHandler(callbacks), ShareProtocolHandler(callbacks), ClientInfoInterceptor())
    })
    /**
     * handleCommands is launched before attach, so commands the session issues reach the WebView.
     */
    private val session = HybridSession(registry).also {
        scope.launch { navigator.handleCommands(webView) }
        it.attach(navigator, WebViewJsBridge(navigator))
    }

    @After
    fun stop() = scope.cancel()

    private fun call(method: String, params: String) {
        // The JSON params are URL-encoded into the query, and the callback name is always "cb".
        val encoded = URLEncoder.encode(params, "UTF-8")
        session.interceptor.onInterceptUrlRequest(WebRequest("bdwpin://chat/$method?params=$encoded&callback=cb"), navigator)
    }

    @Test
    fun openFileHandsTheNestedFileToTheHost() {
        call("openFile", """{"sessionId":"s1","file":{"fs_id":"42","server_filename":"a.pdf"}}""")
        // fs_id and server_filename from the nested "file" object become the event's last two
        // fields, under session "s1".
        assertEquals(listOf(FilePreviewEvent("s1", null, null, "42", "a.pdf")), received)
        val reply = shadowOf(webView).lastEvaluatedJavascript
        // The message prints the reply, which may be null when no script was evaluated.
        assertTrue("$reply", reply != null && reply.contains("window[\"cb\"]") && reply.contains("\"errNO\":0"))
    }

    @Test
    fun onlyAllowedCommercialEventsReachTheHost() {
        call("onBusinessEvent", """{"sessionId":"s1","eventType":"commercial","reason":"not_a_reason","timestamp":1}""")
        // "not_a_reason" is not an allowed reason, so the host hears nothing.
        assertTrue(received.isEmpty())
        call("onBusinessEvent", """{"sessionId":"s1","eventType":"commercial","reason":"insufficient_balance","timestamp":1}""")
        // The timestamp 1 arrives as the Long 1L.
        assertEquals(listOf(GenflowEvent("s1", null, "commercial", "insufficient_balance", 1L, "show")), received)
        val reply = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(reply, reply.contains("window[\"cb\"]") && reply.contains("\"accepted\":true"))
    }

    @Test
    fun sharePanelParamsReachTheHostBeforeTheStartedReply() {
        call("showPanel", """{"sessionId":"s1"}""")
        // The params reach the host as the same JSON object, printed inside the list.
        assertEquals("[{\"sessionId\":\"s1\"}]", received.toString())
        val reply = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(reply, reply.contains("window[\"cb\"]") && reply.contains("\"status\":\"started\""))
    }

    @Test
    fun clientInfoNamesTheApp() {
        call("getClientInfo", "{}")
        val reply = shadowOf(webView).lastEvaluatedJavascript
        // ClientInfoInterceptor answers on its own; no PushCallbacks method is involved.
        assertTrue(reply, reply.contains("window[\"cb\"]") && reply.contains("\"app\":\"evterel\""))
    }
}
