/*
 * The VM is resolved from Koin, loaded with the edit module's definitions plus a
 * NetdiskAuthManager fake. That fake stays UNAUTHORIZED and answers false to authorize, check and
 * revoke. The test seeds one file on the dev server's cloud disk and opens the panel on the
 * CloudDisk source. It then walks into a folder, creates a folder there, selects it and confirms.
 * Each asynchronous step is awaited with idleUntil, which gives up silently after ten seconds and
 * leaves the next assertion to catch a timeout.
 */
package cn.evterel.app.feature.edit.vm

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import newhome.CloudFileModel
import newhome.DevServerFixture
import newhome.EditModuleDefinitionsKt
import newhome.NetdiskAuthManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// Picking a cloud-disk folder as the project, with the VM the edit module builds: the root lists the fixed folders first (they open but
// are not picked), a folder opens, a new folder is made in it and is the one handed on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProjectSelectorVMTest : DevServerFixture() {
    @Before
    fun koin() {
        val auth = object : NetdiskAuthManager {
            override val status: StateFlow<NetdiskAuthStatus> = MutableStateFlow(NetdiskAuthStatus.UNAUTHORIZED)
            override val confirmed: StateFlow<Boolean?> = MutableStateFlow(null)
            override suspend fun authorize() = false
            override suspend fun check() = false
            override suspend fun revoke() = false
        }
        startKoin { modules(EditModuleDefinitionsKt.defaultEditModuleDefinition(), module { single<NetdiskAuthManager> { auth } }) }
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun picksANewFolderInsideACloudDiskFolder() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // Storing one file under /selector-proj gives the root a selector-proj folder, and gives
        // that folder an entry to wait for once it opens.
        CloudDiskRoutes.put("/selector-proj/notes.txt", "n".toByteArray())
        val vm = GlobalContext.get().get<EditProjectSelectorVM>()
        val names = { vm.uiState.value.items.map { it.name } }

        vm.onPanelOpen()
        vm.onSourceSelect(EditCloudFileSource.CloudDisk)
        idleUntil { "selector-proj" in names() }
        // The root begins with two fixed entries. Selecting the first of them leaves selectedIds
        // empty.
        assertEquals(listOf("项目", "对话"), names().take(2))
        vm.onItemSelect(vm.uiState.value.items[0])
        assertTrue(vm.uiState.value.selectedIds.isEmpty())

        vm.onItemClick(vm.uiState.value.items.first { it.name == "selector-proj" })
        idleUntil { "notes.txt" in names() }
        // The name is given on click and the folder is made on submit, inside the folder currently
        // open. Its path is therefore /selector-proj/drafts.
        vm.onNewFolderClick("drafts")
        vm.onNewFolderSubmit()
        idleUntil { "drafts" in names() }
        vm.onItemSelect(vm.uiState.value.items.first { it.name == "drafts" })

        var picked: Pair<EditCloudFileSource, CloudFileModel>? = null
        // picked is read right after onConfirm returns, so the callback has to run synchronously
        // within onConfirm.
        vm.onConfirm { source, model -> picked = source to model }
        assertEquals(EditCloudFileSource.CloudDisk, picked?.first)
        assertEquals("/selector-proj/drafts", picked?.second?.filePath)
    }
}
