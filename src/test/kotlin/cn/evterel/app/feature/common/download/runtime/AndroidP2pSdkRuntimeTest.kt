package cn.evterel.app.feature.common.download.runtime

import android.app.ActivityManager
import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.download.pipeline.DownloadTaskRunnerFactory
import cn.evterel.app.foundation.network.NetworkContext
import java.io.File
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import newhome.DownloadDiModuleKt
import newhome.DownloadStatus
import newhome.FeatureCallback
import newhome.P2pDownloadRequest
import cn.evterel.app.feature.common.download.model.DownloadException
import newhome.CloudApi
import newhome.P2pFailure
import newhome.P2pSdkConfiguration
import newhome.P2pSdkSession
import newhome.P2pSdkSessionCoordinator
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A cloud file downloads through the download module's engine (DownloadDiModuleKt: task runner ->
// RuntimeDownloadEngine -> AndroidP2pSdkRuntime -> P2pService -> P2P and its kernel stand-in): the
// SDK's task messages come back through CallbackParser, the bytes come from the dev server's dlink.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidP2pSdkRuntimeTest {
    private val server = DevServer.start()

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private class Reporter : FeatureCallback {
        val seen = mutableListOf<DownloadStatus.Downloading>()
        override fun accept(downloading: DownloadStatus.Downloading) { seen += downloading }
        override fun clear() {}
    }

    private val app = RuntimeEnvironment.getApplication()

    // The app's side of a download: the dev server behind the network, the ":p2p" process up, the
    // download module started and its SDK session signed in.
    private suspend fun startDownloads(): Koin {
        AppContextHolder.application = app
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // The ":p2p" process that P2pKService runs in is up.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(
            listOf(ActivityManager.RunningAppProcessInfo().apply { processName = app.packageName + ":p2p" }),
        )
        val koin = startKoin { modules(DownloadDiModuleKt.createDefaultModule()) }.koin
        koin.get<P2pSdkSessionCoordinator>().initialize(
            P2pSdkConfiguration("netdisk", app.filesDir.path, app.cacheDir.path, "device-1", "17", false, false, ""),
            P2pSdkSession("1", "bduss", null, null, "ua", null, null, "WIFI"),
        )
        return koin
    }

    @Test
    fun aCloudFileDownloadsThroughTheSdkRuntime() = runBlocking {
        val koin = startDownloads()
        val bytes = ByteArray(300_000) { (it % 251).toByte() }
        val fsId = CloudDiskRoutes.put("/videos/clip.bin", bytes)
        val local = File(app.cacheDir, "downloads/clip.bin")
        val request = P2pDownloadRequest("$fsId", "$fsId", "/videos/clip.bin", local.path, "{\"fsid\":$fsId}", bytes.size.toLong(), false, false)
        val reporter = Reporter()
        try {
            val status = koin.get<DownloadTaskRunnerFactory>().create(request, reporter).run()
            assertEquals(DownloadStatus.Finished.Success(local.path), status)
            assertArrayEquals(bytes, local.readBytes())
            assertTrue(reporter.seen.isNotEmpty() && reporter.seen.last().totalBytes == bytes.size.toLong())
        } finally {
            koin.get<CloudApi>().shutdown()
        }
    }

    @Test
    fun aFileTheCloudDiskLacksFailsItsDownload() = runBlocking {
        val koin = startDownloads()
        val local = File(app.cacheDir, "downloads/gone.bin")
        val request = P2pDownloadRequest("999", "999", "/videos/gone.bin", local.path, "{\"fsid\":999}", 10L, false, false)
        try {
            val error = runCatching { koin.get<DownloadTaskRunnerFactory>().create(request, Reporter()).run() }.exceptionOrNull()
            assertTrue((error as DownloadException).error is P2pFailure.SdkTransferFailed)
            assertFalse(local.exists())
        } finally {
            koin.get<CloudApi>().shutdown()
        }
    }
}
