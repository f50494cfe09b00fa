package newhome

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.robolectric.Robolectric

/**
 * Test host for Compose screens: a new activity whose composition recomposes on the main dispatcher, with endless
 * frame loops (a Popup's location poll, infinite transitions) held back as Compose's test rule does, since under
 * Robolectric each vsync is served at once and the main looper would never idle. Call [close] in @After.
 */
class ComposeHost {
    val scope = CoroutineScope(AndroidUiDispatcher.Main + object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    })
    private val recomposer = Recomposer(scope.coroutineContext)

    fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContent(recomposer, content)
        return activity
    }

    fun close() {
        scope.cancel()
        ScreenNodes.idle()
    }
}

/**
 * Shows the screens the app registers ([appScreens]) in a nav host over a "start page", themed and with the navigator
 * provided as the app's root does, and waits for that page; returns the navigator that opens them.
 */
fun ComposeHost.showAppScreens(timeoutMs: Long = 30_000): AppNavigator {
    lateinit var navigator: AppNavigator
    show {
        navigator = DefaultAppNavigator(rememberNavController())
        AppTheme(listOf(LocalAppNavigator provides navigator), DarkThemeMode.Light) {
            NavHost(navigator.navController, startDestination = "start") {
                composable("start") { Text("start page") }
                appScreens(navigator)
            }
        }
    }
    ScreenNodes.await(timeoutMs) { "start page" in ScreenNodes.texts() }
    return navigator
}
