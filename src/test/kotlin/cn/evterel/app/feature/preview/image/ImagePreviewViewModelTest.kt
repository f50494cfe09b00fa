/*
 * Resolves a cloud image from the dev server through the chat image preview view model, then
 * prepares it for sharing. initialize takes the args, and selectImage starts that image's load.
 * Each image has its own state flow, keyed by fsid, which moves from Loading to Ready. Share
 * preparation goes through the Koin download manager handed to the repository, and its outcome
 * appears in shareState. The cloud API is shut down in the finally block.
 */
package cn.evterel.app.feature.preview.image

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.common.download.startDownloads
import cn.evterel.app.feature.common.imagepreview.api.ImagePreviewLoadState
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.DefaultImagePreviewFileMetaApi
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewFileMetaRepository
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewRequestStore
import cn.evterel.app.feature.preview.image.conversationimagepreview.ui.ImagePreviewViewModel
import cn.evterel.app.feature.preview.image.conversationimagepreview.ui.PreviewState
import java.io.File
import kotlinx.coroutines.runBlocking
import newhome.CloudApi
import newhome.ConversationImagePreviewArgs
import newhome.DevServerFixture
import newhome.DownloadManager
import newhome.ImagePreview
import newhome.ScreenNodes
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The chat image preview: its view model resolves a cloud image's preview link and file from the dev
// server's filemetas, and shares the image after downloading it through the download module.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImagePreviewViewModelTest : DevServerFixture() {
    /**
     * Waits for up to 20 seconds by pumping the screen's work until done returns true.
     */
    private fun pumpUntil(done: () -> Boolean) = ScreenNodes.await(20_000, check = done)

    @Test
    fun aCloudImageResolvesAndDownloadsForSharing() = runBlocking {
        val koin = startDownloads(server)
        // A repeating non-zero pattern, so the byte comparison after sharing checks real content.
        val bytes = ByteArray(50_000) { (it % 239).toByte() }
        // Stored percent-encoded; the file meta below reports the decoded path.
        val fsId = CloudDiskRoutes.put("/photos/cat%20one.png", bytes)
        val downloads = koin.get<DownloadManager>()
        // The repository gets the same download manager the assertions later query for the share's
        // task.
        val vm = ImagePreviewViewModel(
            ImagePreviewFileMetaRepository(DefaultImagePreviewFileMetaApi(), downloads),
            ImagePreviewRequestStore(),
        )
        try {
            // The fourth argument, the request id, is empty, so the images come from the fsid and
            // name given first.
            vm.initialize(ConversationImagePreviewArgs("$fsId", "cat.png", true, "", ""))
            vm.selectImage("$fsId")
            // Each image's state is looked up by fsid; selecting the image is what starts this
            // load.
            pumpUntil { vm.imageState("$fsId").value !is PreviewState.Loading }
            val ready = vm.imageState("$fsId").value as PreviewState.Ready
            assertEquals(
                ImagePreview.Source.PreviewUrl("${server.baseUrl}/devserver/file?fs_id=$fsId"),
                ready.result.source,
            )
            // cloudFile!! fails the test if the result has no cloud file.
            assertEquals("/photos/cat one.png", ready.result.cloudFile!!.filePath)

            // Reports the image as loaded, as the screen would once it shows it, before share
            // preparation is asked for.
            vm.onImageLoadStateChanged("$fsId", ImagePreviewLoadState.Success)
            vm.prepareShare("$fsId", "cat.png")
            // Stops on a toast too, so a failed share ends the wait at once, and file!! then fails
            // the test.
            pumpUntil { vm.shareState.value.file != null || vm.shareState.value.toast != null }
            val file = vm.shareState.value.file!!
            assertEquals("cat.png", file.fileName)
            // The shared file holds exactly the bytes stored on the dev server.
            assertArrayEquals(bytes, File(file.filePath).readBytes())
            // The task made for the share is dropped once the image is read.
            assertNull(downloads.find("$fsId"))
        } finally {
            // Shuts down the client from the Koin graph even when an assertion fails.
            koin.get<CloudApi>().shutdown()
        }
    }
}
