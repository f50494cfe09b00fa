/*
 * Drives the netdisk picker view model from end to end against the dev server. Files are seeded
 * into the server's netdisk state. The view model is resolved from a Koin graph built from the
 * picker module plus a test session. The test then walks through opening the panel, authorizing,
 * opening a folder, selecting a file and confirming. Each step waits on uiState with await because
 * the view model loads in the background. The final check reads CloudDiskRoutes.files, the dev
 * server's cloud disk store, which the @After hook trims.
 */
package cn.evterel.app.feature.common.filepicker.selector.netdisk

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.common.filepicker.FilePickerModule
import cn.evterel.app.foundation.network.NetworkContext
import newhome.DevServerFixture
import newhome.FilePickerModuleFactory
import newhome.ScreenNodes.awaitValue as await
import newhome.TestSession
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The netdisk file picker: after the user authorizes the netdisk it lists the netdisk's files from
 * the server, opens a folder, and importing the chosen file copies it into the cloud disk.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetdiskFilePickerVMTest : DevServerFixture() {
    @After
    fun stop() {
        // CloudDiskRoutes.files outlives this test, so entries imported under the netdisk import
        // folder prefix are removed here; otherwise a later test could find this run's copy.
        CloudDiskRoutes.files.values.removeIf { it.path.startsWith("/来自：百度网盘/") }
    }

    @Test
    fun listsAndImportsAChosenNetdiskFile() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.putNetdisk("/PickerTest/picked-notes.txt", "notes".toByteArray())
        server.state.putNetdisk("/PickerTest/Sub/other.txt", "other".toByteArray())
        val koin = startKoin {
            modules(
                FilePickerModuleFactory.toDefinition(FilePickerModule()),
                module { single<UserSessionProvider> { TestSession(SessionUserInfo("u", "u", "1", "", "", "u", "", "", "")) } },
            )
        }.koin
        val vm = koin.get<NetdiskFilePickerVM>()

        vm.onPanelOpen()
        await { vm.uiState.value.takeIf { it.authState == NetdiskAuthState.UNAUTHORIZED } }
        assertEquals(0, vm.uiState.value.file.items.size)

        vm.onAuthorizeClick()
        val root = await { vm.uiState.value.file.takeIf { !it.isLoading && it.items.isNotEmpty() } }
        vm.onItemClick(root.items.first { it.id == "/PickerTest" })
        // A path of size 1 means the view model has entered one folder below the root; also
        // waiting for a finished, non-empty list avoids reading the items mid-load.
        val inside = await { vm.uiState.value.file.takeIf { it.path.size == 1 && !it.isLoading && it.items.isNotEmpty() } }
        assertEquals(setOf("Sub", "picked-notes.txt"), inside.items.map { it.name }.toSet())

        vm.onItemSelect(inside.items.first { it.name == "picked-notes.txt" })
        // Selection is keyed by the netdisk path, which is also the item id, as the lookup of
        // "/PickerTest" by id above shows.
        assertEquals(setOf("/PickerTest/picked-notes.txt"), vm.uiState.value.file.selectedIds)
        vm.onConfirm()
        await { vm.uiState.value.importNotice?.takeIf { it == NetdiskAuthFlow.Succeeded.INSTANCE } }
        assertTrue(CloudDiskRoutes.files.values.any {
            it.path == "/来自：百度网盘/picked-notes.txt" && it.bytes.decodeToString() == "notes"
        })
    }
}
