package cn.evterel.app.feature.edit.vm

import android.app.Application
import android.os.Looper
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.channel.project.ProjectEventChannel
import cn.evterel.app.feature.common.channel.project.model.ProjectSource
import cn.evterel.app.feature.edit.data.device.DefaultDeviceApi
import cn.evterel.app.feature.edit.data.device.DefaultDeviceRepo
import cn.evterel.app.feature.edit.data.project.DefaultProjectApi
import cn.evterel.app.feature.edit.data.project.DefaultProjectRepo
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import newhome.AccountCredentials
import newhome.AccountSessionStore
import newhome.DevicePresenceSource
import newhome.RecentProjectsState
import newhome.SelectedProject
import newhome.SessionInfo
import newhome.TaskController
import newhome.UserInfo2
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The project picker lists the account's recent projects from the dev server over loopback HTTP,
// and a picked one is handed on with the folder it lives in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectSelectionVMTest {
    private val server = DevServer.start()
    private val account = UserInfo2("u", "u", "42", "", "", "", "", "", "")

    private val signedIn = object : UserSessionProvider {
        override val accountFlow = MutableStateFlow<SessionInfo?>(account)
        override val loggedInFlow = MutableStateFlow(true)
        override val eventFlow = emptyFlow<newhome.AccountEvent>()
        override fun currentAccount(): SessionInfo? = accountFlow.value
        override fun isLoggedIn() = true
        override fun login() = Unit
        override fun refresh() = Unit
        override fun releaseSession() = Unit
        override suspend fun currentCredentials(): AccountCredentials? = null
        override suspend fun logout() = Unit
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun listsRecentProjectsNewestFirstAndHandsOnThePickedOne() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val store = AccountSessionStore().apply { addListener(account) }
        startKoin {
            modules(module {
                single<UserSessionProvider> { signedIn }
                single<TaskController> { store }
            })
        }
        server.state.createProject("Notes", type = 2, rootPath = "/apps/notes", rootFsid = 77)
        server.state.createProject("Site", type = 3, deviceId = "d1", rootPath = "/home/site")
        val presence = object : DevicePresenceSource {
            override fun presence() = emptyFlow<newhome.DevicePresence>()
        }
        val vm = ProjectSelectionVM(DefaultDeviceRepo(DefaultDeviceApi()), DefaultProjectRepo(DefaultProjectApi()), ProjectEventChannel(), presence)

        vm.loadRecentProjectsIfNeeded()
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.recentProjectListState.value !is RecentProjectsState.Loaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val items = (vm.recentProjectListState.value as RecentProjectsState.Loaded).items
        assertEquals(listOf("Site", "Notes"), items.map { it.name })
        assertEquals(listOf("远程设备", "云盘"), items.map { it.source })
        assertEquals(listOf(true, false), items.map { it.isDevice })
        assertEquals(true, vm.hasRecentProjectsFor("42"))

        vm.selectRecentProject(items[1])
        assertEquals(
            SelectedProject(items[1].id, "Notes", ProjectSource.Cloud, "", "", "/apps/notes", 77),
            vm.deviceEntrySelection,
        )
    }
}
