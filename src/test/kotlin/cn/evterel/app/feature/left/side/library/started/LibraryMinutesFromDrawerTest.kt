package cn.evterel.app.feature.left.side.library.started

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.devserver.AiNoteRoutes
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.nodes
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Minutes tab lists the server's AI notes; a rename and a delete reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.left.side.library.started.minutes"])
class LibraryMinutesFromDrawerTest : DevServerFixture() {
    @Test
    fun minutesListTheServersNotesAndARenameReachesIt() {
        val note = AiNoteRoutes.put("weekly standup", 60, 10)
        openMyFiles(server)
        // The sub tabs (全部, 最近, 项目, 对话, 纪要, ...) scroll sideways: Minutes (纪要) is clicked as a reader would.
        val withText = nodes().filter { it.config.getOrNull(SemanticsProperties.Text).orEmpty().isNotEmpty() }
        val minutes = withText.first { n -> n.config[SemanticsProperties.Text].any { it.text == "纪要" } }
        generateSequence(minutes) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        await { "weekly standup" in texts() }
        longPress("weekly standup")
        // The row (name, date), then Minutes' actions: 重命名, 删除.
        tapNthText("weekly standup", 2)
        typeAndSubmit("weekly review")
        await { "weekly review" in texts() && AiNoteRoutes.notes[note]?.name == "weekly review" }
        // Then 删除 and the dialog's confirming button (its last text): the note leaves the list and the server.
        longPress("weekly review")
        tapNthText("weekly review", 3)
        confirmDialog()
        await { "weekly review" !in texts() && AiNoteRoutes.notes[note] == null }
    }
}
