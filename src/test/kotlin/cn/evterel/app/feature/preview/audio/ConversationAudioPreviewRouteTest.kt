package cn.evterel.app.feature.preview.audio

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import newhome.AppContextHolder
import newhome.AppNavigator
import newhome.ScreenNodes
import newhome.ConversationAudioPreviewArgs
import newhome.ConversationAudioPreviewFeature
import newhome.DefaultAppNavigator
import newhome.KoinModuleLoader
import newhome.appScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A conversation audio file opens in the audio preview route the app registers: its view model comes
 * from the app's modules and loads the file named in the route; a file without an fsid can't be
 * resolved, so the screen shows the failure instead of a player.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (instrumentedPackages), as the other tests that start the app's modules: a fresh Compose main dispatcher.
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.preview.audio"])
class ConversationAudioPreviewRouteTest {
    private val noEndlessFrames = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
    private val scope = CoroutineScope(AndroidUiDispatcher.Main + noEndlessFrames)
    private val recomposer = Recomposer(scope.coroutineContext)

    @After
    fun stop() {
        ScreenNodes.idle()
        scope.cancel()
        ScreenNodes.idle()
        stopKoin()
        AppContextHolder.application = null
    }

    @Test
    fun anAudioWithoutFsidShowsTheLoadFailure() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            KoinModuleLoader.registerModules(this)
        }
        lateinit var navigator: AppNavigator
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContent(recomposer) {
            navigator = DefaultAppNavigator(rememberNavController())
            NavHost(navigator.navController, startDestination = "start") {
                composable("start") { Text("start page") }
                appScreens(navigator)
            }
        }
        ScreenNodes.await { "start page" in ScreenNodes.texts() }

        navigator.navigate(ConversationAudioPreviewFeature, ConversationAudioPreviewArgs("", "voice.m4a", true, ""))
        ScreenNodes.await { "获取播放链接失败" in ScreenNodes.texts() && "start page" !in ScreenNodes.texts() }
        assertTrue(navigator.navController.currentDestination!!.route!!.startsWith(ConversationAudioPreviewFeature.route))
    }
}
