/*
 * Drives the Netdisk source and the netdisk copy of DefaultLibraryRepository against the dev
 * server. Netdisk entries are seeded straight into server.state with putNetdisk, and cloud-disk
 * files are seeded through CloudDiskRoutes. Each test first points NetworkContext at the fixture's
 * server, then builds the repository and asserts on the page items or copy states it returns.
 */
package cn.evterel.app.feature.left.side.library.data

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.left.side.library.LibrarySubTab
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.CloudFileModel
import newhome.DevServerFixture
import newhome.LibraryFilterState
import newhome.SearchPageResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The library's netdisk source lists the user's netdisk: a folder's entries, and a tab's files by category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryNetdiskServerTest : DevServerFixture() {
    /**
     * A non-success result fails the cast and null data fails on !!, so a failed fetch ends the
     * test.
     */
    private fun page(result: ApiResult<SearchPageResult>): SearchPageResult = (result as ApiResult.ApiSuccess).data!!

    @Test
    fun netdiskFolderAndDocumentTab() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.putNetdisk("/work/report.pdf", "r".toByteArray())
        server.state.putNetdisk("/work/photo.jpg", "p".toByteArray())
        // This entry sits at the root, outside /work, so the folder listing below must leave it
        // out, while the Document tab must still find it.
        server.state.putNetdisk("/notes.txt", "n".toByteArray())
        val repository = DefaultLibraryRepository(DefaultLibraryApi())
        val all = LibraryFilterState(emptySet<Any>(), true, false)

        val folder = page(repository.fetchPage(LibrarySource.Netdisk, LibrarySubTab.All, "/work", 1, all, false))
        // Only the two /work entries are listed; /notes.txt at the root is not.
        assertEquals(listOf("photo.jpg", "report.pdf"), folder.items.map { it.fileName })

        val documents = page(repository.fetchPage(LibrarySource.Netdisk, LibrarySubTab.Document, "/", 1, all, true))
        // The Document tab at "/" reaches across folders: it takes notes.txt from the root and
        // report.pdf from /work, and leaves out photo.jpg by its category.
        assertEquals(listOf("notes.txt", "report.pdf"), documents.items.map { it.fileName })
    }

    /** Saving cloud-disk files to the netdisk: copytond answers a task, querytask reports it done, the copy is there. */
    @Test
    fun cloudDiskFileIsCopiedToTheNetdisk() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        CloudDiskRoutes.put("/LibraryCopyTest/plan.pdf", "p".toByteArray())
        val repository = DefaultLibraryRepository(DefaultLibraryApi())
        val all = LibraryFilterState(emptySet<Any>(), true, false)
        // plan is taken from a real My files listing, so the copy is submitted with a model just
        // as the listing builds it.
        val plan: CloudFileModel = page(repository.fetchPage(LibrarySource.MyFiles, LibrarySubTab.All, "/LibraryCopyTest", 1, all, false))
            .items.first { it.fileName == "plan.pdf" }

        // A submit that answers anything other than Running fails the cast; the task id it carries
        // is what queryNetdiskCopy asks about.
        val running = repository.submitNetdiskCopy(listOf(plan), "/saved") as NetdiskCopyState.Running
        assertEquals(NetdiskCopyState.Success, repository.queryNetdiskCopy(running.taskId))
        // The copy lands at the target folder plus the file's name. The netdisk map is read while
        // holding the state's lock.
        assertEquals("p", synchronized(server.state) { server.state.netdisk["/saved/plan.pdf"]?.bytes?.decodeToString() })
        // Submitting no files answers Failed at once, without starting a task.
        assertEquals(NetdiskCopyState.Failed, repository.submitNetdiskCopy(emptyList(), "/saved"))
    }
}
