/*
 * Sets up two separate hybrid sessions, a listener page and a sender page, each with its own
 * Robolectric WebView, navigator and handler registry, all sharing the NotificationCenter object.
 * Bridge calls go in as bdwpin URLs through each session's request interceptor, and the script
 * each page last had evaluated shows what reached it. NotificationCenter outlives the test, so the
 * listener's channel is released afterwards.
 */
package newhome

import android.app.Application
import android.webkit.WebView
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.web.WebViewNavigator
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Page-to-page notifications: one page registers a name (notification_register), another sends under it
// (notification_send) and the registered page gets window[name](data); after unregistering it gets nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowNotificationTest {
    /**
     * Unconfined starts launched coroutines in the calling thread without dispatching them; the
     * tests rely on this to see evaluated scripts right after each call.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private inner class Page {
        val webView = WebView(RuntimeEnvironment.getApplication())
        val navigator = WebViewNavigator(scope)
        val session = HybridSession(buildNetdiskHybridRegistry {
            register(object : CardHandlerHost {
                override fun getHandlers(): List<BridgeHandler> = listOf(
                    SessionHandler(NotificationCenter),
                    NameAwareToolProvider(NotificationCenter),
                    CenterPutHandler(NotificationCenter),
                )
            })
        }).also {
            // The navigator's command loop must be running for scripts the session sends to reach
            // this page's WebView.
            scope.launch { navigator.handleCommands(webView) }
            it.attach(navigator, WebViewJsBridge(navigator))
            // Closing the bridge listener stands for the page reporting ready; until then, events
            // sent to the page are held back instead of evaluated.
            it.bridgeListener.close()
        }

        fun call(name: String, params: String) {
            val encoded = URLEncoder.encode(params, "UTF-8")
            // Params are URL-encoded because they are JSON inside a query string; callback=cb
            // names the window function a reply goes to.
            session.interceptor.onInterceptUrlRequest(WebRequest("bdwpin://WPJS_chat/$name?callback=cb&params=$encoded"), navigator)
        }

        // Gives an empty string when nothing has been evaluated yet, so the contains checks work
        // without a null.
        fun lastScript(): String = shadowOf(webView).lastEvaluatedJavascript.orEmpty()
    }

    private val listener = Page()
    private val sender = Page()

    @After
    fun stop() {
        NotificationCenter.release(listener.session.bridgeListener)
        scope.cancel()
    }

    @Test
    fun aSentNotificationReachesTheRegisteredPageOnly() {
        listener.call("notification_register", """{"name":"docChanged"}""")
        sender.call("notification_send", """{"name":"docChanged","data":{"id":"42"}}""")
        assertTrue(listener.lastScript(), listener.lastScript().contains("docChanged") && listener.lastScript().contains("42"))
        assertFalse(sender.lastScript(), sender.lastScript().contains("docChanged"))

        listener.call("notification_unregister", """{"name":"docChanged"}""")
        sender.call("notification_send", """{"name":"docChanged","data":{"id":"43"}}""")
        assertFalse(listener.lastScript(), listener.lastScript().contains("43"))
    }
}
