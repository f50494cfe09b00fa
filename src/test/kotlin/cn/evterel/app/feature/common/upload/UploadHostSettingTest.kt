/*
 * The class saves the two static URL settings when it is built, and stop writes them back, because
 * both are global and this test changes them. The test routes the locator path on the dev server
 * to log each request's method and reply with a bare ok. It points the locator and default upload
 * settings at the dev server, builds the queue from UploadKoinModule, enqueues one small text file
 * and waits up to 30 seconds for the task to finish.
 */
package cn.evterel.app.feature.common.upload

import android.app.Application
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.upload.pipeline.PlaceholderUploadApi
import cn.evterel.app.foundation.network.NetworkContext
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newhome.AttachmentUploadManager
import newhome.DevServerFixture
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

// The CDN locator and the default upload host are outside addresses; their settings point them at
// this machine. With the app start's own wiring (no locator replaced), the queue asks the locator,
// which names no server, and the blocks go to the default host.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadHostSettingTest : DevServerFixture() {
    /**
     * Read at construction, before the test changes it, so stop can put the value back.
     */
    private val cdnUrl = DefaultUploadCdnApi.UPLOAD_CDN_LIST_URL
    private val uploadUrl = PlaceholderUploadApi.DEFAULT_UPLOAD_URL

    @After
    fun stop() {
        DefaultUploadCdnApi.UPLOAD_CDN_LIST_URL = cdnUrl
        PlaceholderUploadApi.DEFAULT_UPLOAD_URL = uploadUrl
    }

    @Test
    fun uploadGoesToTheHostsTheSettingsName() = runBlocking {
        val lookups = mutableListOf<String?>()
        // Every request to this path is logged by its method parameter; the bare ok reply carries
        // no host, so blocks must go to the default upload URL.
        server.route("/rest/2.0/pcs/file") { request -> lookups += request.str("method"); DevServer.reply(DevServer.ok()) }
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        DefaultUploadCdnApi.UPLOAD_CDN_LIST_URL = server.baseUrl + "/rest/2.0/pcs/file"
        PlaceholderUploadApi.DEFAULT_UPLOAD_URL = server.baseUrl + "/rest/2.0/pcs/superfile2"
        val queue: AttachmentUploadManager = startKoin { modules(UploadKoinModule.createModule()) }.koin.get()
        val file = File.createTempFile("upload", ".txt").apply { writeText("hello upload host"); deleteOnExit() }

        queue.enqueue(listOf(UploadModel("h1", UploadMediaSource.File(file.path), "note.txt", totalBytes = file.length())))
        val task = withTimeout(30_000) { queue.observe("h1").first { it?.isFinished() == true } }!!

        // Exactly one request reached this path, the locator lookup; block posts go to the
        // superfile2 path, which this route does not serve.
        assertEquals(listOf<String?>("locateupload"), lookups)
        // Any end state but Success fails, with the state in the message.
        val state = task.state as? UploadState.Finished.Success ?: throw AssertionError("ended in ${task.state}")
        assertEquals(file.length(), state.size)
    }
}
