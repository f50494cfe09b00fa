package cn.evterel.app.feature.setting.started

import android.content.pm.ApplicationInfo
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import cn.evterel.app.feature.setting.readKukuSandbox
import cn.evterel.app.feature.setting.readKukuSandboxHeaders
import cn.evterel.app.feature.setting.readPersistedDarkThemeMode
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.runBlocking
import newhome.ScreenNodes
import newhome.ScreenNodes.await
import newhome.ScreenNodes.nodes
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** From the started app: settings › 外观 › 深色 turns the app's theme dark at once and keeps the choice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.appearance"])
class AppearanceFromSettingsTest : HeldFramesFixture() {
    @Test
    fun darkTurnsTheAppDarkAndIsKept() {
        openSettings(server)
        await { "外观" in texts() }
        assertTrue(labelLuminance("外观") < 0.5f)
        tapText("深色")
        // The page's text is drawn light on the dark theme.
        await { labelLuminance("外观") > 0.5f }
        await { runBlocking { readPersistedDarkThemeMode() } == DarkThemeMode.Dark }
    }

    /** The luminance of the colour [label]'s text is laid out with. */
    private fun labelLuminance(label: String): Float {
        val node = nodes().last { label in it.textList() }
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.first().layoutInput.style.color.luminance()
    }
}

/**
 * From the started app (a debuggable build): settings › 测试页: the sandbox switch and the sandbox request
 * headers are stored for the next start and the page shows them; a malformed header entry is refused in the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.debug"])
class DebugSettingsFromSettingsTest : HeldFramesFixture() {
    @Test
    fun theSandboxAndItsHeadersAreStored() {
        val info = RuntimeEnvironment.getApplication().applicationInfo
        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        openSettings(server)
        await { "测试页" in texts() }
        tapText("测试页")
        await { "www.example 切换沙盒" in texts() }
        tapSwitchBeside("www.example 切换沙盒")
        await { runBlocking { readKukuSandbox() } }

        tapText("沙盒请求 header")
        await { "确认" in texts() }
        typeInDialog("x-env=staging;")
        tapText("确认")
        await { "确认" !in texts() && texts().any { it.endsWith("\nx-env=staging;") } }
        // A malformed entry is named in the dialog, which stays open; nothing is stored. (The page's rows drop a tap
        // that comes within 500 ms of the last one they took.)
        Thread.sleep(500)
        tapText("沙盒请求 header")
        await { "确认" in texts() }
        typeInDialog("x-env=dev;oops")
        tapText("确认")
        await { texts().any { it.startsWith("以下片段格式不合法") && it.endsWith("oops") } }
        assertEquals("x-env=staging;", runBlocking { readKukuSandboxHeaders() })
    }

    /** Types [text] into the text field of the window that shows 确认 (the dialog). */
    private fun typeInDialog(text: String) {
        val dialog = ScreenNodes.owned().last { (_, n) -> "确认" in n.textList() }.first
        val field = ScreenNodes.owned().last { (owner, n) -> owner === dialog && SemanticsActions.SetText in n.config }.second
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ScreenNodes.idle()
    }

    /** Taps the switch on [label]'s row: the narrowest clickable node level with the label, to its right. */
    private fun tapSwitchBeside(label: String) {
        ScreenNodes.tapFound {
            val row = nodes().last { label in it.textList() }.boundsInRoot
            ScreenNodes.owned().lastOrNull { (_, n) ->
                SemanticsActions.OnClick in n.config && n.boundsInRoot.left > row.right && n.boundsInRoot.center.y in row.top - 24f..row.bottom + 24f
            }
        }
    }
}

private fun SemanticsNode.textList() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
