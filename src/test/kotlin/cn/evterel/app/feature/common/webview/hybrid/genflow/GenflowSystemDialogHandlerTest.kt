/*
 * Drives a page's system dialog call end to end in Robolectric, using a real WebView, navigator
 * and bridge session whose registry holds only GenflowSystemDialogHandler. The handler gets host
 * hooks that advertise only the SystemDialog capability and route confirm requests into a
 * PendingRequestState, which the tests read. A call is a URL interception carrying URL-encoded
 * JSON parameters and the callback name onDialog. The reply is read back as the last script the
 * shadow WebView evaluated.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.web.WebViewNavigator
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import newhome.BridgeHandler
import newhome.CardHandlerHost
import newhome.ConfirmDialogState
import newhome.FeatureHooks
import newhome.GenflowHybridOptions
import newhome.HybridSession
import newhome.PendingRequestState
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

// A page's system dialog call: page -> bridge -> GenflowSystemDialogHandler -> the host's dialog state
// (as WebViewPageContent hands `dialogs::show` to its hooks); the user's answer goes back to the page's callback.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowSystemDialogHandlerTest {
    /**
     * Unconfined runs launched work on the calling thread until its first suspension, so the
     * command loop below is already running when attach is called.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val navigator = WebViewNavigator(scope)
    private val dialogs = PendingRequestState()
    /**
     * Delegates every other hook to the default host, overriding only the capability check and
     * where confirm dialogs go.
     */
    private val hooks = object : FeatureHooks by GenflowHybridOptions().host {
        override fun supports(capability: GenflowCapability) = capability == GenflowCapability.SystemDialog
        override fun showConfirm(request: ConfirmDialogState) = dialogs.show(request)
    }
    /**
     * The registry is built with a single card host whose handler list holds only the dialog
     * handler; the hybrid context is passed as null.
     */
    private val session = HybridSession(buildNetdiskHybridRegistry {
        register(object : CardHandlerHost {
            override fun getHandlers(): List<BridgeHandler> = listOf(GenflowSystemDialogHandler(hooks, null))
        })
    }).also {
        // Lets the navigator's commands, including script evaluation, reach this WebView, which is
        // where lastScript reads the reply from.
        scope.launch { navigator.handleCommands(webView) }
        it.attach(navigator, WebViewJsBridge(navigator))
        it.bridgeListener.close()
    }

    // The dialog state is Compose snapshot state: its writes post Compose's apply work to the main looper,
    // which must run before Robolectric clears the looper (or later Compose tests stop redrawing).
    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
    }

    /**
     * The parameters are URL-encoded so the JSON's quotes, braces and spaces survive in the query
     * string; callback=onDialog is the name the reply script calls as window["onDialog"].
     */
    private fun call(params: String) {
        val encoded = URLEncoder.encode(params, "UTF-8")
        session.interceptor.onInterceptUrlRequest(WebRequest("bdwpin://WPJS_chat/system_dialog?callback=onDialog&params=$encoded"), navigator)
    }

    /**
     * orEmpty gives "" before any script has run, so the contains checks fail with a message
     * instead of a null error.
     */
    private fun lastScript(): String = shadowOf(webView).lastEvaluatedJavascript.orEmpty()

    @Test
    fun theUsersAnswerReachesThePage() {
        // The title is padded with spaces, and the assertion below expects the trimmed "删除网页应用",
        // so the handler trims it; dialogType deleteWebApp sets isDeleteWebApp.
        call("""{"title":" 删除网页应用 ","confirmTitle":"删除","cancelTitle":"取消","dialogType":"deleteWebApp","checkboxText":"同时删除数据"}""")
        val request = dialogs.currentRequest!!
        assertEquals("删除网页应用", request.title)
        assertTrue(request.isDeleteWebApp)
        assertEquals("同时删除数据", request.checkboxText)
        // Answers as the user would: confirm with the checkbox ticked, which should come back as
        // "confirm" and isChecked true.
        request.onResult("confirm", true)
        val script = lastScript()
        assertTrue(script, script.contains("window[\"onDialog\"]") && script.contains("\"system_confirm_dialog\":\"confirm\"") && script.contains("\"isChecked\":true"))
    }

    @Test
    fun blankTitleIsRefusedWithoutADialog() {
        // A title of only spaces counts as blank: no dialog is queued and the page's callback gets
        // an error instead.
        call("""{"title":"  "}""")
        assertEquals(null, dialogs.currentRequest)
        assertTrue(lastScript(), lastScript().contains("window[\"onDialog\"]") && lastScript().contains("title must not be null"))
    }
}
