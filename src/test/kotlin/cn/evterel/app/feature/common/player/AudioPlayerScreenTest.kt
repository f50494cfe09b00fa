package cn.evterel.app.feature.common.player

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
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import newhome.AppTheme
import newhome.DefaultAppNavigator
import newhome.LocalAppNavigator
import newhome.PlayerHttpConfig
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The audio player screen plays through the app's own controller (VastPlayerController over the
 * video SDK's player, made by rememberPlayerController). Here the SDK's native library is absent,
 * so a tap on play fails: the screen shows the track's title, then the "播放失败" toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class AudioPlayerScreenTest {
    private val noEndlessFrames = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
    private val scope = CoroutineScope(AndroidUiDispatcher.Main + noEndlessFrames)
    private val recomposer = Recomposer(scope.coroutineContext)

    @After
    fun stop() {
        scope.cancel()
        idle()
    }

    @Test
    fun aSourceThatCannotBePlayedShowsItsTitleAndTheFailureToast() {
        val source = MediaSource.RemoteSource(
            "song.mp3", "http://127.0.0.1:9/song.mp3", "1", null,
            PlayerHttpConfig(null, null, false), null, null, "1",
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContent(recomposer) {
            val navigator = DefaultAppNavigator(rememberNavController())
            AppTheme(listOf(LocalAppNavigator provides navigator), DarkThemeMode.Light) {
                AudioPlayerScreen(source)
            }
        }
        await { "song.mp3" in texts() }
        tap("播放")
        await { "播放失败" in texts() }
    }

    private fun tap(description: String) {
        val (owner, node) = owners().flatMap { o -> all(o.semanticsOwner.unmergedRootSemanticsNode).map { o to it } }
            .last { (_, n) -> description in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        val center = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        owner.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        idle()
        owner.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, center.x, center.y, 0))
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        owners().forEach { it.measureAndLayoutForTest() }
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

    private fun owners(): List<ViewRootForTest> {
        val global = android.view.WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.flatMap { views(it).filterIsInstance<ViewRootForTest>() }
    }

    private fun texts(): List<String> =
        owners().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
