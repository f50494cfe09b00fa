/*
 * Builds one hybrid session whose registry holds genflow page, half-screen, expert,
 * status-callback and clipboard handlers, all reporting into two recording lists instead of real
 * screens. Each call goes in as a bdwpin URL through the request interceptor and returns the
 * script last evaluated in the WebView, which carries the reply to the cb callback. The host hooks
 * delegate to the default GenflowHybridOptions host except for the overridden members, so only
 * those host calls are recorded.
 */
package newhome

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.WebView
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.web.WebViewNavigator
import java.net.URLEncoder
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

// Genflow page calls that the host or the chat listener carries out: page -> bridge -> handler -> host,
// and the reply goes back to the call's callback.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowPageCallsTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val navigator = WebViewNavigator(scope)
    private val hostCalls = mutableListOf<String>()
    private val events = mutableListOf<String>()
    private val hooks = object : FeatureHooks by GenflowHybridOptions().host {
        // Reports every capability except the full-screen overlay as supported; the refusal test
        // relies on this to get its 能力未接入 reply.
        override fun supports(capability: GenflowCapability) = capability != GenflowCapability.OpenFullScreenOverlay
        override fun openHalfScreen(url: String, runtimeConfigKey: String) { hostCalls += "half $url $runtimeConfigKey" }
        override fun closePages(ids: Set<String>, message: String?): GenflowClosePagesResult {
            hostCalls += "close $ids $message"
            // Reports every requested id as closed, so closedCount equals the number of ids the
            // handler passes on.
            return GenflowClosePagesResult(ids.size, null)
        }
    }
    private val listener = object : PushCallbacks {
        override fun onPayload(payload: ExpertSkillUsePayload) { events += "payload" }
    }
    private val session = HybridSession(buildNetdiskHybridRegistry {
        register(object : CardHandlerHost {
            override fun getHandlers(): List<BridgeHandler> = listOf(
                GenflowOpenHalfScreenHandler(hooks, scope),
                GenflowPageHandler(hooks, scope),
                ExpertHandler(listener),
                CallbackHandler { id, status -> events += "status $id $status" },
                ClipboardHandler(),
            )
        })
    }).also {
        scope.launch { navigator.handleCommands(webView) }
        it.attach(navigator, WebViewJsBridge(navigator))
        it.bridgeListener.close()
    }

    @After
    fun stop() {
        // Reset here because the clipboard test assigns this global field.
        AppContextHolder.application = null
        scope.cancel()
    }

    /**
     * Returns the last evaluated script, which is this call's reply only if the call produced one;
     * a call that evaluates nothing leaves the previous script in place.
     */
    private fun call(module: String, name: String, params: String): String {
        val encoded = URLEncoder.encode(params, "UTF-8")
        session.interceptor.onInterceptUrlRequest(WebRequest("bdwpin://$module/$name?callback=cb&params=$encoded"), navigator)
        return shadowOf(webView).lastEvaluatedJavascript.orEmpty()
    }

    @Test
    fun openHalfScreenReachesTheHostAndAnOffCapabilityIsRefused() {
        // The url is padded with spaces, and the host is expected to receive it trimmed.
        val reply = call("chat", "openHalfScreen", """{"url":" https://a.test/p ","runtimeConfigKey":"k"}""")
        assertEquals(listOf("half https://a.test/p k"), hostCalls)
        assertTrue(reply, reply.contains("window[\"cb\"]") && reply.contains("\"msg\":\"success\""))
        val refused = call("WPJS_chat", "openFullScreenOverlay", """{"url":"https://a.test/o"}""")
        assertTrue(refused, refused.contains("能力未接入"))
        // A url made only of a space is answered with 10005; only the code in the reply is
        // checked.
        assertTrue(call("chat", "openHalfScreen", """{"url":" "}""").contains("10005"))
    }

    @Test
    fun closePagesWithIdsAnswersTheClosedCount() {
        // The blank third id is dropped before the host sees the set, so the host is asked to
        // close [a, b] and the reply reports 2.
        val reply = call("WPJS_chat", "pageCloseWithIds", """{"ids":["a","b"," "],"message":"done"}""")
        assertEquals(listOf("close [a, b] done"), hostCalls)
        assertTrue(reply, reply.contains("\"closedCount\":2"))
    }

    @Test
    fun expertSkillUseAndStatusChangeReachTheChatListener() {
        call("WPJS_expert", "expert_skill_use", """{"action":"use_skill"}""")
        call("WPJS_chat", "onStatusChange", """{"sessionId":"s1","status":"running"}""")
        // Both calls land in events in call order: the expert handler records payload, and the
        // callback handler records the session id and status.
        assertEquals(listOf("payload", "status s1 running"), events)
    }

    @Test
    fun readClipboardAnswersTheSystemClipboardText() {
        // Assigned before the clipboard call and cleared again in stop.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "copied"))
        val reply = call("ui_clipboard", "readClipboard", "{}")
        assertTrue(reply, reply.contains("\"text\":\"copied\""))
    }
}
