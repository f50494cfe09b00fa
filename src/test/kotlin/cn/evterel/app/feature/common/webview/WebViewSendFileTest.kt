/*
 * Brings up the app's navigation graph with WebViewSessionHost in a Robolectric activity, opens
 * the full-screen web-view route and sends its WebView a sendFile bridge URL whose params hold
 * only a fileName. It then waits for the expected message to appear and later to disappear.
 * Composition runs on a Recomposer built here over AndroidUiDispatcher.Main, whose
 * InfiniteAnimationPolicy parks infinite operations so ScreenNodes can wait for an idle screen.
 * Teardown clears the session registry, cancels the scope and stops Koin.
 */
package cn.evterel.app.feature.common.webview

import android.app.Application
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import newhome.AppContextHolder
import newhome.AppNavigator
import newhome.AppTheme
import newhome.DefaultAppNavigator
import newhome.FullScreenWebViewArgs
import newhome.KoinModuleLoader
import newhome.LocalAppNavigator
import newhome.ScreenNodes
import newhome.appScreens
import newhome.fullScreenWebViewRoute
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A page in the app's web view asks to send a file (`sendFile`): the web-view host opens the send-file
 * host for it, which tells the user when the request names no file and then lets go.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.feature.common.webview"])
class WebViewSendFileTest {
    /**
     * Every infinite operation, such as an endless animation, suspends until cancelled instead of
     * running, so frames stop coming; cancelling scope in stop() ends them.
     */
    private val noEndlessFrames = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
    /**
     * The recomposer and the policy share this scope, so one cancel stops recomposition and every
     * parked operation.
     */
    private val scope = CoroutineScope(AndroidUiDispatcher.Main + noEndlessFrames)
    /**
     * Passed to setContent so this composition runs under the test's context rather than the
     * default recomposer.
     */
    private val recomposer = Recomposer(scope.coroutineContext)

    @After
    fun stop() {
        // Sessions live in a shared registry, so they are cleared before the next test.
        WebViewSessionRegistry.sessions.clear()
        // Idled on both sides of cancel: first to finish posted work, then to run what
        // cancellation posts.
        ScreenNodes.idle()
        scope.cancel()
        ScreenNodes.idle()
        stopKoin()
        AppContextHolder.application = null
    }

    @Test
    fun aSendFileWithoutAFileIsToldAndReleased() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // Loads the modules KoinModuleLoader registers, so the screens resolve their dependencies
        // from those bindings.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            KoinModuleLoader.registerModules(this)
        }
        lateinit var navigator: AppNavigator
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Runs for the life of scope; without it, the composition made with this recomposer is
        // never applied.
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContent(recomposer) {
            // Assigned inside composition, so it is read only after the await below has seen the
            // start page.
            navigator = DefaultAppNavigator(rememberNavController())
            // LocalAppNavigator is provided so screens that read it get this same navigator.
            AppTheme(listOf(LocalAppNavigator provides navigator), DarkThemeMode.Light) {
                NavHost(navigator.navController, startDestination = "start") {
                    composable("start") { Text("start page") }
                    appScreens(navigator)
                }
                // Composed beside the NavHost with the same navController.
                WebViewSessionHost(navigator.navController, false)
            }
        }
        ScreenNodes.await { "start page" in ScreenNodes.texts() }
        // The last argument true is the same flag GenflowWebViewRoutesTest sees as
        // transparentContainer on the session.
        navigator.navigate(fullScreenWebViewRoute(FullScreenWebViewArgs("https://example.com/chat", "chat", "", true)))
        // Polls until the route's WebView is attached to the activity's view tree, then returns
        // it.
        val webView = ScreenNodes.awaitValue { ScreenNodes.views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull() }

        // The params carry a fileName but no fsid key, which the expected message names.
        val params = URLEncoder.encode("""{"fileName":"report.pdf"}""", "UTF-8")
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("bdwpin://chat/sendFile?params=$params&callback=cb")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // Calls the client's override directly, as the WebView would when the page navigates.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
        ScreenNodes.await { "请填写有效的 fsid" in ScreenNodes.texts() }
        // The host lets go two seconds later, and its message goes with it.
        ScreenNodes.await { "请填写有效的 fsid" !in ScreenNodes.texts() }
    }
}
