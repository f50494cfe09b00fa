package newhome

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import cn.evterel.app.feature.common.webview.GenflowSystemDialogHost
import newhome.ScreenNodes.await
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A page asks to delete a web app (dialog type deleteWebApp): the host shows the web-app delete dialog, whose
// delete button does nothing until the warning box is ticked; then the page gets "confirm" with the box ticked.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class GenflowDeleteWebAppDialogTest {
    @Test
    fun deleteWaitsForTheTickedWarning() {
        val results = mutableListOf<Pair<String, Boolean>>()
        val dialogs = PendingRequestState()
        dialogs.show(ConfirmDialogState("删除网页应用？", dialogType = "deleteWebApp") { action, checked -> results += action to checked })
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { GenflowSystemDialogHost(dialogs) }
        await { "删除网页应用？" in texts() }

        tapText("删除")
        idle()
        assertEquals(emptyList<Pair<String, Boolean>>(), results)

        tapText("选中后将删除云盘中对应的生成文件，请谨慎操作")
        idle()
        tapText("删除")
        await { results.isNotEmpty() }
        assertEquals(listOf("confirm" to true), results)
    }
}
