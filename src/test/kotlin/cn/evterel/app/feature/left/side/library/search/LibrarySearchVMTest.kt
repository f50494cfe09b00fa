/*
 * Runs LibrarySearchVM on real repositories against the dev server. Koin supplies a netdisk auth
 * manager that stays unauthorized and a test session. The test starts Koin, points NetworkContext
 * at the server, puts two files, and builds the view model. It then enters search for My files,
 * types and submits a keyword, and runs the main looper until the cloud search stops loading. Only
 * the cloud results are expected; the netdisk side must stay idle.
 */
package cn.evterel.app.feature.left.side.library.search

import android.app.Application
import android.os.Looper
import cn.evterel.app.devserver.CloudDiskRoutes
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
import newhome.DevServerFixture
import newhome.NetdiskAuthManager
import newhome.SearchArgs
import newhome.TestSession
import newhome.UserSessionProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The library search page searches My files for the typed keyword on the server and lists the
 * matching file. Its own sandbox (instrumentedPackages): the network context's global client is built once per
 * sandbox, whatever ran before it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.feature.left.side.library.search.own"])
class LibrarySearchVMTest : DevServerFixture() {
    /**
     * The status stays UNAUTHORIZED and confirmed stays null, and every action answers false, so
     * nothing in the test can authorize the netdisk.
     */
    private object NotAuthorized : NetdiskAuthManager {
        override val status: StateFlow<NetdiskAuthStatus> = MutableStateFlow(NetdiskAuthStatus.UNAUTHORIZED)
        override val confirmed: StateFlow<Boolean?> = MutableStateFlow(null)
        override suspend fun authorize() = false
        override suspend fun check() = false
        override suspend fun revoke() = false
    }

    @Test
    fun searchOfMyFilesListsTheMatchingFile() {
        startKoin {
            modules(module {
                // Anything that resolves NetdiskAuthManager from Koin gets the unauthorized stub,
                // which keeps the netdisk search from running.
                single<NetdiskAuthManager> { NotAuthorized }
                single<UserSessionProvider> { TestSession() }
            })
        }
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // The disk is per process: a name no other test puts, so their files don't match.
        CloudDiskRoutes.put("/SearchTest/roadmap.pdf", "p".toByteArray())
        // This file sits in the same folder but does not match "roadmap", so it must be left out
        // of the results.
        CloudDiskRoutes.put("/SearchTest/notes.txt", "n".toByteArray())
        val vm = LibrarySearchVM(
            DefaultLibrarySearchRepository(),
            DefaultLibraryRepository(DefaultLibraryApi()),
            LibraryDocPreviewRepository(DefaultLibraryDocPreviewApi(), DefaultLibraryFileMetaApi()),
        )

        // The order matters: entering sets My files as the anchor source, the keyword is set next,
        // and only then does submit start a search.
        vm.onEnter(SearchArgs(LibrarySource.MyFiles))
        vm.onKeywordChange("roadmap")
        vm.onSearchSubmit()
        // This is checked before the looper has run, so submitting must raise the loading flag at
        // once.
        assertTrue(vm.uiState.value.cloud.isLoading)
        // There is a 15-second wall-clock deadline. If loading never clears, the loop stops there
        // and the assertions below fail.
        val end = System.currentTimeMillis() + 15_000
        while (vm.uiState.value.cloud.isLoading && System.currentTimeMillis() < end) {
            // idle() runs the tasks queued on the main looper, so results posted there are
            // applied; the short sleep gives the network work time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val state = vm.uiState.value
        assertEquals(LibrarySource.MyFiles, state.anchorSource)
        assertFalse(state.cloud.isLoadFailed)
        // Of the two files put, only roadmap.pdf matches the keyword.
        assertEquals(listOf("roadmap.pdf"), state.cloud.files.map { it.fileName })
        // The netdisk is not authorized, so it is not searched.
        assertEquals(false, state.netdisk.isLoading)
    }
}
