package cn.evterel.app.feature.left.side.library

import android.app.Application
import android.os.Looper
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryApi
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryDocPreviewApi
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryFileMetaApi
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryRepository
import cn.evterel.app.feature.left.side.library.data.LibraryDocPreviewRepository
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import newhome.AccountCredentials
import newhome.NetdiskAuthManager
import newhome.SessionInfo
import newhome.UserInfo2
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The library screen's list: "My files" shows the cloud disk from the server (the pinned folders
 * first), a folder opens in place with its files newest first, and back goes up to the root.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryVMTest {
    private val server = DevServer.start()

    private object SignedIn : UserSessionProvider {
        override val accountFlow = MutableStateFlow<SessionInfo?>(UserInfo2("u", "u", "42", "", "", "", "", "", ""))
        override val loggedInFlow = MutableStateFlow(true)
        override val eventFlow = emptyFlow<newhome.AccountEvent>()
        override fun currentAccount(): SessionInfo? = accountFlow.value
        override fun isLoggedIn() = true
        override fun login() = Unit
        override fun refresh() = Unit
        override fun releaseSession() = Unit
        override suspend fun currentCredentials(): AccountCredentials? = null
        override suspend fun logout() = Unit
    }

    private object NotAuthorized : NetdiskAuthManager {
        override val status: StateFlow<NetdiskAuthStatus> = MutableStateFlow(NetdiskAuthStatus.UNAUTHORIZED)
        override val confirmed: StateFlow<Boolean?> = MutableStateFlow(null)
        override suspend fun authorize() = false
        override suspend fun check() = false
        override suspend fun revoke() = false
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    @Test
    fun myFilesListOpensAFolderAndGoesBack() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        startKoin { modules(module { single<UserSessionProvider> { SignedIn }; single<NetdiskAuthManager> { NotAuthorized } }) }
        CloudDiskRoutes.put("/LibraryVMTest/old.txt", "o".toByteArray())
        CloudDiskRoutes.put("/LibraryVMTest/new.txt", "n".toByteArray())
        val vm = LibraryVM(
            DefaultLibraryRepository(DefaultLibraryApi()),
            LibraryDocPreviewRepository(DefaultLibraryDocPreviewApi(), DefaultLibraryFileMetaApi()),
        )

        vm.onSourceSelect(LibrarySource.MyFiles)
        val root = await { vm.uiState.value.takeIf { !it.isLoading && it.files.isNotEmpty() } }
        assertEquals(listOf("项目", "对话"), root.files.take(2).map { it.fileName })
        val folder = root.files.first { it.filePath == "/LibraryVMTest" }

        vm.onItemOpen(folder)
        val inside = await { vm.uiState.value.takeIf { it.path.size == 1 && !it.isLoading && it.files.isNotEmpty() } }
        assertEquals("/LibraryVMTest", inside.currentPath)
        assertEquals(listOf("new.txt", "old.txt"), inside.files.map { it.fileName })

        assertTrue(vm.onBack())
        val back = await { vm.uiState.value.takeIf { it.isAtRoot && !it.isLoading && it.files.isNotEmpty() } }
        assertTrue(back.files.any { it.filePath == "/LibraryVMTest" })
        assertFalse(vm.onBack())
    }
}
