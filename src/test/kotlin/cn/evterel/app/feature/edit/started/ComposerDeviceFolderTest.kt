package cn.evterel.app.feature.edit.started

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import cn.evterel.app.devserver.DevDevice
import cn.evterel.app.devserver.deviceEntries
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.tapShown
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.nodes
import newhome.ScreenNodes.texts
import newhome.Res
import newhome.cloudPanelNewFolderDone
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Device folders from the started app: the composer's project row, 本地, picks the desktop; its granted 文稿
 * folder lists what the desktop holds there (dirlist), and 新建文件夹 makes a folder on it (dircreate) that the list shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.edit.started.devicefolder"])
class ComposerDeviceFolderTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun aDesktopsFolderListsAndTakesANewFolder() {
        EndlessFrames.hold()
        val device = DevDevice("d1", "书房台式机", "windows").apply { folders["/Users/me/文稿"] = true }
        server.state.devices[device.id] = device
        server.state.deviceEntries[device.id] = linkedMapOf("/Users/me/文稿/周报" to true)
        signInFromHome(server)
        tapShown("选择项目")
        tapShown("本地")
        // The device sheet hides while the folder sheet waits 100 ms (real time) to open; on a device that wait ends first.
        // Unpaused, Robolectric's frames move the clock on by themselves and the hide would end within one idle.
        ShadowChoreographer.setPaused(true)
        tapShown("书房台式机")
        Thread.sleep(1_000)
        await { "周报" in texts() }
        tapShown("新建文件夹")
        val field = awaitValue { nodes().lastOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("草稿"))
        tapShown(Res.string.cloudPanelNewFolderDone)
        await { synchronized(server.state) { server.state.deviceEntries[device.id]!!["/Users/me/文稿/草稿"] == true } && "草稿" in texts() }
    }
}
