/*
 * Robolectric tests of the image/video preview view model, taken from a Koin container that joins
 * a stubbed ChatMediaManager with the preview module's own definitions. Each test first puts cloud
 * files on the dev server and attaches them to a session's messages. It then calls initialize and
 * drives the main looper through pumpUntil until listState reports it is initialized. One test
 * checks the paged entries, the start index and the video link fetched by ensureVideoUrl. The
 * other checks that a server refusal shows up both as an ApiFailure from the repository and as
 * loadFailed on the view model.
 */
package cn.evterel.app.feature.preview.imagevideo

import android.app.Application
import android.os.Looper
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.devserver.SessionMediaRoutes
import cn.evterel.app.feature.common.chatmedia.ChatMediaManager
import cn.evterel.app.feature.common.chatmedia.MediaType
import newhome.DevServerFixture
import newhome.MediaUploader
import newhome.ModelSource
import cn.evterel.app.feature.common.chatmedia.SaveResult
import cn.evterel.app.feature.preview.imagevideo.ui.ImageVideoPreviewViewModel
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import cn.evterel.app.foundation.network.ApiResult
import newhome.SessionMediaFilesRepository
import org.koin.core.Koin
import newhome.AppContextHolder
import newhome.ImageVideoPreviewArgs
import newhome.ImageVideoPreviewCursor
import newhome.PreviewModuleKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The chat's image/video preview, built by the preview module: it pages a session's media around
// the tapped message from the dev server and resolves a video's play link when its page shows.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageVideoPreviewViewModelTest : DevServerFixture() {
    /**
     * Polls done, idling the main looper and sleeping 10 ms on each pass, and returns once done
     * holds or 20 seconds pass. It does not fail on timeout, so a stalled load shows up as a
     * failed assertion on the stale state.
     */
    private fun pumpUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The application holder and base URL are set before startKoin, so network calls made by the
     * preview module's objects reach the loopback server.
     */
    private fun previewKoin(): Koin {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val media = module {
            single {
                ChatMediaManager(
                    emptyMap(), emptyMap(),
                    object : ModelSource {
                        override fun getModel(): Flow<String?> = flowOf("1")
                        override fun getLabel(): String? = "1"
                    },
                    object : MediaUploader {
                        // The manager's collaborators are fixed: the model and label are always
                        // "1", and every upload returns FAILED.
                        override suspend fun uploadMedia(path: String, name: String, type: MediaType) = SaveResult.FAILED
                    },
                )
            }
        }
        return startKoin { modules(media, PreviewModuleKt.buildPreviewModuleDefinition()) }.koin
    }

    @Test
    fun aSessionsMediaOpenAroundTheTappedVideo() {
        val koin = previewKoin()
        val image = CloudDiskRoutes.put("/chat/one.png", ByteArray(10) { 1 })
        val video = CloudDiskRoutes.put("/chat/two.mp4", ByteArray(20) { 2 })
        val later = CloudDiskRoutes.put("/chat/three.jpg", ByteArray(30) { 3 })
        // Attached in the order m1, m2, m3; the expected entry list in the assertion below follows
        // this order.
        SessionMediaRoutes.attach("session-iv", "m1", image)
        SessionMediaRoutes.attach("session-iv", "m2", video)
        SessionMediaRoutes.attach("session-iv", "m3", later)

        val vm = koin.get<ImageVideoPreviewViewModel>()
        vm.initialize(
            ImageVideoPreviewArgs(
                "session-iv", "m2", "$video", 0, emptyList(),
                ImageVideoPreviewCursor(), ImageVideoPreviewCursor(), false, emptyList(),
            ),
        )
        pumpUntil { vm.listState.value.isInitialized }
        val list = vm.listState.value
        // Entries are keyed by the fs id string; the tapped m2 sits at index 1 between m1 and m3,
        // so startIndex is 1.
        assertEquals(listOf("$image", "$video", "$later"), list.entries.map { it.key })
        assertEquals(1, list.startIndex)
        assertTrue(list.entries[1].item.isVideo)

        // The link is fetched asynchronously and lands in videoUrls under the same key, pointing
        // at the dev server's file endpoint for that fs id.
        vm.ensureVideoUrl("$video")
        pumpUntil { vm.videoUrls.value.containsKey("$video") }
        assertEquals("${server.baseUrl}/devserver/file?fs_id=$video", vm.videoUrls.value["$video"])
    }

    // A reply with a non-zero errno is a failure carrying the server's errno and message, and the
    // preview shows its load failure rather than an empty list.
    @Test
    fun aMessageTheServerRefusesFailsTheLoad() {
        val koin = previewKoin()
        // Only m1 is attached, so the message id "gone" asked for below is unknown to the session.
        SessionMediaRoutes.attach("session-refused", "m1", CloudDiskRoutes.put("/chat/kept.png", ByteArray(10) { 1 }))
        val failure = runBlocking { koin.get<SessionMediaFilesRepository>().loadInitial("session-refused", "gone") }
        assertEquals(2, (failure as ApiResult.ApiFailure).code)
        assertEquals("no such message", failure.description)

        val vm = koin.get<ImageVideoPreviewViewModel>()
        vm.initialize(
            ImageVideoPreviewArgs(
                "session-refused", "gone", "1", 0, emptyList(),
                ImageVideoPreviewCursor(), ImageVideoPreviewCursor(), false, emptyList(),
            ),
        )
        pumpUntil { vm.listState.value.isInitialized }
        assertTrue(vm.listState.value.loadFailed)
    }
}
