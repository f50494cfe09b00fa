/*
 * Drives a real KukuChatWebView inside a Robolectric activity, hands its WebViewClient a built
 * request for the chat onBusinessEvent bridge URL, and checks what the shared CommercialEventBus
 * emits. Koin is started with the two bindings given here before setContent, and the bus collector
 * is launched before the request so the one event is seen. The main looper is idled after
 * composition so the WebView exists, and again in tearDown before Koin is stopped.
 */
package cn.evterel.app.feature.common.webview

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import newhome.AppContextHolder
import newhome.AppTheme
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import newhome.CommercialEventBus
import newhome.ScreenNodes
import newhome.TestSession
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The chat page's commercial event (chat.onBusinessEvent) reaches the composer's CommercialEventBus as JSON.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KukuChatWebViewCommercialEventTest {
    /**
     * Unconfined starts the collector at once inside launch and resumes it on the emitting thread,
     * which lets the test read received right after shouldOverrideUrlLoading returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val session = TestSession()

    @After
    fun tearDown() {
        // Drains work still posted to the main looper before the scope and Koin go away.
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        stopKoin()
        AppContextHolder.application = null
    }

    @Test
    fun businessEventGoesToTheComposerBus() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // startKoin throws if a Koin context is already running, so this start and the stopKoin in
        // tearDown must stay paired.
        startKoin { modules(module { single<UserSessionProvider> { session }; single { LeftSiderEventChannel() } }) }
        val received = mutableListOf<JsonObject>()
        // Subscribed before the request is sent; a later subscriber could miss the event if the
        // bus does not replay it.
        scope.launch { CommercialEventBus.instance.events.collect { received += it } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(emptyList(), DarkThemeMode.Light) { KukuChatWebView(url = "https://chat.example.invalid/") } }
        // Runs the composition posted to the main looper so the WebView is in the view tree before
        // it is searched.
        shadowOf(Looper.getMainLooper()).idle()
        // first() throws if no WebView was created, so a missing view fails here.
        val webView = ScreenNodes.views(activity.window.decorView).filterIsInstance<WebView>().first()
        // The JSON travels as the params query value, so it is URL-encoded; the callback name cb
        // rides beside it.
        val params = URLEncoder.encode(
            """{"sessionId":"s1","replyId":"r1","eventType":"commercial","reason":"insufficient_balance","timestamp":1}""",
            "UTF-8",
        )
        // getUrl carries the bridge call; the other members return fixed values of a plain
        // main-frame GET.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("bdwpin://chat/onBusinessEvent?params=$params&callback=cb")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // Calls the installed client's override directly, as the WebView would when the page
        // navigates.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
        assertEquals(1, received.size)
        // The page sent eventType commercial and no action, yet the bus event carries action show;
        // eventType and timestamp are not checked.
        assertEquals(listOf("s1", "r1", "insufficient_balance", "show"),
            listOf("sessionId", "replyId", "reason", "action").map { received[0].getValue(it).jsonPrimitive.content })
    }
}
