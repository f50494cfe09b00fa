package cn.evterel.app.feature.setting.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import newhome.Account
import newhome.AccountCredentials
import newhome.AccountEvent
import newhome.EventBus2
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A signed-in session that a server reply marks expired shows the "login expired" dialog on the next
// EventBus2 signal; confirming it logs out.
// The dialog is a Popup, whose location poll asks for a frame on every frame while it shows; under
// Robolectric each vsync is served at once, so the main looper would never idle. The composition runs
// with an InfiniteAnimationPolicy that holds such endless frame loops back (as Compose's test rule does).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionExpiredDialogHostTest {
    private var logouts = 0
    private val noEndlessFrames = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
    private val scope = CoroutineScope(AndroidUiDispatcher.Main + noEndlessFrames)
    private val recomposer = Recomposer(scope.coroutineContext)

    private val session = object : UserSessionProvider {
        override val accountFlow: StateFlow<Account?> = MutableStateFlow(null)
        override val loggedInFlow: StateFlow<Boolean> = MutableStateFlow(true)
        override val eventFlow: Flow<AccountEvent> = emptyFlow()
        override fun currentAccount(): Account? = null
        override fun isLoggedIn() = true
        override fun login() {}
        override fun refresh() {}
        override fun releaseSession() {}
        override suspend fun currentCredentials(): AccountCredentials? = null
        override suspend fun logout() { logouts++ }
    }

    @After
    fun tearDown() {
        scope.cancel()
        idle()
        UserSessionProvider.clearExpired()
        stopKoin()
    }

    @Test
    fun expiredSessionShowsDialogAndConfirmLogsOut() {
        startKoin { modules(module { single<UserSessionProvider> { session } }) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContent(recomposer) { SessionExpiredDialogHost(rememberNavController()) }
        idle()
        EventBus2.INSTANCE.emitSignal()
        idle()
        assertFalse("登录已过期，请重新登录" in texts())

        UserSessionProvider.markExpired()
        EventBus2.INSTANCE.emitSignal()
        idle()
        assertTrue("登录已过期，请重新登录" in texts())

        tap("退出登录")
        idle()
        assertEquals(1, logouts)
        assertFalse("登录已过期，请重新登录" in texts())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun all(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(all(it)) }
    }

    // The dialog draws in popup windows, so every window's compose roots are searched.
    private fun nodes(): List<SemanticsNode> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }
            .flatMap { root -> views(root).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.toList() }
    }

    private fun texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tap(text: String) {
        var node: SemanticsNode? = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null) {
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { it.invoke(); return }
            node = node.parent
        }
        error("nothing clickable shows $text")
    }
}
