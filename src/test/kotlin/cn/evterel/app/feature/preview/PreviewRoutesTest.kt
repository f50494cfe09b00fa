/*
 * Starts the app's Koin modules and navigation graph inside Robolectric against a fresh dev
 * server. It navigates to the conversation video and image preview features and waits for their
 * screens to render the expected texts. Setup order matters: the application holder and Koin come
 * first, then the network base URL, and only then the app screens. Teardown idles and closes the
 * screen before stopping Koin and the server, so the next test can start Koin again.
 */
package cn.evterel.app.feature.preview

import android.app.Application
import newhome.showAppScreens
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewRequestStore
import newhome.AppContextHolder
import newhome.AppNavigator
import newhome.ComposeHost
import newhome.ConversationImagePreviewArgs
import newhome.ConversationImagePreviewFeature
import newhome.ConversationVideoPreviewArgs
import newhome.ConversationVideoPreviewFeature
import newhome.ImagePreviewItem
import newhome.KoinModuleLoader
import cn.evterel.app.foundation.network.NetworkContext
import newhome.ScreenNodes
import newhome.appScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The conversation's video and image references open their previews through the routes the app
 * registers (PreviewNavGraph in appScreens), with the app's modules resolving the files on the dev
 * server: a video shows the player under its file name, an image request shows its first image's
 * name and the page counter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.preview"])
class PreviewRoutesTest {
    /**
     * Each test instance starts its own server here instead of inheriting one from
     * DevServerFixture.
     */
    private val server = DevServer.start()
    private val host = ComposeHost()
    private lateinit var navigator: AppNavigator

    @Before
    fun start() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // Loads the app's real module set, so the preview screens resolve their view models
            // and stores as the app does.
            KoinModuleLoader.registerModules(this)
        }
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // showAppScreens both displays the registered routes and returns the navigator the tests
        // drive.
        navigator = host.showAppScreens()
    }

    @After
    fun stop() {
        // Lets pending Compose work settle before the host is torn down.
        ScreenNodes.idle()
        host.close()
        // Koin's global context must be stopped, because startKoin fails if a context is already
        // running in the next test.
        stopKoin()
        server.stop()
        AppContextHolder.application = null
    }

    @Test
    fun aConversationVideoOpensThePlayer() {
        // The returned id is the fsid the route's args refer to.
        val fsId = CloudDiskRoutes.put("/videos/trip.mp4", ByteArray(4_000) { it.toByte() })
        navigator.navigate(ConversationVideoPreviewFeature.INSTANCE, ConversationVideoPreviewArgs(fsid = fsId.toString(), filename = "trip.mp4", shareEnabled = true))
        // Waits up to 20 seconds, with the screen's texts as the diagnostic; the start page text
        // must also be gone, showing the preview replaced it.
        ScreenNodes.await(20_000, { ScreenNodes.texts().toString() }) { "trip.mp4" in ScreenNodes.texts() && "start page" !in ScreenNodes.texts() }
        assertTrue(navigator.navController.currentDestination!!.route!!.startsWith(ConversationVideoPreviewFeature.FEATURE_NAME))
    }

    @Test
    fun aConversationImageRequestOpensItsPages() {
        val first = CloudDiskRoutes.put("/photos/cat.png", ByteArray(500) { it.toByte() })
        val second = CloudDiskRoutes.put("/photos/dog.png", ByteArray(500) { it.toByte() })
        // Resolved from Koin so the request lands in the same store instance the image preview
        // screen reads.
        val requestId = KoinPlatform.getKoin().get<ImagePreviewRequestStore>()
            .put(listOf(ImagePreviewItem(first.toString(), "cat.png"), ImagePreviewItem(second.toString(), "dog.png")))!!
        // The fourth argument carries the stored request id; the empty strings leave the images to
        // come from that request.
        navigator.navigate(ConversationImagePreviewFeature.INSTANCE, ConversationImagePreviewArgs("", "", false, requestId, ""))
        // "1/2" is the page counter for the first of the two requested images.
        ScreenNodes.await(20_000, { ScreenNodes.texts().toString() }) { "cat.png" in ScreenNodes.texts() && "1/2" in ScreenNodes.texts() }
    }
}
