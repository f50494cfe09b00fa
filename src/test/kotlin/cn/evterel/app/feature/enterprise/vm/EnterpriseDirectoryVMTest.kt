/*
 * Resolves the enterprise view models from Koin as the app would and drives them through their
 * public methods. Each test checks both their uiState and the DevServer state they change over
 * HTTP. restore() seeds enterprise 42 with department 7 Sales, Ann in it and Bo in none. It then
 * restores the identity store to that enterprise and starts Koin, and the view models are fetched
 * only after that. Because their work runs off the test thread, each step waits with idleUntil
 * before asserting.
 */
package cn.evterel.app.feature.enterprise.vm

import android.app.Application
import cn.evterel.app.devserver.DevEnterprise
import cn.evterel.app.devserver.DevMember
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.devserver.EnterpriseRoutes
import cn.evterel.app.feature.enterprise.EnterpriseModule
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityPreferences
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityRepository
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityCoordinator
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.enterprise.ui.MessageCenterTab
import cn.evterel.app.feature.enterprise.ui.MessageHandledResult
import cn.evterel.app.foundation.account.AccountSessionKey
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import newhome.markOnline
import newhome.AppContextHolder
import newhome.DepartmentPickResult
import newhome.DropTarget
import newhome.EnterpriseDepartment
import newhome.EnterpriseMember
import newhome.EnterpriseModuleFactory
import newhome.IdentityStateSource
import newhome.PendingMessage
import newhome.TransferTarget
import newhome.codeFromUrl
import newhome.defaultSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The directory view models as the enterprise module registers them, over real HTTP for the
// enterprise the identity store was restored to: the member list at the root shows the departments
// and the members in none; the department pick publishes the picked department; a confirmed removal
// deletes the member; the transfer targets are the enterprise itself and its departments; a
// confirmed transfer moves the members there; a confirmed super admin transfer makes the member the
// super admin on the server; a new department is saved, a taken name refused; a switch of identity
// tells the server the side. The info page shows the enterprise and its plan, and its super admin
// renames it; the message center lists a join request, approves it and shows it handled; the
// invite page shows the enterprise's invite link and a reset replaces it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterpriseDirectoryVMTest {
    /**
     * Each test instance gets a fresh server and scope; the scope backs the identity store and is
     * cancelled in stop().
     */
    private val server = DevServer.start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        // Koin is stopped first so no view model can be resolved while the scope and the server go
        // away.
        stopKoin()
        scope.cancel()
        AppContextHolder.application = null
        server.stop()
    }

    private lateinit var koin: Koin
    private lateinit var store: EnterpriseIdentityStore

    /**
     * Runs before each test, so every test starts from the same seeded server and a store restored
     * to enterprise 42.
     */
    @Before
    fun restore() {
        // Set before the store restores, so its requests go to the DevServer.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.enterprises[42L] = DevEnterprise("Acme", "Team", 0L, seatTotal = 5, seatLeft = 3)
        server.state.departments[7L] = "Sales"
        server.state.members += listOf(DevMember(1, "Ann", departmentId = 7), DevMember(2, "Bo"))
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val preferences = EnterpriseIdentityPreferences(defaultSettings())
        store = EnterpriseIdentityStore(EnterpriseIdentityRepository(), preferences, IdentityStateSource { emptyFlow() }, scope)
        // Writing Team 42 first and then restoring under account 101 leaves the store ready for
        // enterprise 42 before Koin starts.
        runBlocking {
            preferences.write("101", DropTarget.Team("42"))
            store.restoreAccount(AccountSessionKey("101"))
        }
        koin = startKoin {
            modules(
                module { single { store }; single { EnterpriseIdentityCoordinator(store, EnterpriseIdentityRepository()) } },
                EnterpriseModuleFactory.toDefinition(EnterpriseModule()),
            )
        }.koin
    }

    /**
     * Polls done for up to ten seconds. Each round runs the main looper's queued tasks and sleeps
     * 20 ms so background requests can progress. If the deadline passes it returns quietly, and
     * the next assertion reports the failure. A condition that turns true after about 100 ms ends
     * it in roughly five rounds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Used only by the info test and the super admin transfer test, before their view model is
     * created.
     */
    private fun online() = markOnline()

    @Test
    fun infoShowsTheEnterpriseAndItsSuperAdminRenamesIt() {
        // Both are set before the view model is resolved, so its first load reads them.
        server.state.enterprises.getValue(42L).superAdmin = true
        server.state.nickname = "Dee"
        online()
        val vm = koin.get<EnterpriseInfoVM>()

        idleUntil { !vm.uiState.value.loading }
        val state = vm.uiState.value
        assertEquals(listOf("Acme", "Dee", "Team"), listOf(state.entName, state.superAdminAccount, state.planName))
        assertEquals(5 to 3, state.seatTotal to state.seatLeft)
        assertEquals(true, state.isSuperAdmin)

        // Open, type, confirm: the wait keys on editingName going back to null before the name is
        // checked locally and on the server.
        vm.onEditNameClick()
        vm.onNameInputChange("Acme2")
        vm.onNameEditConfirm()
        idleUntil { vm.uiState.value.editingName == null }
        assertEquals("Acme2", vm.uiState.value.entName)
        assertEquals("Acme2", server.state.enterprises.getValue(42L).name)
    }

    @Test
    fun messageCenterApprovesAJoinRequestAndListsItHandled() {
        server.state.members += DevMember(3, "Cy", status = EnterpriseRoutes.STATUS_APPLYING)
        val vm = koin.get<EnterpriseMessageCenterVM>()

        idleUntil { vm.uiState.value.pending.rows.isNotEmpty() }
        assertEquals(listOf("Cy"), vm.uiState.value.pending.rows.map { it.name })
        // approve takes the member's id as a string; after approval the enterprise's seatLeft must
        // fall from 3 to 2.
        vm.approve("3")
        idleUntil { vm.uiState.value.toast != null }

        assertEquals(emptyList<PendingMessage>(), vm.uiState.value.pending.rows)
        assertEquals(2, server.state.members.single { it.uk == 3L }.status)
        assertEquals(2, server.state.enterprises.getValue(42L).seatLeft)
        // The handled list is waited for after the tab switch, and it must then hold the request's
        // id paired with APPROVED.
        vm.onTabSelect(MessageCenterTab.HANDLED)
        idleUntil { vm.uiState.value.handled.items.isNotEmpty() }
        assertEquals(listOf("3" to MessageHandledResult.APPROVED), vm.uiState.value.handled.items.map { it.id to it.result })
    }

    @Test
    fun aPendingRequestReadsAsAJoinRequest() {
        server.state.members += DevMember(3, "Cy", status = EnterpriseRoutes.STATUS_APPLYING)
        val vm = koin.get<EnterpriseMessageCenterVM>()

        idleUntil { vm.uiState.value.pending.rows.isNotEmpty() }
        assertEquals("申请加入", vm.uiState.value.pending.rows.single().submittedText)
    }

    @Test
    fun anApprovalOverTheDailyLimitSaysSoAndAnyOtherFailureThatItFailed() {
        server.state.members += DevMember(3, "Cy", status = EnterpriseRoutes.STATUS_APPLYING)
        // The override makes auditinfo fail with code 5 and an empty message; the toast is then a
        // fixed generic text.
        server.route("/tobgfp/enterprise/member/auditinfo") { DevServer.reply(DevServer.fail(5, "")) }
        val vm = koin.get<EnterpriseMessageCenterVM>()
        idleUntil { vm.uiState.value.pending.rows.isNotEmpty() }

        vm.approve("3")
        idleUntil { vm.uiState.value.toast != null }
        assertEquals("审批失败", vm.uiState.value.toast?.text)
        // Clearing the toast lets the next wait see only the toast from the second approval.
        vm.consumeToast()
        // With code 610105 the toast text differs and approveDisabled turns true, unlike the code
        // 5 failure.
        server.route("/tobgfp/enterprise/member/auditinfo") { DevServer.reply(DevServer.fail(610105, "")) }
        vm.approve("3")
        idleUntil { vm.uiState.value.toast != null }
        assertEquals("今日审批已达上限" to true, vm.uiState.value.toast?.text to vm.uiState.value.approveDisabled)
    }

    @Test
    fun inviteLinkLoadsAndAResetReplacesIt() {
        val vm = koin.get<EnterpriseMemberInviteVM>()

        idleUntil { vm.uiState.value.inviteUrl.isNotEmpty() }
        val first = vm.uiState.value.inviteUrl
        assertEquals("Acme", vm.uiState.value.enterpriseName)
        // codeFromUrl pulls the code out of the link, and that code must match the server's
        // current invite code.
        assertEquals(server.state.enterprises.getValue(42L).inviteCode, codeFromUrl(first))
        // The three calls follow the page's path to a reset; afterwards the link must differ from
        // the first and carry the server's new code.
        vm.showShareLink()
        vm.showResetConfirmation()
        vm.resetLink()
        idleUntil { vm.uiState.value.inviteUrl.isNotEmpty() }

        val second = vm.uiState.value.inviteUrl
        assertNotEquals(first, second)
        assertEquals(server.state.enterprises.getValue(42L).inviteCode, codeFromUrl(second))
    }

    @Test
    fun rootListsDepartmentsAndUnassignedMembers() {
        val vm = koin.get<EnterpriseMemberListVM>()

        // initialize starts the load, and the wait keys on initialLoading clearing.
        vm.initialize()
        idleUntil { !vm.uiState.value.initialLoading }

        val state = vm.uiState.value
        assertEquals("Acme", state.rootName)
        assertEquals(listOf(EnterpriseDepartment(7L, "Sales")), state.departments)
        // Ann sits in Sales, so only Bo is listed at the root.
        assertEquals(listOf("Bo"), state.members.map { (it as EnterpriseMember).displayName })
    }

    @Test
    fun departmentPickPublishesThePick() {
        val vm = koin.get<EnterpriseDepartmentPickVM>()

        vm.load(42L, 0L)
        idleUntil { !vm.uiState.value.loading }
        // The pick must appear on the result bus fetched from Koin as a DepartmentPickResult of
        // enterprise 42, department 7 and its name.
        vm.select(7L)
        vm.confirm()

        assertEquals(DepartmentPickResult(42L, 7L, "Sales"), koin.get<EnterpriseDepartmentPickResultBus>().result.value)
    }

    @Test
    fun transferTargetsAreTheEnterpriseAndItsDepartmentsAndConfirmMovesTheMembers() {
        val vm = koin.get<EnterpriseMemberTransferTargetVM>()

        vm.load(listOf(2L))
        idleUntil { !vm.uiState.value.loading }

        // The enterprise itself is the target with department id 0 and its own name, listed ahead
        // of Sales.
        assertEquals(listOf(0L to "Acme", 7L to "Sales"), vm.uiState.value.targets.map { (it as TransferTarget).let { t -> t.departmentId to t.name } })
        vm.select(7L)
        vm.confirm()
        idleUntil { vm.uiState.value.succeeded }
        // Moving Bo to 7 puts both seeded members in Sales.
        assertEquals(listOf(7L, 7L), server.state.members.map { it.departmentId })
    }

    @Test
    fun confirmedSuperAdminTransferCompletes() {
        server.state.enterprises.getValue(42L).superAdmin = true
        online()
        val vm = koin.get<EnterpriseSuperAdminTransferVM>()

        vm.openConfirmation(2L, "Bo")
        vm.confirmTransfer()
        // Waiting on either flag ends the wait early on a failure toast instead of at the
        // deadline.
        idleUntil { vm.uiState.value.completed || vm.uiState.value.toastMessage != null }

        assertEquals(true, vm.uiState.value.completed)
        // Bo is the super admin now, and the user no longer.
        assertEquals(listOf(0, 1), server.state.members.map { it.role })
        assertEquals(false, server.state.enterprises.getValue(42L).superAdmin)
    }

    @Test
    fun newDepartmentIsSavedAndATakenNameRefused() {
        val vm = koin.get<EnterpriseDepartmentNameVM>()

        vm.openCreate()
        vm.onInputChange("Ops")
        vm.confirm()
        idleUntil { vm.uiState.value.succeeded }

        // The server gave Ops id 8, after Sales at 7.
        assertEquals(8L, vm.uiState.value.createdDepartmentId)
        assertEquals("Ops", server.state.departments[8L])
        // Clearing succeeded first keeps the second attempt's outcome apart; the taken name ends
        // in an error and leaves the departments as they were.
        vm.consumeSucceeded()
        vm.openCreate()
        vm.onInputChange("Sales")
        vm.confirm()
        idleUntil { vm.uiState.value.error != null }
        assertEquals(listOf("Sales", "Ops"), server.state.departments.values.toList())
    }

    @Test
    fun switchedIdentityTellsTheServerTheSide() {
        // readyState() is expected to be non-null after restore(). The wait ends once the server
        // has recorded a side, which must be the enterprise id 42.
        store.notifyIdentitySwitched(store.readyState()!!)
        idleUntil { server.state.userSide != null }

        assertEquals("42", server.state.userSide)
    }

    @Test
    fun confirmedRemovalDeletesTheMember() {
        val vm = koin.get<EnterpriseMemberRemoveVM>()

        // Removing Bo, id 2, leaves only Ann, id 1.
        vm.openConfirmation(listOf(2L))
        vm.confirmRemove()
        idleUntil { vm.uiState.value.removed }

        assertEquals(listOf(1L), server.state.members.map { it.uk })
    }
}
