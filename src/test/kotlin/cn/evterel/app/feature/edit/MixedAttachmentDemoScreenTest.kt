package cn.evterel.app.feature.edit

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.feature.debugtools.demo.allDemoScreen
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import newhome.AppTheme
import newhome.ComposeHost
import newhome.ScreenNodes
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The composer's mixed text-and-file demo (a debug demo page): files go in at the caret, upload, and
// the one whose first upload fails is retried from its chip.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MixedAttachmentDemoScreenTest {
    private val host = ComposeHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun insertedFilesUploadAndAFailedOneIsRetried() {
        host.show {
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
