/*
 * Robolectric test for EditCloudFilePanelVM with an in-memory repo. The repo logs each fetchPage
 * call as "source path page" and returns a fixed listing only for "/". Koin supplies a netdisk
 * auth manager that stays unauthorized. The single test opens the panel, idles the main looper so
 * loading completes, and fills the selection up to its limit. It then confirms the selection and
 * opens a sub-folder, checking state, effects and the recorded fetches after each step.
 */
package cn.evterel.app.feature.edit.vm

import android.app.Application
import android.os.Looper
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileResult
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import newhome.CloudFileModel
import newhome.EditCloudFileApiRepo
import newhome.NetdiskAuthManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Attaching cloud files: the panel lists the cloud disk's folder, opens sub-folders, lets at most
// 12 files be picked and hands them to the composer with their source.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditCloudFilePanelVMTest {
    /**
     * Fetch requests in call order, compared whole at the end of the test.
     */
    private val requested = mutableListOf<String>()

    /**
     * Builds a model from JSON carrying only these four fields; for example file(3) has fsId 3,
     * path "/f3" and name "f3".
     */
    private fun file(id: Int, dir: Boolean = false): CloudFileModel = Json.decodeFromString(
        CloudFileModel.`$serializer`.INSTANCE as KSerializer<CloudFileModel>,
        """{"fsId":$id,"filePath":"/f$id","fileName":"f$id","isDir":$dir}""",
    )

    /**
     * Fourteen entries: index 0 is folder 100, and indices 1 to 13 are files whose fsId equals
     * their index.
     */
    private val listing = listOf(file(100, dir = true)) + (1..13).map { file(it) }

    private val repo = object : EditCloudFileApiRepo {
        override suspend fun fetchPage(source: EditCloudFileSource, path: String, page: Int): ApiResult<List<CloudFileModel>> {
            requested += "$source $path $page"
            // Only the root has content; any opened folder lists empty.
            return ApiResult.ApiSuccess(if (path == "/") listing else emptyList())
        }
        // The remaining members throw, so the test fails if the VM calls them.
        override suspend fun createFolder(parent: String, name: String): EditCloudFileResult = error("unused")
        override suspend fun fetchCloudFileMetas(fsIds: List<Long>): Map<Long, CloudFileModel> = error("unused")
        override suspend fun fetchCloudFilePrelinks(fsIds: List<Long>): Map<Long, String> = error("unused")
        override suspend fun copyFromNetdisk(items: List<CloudFileModel>): Map<String, Long>? = error("unused")
        override suspend fun syncCloudFilesToCfs(fsIds: List<Long>, targetPath: String): List<Long>? = error("unused")
    }

    @Before
    fun koin() {
        val auth = object : NetdiskAuthManager {
            // Unauthorized, with a null confirmation, and every action reports false.
            override val status: StateFlow<NetdiskAuthStatus> = MutableStateFlow(NetdiskAuthStatus.UNAUTHORIZED)
            override val confirmed: StateFlow<Boolean?> = MutableStateFlow(null)
            override suspend fun authorize() = false
            override suspend fun check() = false
            override suspend fun revoke() = false
        }
        // Registered before each test and stopped after it, since Koin refuses to start while a
        // context is already running.
        startKoin { modules(module { single<NetdiskAuthManager> { auth } }) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun picksAtMostTwelveCloudFilesAndHandsThemOn() = runBlocking {
        val vm = EditCloudFilePanelVM(repo)
        vm.onPanelOpen()
        shadowOf(Looper.getMainLooper()).idle()
        // 14 = the folder plus 13 files.
        assertEquals(14, vm.uiState.value.files.size)

        (1..12).forEach { vm.onItemClick(listing[it]) }
        // Picks 1 to 12 fill the selection; this thirteenth pick must yield SelectLimitReached,
        // and withTimeout fails the test if no effect arrives within 1000 ms.
        vm.onItemClick(listing[13])
        assertEquals(EditCloudFilePanelEffect.SelectLimitReached, withTimeout(1000) { vm.effects.first() })

        var picked: Pair<EditCloudFileSource, List<CloudFileModel>>? = null
        // The callback must run before onConfirm returns, as picked is checked right after.
        vm.onConfirm { source, files -> picked = source to files }
        assertEquals(EditCloudFileSource.CloudDisk, picked?.first)
        assertEquals((1L..12L).toList(), picked?.second?.map { it.fsId })

        // Clicking the folder entry opens it: a second fetch for "/f100" page 1 follows the root
        // fetch, and the path shows one label, "f100".
        vm.onItemClick(listing[0])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("CloudDisk / 1", "CloudDisk /f100 1"), requested)
        assertEquals(listOf("f100"), vm.uiState.value.path.map { it.label })
    }
}
