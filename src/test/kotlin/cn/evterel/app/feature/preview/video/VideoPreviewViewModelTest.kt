/*
 * Builds VideoPreviewViewModel by hand from the real file-meta and streaming repositories, loads a
 * cloud video put on the dev server, and polls uiState on the main looper until it leaves
 * LoadingState. The ready state then carries the play source and the remote file record that the
 * assertions read.
 */
package cn.evterel.app.feature.preview.video

import android.app.Application
import android.os.Looper
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.preview.video.conversationvideopreview.data.DefaultVideoFileMetaApi
import cn.evterel.app.feature.preview.video.conversationvideopreview.data.DefaultVideoStreamingApi
import cn.evterel.app.feature.preview.video.conversationvideopreview.data.VideoFileMetaRepository
import cn.evterel.app.feature.preview.video.conversationvideopreview.data.VideoStreamingRepository
import cn.evterel.app.feature.preview.video.conversationvideopreview.ui.PreviewState
import cn.evterel.app.feature.preview.video.conversationvideopreview.ui.VideoPreviewViewModel
import cn.evterel.app.foundation.network.NetworkContext
import newhome.AppContextHolder
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The chat video preview: its view model plays a cloud video from the fresh dlink the dev server's
// filemetas answers, and keeps the cloud file (path percent-decoded) for sharing.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPreviewViewModelTest : DevServerFixture() {
    @Test
    fun aCloudVideoResolvesItsPlayLink() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // The stored path keeps the literal %20, and the 4,000 bytes give a size to check; the
        // bytes repeat the low 8 bits of each index.
        val fsId = CloudDiskRoutes.put("/videos/trip%20day.mp4", ByteArray(4_000) { it.toByte() })
        val vm = VideoPreviewViewModel(
            VideoFileMetaRepository(DefaultVideoFileMetaApi()),
            VideoStreamingRepository(DefaultVideoStreamingApi()),
        )
        // The fs id is padded with spaces, and the play URL asserted below has none, so load trims
        // it.
        vm.load(" $fsId ", "trip")
        val deadline = System.currentTimeMillis() + 20_000
        while (vm.uiState.value is PreviewState.LoadingState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If loading ended in another state or the 20 seconds ran out, this cast throws and fails
        // the test; the path read below has its %20 turned into a space.
        val ready = vm.uiState.value as PreviewState.ReadyState
        assertEquals("${server.baseUrl}/devserver/file?fs_id=$fsId", ready.source.uri)
        assertEquals("/videos/trip day.mp4", ready.remoteResult!!.file.filePath)
        assertEquals(4_000L, ready.remoteResult!!.file.size)
    }
}
