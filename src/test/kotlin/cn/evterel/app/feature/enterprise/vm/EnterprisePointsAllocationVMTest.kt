/*
 * Seeds the dev server with enterprise 42 holding 100 points and two members, makes the
 * Robolectric app look online, restores an identity store to account "101" on team 42, and builds
 * the VM from the enterprise module through Koin. The test then drives the VM through one load,
 * one refused confirm and one accepted confirm. Server state and VM state are both checked after
 * each step. The VM's work lands on the main looper, so every wait pumps that looper through
 * idleUntil until a state condition holds.
 */
package cn.evterel.app.feature.enterprise.vm

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import cn.evterel.app.devserver.DevEnterprise
import cn.evterel.app.devserver.DevMember
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.enterprise.EnterpriseModule
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityPreferences
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityRepository
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.foundation.account.AccountSessionKey
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import newhome.DropTarget
import newhome.EnterpriseModuleFactory
import newhome.EnterpriseStrings
import newhome.IdentityStateSource
import newhome.Res
import newhome.TestSession
import newhome.UserSessionProvider
import newhome.defaultSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

// The points allocation page as the enterprise module registers it, over real HTTP: members are
// split on a zero balance, more than the enterprise has left is refused without a request, and a
// new balance is saved as the member's new total (balance + used). A save refreshes the VIP store
// (a per-process object), hence the own sandbox for its package.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.feature.common.privilege"])
class EnterprisePointsAllocationVMTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server; stop shuts it
     * down.
     */
    private val server = DevServer.start()
    /**
     * The SupervisorJob keeps one failing child from cancelling the store's other coroutines, and
     * the scope is cancelled in stop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        // Koin is global, and startKoin refuses to run while a context is still started, so the
        // next test needs this call.
        stopKoin()
        scope.cancel()
        // The holder is process-wide and would otherwise keep this test's application.
        AppContextHolder.application = null
        server.stop()
    }

    /**
     * Polls for up to 10 s, pumping the main looper every 20 ms. On timeout it returns without
     * error, so the assertions that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun balancesAreSplitAndANewBalanceIsSavedAsTheMembersTotal() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // The expected available quota of 70 is these 100 points less Ann's total of 30.
        server.state.enterprises[42L] = DevEnterprise("Acme", "Team", 0L, seatTotal = 5, seatLeft = 3, points = 100.0)
        // Ann's balance is 30 − 10 = 20, which is the input the edit opens with. Bo gets no
        // points, so he lands in the zero-balance group.
        val ann = DevMember(1, "Ann").apply { quota = 30.0; usedPoints = 10.0 }
        server.state.members += listOf(ann, DevMember(2, "Bo"))
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        // Gives the active network the internet capability, so a connectivity check in the app
        // sees the device online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val preferences = EnterpriseIdentityPreferences(defaultSettings())
        val store = EnterpriseIdentityStore(EnterpriseIdentityRepository(), preferences, IdentityStateSource { emptyFlow() }, scope)
        runBlocking {
            // Stores team "42" for account "101", and restoring that account points the store at
            // the enterprise seeded above.
            preferences.write("101", DropTarget.Team("42"))
            store.restoreAccount(AccountSessionKey("101"))
        }
        // The store and a test session are singletons beside the module's own definitions, so the
        // VM is built exactly as the module registers it.
        val koin = startKoin {
            modules(
                module { single { store }; single<UserSessionProvider> { TestSession() } },
                EnterpriseModuleFactory.toDefinition(EnterpriseModule()),
            )
        }.koin
        val vm = koin.get<EnterprisePointsAllocationVM>()

        // Waits for the first load before reading any balance.
        idleUntil { !vm.uiState.value.isLoading }
        assertEquals(70.0, vm.uiState.value.availableQuota, 0.0)
        assertEquals(listOf("Bo"), vm.uiState.value.zeroRemainMembers.map { it.name })
        val annQuota = vm.uiState.value.otherMembers.single()
        // Opening the edit fills the input with the member's balance, not the member's total.
        vm.onModifyClick(annQuota)
        assertEquals("20", vm.uiState.value.edit?.input)

        // Raising Ann's balance by 71 needs more than the 70 points left: refused, nothing sent.
        vm.onEditInputChange("9１")
        // The full-width character is dropped from the input, leaving only the ASCII digit.
        assertEquals("9", vm.uiState.value.edit?.input)
        vm.onEditInputChange("91")
        // 91 + 10 used gives a total of 101, a raise of 71 over the 70 left, so the VM sets an
        // error and keeps the edit open.
        vm.onEditConfirm()
        assertEquals(EnterpriseStrings.getQuotaErrorOverQuota(Res.string), vm.uiState.value.edit?.error)
        // The server's quota is unchanged, which shows no save request reached it.
        assertEquals(30.0, ann.quota, 0.0)

        // A balance of 50 is saved as a total of 50 + 10 = 60.
        vm.onEditInputChange("50")
        vm.onEditConfirm()
        // Waits until the edit closes and the reload after the save has finished.
        idleUntil { vm.uiState.value.edit == null && !vm.uiState.value.isLoading }
        assertEquals(60.0, ann.quota, 0.0)
        // 100 − 60 = 40 are left for the enterprise.
        assertEquals(40.0, vm.uiState.value.availableQuota, 0.0)
        assertEquals(50.0, vm.uiState.value.otherMembers.single().remainPoint, 0.0)
    }
}
