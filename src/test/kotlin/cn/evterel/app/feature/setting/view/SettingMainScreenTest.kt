/*
 * Builds the signed-in drawer by hand, then drives the settings main page from it. startOnDrawer
 * points the app context and network at the dev server and seeds the server's nickname. It binds a
 * session whose logout clears its flows, a sign-in, an identity source that never resolves, and
 * the left side's repository, channels and view models, together with the profile and setting
 * modules. It then hosts a NavHost in a light AppTheme that starts on LeftSider and carries the
 * app's screens. The navigator and theme are captured inside the composition, so they only exist
 * after host.show has composed. Each test opens one row and checks the server state, the current
 * route, the started intent or the persisted theme.
 */
package cn.evterel.app.feature.setting.view

import android.app.Application
import android.content.pm.ApplicationInfo
import android.net.Uri
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.feature.common.channel.copysession.CopySessionEventChannel
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.privilege.VipGuideRepository
import cn.evterel.app.feature.left.side.LeftSider
import cn.evterel.app.feature.left.side.data.DefaultLeftSideApi
import cn.evterel.app.feature.left.side.data.DefaultLeftSideRepository
import cn.evterel.app.feature.left.side.vm.LeftSideRenameVM
import cn.evterel.app.feature.left.side.vm.LeftSideVM
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.flow.emptyFlow
import newhome.AppContextHolder
import newhome.AppNavigator
import newhome.AppTheme
import newhome.AuthenticationService
import newhome.ComposeHost
import newhome.DefaultAppNavigator
import newhome.DevServerFixture
import newhome.EditComposerStateSource
import newhome.IdentityScopeRegistry
import newhome.KoinSettingModules
import newhome.LocalAppNavigator
import newhome.ProfileModuleKt
import newhome.ProjectSessionRepository
import newhome.ResolvedIdentity
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.tap
import newhome.DarkModeState
import newhome.LocalDarkTheme
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.feature.setting.readPersistedDarkThemeMode
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import newhome.ScreenNodes.nodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import newhome.SettingArgs
import newhome.SettingNavDestination
import newhome.appScreens
import newhome.NavRoutes
import newhome.WebViewPageRoute
import newhome.ScreenNodes.awaitValue
import newhome.TestSession
import newhome.TestSignIn
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings main page as the app reaches it: the signed-in drawer's name opens it
 * (SettingNavDestination through the app's routes), it shows the server's profile, and from it the
 * account page's 退出登录 signs the session out and returns to the start page; its 帮助与反馈 page sends a
 * feedback to the server and lists it under 反馈记录; its appearance segment turns the app dark and keeps the
 * choice; its notification switch opens the system's notification settings of the app; its VIP banner opens the
 * membership cashier; in a debuggable build its 测试页 row opens the debug settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.mainpage"])
class SettingMainScreenTest : DevServerFixture() {
    private val host = ComposeHost()
    /**
     * The logout test waits for isLoggedIn() to turn false after this override clears the account
     * and logged-in flows.
     */
    private val session = object : TestSession(SessionUserInfo("baidu_u", "baidu_u", "1", "", "", "u", "", "", "")) {
        override suspend fun logout() {
            accountFlow.value = null
            loggedInFlow.value = false
        }
    }
    private val signIn = TestSignIn(session)
    /**
     * Assigned inside host.show's composition, so it is only set once startOnDrawer has composed
     * the host.
     */
    private lateinit var navigator: AppNavigator
    /**
     * Captured from LocalDarkTheme inside AppTheme, so the appearance test can read the live theme
     * mode.
     */
    private lateinit var theme: DarkModeState

    @After
    fun stop() {
        host.close()
    }

    private fun startOnDrawer() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.nickname = "Kuku"
        // An identity source that has no identity and never emits a change, bound for code that
        // needs an EditComposerStateSource.
        val identity = object : EditComposerStateSource {
            override fun current(): ResolvedIdentity? = null
            override fun getChanges() = emptyFlow<ResolvedIdentity?>()
        }
        startKoin {
            modules(module {
                single<UserSessionProvider> { session }
                single<AuthenticationService> { signIn }
                single<EditComposerStateSource> { identity }
                single { CopySessionEventChannel() }
                // ControlStreamService is built on this same session, so it shares the session's
                // state.
                single { ControlStreamService(session) }
                single { IdentityScopeRegistry(get()) }
                single<ProjectSessionRepository> { DefaultLeftSideRepository(DefaultLeftSideApi()) }
                single { LeftSiderEventChannel() }
                single { VipGuideRepository() }
                // The three constructor arguments are resolved by type from the modules bound
                // here.
                viewModel { LeftSideVM(get(), get(), get()) }
                viewModel { LeftSideRenameVM(get()) }
            }, ProfileModuleKt.newProfileModule(), KoinSettingModules.createKoinModule())
        }
        host.show {
            navigator = DefaultAppNavigator(rememberNavController())
            // The app starts in the light theme, so the appearance test can see a change to Dark.
            AppTheme(listOf(LocalAppNavigator provides navigator), DarkThemeMode.Light) {
                theme = LocalDarkTheme.current
                // "start" is the drawer. The logout test expects the back stack to return to this
                // route.
                NavHost(navigator.navController, startDestination = "start") {
                    composable("start") { LeftSider() }
                    // Registers the app's routes, so the settings page, the account page and the
                    // web view page can all be navigated to.
                    appScreens(navigator)
                }
            }
        }
    }

    /** The settings main page, opened as the drawer's name opens it, once it shows [text]. */
    private fun openSettingsShowing(text: String) {
        startOnDrawer()
        // Opens the settings page by navigating, as the drawer's name tap would, without tapping
        // anything.
        navigator.navigate(SettingNavDestination.INSTANCE, SettingArgs())
        await { text in texts() }
    }

    @Test
    fun theDrawersNameOpensTheSettingsWithTheProfile() {
        startOnDrawer()
        // The header's name: the session's, or the server's profile once the drawer has read it.
        tapText(awaitValue { listOf("u", "Kuku").firstOrNull { it in texts() } })
        await { "设置" in texts() && "Kuku" in texts() }
        // The current route carries query arguments after '?'. Cutting them off leaves the route
        // to compare with SettingNavDestination.route.
        assertEquals(SettingNavDestination.route, navigator.navController.currentDestination?.route?.substringBefore('?'))
    }

    @Test
    fun theAccountPageReachedFromTheSettingsLogsOut() {
        openSettingsShowing("Kuku")
        // On the settings page, tapping the profile name opens the account page.
        tapText("Kuku")
        await { "退出登录" in texts() && "baidu_u" in texts() }
        tapText("退出登录")
        await { "退出" in texts() }
        tapText("退出")
        await { !session.isLoggedIn() && navigator.navController.currentDestination?.route == "start" }
    }

    @Test
    fun theFeedbackPageSendsAFeedbackAndListsIt() {
        openSettingsShowing("帮助与反馈")
        tapText("帮助与反馈")
        val field = awaitValue { nodes().firstOrNull { SemanticsActions.SetText in it.config } }
        // The text has leading and trailing spaces: "  replies are slow " is expected to reach the
        // server as "replies are slow".
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("  replies are slow "))
        tapText("提交")
        await { "反馈已收到，我们会持续改进~" in texts() }
        assertEquals(listOf("replies are slow"), server.state.feedback.map { it.content })

        tapText("反馈记录")
        await { "replies are slow" in texts() }
    }

    @Test
    fun theAppearanceSegmentTurnsTheAppDarkAndKeepsIt() {
        openSettingsShowing("深色")
        tapText("深色")
        await { theme.mode == DarkThemeMode.Dark }
        // The stored mode may be written after the theme has already changed. takeIf keeps
        // awaitValue waiting until the stored value reads Dark.
        assertEquals(DarkThemeMode.Dark, awaitValue { runBlocking { readPersistedDarkThemeMode() }.takeIf { it == DarkThemeMode.Dark } })
    }

    @Test
    fun theNotificationSwitchOpensTheAppsSystemNotificationSettings() {
        openSettingsShowing("消息通知")
        // The row's label bounds are used to find its switch: the clickable node to the right of
        // the label whose vertical span contains the label's centre.
        val label = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "消息通知" } }.boundsInRoot
        tap { n -> SemanticsActions.OnClick in n.config && n.boundsInRoot.left > label.right && label.center.y in n.boundsInRoot.top..n.boundsInRoot.bottom }
        // Robolectric records started activities instead of launching them, so the intent can be
        // read back here.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS to RuntimeEnvironment.getApplication().packageName, intent.action to intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun theVipBannerOpensTheMembershipCashier() {
        openSettingsShowing("开通会员")
        tapText("开通会员")
        // The destination is compared by route pattern, because the web view route carries
        // arguments.
        await { navigator.navController.currentDestination?.route == NavRoutes.routePattern(WebViewPageRoute) }
        val page = NavRoutes.readArgs(navigator.navController.currentBackStackEntry!!, WebViewPageRoute)
        // Reads the cashier page's URL from the back stack arguments and checks its source query
        // parameter.
        assertEquals("settings_usercenter_else_buyvip", Uri.parse(page.url).getQueryParameter("source"))
    }

    // A debuggable build shows the debug settings row; it opens the debug page.
    @Test
    fun theDebugRowOpensTheDebugSettingsInADebuggableBuild() {
        // FLAG_DEBUGGABLE is set before the settings page is composed, so the page is built with
        // the flag already in place and shows the 测试页 row.
        RuntimeEnvironment.getApplication().applicationInfo.flags =
            RuntimeEnvironment.getApplication().applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        openSettingsShowing("测试页")
        tapText("测试页")
        // 调试toast开关 is a row on the debug page, so seeing it confirms the debug settings opened.
        await { "调试toast开关" in texts() }
    }
}
