package cn.evterel.app.feature.left.side.library.started

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.edit.composer.ComposerSteps.openPlusPanel
import cn.evterel.app.feature.edit.composer.ComposerSteps.tapShown
import java.io.File
import newhome.DevServerFixture
import newhome.EditStrings
import newhome.Res
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.owners
import newhome.ScreenNodes.tapDescription
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A phone file with a Chinese name (its file:// reference escaped) uploads from My files' 新建 and home's 附件. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.left.side.library.started.chinese"])
class ChineseNamedUploadTest : DevServerFixture() {
    @Test
    fun aChineseNamedPhoneFileUploadsFromMyFilesAndHome() {
        openMyFiles(server)
        // The first owner's view context is the hosting activity; its cache directory holds the
        // picked file, and its shadow records the activities it starts.
        val activity = owners().first().view.context as ComponentActivity
        val picked = File(activity.cacheDir, "出差报销单.txt").apply { writeText("报销明细") }
        // Waits for the next activity started for a result, then answers it with RESULT_OK and the
        // file's Uri as data. It is called after each tap that opens the picker.
        val answerPicker = {
            val request = awaitValue { shadowOf(activity).nextStartedActivityForResult }
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        }
        tapDescription("新建")
        tapShown("手机文件")
        answerPicker()
        // An upload from My files lands at the cloud-disk root under the file's own name.
        await { CloudDiskRoutes.files.values.any { it.path == "/出差报销单.txt" && String(it.bytes) == "报销明细" } }
        // Going back leaves the library, so the plus panel opens on home.
        activity.onBackPressedDispatcher.onBackPressed()
        openPlusPanel()
        tapShown(EditStrings.getPanelPhoneFile(Res.string))
        answerPicker()
        // An attachment from home lands under /genflow/uploads instead of the root.
        await { CloudDiskRoutes.files.values.any { it.path == "/genflow/uploads/出差报销单.txt" && String(it.bytes) == "报销明细" } }
    }
}
