/*
 * Renders the app's navigation graph in a ComposeHost, starting at the demo list route. Both the
 * demo screens and the app screens are registered, so the enterprise demo route resolves in the
 * same graph.
 */
package cn.evterel.app.feature.enterprise.ui

import android.app.Application
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.feature.debugtools.demo.allDemoScreen
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import newhome.AppTheme
import newhome.ComposeHost
import newhome.DefaultAppNavigator
import newhome.DemoTitleSource
import newhome.LocalAppNavigator
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.appScreens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The debug demo list ("router/demo/base") lists the enterprise demo, which opens with its title.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class EnterpriseDemoScreenTest {
    private val host = ComposeHost()

    /**
     * The host is closed after each test so that no composition carries over into the next one.
     */
    @After
    fun tearDown() = host.close()

    @Test
    fun theDemoListOpensTheEnterpriseDemo() {
        host.show {
            val navigator = DefaultAppNavigator(rememberNavController())
            AppTheme(listOf(LocalAppNavigator provides navigator), DarkThemeMode.Light) {
                // allDemoScreen supplies the list at the start route, and appScreens supplies the
                // pages it can open.
                NavHost(navigator.navController, "router/demo/base") { allDemoScreen(); appScreens(navigator) }
            }
        }
        // The test waits for the list entry to be composed before tapping it, because tapText
        // needs the node to be there.
        await { "router/enterprise/demo" in texts() }
        tapText("router/enterprise/demo")
        // The expected title is read from DemoTitleSource.shared, so the check follows whatever
        // title that source currently returns.
        await { "企业版页面" in texts() && DemoTitleSource.shared.title() in texts() }
    }
}
