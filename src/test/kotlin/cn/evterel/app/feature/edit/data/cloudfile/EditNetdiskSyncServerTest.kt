package cn.evterel.app.feature.edit.data.cloudfile

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import newhome.DevServerFixture
import newhome.NetdiskFile
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The composer's attachment sync over the cloud file API: a netdisk folder is listed, a picked
 * netdisk file is copied into the cloud disk at once (its new fs id), and cloud files are synced
 * into the chat session; a file the server lacks comes back failed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditNetdiskSyncServerTest : DevServerFixture() {
    private val api = DefaultEditCloudFileApi()

    @Test
    fun netdiskFileIsCopiedThenSyncedToTheSession() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.putNetdisk("/clips/a.mp4", "clip".toByteArray())

        val page = (api.getNetdiskList("/clips", 1, 50).first() as ApiResult.ApiSuccess).data!!
        assertEquals(listOf("/clips/a.mp4"), page.records.map { it.getValue("path").jsonPrimitive.content })

        val files = listOf(NetdiskFile("/clips/a.mp4", "/genflow/uploads/a.mp4"), NetdiskFile("/clips/gone.mp4", "/genflow/uploads/gone.mp4"))
        val copy = (api.syncCopyFromNetdisk(files).first() as ApiResult.ApiSuccess).data!!
        val newIds = copy.buildSizeMap(files.map { it.source })
        assertEquals(setOf("/clips/a.mp4"), newIds.keys)
        val fsId = newIds.getValue("/clips/a.mp4")
        assertArrayEquals("clip".toByteArray(), CloudDiskRoutes.files.getValue(fsId).bytes)

        val sync = (api.syncCloudFilesToCfs(listOf(fsId, 1L), "s-1").first() as ApiResult.ApiSuccess).data!!
        assertEquals(listOf(fsId to 0, 1L to -9), sync.data!!.list.map { it.fsId to it.errno })
        assertEquals(setOf(fsId), server.state.sessionFiles["s-1"])
    }
}
