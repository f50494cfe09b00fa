/*
 * Each test puts one ConfirmDialogState into a PendingRequestState, then builds an activity and
 * sets GenflowSystemDialogHost as its content, so the request is already pending when the host
 * first composes. The request's callback appends the action and the checkbox flag to results. The
 * tests compare that list after tapping a button, or after sending back, and idling.
 */
package cn.evterel.app.feature.common.webview

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.view.KeyEvent
import newhome.ConfirmDialogState
import newhome.PendingRequestState
import newhome.ScreenNodes
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A page's system dialog request, as the page's host hands it to the dialog state, shows in
// GenflowSystemDialogHost; the tapped button's answer goes back to the page and the dialog closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowSystemDialogHostTest {
    private val results = mutableListOf<Pair<String, Boolean>>()
    /**
     * Holds the current request; the host reads it, and currentRequest is null once the dialog has
     * answered.
     */
    private val dialogs = PendingRequestState()

    private fun show(request: ConfirmDialogState) {
        dialogs.show(request)
        // A fresh activity for each show call, built after the request is placed.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { GenflowSystemDialogHost(dialogs) }
        idle()
    }

    @Test
    fun confirmIsAnsweredAndClosesTheDialog() {
        show(ConfirmDialogState("开启通知", "以便及时收到回复", "确定", "取消") { action, checked -> results += action to checked })
        assertTrue("开启通知" in texts())
        tapText("确定")
        idle()
        // Confirm without touching the checkbox reports false.
        assertEquals(listOf("confirm" to false), results)
        assertNull(dialogs.currentRequest)
        assertFalse("开启通知" in texts())
    }

    @Test
    fun backOnTheDialogAnswersCancel() {
        show(ConfirmDialogState("开启通知", "以便及时收到回复", "确定", "取消") { action, checked -> results += action to checked })
        // The last owner is taken as the dialog's window; back goes to its root view as a down
        // then up pair.
        val dialogWindow = ScreenNodes.owners().last().view.rootView
        dialogWindow.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialogWindow.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        // Back answers cancel with false and clears the request.
        assertEquals(listOf("cancel" to false), results)
        assertNull(dialogs.currentRequest)
    }

    @Test
    fun deleteConfirmationReportsTheTickedBox() {
        // Only the title and the two button titles are given; the text tapped next is one the host
        // shows for this request, and tapping it makes the reported flag true.
        show(ConfirmDialogState("删除这条对话？", confirmTitle = "删除", cancelTitle = "取消") { action, checked -> results += action to checked })
        tapText("选中后将删除云盘中对应的生成文件，请谨慎操作")
        idle()
        tapText("删除")
        idle()
        // Ticking the box before confirming reports true.
        assertEquals(listOf("confirm" to true), results)
    }
}
