/*
 * Exercises LibraryNetdiskTargetVM with a real DefaultNetdiskAuthorization bound into Koin beside
 * a test session, so the authorization flow runs against the fixture server. openPicker seeds the
 * server's netdisk, starts Koin and builds the VM; each test calls it once, first, because
 * startKoin fails while a Koin context is already running. The first test walks from unauthorized
 * to authorize, then lists, opens, selects and confirms. The second test revokes the grant after a
 * pick and checks that the listing, the selection and the confirm callback are all emptied.
 */
package cn.evterel.app.feature.left.side.library

import android.app.Application
import android.os.Looper
import cn.evterel.app.feature.common.filepicker.selector.netdisk.DefaultNetdiskApi
import cn.evterel.app.feature.common.filepicker.selector.netdisk.DefaultNetdiskAuthorization
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryApi
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryRepository
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.NetdiskAuthManager
import newhome.ScreenNodes.awaitValue as await
import newhome.TestSession
import newhome.TestUser
import newhome.UserSessionProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The netdisk save-target picker: closed to an unauthorized user until they authorize the netdisk on
 * the server, then it lists the netdisk's folders, opens one and hands back the chosen folder's path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryNetdiskTargetVMTest : DevServerFixture() {
    /**
     * Bound as the UserSessionProvider in openPicker.
     */
    private val session = TestSession(TestUser)

    /**
     * Being lazy, it is built on first use, which comes after openPicker has set the base URL.
     * Koin hands this same instance to the VM, and the tests read and revoke it directly.
     */
    private val auth by lazy { DefaultNetdiskAuthorization(DefaultNetdiskApi()) }

    private fun openPicker(): LibraryNetdiskTargetVM {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // Two levels under /TargetTest: Docs is a folder holding a.pdf, and b.txt is a file.
        server.state.putNetdisk("/TargetTest/Docs/a.pdf", "a".toByteArray())
        server.state.putNetdisk("/TargetTest/b.txt", "b".toByteArray())
        startKoin {
            modules(module {
                single<UserSessionProvider> { session }
                single<NetdiskAuthManager> { auth }
            })
        }
        return LibraryNetdiskTargetVM(DefaultLibraryRepository(DefaultLibraryApi()))
    }

    @Test
    fun authorizesThenPicksANetdiskFolder() {
        val vm = openPicker()

        vm.onOpen()
        // Waits until the shared authorization reports UNAUTHORIZED. Idling the main looper next
        // lets the VM apply that status before the asserts read it.
        await { auth.status.value.takeIf { it == NetdiskAuthStatus.UNAUTHORIZED } }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.uiState.value.isAuthorized)
        // With no grant, nothing is listed.
        assertEquals(0, vm.uiState.value.state.items.size)

        vm.onAuthorizeClick()
        // After the authorize click, the await returns once the root listing has finished loading
        // and is non-empty.
        val root = await { vm.uiState.value.state.takeIf { !it.isLoading && it.items.isNotEmpty() } }
        val folder = root.items.first { it.id == "/TargetTest" }

        vm.onItemClick(folder)
        val inside = await { vm.uiState.value.state.takeIf { it.path.size == 1 && !it.isLoading } }
        // Unlike the move picker, this picker lists files too: Docs and b.txt, in that order.
        assertEquals(listOf("Docs", "b.txt"), inside.items.map { it.name })

        // first() is the Docs folder. The callback runs before onConfirm returns, since chosen is
        // asserted right after.
        vm.onItemSelect(inside.items.first())
        var chosen: String? = null
        vm.onConfirm { chosen = it }
        assertEquals("/TargetTest/Docs", chosen)
    }

    // Losing the grant while the picker is open clears the listing and the choice: nothing is confirmed.
    @Test
    fun revokingTheGrantClearsThePick() {
        val vm = openPicker()
        vm.onOpen()
        vm.onAuthorizeClick()
        val root = await { vm.uiState.value.state.takeIf { !it.isLoading && it.items.isNotEmpty() } }
        vm.onItemSelect(root.items.first { it.id == "/TargetTest" })

        // revoke is a suspend call; runBlocking waits for it to finish before the VM state is
        // polled.
        runBlocking { auth.revoke() }
        // No VM method is called between revoke and this await, so the VM picks up the lost grant
        // from the auth manager by itself.
        val cleared = await { vm.uiState.value.takeIf { !it.isAuthorized } }
        assertEquals(0, cleared.state.items.size)
        assertNull(cleared.selectedPath)
        var chosen: String? = null
        vm.onConfirm { chosen = it }
        // With no selected path, onConfirm never invokes its callback.
        assertNull(chosen)
    }
}
