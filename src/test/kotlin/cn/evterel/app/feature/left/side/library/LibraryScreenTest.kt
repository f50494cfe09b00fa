package cn.evterel.app.feature.left.side.library

import android.app.Application
import newhome.showAppScreens
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import newhome.AppContextHolder
import newhome.ComposeHost
import newhome.DevServerFixture
import newhome.LeftSideModuleFactories
import newhome.LibraryArgs
import newhome.LibraryRoute
import newhome.NetdiskAuthManager
import newhome.TestSession
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import newhome.navigate
import newhome.Res
import newhome.library_search
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.owned
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.tap
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes

/**
 * The library page, opened as the drawer's library entry opens it (LibraryRoute through the app's routes): its
 * My files tab lists the cloud disk from the server, a tapped folder shows its files, and its search page finds files.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (instrumentedPackages): a fresh Compose main dispatcher, whatever ran before it.
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.left.side.library"])
class LibraryScreenTest : DevServerFixture() {
    private val host = ComposeHost()

    private object NotAuthorized : NetdiskAuthManager {
        override val status: StateFlow<NetdiskAuthStatus> = MutableStateFlow(NetdiskAuthStatus.UNAUTHORIZED)
        override val confirmed: StateFlow<Boolean?> = MutableStateFlow(null)
        override suspend fun authorize() = false
        override suspend fun check() = false
        override suspend fun revoke() = false
    }

    @After
    fun stop() {
        host.close()
    }

    @Test
    fun drawerEntryListsMyFilesAndOpensAFolder() {
        openMyFiles()
        tapText("ScreenTest")
        await { "report.txt" in texts() }
    }

    /** The page's search button opens the search page; a submitted keyword finds the file on the server. */
    @Test
    fun searchButtonFindsAFileByName() {
        openMyFiles()
        tap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(runBlocking { getString(Res.string.library_search) }) }
        val field = awaitValue { owned().firstOrNull { (_, n) -> n.config.getOrNull(SemanticsActions.SetText) != null }?.second }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("repo"))
        idle()
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        await { "report.txt" in texts() }
    }

    // The page opens on the netdisk, which asks for authorization first; the My files tab lists the cloud disk.
    private fun openMyFiles() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        CloudDiskRoutes.put("/ScreenTest/report.txt", "r".toByteArray())
        startKoin {
            modules(LeftSideModuleFactories.createModule(), module {
                single<UserSessionProvider> { TestSession(SessionUserInfo("u", "u", "42", "", "", "", "", "", "")) }
                single<NetdiskAuthManager> { NotAuthorized }
            })
        }
        val navigator = host.showAppScreens()
        navigator.navigate(route = LibraryRoute, args = LibraryArgs())
        await { "我的文件" in texts() }
        tapText("我的文件")
        await { "ScreenTest" in texts() }
    }

    private fun await(check: () -> Boolean) = ScreenNodes.await(15_000, check = check)

    private fun <T : Any> awaitValue(read: () -> T?): T = ScreenNodes.awaitValue(15_000, read = read)
}
