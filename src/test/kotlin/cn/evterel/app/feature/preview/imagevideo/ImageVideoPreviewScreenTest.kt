package cn.evterel.app.feature.preview.imagevideo

import androidx.activity.ComponentActivity
import android.app.Application
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.devserver.CloudDiskRoutes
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
import newhome.DevServerFixture
import newhome.EditModuleDefinitionsKt
import newhome.TestSession
import newhome.ControlUplinkContext
import newhome.ControlUplinkContextProvider
import newhome.QueuedMessageRequestFactory
import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseQueuedMessageRequestFactory
import cn.evterel.app.foundation.sse.ControlStreamService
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.foundation.ubc.UBCInitializer
import org.robolectric.shadows.ShadowLog
import org.junit.Assert.assertTrue
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import java.util.concurrent.CopyOnWriteArrayList
import newhome.AppGraph
import newhome.Res
import newhome.core_ai_tip
import org.jetbrains.compose.resources.getString
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Opening the chat's image/video preview (the home page's openImageVideoPreview) navigates to the
// registered preview route, whose screen pages the session's media and shows the tapped file; its
// top bar's share opens the share panel.
// Its own sandbox (instrumentedPackages), as the other tests that start the app's modules. (Compose's main
// dispatcher left stalled by Robolectric's reset between tests: newhome/ComposeDispatcherReset.)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.feature.preview.imagevideo"])
class ImageVideoPreviewScreenTest : DevServerFixture() {
    private val host = ComposeHost()

    @After
    fun stop() {
        host.close()
    }

    @Test
    fun openingThePreviewShowsTheTappedFile() {
        open()
        assertEquals(listOf("two.jpg"), shownFiles())
        // The bottom bar under the strip carries the AI notice.
        val aiTip = runBlocking { getString(Res.string.core_ai_tip) }
        ScreenNodes.await { aiTip in ScreenNodes.texts() }
        // The top bar's share opens the share panel for the shown file.
        ScreenNodes.tapDescription("分享")
        ScreenNodes.await { "分享到" in ScreenNodes.texts() }
    }

    // A tap on the page hides the top and bottom bars (immersive; the entry is reported once), a second
    // tap shows them again.
    @Test
    fun aTapOnThePageHidesTheBarsAndASecondShowsThem() {
        UBCInitializer.initializeUBC(RuntimeEnvironment.getApplication())
        open()
        val aiTip = runBlocking { getString(Res.string.core_ai_tip) }
        fun placed(text: String) = ScreenNodes.nodes().any { n ->
            n.layoutInfo.isPlaced && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        ScreenNodes.await { placed(aiTip) && placed("two.jpg") }
        ShadowLog.clear()
        val owner = ScreenNodes.owners().first()
        val page = Offset(owner.view.width / 2f, owner.view.height * 0.35f) // above the load-failed retry, below the top bar
        ScreenNodes.tapAt(owner, page)
        ScreenNodes.await { !placed(aiTip) && !placed("two.jpg") }
        ScreenNodes.tapAt(owner, page)
        ScreenNodes.await { placed(aiTip) && placed("two.jpg") }
        assertEquals(1, ShadowLog.getLogsForTag("UBC").count { it.msg.startsWith("event 9314 ") })
    }

    // The thumbnail strip under the pager lists the session's files; a tap on one moves the pager to it,
    // which is reported once as a media switch.
    @Test
    fun aTapOnAThumbnailMovesThePage() {
        UBCInitializer.initializeUBC(RuntimeEnvironment.getApplication())
        open()
        ScreenNodes.await { "one.png" in ScreenNodes.descriptions() }
        ShadowLog.clear()
        ScreenNodes.tapDescription("one.png")
        ScreenNodes.await(extra = { "${shownFiles()}" }) { shownFiles() == listOf("one.png") }
        assertEquals(1, ShadowLog.getLogsForTag("UBC").count { it.msg.startsWith("event 9310 ") })
    }

    // The strip's thumbnails come through the thumbnail client over coil's ktor client: a video's that
    // the server is still making (error_code 31142) fails as processing, an image's does not.
    @Test
    fun aThumbnailStillBeingMadeFailsAsProcessing() {
        val lines = CopyOnWriteArrayList<String>()
        AppGraph.logger.addLogWriter(object : LogWriter() {
            override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
                if (tag == "ImageVideoThumbnail") lines.add(message)
            }
        })
        val (image, _, video) = open(video = true)
        ScreenNodes.await(20_000, { "$lines" }) { lines.any { "fsid=$video " in it } && lines.any { "fsid=$image " in it } }
        assertTrue("$lines", lines.any { "fsid=$video " in it && "ThumbnailProcessingException" in it })
        assertTrue("$lines", lines.none { "fsid=$image " in it && "ThumbnailProcessingException" in it })
    }

    /** Opens the preview at two.jpg; the session's media ids in order. */
    private fun open(video: Boolean = false): List<Long> {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        startPreviewModules()
        val image = CloudDiskRoutes.put("/chat/one.png", ByteArray(10) { 1 })
        val tapped = CloudDiskRoutes.put("/chat/two.jpg", ByteArray(20) { 2 })
        SessionMediaRoutes.attach("session-ivs", "m1", image)
        SessionMediaRoutes.attach("session-ivs", "m2", tapped)
        val clip = CloudDiskRoutes.put("/chat/three.mp4", ByteArray(30) { 3 })
        if (video) SessionMediaRoutes.attach("session-ivs", "m3", clip)

        val nav = host.showImageVideoPreview("session-ivs", "m2", tapped).second
        ScreenNodes.await(60_000, { "route=${nav.currentBackStackEntry?.destination?.route}" }) { shownFiles().isNotEmpty() }
        return listOf(image, tapped, clip)
    }

    private fun shownFiles() = ScreenNodes.texts().filter { '.' in it } // the top bar's title: the current page's file name
}

/** The preview's and the composer's modules (the composer over the control stream's channel; media saves fail). */
internal fun startPreviewModules() {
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
    // The image pages' composer: the app's edit module, over the control stream's channel.
    val composer = module {
        single { ControlStreamService(TestSession()) }
        single<QueuedMessageRequestFactory> {
            EnterpriseQueuedMessageRequestFactory(object : ControlUplinkContextProvider {
                override fun provide(sessionScoped: Boolean, enterprise: Boolean) = ControlUplinkContext(0L, "", false, null, null)
            })
        }
    }
    startKoin { modules(media, composer, EditModuleDefinitionsKt.defaultEditModuleDefinition(), PreviewModuleKt.buildPreviewModuleDefinition()) }
}

/** Opens the image/video preview of [url] (message [messageId] of [sessionId]) over a "chat" page; the activity and nav. */
internal fun ComposeHost.showImageVideoPreview(sessionId: String, messageId: String, url: Long): Pair<ComponentActivity, NavHostController> {
    lateinit var nav: NavHostController
    val activity = show {
        nav = rememberNavController()
        AppTheme(listOf(LocalAppNavigator provides DefaultAppNavigator(nav)), DarkThemeMode.Light) {
            NavHost(nav, startDestination = "chat") {
                composable("chat") {}
                registerImageVideoPreviewRoute()
            }
        }
    }
    ScreenNodes.idle()
    runBlocking {
        DefaultAppNavigator(nav).openImageVideoPreview(
            ImageVideoPreviewArgs(
                sessionId, messageId, "$url", 0, emptyList(),
                ImageVideoPreviewCursor(), ImageVideoPreviewCursor(), false, emptyList(),
            ),
        )
    }
    return activity to nav
}
