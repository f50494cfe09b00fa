/*
 * The test builds a WebView, a navigator whose commands run on an unconfined scope, and a
 * HybridSession attached to both. It then wraps the session's bridge listener in a
 * GenflowHybridLogger used as the sender. After the sender is registered and resetGenflow is
 * called, the shadow WebView's last evaluated JavaScript must name the page's identity-change
 * handler.
 */
package cn.evterel.app.feature.common.webview

import android.app.Application
import android.webkit.WebView
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.web.WebViewNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import newhome.ChannelRegistry
import newhome.GenflowHybridLogger
import newhome.GenflowSessionManager
import newhome.HybridSession
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// An identity switch (GenflowSessionManager.resetGenflow, as the enterprise identity notifications call it)
// reaches the chat page that registered its sender, as an app-to-page event.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowIdentityChangeTest {
    /**
     * Unconfined runs launched work at once on the calling thread, so the navigator's commands
     * reach the WebView before the assertion reads it.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val navigator = WebViewNavigator(scope)
    private val session = HybridSession(ChannelRegistry()).also {
        // Starts applying the navigator's commands to the WebView; without it no script would
        // reach the shadow.
        scope.launch { navigator.handleCommands(webView) }
        it.attach(navigator, WebViewJsBridge(navigator))
        it.bridgeListener.close()
    }
    private val sender = GenflowHybridLogger(session.bridgeListener)

    @After
    fun stop() {
        // Removes the sender from the singleton so a later test does not send to this test's page,
        // then cancels the scope to end handleCommands.
        GenflowSessionManager.INSTANCE.unregisterSender(sender)
        scope.cancel()
    }

    @Test
    fun identityResetTellsTheRegisteredPage() {
        GenflowSessionManager.INSTANCE.setSender(sender)
        GenflowSessionManager.INSTANCE.resetGenflow()
        val script = shadowOf(webView).lastEvaluatedJavascript.orEmpty()
        // The script itself is the failure message.
        assertTrue(script, script.contains("window[\"onIdentityChange\"]"))
    }
}
