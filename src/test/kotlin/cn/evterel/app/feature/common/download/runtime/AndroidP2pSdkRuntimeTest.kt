/*
 * Starts the full download module with startDownloads against the dev server, then runs tasks
 * built by the module's DownloadTaskRunnerFactory. One test stores 300,000 bytes and expects
 * exactly those bytes at the local path with progress up to the full size. The other asks for an
 * fs_id that was never stored and expects a thrown DownloadException with no file left behind.
 */
package cn.evterel.app.feature.common.download.runtime

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.common.download.pipeline.DownloadTaskRunnerFactory
import cn.evterel.app.feature.common.download.startDownloads
import java.io.File
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.DownloadDiModuleKt
import newhome.DownloadStatus
import newhome.FeatureCallback
import newhome.P2pDownloadRequest
import cn.evterel.app.feature.common.download.model.DownloadException
import newhome.CloudApi
import newhome.P2pFailure
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A cloud file downloads through the download module's engine (DownloadDiModuleKt: task runner ->
// RuntimeDownloadEngine -> AndroidP2pSdkRuntime -> P2pService -> P2P and its kernel stand-in): the
// SDK's task messages come back through CallbackParser, the bytes come from the dev server's dlink.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidP2pSdkRuntimeTest : DevServerFixture() {
    /**
     * Records every Downloading status so the last one can be checked against the file size.
     */
    private class Reporter : FeatureCallback {
        val seen = mutableListOf<DownloadStatus.Downloading>()
        override fun accept(downloading: DownloadStatus.Downloading) { seen += downloading }
        override fun clear() {}
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aCloudFileDownloadsThroughTheSdkRuntime() = runBlocking {
        val koin = startDownloads(server)
        // 300,000 bytes cycling through 0 to 250 (it % 251), so bytes written at the wrong offset
        // would change the content compared below.
        val bytes = ByteArray(300_000) { (it % 251).toByte() }
        val fsId = CloudDiskRoutes.put("/videos/clip.bin", bytes)
        val local = File(app.cacheDir, "downloads/clip.bin")
        // Both ids are the fs_id, the JSON extra carries it as fsid, and the size is the byte
        // count, 300,000.
        val request = P2pDownloadRequest("$fsId", "$fsId", "/videos/clip.bin", local.path, "{\"fsid\":$fsId}", bytes.size.toLong(), false, false)
        val reporter = Reporter()
        try {
            val status = koin.get<DownloadTaskRunnerFactory>().create(request, reporter).run()
            assertEquals(DownloadStatus.Finished.Success(local.path), status)
            assertArrayEquals(bytes, local.readBytes())
            // At least one progress status arrived, and the last carries the full 300,000-byte
            // total.
            assertTrue(reporter.seen.isNotEmpty() && reporter.seen.last().totalBytes == bytes.size.toLong())
        } finally {
            // Shut down in finally so the runtime is released whether or not the assertions pass.
            koin.get<CloudApi>().shutdown()
        }
    }

    @Test
    fun aFileTheCloudDiskLacksFailsItsDownload() = runBlocking {
        val koin = startDownloads(server)
        val local = File(app.cacheDir, "downloads/gone.bin")
        // fs_id 999 is never put into CloudDiskRoutes in this test.
        val request = P2pDownloadRequest("999", "999", "/videos/gone.bin", local.path, "{\"fsid\":999}", 10L, false, false)
        try {
            val error = runCatching { koin.get<DownloadTaskRunnerFactory>().create(request, Reporter()).run() }.exceptionOrNull()
            // The failure surfaces as a thrown DownloadException wrapping
            // P2pFailure.SdkTransferFailed, not as a returned status.
            assertTrue((error as DownloadException).error is P2pFailure.SdkTransferFailed)
            // A failed transfer leaves no file at the local path.
            assertFalse(local.exists())
        } finally {
            koin.get<CloudApi>().shutdown()
        }
    }
}
