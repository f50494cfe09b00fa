package cn.evterel.app.feature.preview.audio

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import newhome.AppContextHolder
import newhome.AppNavigator
import newhome.ConversationAudioPreviewArgs
import newhome.ConversationAudioPreviewFeature
import newhome.DefaultAppNavigator
import newhome.KoinModuleLoader
import newhome.appScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A conversation audio file opens in the audio preview route the app registers: its view model comes
 * from the app's modules and loads the file named in the route; a file without an fsid can't be
 * resolved, so the screen shows the failure instead of a player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class ConversationAudioPreviewRouteTest {
    private val noEndlessFrames = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
    private val scope = CoroutineScope(AndroidUiDispatcher.Main + noEndlessFrames)
    private val recomposer = Recomposer(scope.coroutineContext)

    @After
    fun stop() {
        idle()
        scope.cancel()
        idle()
        stopKoin()
        AppContextHolder.application = null
    }

    @Test
    fun anAudioWithoutFsidShowsTheLoadFailure() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            KoinModuleLoader.registerModules(this)
        }
        lateinit var navigator: AppNavigator
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContent(recomposer) {
            navigator = DefaultAppNavigator(rememberNavController())
            NavHost(navigator.navController, startDestination = "start") {
                composable("start") { Text("start page") }
                appScreens(navigator)
            }
        }
        idle()

        navigator.navigate(ConversationAudioPreviewFeature, ConversationAudioPreviewArgs("", "voice.m4a", true, ""))
        idle()
        assertTrue(navigator.navController.currentDestination!!.route!!.startsWith(ConversationAudioPreviewFeature.route))
        val shown = texts()
        assertTrue(shown.toString(), "获取播放链接失败" in shown && "start page" !in shown)
    }

    private fun texts(): List<String> = owners().flatMap { o -> all(o.semanticsOwner.unmergedRootSemanticsNode).toList() }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun idle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        owners().forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun all(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(all(it)) }
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun owners(): List<ViewRootForTest> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.flatMap { views(it).filterIsInstance<ViewRootForTest>() }
    }
}
