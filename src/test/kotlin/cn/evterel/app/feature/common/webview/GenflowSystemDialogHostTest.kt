package cn.evterel.app.feature.common.webview

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import newhome.ConfirmDialogState
import newhome.PendingRequestState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A page's system dialog request, as the page's host hands it to the dialog state, shows in
// GenflowSystemDialogHost; the tapped button's answer goes back to the page and the dialog closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowSystemDialogHostTest {
    private val results = mutableListOf<Pair<String, Boolean>>()
    private val dialogs = PendingRequestState()

    private fun show(request: ConfirmDialogState) {
        dialogs.show(request)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { GenflowSystemDialogHost(dialogs) }
        idle()
    }

    @Test
    fun confirmIsAnsweredAndClosesTheDialog() {
        show(ConfirmDialogState("开启通知", "以便及时收到回复", "确定", "取消") { action, checked -> results += action to checked })
        assertTrue("开启通知" in texts())
        tap("确定")
        idle()
        assertEquals(listOf("confirm" to false), results)
        assertNull(dialogs.currentRequest)
        assertFalse("开启通知" in texts())
    }

    @Test
    fun deleteConfirmationReportsTheTickedBox() {
        show(ConfirmDialogState("删除这条对话？", confirmTitle = "删除", cancelTitle = "取消") { action, checked -> results += action to checked })
        tap("选中后将删除云盘中对应的生成文件，请谨慎操作")
        idle()
        tap("删除")
        idle()
        assertEquals(listOf("confirm" to true), results)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun all(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(all(it)) }
    }

    // Dialogs draw in their own windows, so every window's compose roots are searched.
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
