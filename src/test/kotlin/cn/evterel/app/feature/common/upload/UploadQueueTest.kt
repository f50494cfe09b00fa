package cn.evterel.app.feature.common.upload

import android.app.Application
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.upload.pipeline.PlaceholderUploadApi
import cn.evterel.app.foundation.network.NetworkContext
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newhome.AttachmentUploadManager
import newhome.DevServerFixture
import newhome.DownloadError
import newhome.UploadKoinModule
import newhome.UploadMediaSource
import newhome.UploadModel
import newhome.UploadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A local file goes through the upload queue the app start registers (UploadKoinModule): sliced
// into blocks, precreated, each block posted to the host the CDN locator names, created on the dev
// server, and the task ends in Success with the server's path, size and md5 of the joined bytes; a
// server refusal ends it Failed with the server's errno and message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadQueueTest : DevServerFixture() {
    private val cdnUrl = DefaultUploadCdnApi.UPLOAD_CDN_LIST_URL
    private val uploadUrl = PlaceholderUploadApi.DEFAULT_UPLOAD_URL

    @After
    fun stop() {
        DefaultUploadCdnApi.UPLOAD_CDN_LIST_URL = cdnUrl
        PlaceholderUploadApi.DEFAULT_UPLOAD_URL = uploadUrl
    }

    /**
     * The queue the app start registers. Its CDN locator setting points at the dev server, whose
     * locator names itself as the upload host; the fallback host serves no uploads, so blocks that
     * arrive went to the host the locator named.
     */
    private fun queue(): AttachmentUploadManager {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        DefaultUploadCdnApi.UPLOAD_CDN_LIST_URL = server.baseUrl + "/rest/2.0/pcs/file"
        PlaceholderUploadApi.DEFAULT_UPLOAD_URL = server.baseUrl + "/no-upload-host"
        return startKoin { modules(UploadKoinModule.createModule()) }.koin.get()
    }

    @Test
    fun fileUploadsInBlocksAndEndsInSuccess() = runBlocking {
        val queue = queue()
        val bytes = ByteArray(9 * 1024 * 1024 + 123) { (it * 31 % 251).toByte() }
        val file = File.createTempFile("upload", ".bin").apply { writeBytes(bytes); deleteOnExit() }

        queue.enqueue(listOf(UploadModel("t1", UploadMediaSource.File(file.path), "report.bin", totalBytes = bytes.size.toLong())))
        val task = withTimeout(30_000) { queue.observe("t1").first { it?.isFinished() == true } }!!

        val state = task.state as? UploadState.Finished.Success ?: throw AssertionError("ended in ${task.state}")
        assertEquals("/genflow/uploads/report.bin", state.path)
        assertEquals(bytes.size.toLong(), state.size)
        val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        assertEquals(md5, state.md5)
    }

    @Test
    fun precreateRefusalEndsInFailedWithTheServersErrno() = runBlocking {
        server.route("/api/genflowpro/clouddisk/precreate") { DevServer.reply(DevServer.fail(31061, "file already exists")) }
        val queue = queue()
        val file = File.createTempFile("upload", ".txt").apply { writeText("notes"); deleteOnExit() }

        queue.enqueue(UploadModel("t2", UploadMediaSource.File(file.path), "notes.txt", totalBytes = 5))
        val task = withTimeout(30_000) { queue.observe("t2").first { it?.isFinished() == true } }!!

        val error = (task.state as UploadState.Finished.Failed).error as DownloadError.Server
        assertEquals(31061 to "file already exists", error.errno to error.message)
    }
}
