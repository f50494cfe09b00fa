package cn.evterel.app.feature.preview.started

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.left.side.library.started.longPress
import cn.evterel.app.feature.left.side.library.started.openMyFiles
import cn.evterel.app.feature.left.side.library.started.tapNthText
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My files' 下载 fetches the server's file through the started app's P2P download host, then shares it. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.preview.started.p2p"])
class LibraryDownloadFromDrawerTest : DevServerFixture() {
    @Test
    fun myFilesDownloadBringsTheServersFile() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an android_id (the P2P SDK's device id); the host starts P2pKService and the system runs it in
        // the ":p2p" process (Robolectric runs one process).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo("${app.packageName}:p2p", 2, null).apply { uid = Process.myUid() },
        ))
        CloudDiskRoutes.put("/Trip/report.txt", "the report".toByteArray())
        openMyFiles(server)
        tapText("Trip")
        await { "report.txt" in texts() }
        longPress("report.txt")
        // My files' actions: 上传到网盘, 下载, ... (by place after the anchor).
        tapNthText("上传到网盘", 1)
        val chooser = awaitValue { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
        val uri = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("the report", app.contentResolver.openInputStream(uri)!!.reader().readText())
    }
}
