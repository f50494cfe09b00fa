package cn.evterel.app.feature.left.side

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.channel.copysession.CopySessionEventChannel
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.privilege.VipGuideRepository
import cn.evterel.app.feature.common.profile.UserProfileStore
import cn.evterel.app.feature.common.profile.data.DefaultProfileApi
import cn.evterel.app.feature.left.side.data.DefaultLeftSideApi
import cn.evterel.app.feature.left.side.data.DefaultLeftSideRepository
import cn.evterel.app.feature.left.side.vm.LeftSideRenameVM
import cn.evterel.app.feature.left.side.vm.LeftSideVM
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import newhome.AppContextHolder
import newhome.AppTheme
import newhome.DefaultAppNavigator
import newhome.EditComposerStateSource
import newhome.IdentityScopeRegistry
import newhome.LeftSideApi
import newhome.LocalAppNavigator
import newhome.ProjectSessionRepository
import newhome.ResolvedIdentity
import newhome.TestSession
import newhome.TransmitSession
import newhome.UserInfo2
import newhome.UserSessionProvider
import newhome.WorkspaceEnvelope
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
 * The drawer lists the signed-in user's chats from the server, and a tap on one opens it. Its own
 * sandbox (instrumentedPackages) keeps the per-process VIP guide store, which the drawer's VM
 * starts, apart from the other tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.left.side"])
class LeftSiderTest {
    private val server = DevServer.start()
    // The drawer's loading spinner runs an endless animation; under Robolectric each frame is served
    // at once, so the composition holds such loops back (as Compose's test rule does).
    private val noEndlessFrames = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
    private val scope = CoroutineScope(AndroidUiDispatcher.Main + noEndlessFrames)
    private val recomposer = Recomposer(scope.coroutineContext)

    private val session = TestSession(UserInfo2("u", "u", "1", "", "", "u", "", "", ""))
    private val account = session.accountFlow
    private val loggedIn = session.loggedInFlow
    private val identity = object : EditComposerStateSource {
        override fun current(): ResolvedIdentity? = null
        override fun getChanges() = emptyFlow<ResolvedIdentity?>()
    }

    @After
    fun stop() {
        scope.cancel()
        idle()
        server.stop()
        stopKoin()
    }

    @Test
    fun listsTheUsersChatsAndATapOpensOne() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val trip = server.state.createSession("", "Trip plan", 0)
        // The server stand-in has no project lists (the app names no endpoint for them): those
        // two answer "no projects".
        @Suppress("UNCHECKED_CAST")
        val none = Json.decodeFromString(
            WorkspaceEnvelope.WorkspaceEnvelopeSerializer.INSTANCE as KSerializer<WorkspaceEnvelope>,
            """{"errno":0,"data":{"projects":[],"total":0}}""",
        )
        val api = object : LeftSideApi by DefaultLeftSideApi() {
            override suspend fun topProjects(offset: Int, size: Int) = ApiResult.ApiSuccess(none)
            override suspend fun projects(offset: Int, size: Int) = ApiResult.ApiSuccess(none)
        }
        startKoin {
            modules(module {
                single<UserSessionProvider> { session }
                single<EditComposerStateSource> { identity }
                single { UserProfileStore(DefaultProfileApi()) }
                single { CopySessionEventChannel() }
                single { ControlStreamService(session) }
                single { IdentityScopeRegistry(get()) }
                single<ProjectSessionRepository> { DefaultLeftSideRepository(api) }
                single { LeftSiderEventChannel() }
                single { VipGuideRepository() }
                viewModel { LeftSideVM(get(), get(), get()) }
                viewModel { LeftSideRenameVM(get()) }
            })
        }
        var opened: TransmitSession? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        root = activity.window.decorView
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContent(recomposer) {
            val navigator = DefaultAppNavigator(rememberNavController())
            AppTheme(listOf(LocalAppNavigator provides navigator), DarkThemeMode.Light) {
                LeftSider(onSessionOpen = { opened = it })
            }
        }
        await { "Trip plan" in texts() }

        tapText(activity, "Trip plan")
        await { opened != null }
        assertEquals(trip.id, opened!!.sessionId)
        assertEquals("Trip plan", opened!!.sessionName)
    }

    // Like Compose's test rule, each wait ends with a measure and layout pass of the compose roots.
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        root?.let { views(it).filterIsInstance<ViewRootForTest>().forEach { view -> view.measureAndLayoutForTest() } }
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

    private var root: View? = null

    private fun nodes(): List<SemanticsNode> =
        views(root ?: return emptyList()).filterIsInstance<ViewRootForTest>()
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.toList()

    private fun texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    // The rows take taps through their own gesture detector, so the tap is a touch at the text.
    private fun tapText(activity: ComponentActivity, text: String) {
        val node = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val center = node.boundsInWindow.center
        val decor = activity.window.decorView
        val time = SystemClock.uptimeMillis()
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        idle()
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, center.x, center.y, 0))
        idle()
    }
}
