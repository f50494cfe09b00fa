/*
 * Stores a file in the dev server's cloud-disk routes, resolves it through CloudFileMetaRepository
 * on the default API, and downloads the returned URL directly to compare bytes.
 */
package cn.evterel.app.feature.common.download.data

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.foundation.network.NetworkContext
import java.net.URL
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A cloud file's download link over real HTTP on loopback: the filemetas reply becomes the file's
// model and its dlink, which serves the file; an unknown fs_id fails.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudFileMetaRepositoryTest : DevServerFixture() {
    @Test
    fun resolvesAFilesDownloadLink() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val bytes = "hello, cloud".toByteArray()
        // The path is stored percent-encoded; put returns the fs_id used for the lookups below.
        val fsId = CloudDiskRoutes.put("/docs/notes%20a.txt", bytes)
        val repository = CloudFileMetaRepository(DefaultCloudFileMetaApi())

        val link = repository.resolveDownloadLink(fsId.toString())
        // filePath comes back decoded as "/docs/notes a.txt" while fileName keeps "%20", and size
        // is 12, the byte count of "hello, cloud".
        assertEquals(listOf<Any>(fsId, "/docs/notes a.txt", "notes%20a.txt", bytes.size.toLong()),
            listOf<Any>(link.meta.fsId, link.meta.filePath, link.meta.fileName, link.meta.size))
        assertArrayEquals(bytes, URL(link.url).readBytes())

        // fs_id "1" is not stored in this test; resolveDownloadFile on it must throw
        // IllegalStateException rather than return.
        val missing = runCatching { repository.resolveDownloadFile("1") }.exceptionOrNull()
        assertTrue(missing is IllegalStateException)
    }
}
