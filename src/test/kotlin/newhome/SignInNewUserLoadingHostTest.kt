package newhome

import android.app.Application
import android.os.Looper
import android.view.WindowManagerGlobal
import cn.evterel.app.feature.thirtydayssignin.SignInNewUserGate
import java.time.Duration
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// While a link opened after login waits for the download report (SignInNewUserGate), the app root's
// loadingHost shows its blocking scrim in a popup window; the report ends the wait, and the scrim goes.
// The popup asks for a frame on every frame, so endless frame loops are held back (see SessionExpiredDialogHostTest);
// its own sandbox (instrumentedPackages, as FilePickerTest) keeps Compose's main dispatcher apart from later tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["newhome.signin"])
class SignInNewUserLoadingHostTest {
    private val host = ComposeHost()

    @After
    fun tearDown() {
        host.close()
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @Test
    fun scrimShowsWhileTheNewUserReportIsAwaited() {
        host.show { loadingHost() }
        idle()
        val windows = windowCount()

        val url = host.scope.async { SignInNewUserGate.resolveUrlAfterLogin("https://portal.example/a", SignInNewUserGate.round(), 60_000L) }
        idle()
        assertEquals(windows + 1, windowCount())

        SignInNewUserGate.advanceRound(false)
        idle()
        assertEquals("https://portal.example/a", url.getCompleted())
        assertEquals(windows, windowCount())
    }

    private fun windowCount() = WindowManagerGlobal.getInstance().viewRootNames.size

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}
