/*
 * Runs the started app against the dev server with two files in the server's netdisk: after
 * sign-in from home, the composer's cloud-file panel is opened on its netdisk tab, authorized, and
 * both files are picked and confirmed. The test waits for both copies in CloudDiskRoutes and reads
 * their fs ids in pick order, then waits for the edit-attach log's sync lines. Last, the chat page
 * is marked ready, 发送 is tapped, and the page's last evaluated script must list both ids in that
 * order.
 */
package cn.evterel.app.feature.edit.composer

import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.openPlusPanel
import cn.evterel.app.feature.edit.composer.ComposerSteps.tapShown
import cn.evterel.app.feature.edit.started.chatPage
import cn.evterel.app.feature.edit.started.pageCall
import newhome.DevServerFixture
import newhome.EditStrings
import newhome.EndlessFrames
import newhome.Res
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import newhome.cloudPanelAuthConfirm
import newhome.cloudPanelTabNetdisk
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Two netdisk files confirmed in the composer's panel: their cloud-disk copies are synced (the log says so) and their
 * metas fetched (filemetas with the query's "[id]" list), so 发送 hands the page the copies' fs ids.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.composer.netdisktwo"])
class ComposerNetdiskTwoFilesTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun bothCopiesReachThePage() {
        server.state.putNetdisk("/report.pdf", "quarterly".toByteArray())
        server.state.putNetdisk("/notes.docx", "minutes".toByteArray())
        // Held for the whole flow and let go by release after the test.
        EndlessFrames.hold()
        signInFromHome(server)
        tapShown("跳过")
        openPlusPanel()
        tapShown(EditStrings.getPanelCloudFile(Res.string))
        tapShown(Res.string.cloudPanelTabNetdisk)
        tapShown(Res.string.cloudPanelAuthConfirm)
        tapShown("report.pdf")
        tapShown("notes.docx")
        // The confirm button's label carries the count of picked files, 2 here.
        tapShown("确定(2)")
        // The ids keep the pick order, report.pdf then notes.docx, each awaited on its own before
        // its fs id is read.
        val ids = listOf("report.pdf", "notes.docx").map { name ->
            await { CloudDiskRoutes.files.values.any { it.path.endsWith(name) } }
            CloudDiskRoutes.files.values.first { it.path.endsWith(name) }.fsId
        }
        val log = { ShadowLog.getLogsForTag("edit-attach").map { it.msg } }
        // The ids are matched through the list's string form, such as "synced=[12, 34]", and
        // exactly two promote lines must appear, one per file.
        await { log().any { "synced=$ids" in it } && log().count { it.startsWith("sync promote:") } == 2 }
        pageCall("chat", "pageReady", "{}")
        // The pause keeps the 发送 tap more than 500 ms after the last one, since home's buttons
        // drop a tap within that window.
        Thread.sleep(500)
        tapDescription("发送")
        val js = { shadowOf(chatPage()).lastEvaluatedJavascript.orEmpty() }
        // Matches "fsid", non-word characters, the first id, non-word characters, the second id
        // and one more non-word character, so "fsid":[12,34] fits while the trailing check keeps
        // 34 from matching the start of a longer number.
        await(extra = js) { Regex("fsid\\W+${ids[0]}\\W+${ids[1]}\\W").containsMatchIn(js()) }
    }
}
