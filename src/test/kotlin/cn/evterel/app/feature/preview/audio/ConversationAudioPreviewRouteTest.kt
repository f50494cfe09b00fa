package cn.evterel.app.feature.preview.audio

import android.app.Application
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import newhome.AppContextHolder
import newhome.AppNavigator
import newhome.ComposeHost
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
    private val host = ComposeHost()

    @After
    fun stop() {
        ScreenNodes.idle()
        host.close()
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
        host.show {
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
