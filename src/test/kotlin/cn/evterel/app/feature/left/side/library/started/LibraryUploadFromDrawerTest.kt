package cn.evterel.app.feature.left.side.library.started

import android.app.Activity
import android.content.Intent
import android.net.Uri
import cn.evterel.app.devserver.CloudDiskRoutes
import java.io.File
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.owners
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the started app: My files' upload button, its phone-files source and the system picker's document: the
 * upload (locateupload, precreate, superfile2, create on the hosts the base-URL setting points at) lands it on the
 * server, and the list shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.left.side.library.started.upload"])
class LibraryUploadFromDrawerTest : DevServerFixture() {
    @Test
    fun aPickedPhoneFileIsUploadedIntoMyFiles() {
        CloudDiskRoutes.put("/Trip/plan.txt", "p".toByteArray())
        openMyFiles(server)
        await { "Trip" in texts() }
        tapDescription("新建")
        await { "手机文件" in texts() }
        tapText("手机文件")
        val activity = owners().first().view.context as Activity
        val request = awaitValue { shadowOf(activity).nextStartedActivityForResult }
        val picked = File.createTempFile("pick", ".txt").apply { writeText("picked notes"); deleteOnExit() }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        await { picked.name in texts() && CloudDiskRoutes.files.values.any { it.path == "/${picked.name}" } }
        assertEquals("picked notes", CloudDiskRoutes.files.values.first { it.path == "/${picked.name}" }.bytes.decodeToString())
    }
}
