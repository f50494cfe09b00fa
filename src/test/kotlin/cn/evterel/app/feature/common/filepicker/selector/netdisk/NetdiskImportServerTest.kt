/*
 * Calls DefaultNetdiskApi directly against the dev server, with no view model. The server's
 * netdisk state is seeded, getList is read, and copyFromNetdisk followed by queryTask gives the
 * import task's end status. The api takes its base URL from NetworkContext, so init runs before
 * any call. Each ApiResult is cast to ApiSuccess, so an error reply fails the test with a cast
 * exception.
 */
package cn.evterel.app.feature.common.filepicker.selector.netdisk

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.NetdiskImportItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The file picker's netdisk: a folder is listed, picked files are copied into the cloud disk by a task. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetdiskImportServerTest : DevServerFixture() {
    private val api = DefaultNetdiskApi()

    @Test
    fun listedFileIsImportedIntoTheCloudDisk() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.putNetdisk("/docs/old.txt", "old".toByteArray())
        server.state.putNetdisk("/docs/new.pdf", "new".toByteArray())
        server.state.putNetdisk("/docs/sub/deep.txt", "deep".toByteArray())

        // Page 1 of /docs holds only direct children: the nested deep.txt shows up as its folder,
        // sub.
        val listed = (api.getList("/docs", 1) as ApiResult.ApiSuccess).data.list
        // Folders first, then the newest file.
        assertEquals(listOf("sub", "new.pdf", "old.txt"), listed.map { it.serverFilename })

        // By the order asserted above, listed[1] is new.pdf; its listed path becomes the copy
        // source.
        val copy = api.copyFromNetdisk(listOf(NetdiskImportItem(listed[1].path, "/import-test/new.pdf")))
        val taskId = (copy as ApiResult.ApiSuccess).data.taskId!!
        assertEquals("success", (api.queryTask(taskId) as ApiResult.ApiSuccess).data.status)
        val imported = CloudDiskRoutes.files.values.single { it.path == "/import-test/new.pdf" }
        assertArrayEquals("new".toByteArray(), imported.bytes)

        // A source the netdisk lacks fails the task.
        val missing = api.copyFromNetdisk(listOf(NetdiskImportItem("/docs/gone.txt", "/import-test/gone.txt")))
        // The copy request itself still succeeds and yields a task id; only the task's status
        // reports the failure.
        assertEquals("failed", (api.queryTask((missing as ApiResult.ApiSuccess).data.taskId!!) as ApiResult.ApiSuccess).data.status)
    }
}
