package cn.evterel.app.feature.common.webview.hybrid.genflow

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import newhome.GenflowHybridOptions
import newhome.TestSession
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A genflow page's host options: a value the page stores under a personal-config key is read back
// from the app's storage, and the page is told the screen and the (signed-out) login state.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowAppOptionsTest {
    private val session = TestSession()

    @After
    fun tearDown() {
        // The composition's first work is posted to the main looper; run it before Robolectric clears the
        // looper, or Compose's process-wide UI dispatcher keeps waiting for a callback that never comes.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        AppContextHolder.application = null
    }

    @Test
    fun pageStoresAndReadsPersonalConfig() = runBlocking {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single<UserSessionProvider> { session } }) }
        var options: GenflowHybridOptions? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { options = rememberGenflowAppOptions() }
        val host = options!!.host
        host.putPersonalConfig("theme", "dark")
        assertEquals("dark", host.getPersonalConfig("theme"))
        assertTrue(host.supports(GenflowCapability.ScreenInfo))
        assertTrue("density" in host.screenInfo())
        assertEquals("false", host.loginInfo()["is_login"].toString())
    }
}
