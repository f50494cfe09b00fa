package newhome

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import cn.evterel.app.feature.common.userreport.DefaultUserActivityApi
import cn.evterel.app.feature.thirtydayssignin.SignInTaskCompleteReporter
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.web.WebViewNavigator
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The page's WPJS_aiChatStatusChange frame goes through the bridge to ChatStatusEventBus, where the sign-in
// reporter hears that a chat started streaming.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatStatusFrameTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val navigator = WebViewNavigator(scope)
    private val session = HybridSession(ChannelRegistry().registerModule(object : CardHandlerHost {
        override fun getHandlers(): List<BridgeHandler> = listOf(ProceedHandler())
    })).also {
        scope.launch { navigator.handleCommands(webView) }
        it.attach(navigator, WebViewJsBridge(navigator))
    }

    @After
    fun stop() = scope.cancel()

    private fun frame(params: String) {
        val encoded = URLEncoder.encode(params, "UTF-8")
        // The URL has no callback parameter, so a frame expects no reply.
        session.interceptor.onInterceptUrlRequest(WebRequest("bdwpin://WPJS_aiChatStatusChange/change?params=$encoded"), navigator)
        // Idling runs the main-thread work each frame posted before the next frame is sent.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aStreamingFrameReachesTheChatStatusReaders() = runBlocking {
        val streaming = mutableListOf<String>()
        // Each session id the reporter reports as streaming is appended in order.
        SignInTaskCompleteReporter(DefaultUserActivityApi()).registerChatStreamingObserver { streaming += it }

        // A "done" status must not reach the streaming observer.
        frame("""{"status":"done","sessionId":"s0"}""")
        // The padded " s1 " is expected to arrive trimmed to "s1".
        frame("""{"status":"streaming","sessionId":" s1 "}""")

        assertEquals(listOf("s1"), streaming)
    }
}
