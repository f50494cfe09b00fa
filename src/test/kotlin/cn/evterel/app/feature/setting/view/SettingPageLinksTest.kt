/*
 * Robolectric tests that start Koin with the setting module, show the app screens through a
 * ComposeHost, go straight to the about or debug page, tap a link text and then read where
 * navigation ended. Each test calls start() first. start() fills the application holder, then
 * starts Koin, then shows the screens. stop() runs after each test and resets what the tests
 * share: the web view session registry, the host and Koin.
 */
package cn.evterel.app.feature.setting.view

import android.app.Application
import newhome.showAppScreens
import cn.evterel.app.feature.common.webview.WebViewSessionRegistry
import cn.evterel.app.feature.common.webview.WebViewSessionSpec
import cn.evterel.app.feature.setting.SettingModule
import newhome.AboutFeature
import newhome.AppContextHolder
import newhome.AppNavigator
import newhome.ComposeHost
import newhome.KoinSettingModules
import newhome.SettingAboutArgs
import newhome.SettingDebugArgs
import newhome.SettingDebugDestination
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings pages' links reach registered routes: the about page's "版本介绍" opens its URL in the
 * web page route, and the debug page's "沙盒目录" opens the sandbox file browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.view.links"])
class SettingPageLinksTest {
    /**
     * JUnit builds the class again for each test, so each test gets its own host, which stop()
     * closes.
     */
    private val host = ComposeHost()
    private lateinit var navigator: AppNavigator

    @After
    fun stop() {
        // The registry is a process-wide map keyed by back stack entry id. Clearing it keeps a
        // session made in one test from being found in the next.
        WebViewSessionRegistry.sessions.clear()
        host.close()
        stopKoin()
    }

    private fun start() {
        // The holder is filled first, before Koin and the screens start.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        startKoin { modules(KoinSettingModules.toKoinModule(SettingModule())) }
        // The navigator returned here drives navigation, and its back stack is read for the
        // results.
        navigator = host.showAppScreens()
    }

    @Test
    fun aboutPageLinkOpensTheWebPage() {
        start()
        // This navigates to the about page directly instead of going through the settings list.
        navigator.navigate(AboutFeature.INSTANCE, SettingAboutArgs(false))
        // Tapping before the composition shows the link would find no node, so the test waits for
        // the text first.
        await { "版本介绍" in texts() }
        tapText("版本介绍")
        // The spec the tap created is looked up by the id of the back stack entry that is current
        // after the tap. The cast fails the test if the tap built some other kind of spec.
        val spec = WebViewSessionRegistry.sessions[navigator.navController.currentBackStackEntry!!.id]
        assertEquals("https://app.example/common/updatalog", (spec as WebViewSessionSpec.Page).url)
    }

    @Test
    fun debugPageOpensTheSandboxBrowser() {
        start()
        navigator.navigate(SettingDebugDestination, SettingDebugArgs(""))
        await { "沙盒目录" in texts() }
        tapText("沙盒目录")
        // The route is compared as a whole string, so any argument appended to it would fail the
        // check.
        assertEquals("feature-common/download/sandbox", navigator.navController.currentDestination?.route)
    }
}
