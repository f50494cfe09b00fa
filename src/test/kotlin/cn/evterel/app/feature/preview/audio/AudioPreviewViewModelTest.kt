/*
 * Loads a cloud audio file from the dev server through the audio preview view model, then
 * downloads it for sharing. uiState moves from Loading to Ready with the play link and file meta.
 * The ShareReady event arrives on uiEvents, which an Unconfined scope collects straight into a
 * list. The download manager comes from the Koin graph that startDownloads builds, and the finally
 * block cancels the collector and shuts down the cloud API.
 */
package cn.evterel.app.feature.preview.audio

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.common.download.startDownloads
import cn.evterel.app.feature.preview.audio.conversationaudiopreview.data.AudioFileMetaRepository
import cn.evterel.app.feature.preview.audio.conversationaudiopreview.data.DefaultAudioFileMetaApi
import cn.evterel.app.feature.preview.audio.conversationaudiopreview.ui.AudioPreviewState
import cn.evterel.app.feature.preview.audio.conversationaudiopreview.ui.AudioPreviewViewModel
import cn.evterel.app.feature.preview.audio.conversationaudiopreview.ui.PreviewEvent
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import newhome.CloudApi
import newhome.DevServerFixture
import newhome.DownloadManager
import newhome.ScreenNodes
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The audio preview: its view model resolves a cloud file's play link and meta from the dev server's
// filemetas, and shares the file after downloading it through the download module.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioPreviewViewModelTest : DevServerFixture() {
    /**
     * Waits for up to 20 seconds by pumping the screen's work until done returns true.
     */
    private fun pumpUntil(done: () -> Boolean) = ScreenNodes.await(20_000, check = done)

    @Test
    fun aCloudAudioLoadsAndDownloadsForSharing() = runBlocking {
        val koin = startDownloads(server)
        // A repeating non-zero pattern, so the byte comparison later checks real content rather
        // than a blank file.
        val bytes = ByteArray(120_000) { (it % 241).toByte() }
        // The path is stored percent-encoded: the meta below reports it decoded, while the shared
        // file name keeps the encoding.
        val fsId = CloudDiskRoutes.put("/music/song%20one.mp3", bytes)
        val vm = AudioPreviewViewModel(AudioFileMetaRepository(DefaultAudioFileMetaApi()))
        val events = mutableListOf<PreviewEvent>()
        val collector = CoroutineScope(Dispatchers.Unconfined)
        // Collection starts before load, so no event emitted during the test is missed.
        collector.launch { vm.uiEvents.collect { events += it } }
        try {
            vm.load("$fsId", "song")
            pumpUntil { vm.uiState.value !is AudioPreviewState.Loading }
            val ready = vm.uiState.value as AudioPreviewState.Ready
            // The play link is the dev server's file endpoint for this fsid.
            assertEquals("${server.baseUrl}/devserver/file?fs_id=$fsId", ready.source.uri)
            assertEquals("/music/song one.mp3", ready.result.downloadFile.filePath)
            assertEquals(bytes.size.toLong(), ready.result.downloadFile.size)

            val downloads = koin.get<DownloadManager>()
            vm.downloadForShare(downloads)
            // Waits for the single event; events.single() then fails if more than one arrived.
            pumpUntil { events.isNotEmpty() }
            val shared = events.single() as PreviewEvent.ShareReady
            assertEquals("song%20one.mp3", shared.fileName)
            assertArrayEquals(bytes, File(shared.localPath).readBytes())
            // Removal of the share's download task happens after the event, so the test waits for
            // it before asserting.
            pumpUntil { downloads.find("$fsId") == null }
            // The task made for the share is dropped once the file is handed on.
            assertTrue(downloads.find("$fsId") == null)
        } finally {
            collector.cancel()
            // Shuts down the client from the Koin graph even when an assertion fails, so it does
            // not outlive the test.
            koin.get<CloudApi>().shutdown()
        }
    }
}
