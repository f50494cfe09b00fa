package cn.evterel.app.feature.left.side.library.data

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.foundation.network.NetworkContext
import java.net.URL
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opening a library document: the server makes a doc of the file, and the url handed to the web
 * view opens it (with its token); a presentation opens through its editor view url.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryDocPreviewRepositoryTest : DevServerFixture() {
    @Test
    fun documentOpensThroughTheDocTheServerMakes() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val fsId = CloudDiskRoutes.put("/DocTest/report.docx", "quarterly".toByteArray()).toString()
        val repository = LibraryDocPreviewRepository(DefaultLibraryDocPreviewApi(), DefaultLibraryFileMetaApi())

        val doc = repository.resolveUrl(fsId, null)!!
        assertEquals("quarterly", URL(doc).readText())
        val ppt = repository.resolveUrl(fsId, "/DocTest/report.docx", isPpt = true)!!
        assertEquals("quarterly", URL(ppt).readText())
        assertNull(repository.resolveUrl("999999999", null))
    }
}
