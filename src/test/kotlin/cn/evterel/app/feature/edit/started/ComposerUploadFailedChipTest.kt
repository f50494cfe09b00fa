package cn.evterel.app.feature.edit.started

import android.app.Activity
import android.content.Intent
import android.net.Uri
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.openPlusPanel
import cn.evterel.app.feature.edit.composer.ComposerSteps.tapShown
import java.io.File
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.owners
import newhome.ScreenNodes.texts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the started app: a phone file picked in home's composer while the server can't be reached shows 上传失败
 * on its chip (the row finds the upload's state by the file's transId), and a tap on it, back online, uploads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.edit.started.uploadfailed"])
class ComposerUploadFailedChipTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun aFailedUploadShowsOnItsChipAndItsRetryUploadsIt() {
        EndlessFrames.hold()
        signInFromHome(server)
        tapShown("跳过")
        server.unreachable = true
        openPlusPanel()
        tapShown("手机文件")
        val activity = owners().map { it.view.context }.filterIsInstance<Activity>().first()
        val request = awaitValue { shadowOf(activity).nextStartedActivityForResult }
        val picked = File.createTempFile("trip", ".txt").apply { deleteOnExit(); writeText("出差报销") }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        await { picked.name in texts() && "上传失败" in texts() }
        server.unreachable = false
        tapShown("上传失败")
        await { "上传失败" !in texts() && CloudDiskRoutes.files.values.any { it.path.endsWith("/${picked.name}") } }
    }
}
