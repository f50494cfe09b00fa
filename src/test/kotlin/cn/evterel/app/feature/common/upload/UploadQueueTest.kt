package cn.evterel.app.feature.common.upload

import android.app.Application
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.foundation.network.NetworkContext
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newhome.AttachmentUploadManager
import newhome.UploadCdnProvider
import newhome.UploadKoinModule
import newhome.UploadMediaSource
import newhome.UploadModel
import newhome.UploadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A local file goes through the upload queue the app start registers (UploadKoinModule): sliced
// into blocks, precreated, each block posted, created on the dev server, and the task ends in
// Success with the server's path, size and md5 of the joined bytes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadQueueTest {
    private val server = DevServer.start()

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun fileUploadsInBlocksAndEndsInSuccess() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // The upload host comes from the CDN locator, an outside service: here it names the dev server.
        val locator = module {
            single<UploadCdnProvider> {
                object : UploadCdnProvider {
                    override suspend fun getUploadCDNList(forceRefresh: Boolean) = listOf(server.baseUrl)
                }
            }
        }
        val koin = startKoin { allowOverride(true); modules(UploadKoinModule.createModule(), locator) }.koin
        val bytes = ByteArray(9 * 1024 * 1024 + 123) { (it * 31 % 251).toByte() }
        val file = File.createTempFile("upload", ".bin").apply { writeBytes(bytes); deleteOnExit() }

        val queue = koin.get<AttachmentUploadManager>()
        queue.enqueue(listOf(UploadModel("t1", UploadMediaSource.File(file.path), "report.bin", totalBytes = bytes.size.toLong())))
        val task = withTimeout(30_000) { queue.observe("t1").first { it?.isFinished() == true } }!!

        val state = task.state as? UploadState.Finished.Success ?: throw AssertionError("ended in ${task.state}")
        assertEquals("/genflow/uploads/report.bin", state.path)
        assertEquals(bytes.size.toLong(), state.size)
        val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        assertEquals(md5, state.md5)
    }
}
