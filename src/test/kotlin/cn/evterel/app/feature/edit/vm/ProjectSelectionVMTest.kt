/*
 * ProjectSelectionVM is built from the real device and project repos talking to the dev server, a
 * fresh ProjectEventChannel, and a presence source that never emits. signedInVM points
 * NetworkContext at the server and starts Koin with the signed-in TestSession and an
 * AccountSessionStore holding the account, so each test calls it once, first. Tests seed
 * server.state and call a load or select method, then poll a state flow through awaitUntil. The
 * chosen project is read back from deviceEntrySelection.
 */
package cn.evterel.app.feature.edit.vm

import android.app.Application
import android.os.Looper
import cn.evterel.app.devserver.DevDevice
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.devserver.deviceEntries
import cn.evterel.app.feature.common.channel.project.ProjectEventChannel
import cn.evterel.app.feature.common.channel.project.model.ProjectSource
import cn.evterel.app.feature.edit.data.device.DefaultDeviceApi
import cn.evterel.app.feature.edit.data.device.DefaultDeviceRepo
import cn.evterel.app.feature.edit.data.project.DefaultProjectApi
import cn.evterel.app.feature.edit.data.project.DefaultProjectRepo
import cn.evterel.app.feature.edit.ui.view.DevicePathState
import cn.evterel.app.feature.edit.ui.view.DeviceFolderRoot
import cn.evterel.app.feature.edit.ui.view.ProjectCreateState
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.emptyFlow
import newhome.AccountSessionStore
import newhome.DevServerFixture
import newhome.DeviceListState
import newhome.DevicePresenceSource
import newhome.FolderResult
import newhome.RecentProjectsState
import newhome.SelectedProject
import newhome.TaskController
import newhome.TestSession
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The project picker lists the account's recent projects from the dev server over loopback HTTP,
// and a picked one is handed on with the folder it lives in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectSelectionVMTest : DevServerFixture() {
    /**
     * The third field, "42", is the id later passed to hasRecentProjectsFor.
     */
    private val account = SessionUserInfo("u", "u", "42", "", "", "", "", "", "")

    private val signedIn = TestSession(account)

    private fun signedInVM(): ProjectSelectionVM {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // The account is added to the store before the store is registered in Koin as the
        // TaskController.
        val store = AccountSessionStore().apply { addListener(account) }
        startKoin {
            modules(module {
                single<UserSessionProvider> { signedIn }
                single<TaskController> { store }
            })
        }
        // Emits nothing, so no presence update changes the device list after it loads.
        val presence = object : DevicePresenceSource {
            override fun presence() = emptyFlow<newhome.DevicePresence>()
        }
        return ProjectSelectionVM(DefaultDeviceRepo(DefaultDeviceApi()), DefaultProjectRepo(DefaultProjectApi()), ProjectEventChannel(), presence)
    }

    /**
     * Polls in 20 ms steps for at most ten seconds and then returns without failing. The cast or
     * assertion that follows fails if the awaited state never came.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsRecentProjectsNewestFirstAndHandsOnThePickedOne() {
        val vm = signedInVM()
        // Notes, a type 2 cloud project with rootFsid 77, is created before Site, a type 3 project
        // on device d1. The expected order Site, Notes is therefore newest first.
        server.state.createProject("Notes", type = 2, rootPath = "/apps/notes", rootFsid = 77)
        server.state.createProject("Site", type = 3, deviceId = "d1", rootPath = "/home/site")

        vm.loadRecentProjectsIfNeeded()
        awaitUntil { vm.recentProjectListState.value is RecentProjectsState.Loaded }

        val items = (vm.recentProjectListState.value as RecentProjectsState.Loaded).items
        assertEquals(listOf("Site", "Notes"), items.map { it.name })
        assertEquals(listOf("远程设备", "云盘"), items.map { it.source })
        // isDevice is true only for the type 3 project tied to d1.
        assertEquals(listOf(true, false), items.map { it.isDevice })
        assertEquals(true, vm.hasRecentProjectsFor("42"))

        // For a cloud project the selection carries empty device id and device name, the root path
        // and rootFsid 77.
        vm.selectRecentProject(items[1])
        assertEquals(
            SelectedProject(items[1].id, "Notes", ProjectSource.Cloud, "", "", "/apps/notes", 77),
            vm.deviceEntrySelection,
        )
    }

    // A project list answered with an error number fails with its message, not as an empty list.
    @Test
    fun recentProjectsAnsweredWithAnErrorFail() {
        val vm = signedInVM()
        // The route override answers with error number 2 and message "busy". The test waits for
        // any state other than Idle, so a wrong success would also be caught.
        server.route("/api/genflowpro/workspace/getprojectnamelist") { DevServer.reply(DevServer.fail(2, "busy")) }

        vm.loadRecentProjectsIfNeeded()
        awaitUntil { vm.recentProjectListState.value != RecentProjectsState.Idle }
        assertEquals(RecentProjectsState.RecentProjectsError("busy"), vm.recentProjectListState.value)
    }

    // A device's granted folder is browsed on the device, a new folder joins the list, and picking a
    // folder without a project makes a device project for it on the server.
    @Test
    fun picksADeviceFolderAsANewDeviceProject() {
        val vm = signedInVM()
        // d1 grants only /Users/me/Documents, so Documents is its one root. The entry a.txt,
        // mapped to false, must not appear in the folder list.
        server.state.devices["d1"] = DevDevice("d1", "Studio PC", "windows").apply { folders["/Users/me/Documents"] = true }
        server.state.deviceEntries["d1"] = linkedMapOf("/Users/me/Documents/site" to true, "/Users/me/Documents/a.txt" to false)

        vm.loadDevices()
        awaitUntil { vm.deviceListState.value is DeviceListState.Loaded }
        val device = (vm.deviceListState.value as DeviceListState.Loaded).devices.single()
        assertEquals(listOf(DeviceFolderRoot.Documents), device.roots)
        vm.loadFolders(device, DeviceFolderRoot.Documents)
        awaitUntil { vm.folderListState.value is DevicePathState.Loaded }
        assertEquals(listOf("site"), (vm.folderListState.value as DevicePathState.Loaded).items.map { it.name })

        vm.createFolder("d1", DeviceFolderRoot.Documents, "drafts")
        // Waits for both the Success state and the entry on the server, then waits again until the
        // reloaded list holds two folders.
        awaitUntil { vm.createFolderState.value is FolderResult.Success && server.state.deviceEntries["d1"]!!.containsKey("/Users/me/Documents/drafts") }
        awaitUntil { (vm.folderListState.value as? DevicePathState.Loaded)?.items?.size == 2 }
        val folders = (vm.folderListState.value as DevicePathState.Loaded).items
        assertEquals(listOf("drafts", "site"), folders.map { it.name })
        // The server records the new folder with true, like site.
        assertEquals(true, server.state.deviceEntries["d1"]!!["/Users/me/Documents/drafts"])

        // site has no project yet, so selecting it creates one on the server. The test waits for
        // createProjectState to report Success.
        vm.selectDeviceFolder(device, folders[1])
        awaitUntil { vm.createProjectState.value is ProjectCreateState.Success }
        val project = server.state.projects.values.single()
        assertEquals(listOf("site", "d1", "/Users/me/Documents/site"), listOf(project.name, project.deviceId, project.rootPath))
        assertEquals(
            SelectedProject(project.id, "site", ProjectSource.Device, "d1", "Studio PC", "/Users/me/Documents/site"),
            vm.deviceEntrySelection,
        )
    }

    // An offline device can't be browsed: its folders are the projects the server knows on it, and
    // picking one hands that project on without making a new one.
    @Test
    fun offlineDeviceListsItsProjectsAndReusesThePickedOne() {
        val vm = signedInVM()
        // d2 is offline, grants /home, and the server already knows one project on it, at
        // /home/site.
        server.state.devices["d2"] = DevDevice("d2", "Laptop", "mac").apply { online = false; folders["/home"] = true }
        val known = server.state.createProject("site", type = 3, deviceId = "d2", rootPath = "/home/site")

        vm.loadDevices()
        awaitUntil { vm.deviceListState.value is DeviceListState.Loaded }
        val device = (vm.deviceListState.value as DeviceListState.Loaded).devices.single()
        // Even when asked for the Documents root, the offline device lists just the project the
        // server knows.
        vm.loadFolders(device, DeviceFolderRoot.Documents)
        awaitUntil { vm.folderListState.value is DevicePathState.Loaded }
        val folder = (vm.folderListState.value as DevicePathState.Loaded).items.single()

        // No waiting is needed: the selection is set at once from the existing project, and the
        // server still holds exactly one project.
        vm.selectDeviceFolder(device, folder)
        assertEquals(SelectedProject(known.id, "site", ProjectSource.Device, "d2", "Laptop", "/home/site"), vm.deviceEntrySelection)
        assertEquals(1, server.state.projects.size)
    }
}
