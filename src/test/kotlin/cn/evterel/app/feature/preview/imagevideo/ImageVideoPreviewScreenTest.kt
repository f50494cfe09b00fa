package cn.evterel.app.feature.preview.imagevideo

import android.app.Application
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.devserver.SessionMediaRoutes
import cn.evterel.app.feature.common.chatmedia.ChatMediaManager
import cn.evterel.app.feature.common.chatmedia.MediaType
import cn.evterel.app.feature.common.chatmedia.SaveResult
import cn.evterel.app.feature.home.openImageVideoPreview
import cn.evterel.app.feature.preview.imagevideo.ui.registerImageVideoPreviewRoute
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import newhome.ComposeHost
import newhome.DefaultAppNavigator
import newhome.ImageVideoPreviewArgs
import newhome.ImageVideoPreviewCursor
import newhome.MediaUploader
import newhome.ModelSource
import newhome.PreviewModuleKt
import org.junit.After
import org.junit.Assert.assertEquals
import newhome.ScreenNodes
import newhome.ScreenNodes.idle
import cn.evterel.app.feature.common.share.ShareCoordinator
import newhome.AppTheme
import newhome.LocalAppNavigator
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Opening the chat's image/video preview (the home page's openImageVideoPreview) navigates to the
// registered preview route, whose screen pages the session's media and shows the tapped file; its
// top bar's share opens the share panel.
// Its own sandbox (instrumentedPackages): Compose's main-thread dispatcher is a static that an earlier
// test's composition leaves waiting on a frame of a Choreographer that Robolectric has since reset.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.feature.preview.imagevideo"])
class ImageVideoPreviewScreenTest {
    private val server = DevServer.start()
    private val host = ComposeHost()

    @After
    fun stop() {
        host.close()
        server.stop()
        stopKoin()
    }

    @Test
    fun openingThePreviewShowsTheTappedFile() {
        open()
        assertEquals(listOf("two.jpg"), shownFiles())
        // The top bar's share opens the share panel for the shown file.
        ScreenNodes.tapDescription("分享")
        ScreenNodes.await { "分享到" in ScreenNodes.texts() }
    }

    // The thumbnail strip under the pager lists the session's files; a tap on one moves the pager to it.
    @Test
    fun aTapOnAThumbnailMovesThePage() {
        open()
        ScreenNodes.await { "one.png" in ScreenNodes.descriptions() }
        ScreenNodes.tapDescription("one.png")
        ScreenNodes.await(extra = { "${shownFiles()}" }) { shownFiles() == listOf("one.png") }
    }

    private fun open() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val media = module {
            single { ShareCoordinator() }
            single {
                ChatMediaManager(
                    emptyMap(), emptyMap(),
                    object : ModelSource {
                        override fun getModel(): Flow<String?> = flowOf("1")
                        override fun getLabel(): String? = "1"
                    },
                    object : MediaUploader {
                        override suspend fun uploadMedia(path: String, name: String, type: MediaType) = SaveResult.FAILED
                    },
                )
            }
        }
        startKoin { modules(media, PreviewModuleKt.buildPreviewModuleDefinition()) }
        val image = CloudDiskRoutes.put("/chat/one.png", ByteArray(10) { 1 })
        val tapped = CloudDiskRoutes.put("/chat/two.jpg", ByteArray(20) { 2 })
        SessionMediaRoutes.attach("session-ivs", "m1", image)
        SessionMediaRoutes.attach("session-ivs", "m2", tapped)

        lateinit var nav: NavHostController
        host.show {
            nav = rememberNavController()
            AppTheme(listOf(LocalAppNavigator provides DefaultAppNavigator(nav)), DarkThemeMode.Light) {
                NavHost(nav, startDestination = "chat") {
                    composable("chat") {}
                    registerImageVideoPreviewRoute()
                }
            }
        }
        idle()
        runBlocking {
            DefaultAppNavigator(nav).openImageVideoPreview(
                ImageVideoPreviewArgs(
                    "session-ivs", "m2", "$tapped", 0, emptyList(),
                    ImageVideoPreviewCursor(), ImageVideoPreviewCursor(), false, emptyList(),
                ),
            )
        }
        ScreenNodes.await(20_000, { "route=${nav.currentBackStackEntry?.destination?.route}" }) { shownFiles().isNotEmpty() }
    }

    private fun shownFiles() = ScreenNodes.texts().filter { '.' in it } // the top bar's title: the current page's file name
}
