/*
 * Drives LibraryMoveTargetVM against the dev server through the real repository and API. The test
 * seeds the cloud disk and opens the picker with one blocked folder. It then polls the selector
 * state until the root listing has loaded, opens one folder and selects its only child. The
 * loading flag and the path depth in uiState are the signals that each step has finished.
 */
package cn.evterel.app.feature.left.side.library

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryApi
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryRepository
import cn.evterel.app.foundation.network.NetworkContext
import newhome.DevServerFixture
import newhome.ScreenNodes.awaitValue as await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The move-target picker lists only folders from the server, leaves out the blocked ones (the files'
 * own folders), opens a folder and hands back the chosen one's path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryMoveTargetVMTest : DevServerFixture() {
    @Test
    fun picksAFolderAsMoveTarget() {
        // Set before the VM is built, so the repository's requests reach the fixture's server.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        CloudDiskRoutes.put("/MoveTest/A/a.txt", "a".toByteArray())
        CloudDiskRoutes.put("/MoveTest/B/b.txt", "b".toByteArray())
        CloudDiskRoutes.put("/MoveTest/top.txt", "t".toByteArray())
        val vm = LibraryMoveTargetVM(DefaultLibraryRepository(DefaultLibraryApi()))

        vm.onOpen(setOf("/MoveTest/B"))
        // A finished but empty listing would also pass the loading check, so isNotEmpty keeps this
        // from returning the initial state.
        val root = await { vm.uiState.value.selector.takeIf { !it.isLoading && it.items.isNotEmpty() } }
        assertTrue(root.items.all { it.isDirectory })
        val folder = root.items.first { it.id == "/MoveTest" }

        vm.onItemClick(folder)
        // path.size == 1 means one level below the root, which here is inside /MoveTest.
        val inside = await { vm.uiState.value.selector.takeIf { it.path.size == 1 && !it.isLoading } }
        assertEquals(listOf("A"), inside.items.map { it.name })

        vm.onItemSelect(inside.items.single())
        // The result is the selected child's path, not the path of the opened folder.
        assertEquals("/MoveTest/A", vm.uiState.value.selectedPath())
    }
}
