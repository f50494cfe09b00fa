/*
 * Checks the My files listing of DefaultLibraryRepository against the dev server. Two files are
 * put into one cloud-disk folder. The test then fetches the root page and that folder's page, and
 * checks their order. CloudDiskRoutes holds the disk for the whole process, so the folder name
 * keeps these files apart from other tests' files. NetworkContext must point at the fixture's
 * server before the repository makes any call.
 */
package cn.evterel.app.feature.left.side.library.data

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.left.side.library.LibrarySubTab
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.LibraryFilterState
import newhome.SearchPageResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * "My files" in the library lists the cloud disk from the server: at the root the fixed folders come
 * first, then the server's folders; a folder lists its files, newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultLibraryRepositoryTest : DevServerFixture() {
    /**
     * Unwraps a page. A result that is not ApiSuccess fails the cast, and a success with null data
     * fails on !!, so any server error ends the test here.
     */
    private fun page(result: ApiResult<SearchPageResult>): SearchPageResult =
        (result as ApiResult.ApiSuccess).data!!

    @Test
    fun myFilesListsTheCloudDisk() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // notes.txt is put before plan.pdf, so plan.pdf is the newer file; the order asserted for
        // the folder depends on this.
        CloudDiskRoutes.put("/LibraryTest/notes.txt", "n".toByteArray())
        CloudDiskRoutes.put("/LibraryTest/plan.pdf", "p".toByteArray())
        val repository = DefaultLibraryRepository(DefaultLibraryApi())
        val all = LibraryFilterState(emptySet<Any>(), true, false)

        val root = page(repository.fetchPage(LibrarySource.MyFiles, LibrarySubTab.All, "/", 1, all, true))
        // Only the first two items are checked, because the server's own folders follow the fixed
        // ones and can vary with what other tests put.
        assertEquals(listOf("项目", "对话"), root.items.take(2).map { it.fileName })
        // The test folder shows up at the root as a directory entry whose path is its full
        // cloud-disk path.
        assertTrue(root.items.any { it.filePath == "/LibraryTest" && it.isDir })

        val folder = page(repository.fetchPage(LibrarySource.MyFiles, LibrarySubTab.All, "/LibraryTest", 1, all, false))
        // plan.pdf was put last, so newest-first order places it ahead of notes.txt.
        assertEquals(listOf("plan.pdf", "notes.txt"), folder.items.map { it.fileName })
        // Both files come on page 1, so the server reports no further page.
        assertEquals(false, folder.hasMore)
    }
}
