package cn.evterel.app.feature.setting.view

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.setting.vm.SettingAccountVM
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        owners().forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        error("timed out; showing ${texts()}")
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun all(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(all(it)) }
    }

    // The page and its popups (the logout dialog is a Popup in a window of its own).
    private fun owners(): List<ViewRootForTest> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.flatMap { views(it).filterIsInstance<ViewRootForTest>() }
    }

    private fun owned(): List<Pair<ViewRootForTest, SemanticsNode>> =
        owners().flatMap { owner -> all(owner.semanticsOwner.unmergedRootSemanticsNode).map { owner to it } }

    private fun nodes(): List<SemanticsNode> = owned().map { it.second }

    private fun texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tapText(text: String) {
        val (owner, node) = owned().last { (_, n) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val center = node.boundsInRoot.center
        val decor = owner.view
        val time = SystemClock.uptimeMillis()
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        idle()
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, center.x, center.y, 0))
        idle()
    }
}
