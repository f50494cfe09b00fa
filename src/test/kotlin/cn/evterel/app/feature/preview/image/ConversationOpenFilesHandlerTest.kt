/*
 * Checks the chat's openFiles path for cloud images without a UI. A recording navigator is
 * installed in NavigatorHolder, and the handler is handed four files with the third one tapped.
 * The single route it produces is decoded back into the feature's args. A view model over the same
 * store then reads those args, showing that handler and view model pass the request through the
 * store. The local file and the PDF are dropped, leaving the two cloud images.
 */
package cn.evterel.app.feature.preview.image

import android.app.Application
import android.net.Uri
import androidx.navigation.NavHostController
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.DefaultImagePreviewFileMetaApi
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewFileMetaRepository
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewRequestStore
import cn.evterel.app.feature.preview.image.conversationimagepreview.hybrid.ConversationOpenFilesHandler
import cn.evterel.app.feature.preview.image.conversationimagepreview.ui.ImagePreviewRequestState
import cn.evterel.app.feature.preview.image.conversationimagepreview.ui.ImagePreviewViewModel
import java.lang.reflect.Proxy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.AppNavigator
import newhome.ConversationImagePreviewFeature
import newhome.DownloadManager
import newhome.ImagePreviewItem
import newhome.NavigatorHolder
import newhome.OpenFilesRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The chat page's openFiles on a cloud image: the handler keeps the cloud images of the request and
// opens the image preview on the tapped one, whose view model then reads that request.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationOpenFilesHandlerTest {
    /**
     * Every route string the handler navigates to, in order.
     */
    private val routes = mutableListOf<String>()
    private val navigator = object : AppNavigator {
        // Throws if touched, so the test fails if the handler uses the controller instead of
        // navigate(route).
        override val navController: NavHostController get() = error("unused")
        override fun navigate(route: String) {
            routes += route
        }
        override fun back() = false
    }

    @After
    fun clear() = NavigatorHolder.INSTANCE.clearNavigator(navigator)

    /**
     * Builds one file entry of the openFiles request; localPath is written only when given, which
     * is what marks local.png as local.
     */
    private fun file(fsid: String, name: String, localPath: String? = null) = buildJsonObject {
        put("fsid", fsid)
        put("name", name)
        if (localPath != null) put("localPath", localPath)
    }

    @Test
    fun openingACloudImageOpensThePreviewOfTheRequestsCloudImages() {
        NavigatorHolder.INSTANCE.setNavigator(navigator)
        val store = ImagePreviewRequestStore()
        val files = listOf(
            file("1", "local.png", "/sdcard/local.png"),
            file("2", "a.png"),
            file("3", "b.jpg"),
            file("4", "notes.pdf"),
        )
        // Index 2 is a.png in the full list; true means the handler took the request.
        assertTrue(ConversationOpenFilesHandler(store).handle(OpenFilesRequest(2, files)))

        val route = routes.single()
        // ignoreUnknownKeys lets decoding pass over any fields the route's args JSON carries
        // beyond the serializer's.
        val args = Json { ignoreUnknownKeys = true }.decodeFromString(
            ConversationImagePreviewFeature.INSTANCE.serializer,
            Uri.parse(route).getQueryParameter("args")!!,
        )
        // A DownloadManager whose every call throws, so initialize must read the request without
        // downloading anything.
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DownloadManager::class.java)) { _, _, _ ->
            error("unused")
        } as DownloadManager
        val vm = ImagePreviewViewModel(ImagePreviewFileMetaRepository(DefaultImagePreviewFileMetaApi(), unused), store)
        vm.initialize(args)
        // The cast fails unless the request id in the route found its request in the store.
        val request = (vm.requestState.value as ImagePreviewRequestState.Ready).request
        assertEquals(listOf(ImagePreviewItem("2", "a.png"), ImagePreviewItem("3", "b.jpg")), request.items)
        // Tapped index 2 becomes 1 once local.png is removed ahead of it.
        assertEquals(1, request.initialIndex)
    }
}
