package newhome

import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import kotlin.coroutines.ContinuationInterceptor

/**
 * Runs as each test's set-up begins (a Robolectric plugin, listed in META-INF/services). Compose's main dispatcher
 * (AndroidUiDispatcher.Main) is a static that outlives Robolectric's reset of the main looper and Choreographer
 * between the tests of one sandbox. A dispatch made after a test's last idle (a background thread's snapshot write
 * resumes Compose's apply-notification consumer) sets its "posted" flags, then the reset drops those posts: with
 * the flags still set it never posts again, and screens never recompose after their first composition. The set-up
 * drops every post again, so the flags are cleared here: the next dispatch posts anew and runs what is queued.
 */
class ComposeDispatcherReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        if (!(field("Main\$delegate").get(null) as Lazy<*>).isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(field("lock").get(dispatcher)) {
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }
}
