package cn.evterel.app.feature.edit

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.feature.debugtools.demo.allDemoScreen
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import newhome.AppTheme
import newhome.ScreenNodes
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The composer's mixed text-and-file demo (a debug demo page): files go in at the caret, upload, and
// the one whose first upload fails is retried from its chip.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MixedAttachmentDemoScreenTest {
    private val noEndlessFrames = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
    private val scope = CoroutineScope(AndroidUiDispatcher.Main + noEndlessFrames)

    @After
    fun tearDown() {
        scope.cancel()
        ScreenNodes.idle()
    }

    @Test
    fun insertedFilesUploadAndAFailedOneIsRetried() {
        val recomposer = Recomposer(scope.coroutineContext)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContent(recomposer) {
            AppTheme(emptyList(), DarkThemeMode.Light) {
                NavHost(rememberNavController(), "edit_mixed_attachment_demo") { allDemoScreen() }
            }
        }
        ScreenNodes.idle()

        repeat(3) { ScreenNodes.tapText("插入文件") }
        ScreenNodes.await { ScreenNodes.texts().count { it == "✓" } == 2 && "!" in ScreenNodes.texts() }
        // The chip's close icon retries a failed file (its button's click, as an accessibility tap would).
        val retry = ScreenNodes.nodes().single { "重试文件" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        retry.parent!!.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenNodes.await { ScreenNodes.texts().count { it == "✓" } == 3 }
    }
}
