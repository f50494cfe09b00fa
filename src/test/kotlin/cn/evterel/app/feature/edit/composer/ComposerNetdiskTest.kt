package cn.evterel.app.feature.edit.composer

import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.openPlusPanel
import cn.evterel.app.feature.edit.composer.ComposerSteps.tapShown
import cn.evterel.app.feature.edit.started.chatPage
import cn.evterel.app.feature.edit.started.pageCall
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.EditStrings
import newhome.EndlessFrames
import newhome.Res
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import newhome.cloudPanelAuthConfirm
import newhome.cloudPanelConfirm
import newhome.cloudPanelTabNetdisk
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the started app: the composer's "+" cloud panel, netdisk tab: authorizing it (authorize), its list
 * (/api/list) shows the user's netdisk, and a file confirmed there is copied into the cloud disk (copyfromnd) and synced
 * into the conversation home allocated (synctocfs); 发送 hands it to the chat page (sendAiMsg).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.composer.netdisk"])
class ComposerNetdiskTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun aNetdiskFileConfirmedInThePanelIsCopiedIn() {
        server.state.putNetdisk("/report.pdf", "quarterly report".toByteArray())
        EndlessFrames.hold()
        signInFromHome(server)
        tapShown("跳过")
        openPlusPanel()
        tapShown(EditStrings.getPanelCloudFile(Res.string))
        tapShown(Res.string.cloudPanelTabNetdisk)
        tapShown(Res.string.cloudPanelAuthConfirm)
        tapShown("report.pdf")
        tapShown(runBlocking { getString(Res.string.cloudPanelConfirm) } + "(1)")
        await { CloudDiskRoutes.files.values.any { it.path.endsWith("report.pdf") && String(it.bytes) == "quarterly report" } }
        val copied = CloudDiskRoutes.files.entries.first { it.value.path.endsWith("report.pdf") }.key
        await { synchronized(server.state) { server.state.sessionFiles.any { (id, files) -> copied in files && id in server.state.allocatedChats } } }
        // 发送 hands the page the message with the file's fs id (its fsid list took Longs and crashed).
        pageCall("chat", "pageReady", "{}")
        Thread.sleep(500)
        tapDescription(runBlocking { getString(EditStrings.getSend(Res.string)) })
        val js = { shadowOf(chatPage()).lastEvaluatedJavascript.orEmpty() }
        await(extra = js) { "sendAiMsg" in js() && Regex("fsid\\W+\\d").containsMatchIn(js()) }
    }
}
