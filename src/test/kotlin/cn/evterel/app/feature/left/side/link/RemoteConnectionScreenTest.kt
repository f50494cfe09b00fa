/*
 * Drives the remote connection page end to end against the dev server. openPage seeds the server's
 * device table under its lock, points NetworkContext at the server, starts Koin with the left-side
 * module plus test bindings, shows the app screens in the ComposeHost and navigates straight to
 * RemoteConnectionDestination. The first test only waits for the desktops' names. The second taps
 * the manage button and then inspects the ProjectSelectionVM that the Koin factory stored in
 * projectVm. The host is closed after each test.
 */
package cn.evterel.app.feature.left.side.link

import android.app.Application
import newhome.showAppScreens
import cn.evterel.app.devserver.DevDevice
import cn.evterel.app.feature.common.channel.project.ProjectEventChannel
import cn.evterel.app.feature.edit.data.device.DefaultDeviceApi
import cn.evterel.app.feature.edit.data.device.DefaultDeviceRepo
import cn.evterel.app.feature.edit.data.project.DefaultProjectApi
import cn.evterel.app.feature.edit.data.project.DefaultProjectRepo
import cn.evterel.app.feature.edit.vm.ProjectSelectionVM
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import newhome.AccountSessionStore
import newhome.AppContextHolder
import newhome.ComposeHost
import newhome.DevServerFixture
import newhome.DevicePresence
import newhome.DevicePresenceSource
import newhome.DeviceListState
import newhome.LeftSideModuleFactories
import newhome.RemoteConnectionArgs
import newhome.RemoteConnectionDestination
import newhome.RemoteDevicePresenceSource
import newhome.Res
import newhome.ScreenNodes
import newhome.ScreenNodes.tapText
import newhome.TaskController
import newhome.ScreenNodes.texts
import newhome.TestSession
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import newhome.navigate
import newhome.remote_device_manage
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The remote connection page, opened as the drawer's 远程连接 entry opens it (its route through the app's
 * routes): it lists the account's desktops from the server, and a connected desktop's manage button opens its
 * project flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.left.side.link"])
class RemoteConnectionScreenTest : DevServerFixture() {
    private val host = ComposeHost()
    /**
     * Filled in by the viewModel factory in openPage once the manage flow asks Koin for the VM;
     * until then it is null, and the second test's safe call keeps awaitValue polling.
     */
    private var projectVm: ProjectSelectionVM? = null

    @After
    fun stop() {
        host.close()
    }

    @Test
    fun drawerEntryListsTheAccountsDesktops() {
        // The await passes only once both names are on screen, with a 15 second limit.
        openPage(DevDevice("d1", "office", "pc"), DevDevice("d2", "home", "mac"))
        ScreenNodes.await(15_000) { texts().containsAll(listOf("office", "home")) }
    }

    /** A connected desktop's manage button opens the project flow for that desktop and the signed-in account. */
    @Test
    fun manageOpensTheDesktopsProjectFlow() {
        // The folder entry set to true gives the desktop a folder, as in the device that
        // DefaultRemoteDeviceApiTest sees listed as authorized and online.
        openPage(DevDevice("d1", "office", "pc").apply { folders["/home/u/work"] = true })
        // The button label is read from the compose resources, so the match follows the string
        // resource; getString suspends, hence runBlocking.
        val manage = runBlocking { getString(Res.string.remote_device_manage) }
        ScreenNodes.await(15_000) { "office" in texts() && manage in texts() }
        tapText(manage)
        // The flow loads the account's devices and picks this one (a flow for another account closes at once).
        val devices = ScreenNodes.awaitValue(15_000) { (projectVm?.deviceListState?.value as? DeviceListState.DeviceListLoaded)?.devices }
        assertEquals(listOf("d1"), devices.map { it.id })
    }

    /**
     * The base URL and application holder are set before Koin and the screens start, so the page's
     * first request already goes to the dev server.
     */
    private fun openPage(vararg devices: DevDevice) {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // Writes to server.state take the same lock that the tests hold when they read it.
        synchronized(server.state) {
            devices.forEach { server.state.devices[it.id] = it }
        }
        // One account object backs both the session provider and the task controller, so both
        // report the same signed-in user.
        val account = SessionUserInfo("u", "u", "42", "", "", "", "", "", "")
        startKoin {
            modules(LeftSideModuleFactories.createModule(), module {
                single<UserSessionProvider> { TestSession(account) }
                single<TaskController> { AccountSessionStore().apply { addListener(account) } }
                // Presence emits nothing, so the rows show only what the server's list says.
                single<RemoteDevicePresenceSource> {
                    object : RemoteDevicePresenceSource {
                        override fun presence() = emptyFlow<DevicePresence>()
                    }
                }
                // Real device and project repositories over HTTP plus a silent presence source;
                // the also keeps the instance the page obtains so the test can read its state.
                viewModel {
                    val presence = object : DevicePresenceSource {
                        override fun presence() = emptyFlow<DevicePresence>()
                    }
                    ProjectSelectionVM(DefaultDeviceRepo(DefaultDeviceApi()), DefaultProjectRepo(DefaultProjectApi()), ProjectEventChannel(), presence)
                        .also { projectVm = it }
                }
            })
        }
        // showAppScreens waits up to 15 s for the navigator. Navigating to
        // RemoteConnectionDestination uses the same route as the drawer entry.
        val navigator = host.showAppScreens(15_000)
        navigator.navigate(route = RemoteConnectionDestination, args = RemoteConnectionArgs())
    }
}
