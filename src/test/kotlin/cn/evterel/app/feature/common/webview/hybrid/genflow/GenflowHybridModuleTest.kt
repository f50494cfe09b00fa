/*
 * Registers one GenflowHybridModule in a HybridSession and sends it bridge URLs through the
 * session's interceptor, the way page requests arrive, reading each reply as the last script the
 * Robolectric WebView evaluated. The PushCallbacks listener records each callback as a line in
 * events, so a test can check both order and content of what reached the app. App-to-page calls
 * wait in the session's pendingQueue until the page sends pageReady. Both chat and WPJS_chat reach
 * the module.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.webkit.WebView
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.web.WebViewNavigator
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import newhome.AppContextHolder
import newhome.GenflowChatStatusUpdate
import newhome.GenflowHybridOptions
import newhome.HybridSession
import newhome.PushCallbacks
import newhome.QuoteEventBus
import newhome.SendFileRequest
import newhome.buildNetdiskHybridRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The genflow page's calls through the whole GenflowHybridModule as a page registers it:
// page -> request interceptor -> registry -> module handler -> listener / app -> reply or app-to-page call.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowHybridModuleTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val navigator = WebViewNavigator(scope)
    private val events = mutableListOf<String>()
    /**
     * params["fsid"] is a JSON element, so a string keeps its quotes: fsid "42" is recorded as
     * sendFile "42" with the quotes.
     */
    private val listener = object : PushCallbacks {
        override fun onUpdate(update: GenflowChatStatusUpdate) { events += "update ${update.sessionId} ${update.status}" }
        override fun onSendFile(request: SendFileRequest) { events += "sendFile ${request.params["fsid"]}" }
        override fun onDataReceived(uuid: String, base64: String) { events += "image $uuid $base64" }
    }
    /**
     * The module sends this autoQuery to the page once the page reports a loaded state.
     */
    private val session = HybridSession(buildNetdiskHybridRegistry {
        register(GenflowHybridModule(GenflowHybridOptions(listener = listener, autoQuery = "hello kuku")))
    }).also {
        // Executes the navigator's commands against webView so replies reach the shadow.
        scope.launch { navigator.handleCommands(webView) }
        it.attach(navigator, WebViewJsBridge(navigator))
    }

    @After
    fun stop() {
        // Set by the clipboard test, so it is cleared here for later tests.
        AppContextHolder.application = null
        scope.cancel()
    }

    /**
     * Returns the last evaluated script, which is this call's reply only if the call produced one;
     * otherwise it is an older script.
     */
    private fun call(module: String, name: String, params: String): String {
        val encoded = URLEncoder.encode(params, "UTF-8")
        session.interceptor.onInterceptUrlRequest(WebRequest("bdwpin://$module/$name?callback=cb&params=$encoded"), navigator)
        return shadowOf(webView).lastEvaluatedJavascript.orEmpty()
    }

    @Test
    fun pageReadySendsWhatWaitedAndTheAutoQueryGoesOnceTheStateLoaded() {
        // Sent before the page is ready, so the call is held in pendingQueue instead of reaching
        // the page.
        session.bridgeListener.invoke("onQueued", JsonObject(emptyMap()), false, true, false)
        assertTrue(session.pendingQueue.any { it.method == "onQueued" })
        // pageReady answers success and flushes the queue.
        val ready = call("chat", "pageReady", "{}")
        assertTrue(ready, ready.contains("\"msg\":\"success\""))
        assertTrue(session.pendingQueue.isEmpty())

        // A loaded state with session s9 sends sendAiMsg with that session and the encoded query,
        // "hello kuku" becoming hello%20kuku.
        val sent = call("WPJS_page_state", "update", """{"loading":false,"session_id":"s9"}""")
        assertTrue(sent, sent.contains("sendAiMsg") && sent.contains("s9") && sent.contains("hello%20kuku"))
        // A second loaded state with s10 yields no script naming s10: the auto query goes only
        // once.
        assertFalse(call("WPJS_page_state", "update", """{"loading":false,"session_id":"s10"}""").contains("s10"))
    }

    @Test
    fun chatStatusSendFileAndLongImageReachTheListener() {
        val reply = call("chat", "onStatusChange", """{"sessionId":"s1","status":"running"}""")
        assertTrue(reply, reply.contains("\"accepted\":true"))
        // Without status the call is refused with 10006 and no update is recorded, as the events
        // check below shows.
        assertTrue(call("chat", "onStatusChange", """{"sessionId":"s1"}""").contains("10006"))
        call("WPJS_chat", "sendFile", """{"fsid":"42"}""")
        call("WPJS_transDataToNa", "longImg", """{"uuid":"u1","base64":"QUJD"}""")
        assertEquals(listOf("update s1 running", "sendFile \"42\"", "image u1 QUJD"), events)
    }

    @Test
    fun copyTextJoinsItsChunksBeforeWritingTheClipboard() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val source = """"source":"assistant_message","uuid":"c1""""
        // A doing chunk is held, so the clipboard stays empty.
        call("WPJS_ui_clipboard", "copyText", """{$source,"status":"doing","text":"hello "}""")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertFalse(clipboard.hasPrimaryClip())
        // The completed chunk with the same source and uuid is joined: "hello " plus "world" gives
        // "hello world".
        val reply = call("WPJS_ui_clipboard", "copyText", """{$source,"status":"completed","text":"world"}""")
        assertTrue(reply, reply.contains("\"code\":1") && !reply.contains("errNO"))
        assertEquals("hello world", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A source other than assistant_message is refused with 10014.
        assertTrue(call("ui_clipboard", "copyText", """{"source":"other","text":"x"}""").contains("10014"))
    }

    @Test
    fun addQuoteGoesToTheComposerAndAnIncompleteOneIsRefused() {
        val quotes = mutableListOf<JsonObject>()
        // Subscribed before addQuote so the quote is collected.
        scope.launch { QuoteEventBus.instance.events.collect { quotes += it } }
        val reply = call("WPJS_chat", "addQuote", """{"sessionId":"s1","selectedText":"abc","quoteType":"text"}""")
        assertTrue(reply, reply.contains("\"accepted\":true"))
        // toString on a JSON string keeps its quotes, so they are trimmed before comparing.
        assertEquals("abc", quotes.single()["selectedText"].toString().trim('"'))
        assertTrue(call("WPJS_chat", "addQuote", """{"sessionId":"s1"}""").contains("10017"))
    }
}
