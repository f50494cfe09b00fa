/*
 * Each test points NetworkContext at the dev server and calls the real repo over real HTTP. Files
 * are seeded straight into CloudDiskRoutes, so listing order and fs ids can be checked against
 * what the seeding returned.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The composer's cloud-file picker against the dev server: a folder's page of files and a new folder.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultEditCloudFileApiRepoTest : DevServerFixture() {
    /**
     * A real DefaultEditCloudFileApi is used, so the requests reach the dev server.
     */
    private val repo = DefaultEditCloudFileApiRepo(DefaultEditCloudFileApi())

    @Test
    fun listsAFoldersFilesNewestFirst() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        CloudDiskRoutes.put("/picker-test/a.txt", "a".toByteArray())
        // put returns the new file's fs id; b.png is put after a.txt, so it is the newest.
        val newest = CloudDiskRoutes.put("/picker-test/b.png", "bb".toByteArray())

        // Asks for page 1 of the folder.
        val page = repo.fetchPage(EditCloudFileSource.CloudDisk, "/picker-test", 1)

        val files = (page as ApiResult.ApiSuccess).data
        assertEquals(listOf("b.png", "a.txt"), files.map { it.fileName })
        // The first entry carries the fs id that put returned.
        assertEquals(newest, files[0].fsId)
    }

    @Test
    fun createsAFolderUnderTheParent() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }

        // The parent ends in a slash; the expected path has a single slash, so the repo's join
        // must not double it.
        val result = repo.createFolder("/picker-new/", "drafts")

        assertEquals(EditCloudFileResult.Success("/picker-new/drafts"), result)
    }
}
