package cn.evterel.app

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.foundation.network.NetworkContext
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app starts: the manifest's application (MyApplication) starts Koin and the app, and
 * MainActivity sets AppGraph.mainContent() (App: NavHost with splash and home) as its content.
 */
// Its own sandbox (instrumentedPackages): the start sets up per-process objects (the log file, Koin's
// lookups cached in objects) that the other tests set up their own way.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.shared"])
class MainActivityStartTest {
    private val server = DevServer.start()

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun mainActivityStartsAndShowsTheApp() {
        val config = NetworkContext.config
        NetworkContext.init {
            setBaseUrl { server.baseUrl }; httpClient = config.httpClient; isSuccess = config.isSuccess; failureParser = config.failureParser
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        val content = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is ComposeView)
    }
}
