package cn.evterel.app.feature.setting.view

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
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.setting.vm.SettingAccountVM
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import newhome.AccountSettingsArgs
import newhome.AccountSettingsFeature
import newhome.AppContextHolder
import newhome.AppNavigator
import newhome.AppTheme
import newhome.DefaultAppNavigator
import newhome.LocalAppNavigator
import newhome.ProfileModuleKt
import newhome.TestSession
import newhome.UserInfo2
import newhome.UserSessionProvider
import newhome.appScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.tapText

/**
 * The account page, opened as the drawer opens it (AccountSettingsFeature through the app's routes), shows the
 * server's profile, and its logout signs the session out and returns to the start page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class SettingAccountScreenTest {
    private val server = DevServer.start()
    private val noEndlessFrames = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
    private val scope = CoroutineScope(AndroidUiDispatcher.Main + noEndlessFrames)
    private val recomposer = Recomposer(scope.coroutineContext)
    private var loggedOut = false
    private val session = object : TestSession(UserInfo2("baidu_u", "baidu_u", "1", "", "", "u", "", "", "")) {
        override suspend fun logout() {
            loggedOut = true
        }
    }

    @After
    fun stop() {
        scope.cancel()
        idle()
        server.stop()
        stopKoin()
    }

    @Test
    fun showsTheProfileAndLogsOut() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.nickname = "Kuku"
        startKoin {
            modules(module {
                single<UserSessionProvider> { session }
                viewModel { SettingAccountVM() }
            }, ProfileModuleKt.newProfileModule())
        }
        lateinit var navigator: AppNavigator
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContent(recomposer) {
            navigator = DefaultAppNavigator(rememberNavController())
            AppTheme(listOf(LocalAppNavigator provides navigator), DarkThemeMode.Light) {
                NavHost(navigator.navController, startDestination = "start") {
                    composable("start") { Text("start page") }
                    appScreens(navigator)
                }
            }
        }
        await { "start page" in texts() }

        navigator.navigate(AccountSettingsFeature.INSTANCE, AccountSettingsArgs("sidebar"))
        await { "Kuku" in texts() && "baidu_u" in texts() }

        tapText("退出登录")
        await { "退出" in texts() }
        tapText("退出")
        await { loggedOut && "start page" in texts() }
        assertEquals("start", navigator.navController.currentDestination?.route)
    }
}
