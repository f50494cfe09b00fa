package cn.evterel.app.feature.enterprise.view

import android.app.Application
import newhome.showAppScreens
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.evterel.app.devserver.DevEnterprise
import cn.evterel.app.devserver.DevMember
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.devserver.DevUsage
import cn.evterel.app.feature.enterprise.EnterpriseModule
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityPreferences
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityRepository
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityCoordinator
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
import newhome.AppNavigator
import newhome.ComposeHost
import newhome.DropTarget
import newhome.EnterpriseAdminArgs
import newhome.EnterpriseAdminRoute
import newhome.EnterpriseModuleFactory
import newhome.ShareModuleFactory
import cn.evterel.app.feature.common.share.ShareModule
import newhome.IdentityStateSource
import newhome.defaultSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.nodes
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.owned
import newhome.ScreenNodes.tapAt
import newhome.Res
import newhome.confirm
import newhome.done
import newhome.member_remove_confirm_message
import newhome.member_remove_pick_title
import newhome.adminEntryPointsQuota
import newhome.adminEntryPointsUsage
import newhome.enterprise_points_modify
import newhome.EnterpriseStrings
import newhome.EnterpriseStringsKt
import newhome.adminEntryEnterpriseInfo
import newhome.adminEntryMember
import newhome.memberActionShareLink
import newhome.memberConfirmSelection
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * The enterprise admin page, opened as a genflow page opens it (EnterpriseAdminRoute through the app's routes): its
 * enterprise info entry opens the info page with the server's enterprise, and its super admin renames the
 * enterprise in the edit sheet; its members entry opens the member directory, whose invite action opens the invite page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class EnterpriseInfoScreenTest {
    private lateinit var navigator: AppNavigator
    private val server = DevServer.start()
    private val host = ComposeHost()
    private fun say(resource: StringResource) = runBlocking { getString(resource) }
    private val storeScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        host.scope.cancel()
        storeScope.cancel()
        idle()
        server.stop()
        stopKoin()
        AppContextHolder.application = null
    }

    /** Signs in to enterprise 42 (the user its super admin) and opens the admin page through the app's routes. */
    private fun openAdmin() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.enterprises[42L] = DevEnterprise("Acme", "Team", 0L, seatTotal = 5, seatLeft = 3, superAdmin = true)
        server.state.nickname = "Dee"
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val preferences = EnterpriseIdentityPreferences(defaultSettings())
        val store = EnterpriseIdentityStore(EnterpriseIdentityRepository(), preferences, IdentityStateSource { emptyFlow() }, storeScope)
        runBlocking {
            preferences.write("101", DropTarget.Team("42"))
            store.restoreAccount(AccountSessionKey("101"))
        }
        startKoin {
            modules(
                module { single { store }; single { EnterpriseIdentityCoordinator(store, EnterpriseIdentityRepository()) } },
                EnterpriseModuleFactory.toDefinition(EnterpriseModule()),
                ShareModuleFactory.toDefinition(ShareModule()),
            )
        }
        navigator = host.showAppScreens()

        navigator.navigate(EnterpriseAdminRoute, EnterpriseAdminArgs())
        await { say(Res.string.adminEntryEnterpriseInfo) in texts() }
    }

    @Test
    fun adminOpensTheInfoPageAndTheSuperAdminRenamesTheEnterprise() {
        openAdmin()
        tapText(say(Res.string.adminEntryEnterpriseInfo))
        await { "Acme" in texts() && "Dee" in texts() }

        tapText("Acme")
        val field = awaitValue { nodes().firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Acme2"))
        idle()
        tapText(say(Res.string.done))
        await { "Acme2" in texts() && nodes().none { SemanticsActions.SetText in it.config } }
        assertEquals("Acme2", server.state.enterprises.getValue(42L).name)
    }

    /**
     * The points quota entry opens the allocation page (its route): the enterprise's rest and the members, and a row's
     * modify opens the edit sheet, which shows the over-quota error for more than the enterprise has left; its done saves
     * the member's new total (used plus the new rest).
     */
    @Test
    fun pointsQuotaEntryOpensTheAllocationPageAndItsEditSheet() {
        server.state.members += listOf(DevMember(1, "Ann").apply { quota = 30.0; usedPoints = 10.0 }, DevMember(2, "Bo"))
        openAdmin()
        server.state.enterprises.getValue(42L).points = 100.0
        tapText(runBlocking { getString(Res.string.adminEntryPointsQuota) })
        await { "Ann" in texts() && "Bo" in texts() && "70" in texts() }

        tapText(runBlocking { getString(Res.string.enterprise_points_modify) })
        val field = awaitValue { nodes().firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("500"))
        val overQuota = runBlocking { getString(EnterpriseStrings.getQuotaErrorOverQuota(Res.string)) }
        await { overQuota in texts() }
        assertEquals(30.0, server.state.members.first { it.uk == 1L }.quota, 0.0)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("50"))
        tapText(runBlocking { getString(Res.string.done) })
        await { server.state.members.first { it.uk == 1L }.quota == 60.0 }
    }

    /**
     * The points usage entry opens the usage page (its route): each member's points spent in the subscription period;
     * the team tab shows the enterprise's rest and the usage records; the time filter's last 30 days drops an older one.
     */
    @Test
    fun pointsUsageEntryOpensTheUsagePageWithMembersAndRecords() {
        val now = System.currentTimeMillis() / 1000
        server.state.departments[7L] = "Sales"
        server.state.members += listOf(DevMember(1, "Ann", departmentId = 7).apply { quota = 30.0 }, DevMember(2, "Bo"))
        server.state.usage += listOf(DevUsage("r1", 1, 12.0, now, typeLabel = "Chat"), DevUsage("r2", 2, 5.0, now - 40 * 86400, typeLabel = "Draw"))
        openAdmin()
        server.state.enterprises.getValue(42L).apply { points = 100.0; planEndTime = now + 30 * 86400 }
        fun text(resource: StringResource) = runBlocking { getString(resource) }
        tapText(text(Res.string.adminEntryPointsUsage))
        await { "Ann" in texts() && "Bo" in texts() && "12" in texts() && "5" in texts() }

        tapText(text(EnterpriseStrings.getUsageTabTeam(Res.string)))
        await { "70" in texts() && "Chat" in texts() && "Draw" in texts() && "Sales" in texts() }
        val subscription = text(EnterpriseStrings.getUsageTimeSubscription(Res.string))
        tapText(texts().first { it.startsWith("$subscription：") })
        tapText(text(EnterpriseStrings.getUsageTimeLast7Days(Res.string)))
        await { "Chat" in texts() && "Draw" !in texts() }
    }

    /** The members entry opens the member directory: the root's departments and members, then a department's. */
    @Test
    fun adminOpensTheMemberDirectoryAndADepartment() {
        server.state.departments[7L] = "Sales"
        server.state.members += listOf(DevMember(1, "Ann", departmentId = 7), DevMember(2, "Bo"))
        openAdmin()
        tapText(say(Res.string.adminEntryMember))
        await { "Sales" in texts() && "Bo" in texts() }
        assertFalse("Ann" in texts())
        tapText("Sales")
        await { "Ann" in texts() && "Bo" !in texts() }
    }

    /** The directory's first bottom action opens the invite page; its share-link row shows the server's invite link. */
    @Test
    fun memberDirectoryOpensTheInvitePageWithTheInviteLink() {
        openAdmin()
        tapText(say(Res.string.adminEntryMember))
        await { say(EnterpriseStrings.getMemberManageActionInvite(Res.string)) in texts() }
        val (owner, invite) = owned().first { (_, n) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == say(EnterpriseStrings.getMemberManageActionInvite(Res.string)) } }
        tapAt(owner, invite.boundsInRoot.center)
        await { say(Res.string.memberActionShareLink) in texts() }
        tapText(say(Res.string.memberActionShareLink))
        await { server.state.enterprises.getValue(42L).inviteCode?.let { code -> texts().any { code in it.replace("\u200b", "") } } == true }
    }

    /** A member row opens the member's info page (MemberInfoRoute); the admin renames the member and saves it to the server. */
    @Test
    fun memberRowOpensTheInfoPageWhereTheAdminRenamesTheMember() {
        server.state.members += DevMember(2, "Bo", email = "bo@example.com")
        openAdmin()
        tapText(say(Res.string.adminEntryMember))
        await { "Bo" in texts() }
        tapText("Bo")
        await { "bo@example.com" in texts() }
        tapText("Bo")
        val field = awaitValue { nodes().firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Bob"))
        idle()
        tapText(say(Res.string.done))
        await { "Bob" in texts() && nodes().none { SemanticsActions.SetText in it.config } }
        tapText(say(EnterpriseStringsKt.getMemberInfoSave(Res.string)))
        await { server.state.members.first { it.uk == 2L }.displayName == "Bob" }
    }

    /** The info page's department row opens the department pick page (EnterpriseDepartmentPickRoute); the pick comes back and is saved. */
    @Test
    fun departmentRowOpensThePickPageAndThePickedDepartmentIsSaved() {
        server.state.departments += mapOf(7L to "Sales", 8L to "Ops")
        server.state.members += DevMember(2, "Bo", departmentId = 7)
        openAdmin()
        tapText(say(Res.string.adminEntryMember))
        await { "Sales" in texts() }
        tapText("Sales")
        await { "Bo" in texts() }
        tapText("Bo")
        await { "Sales" in texts() && "Bo" in texts() }
        tapText("Sales")
        await { "Ops" in texts() }
        tapText("Ops")
        tapText(say(EnterpriseStringsKt.getDepartmentPickConfirm(Res.string)))
        await { "Ops" in texts() && "Acme" !in texts() }
        tapText(say(EnterpriseStringsKt.getMemberInfoSave(Res.string)))
        await { server.state.members.first { it.uk == 2L }.departmentId == 8L }
    }

    /** The directory's more sheet opens the super-admin transfer page (at the root its first row); the picked member, confirmed in the bar and the dialog, becomes super admin. */
    @Test
    fun moreSheetTransfersSuperAdminToThePickedMember() {
        server.state.members += listOf(DevMember(1, "Dee", role = 1), DevMember(2, "Bo"))
        openAdmin()
        tapText(say(Res.string.adminEntryMember))
        await { "Bo" in texts() }
        tapText(say(EnterpriseStrings.getMemberManageActionMore(Res.string)))
        await { say(EnterpriseStrings.getMemberManageMoreTransferSuperAdmin(Res.string)) in texts() }
        tapText(say(EnterpriseStrings.getMemberManageMoreTransferSuperAdmin(Res.string)))
        await { "确认" in texts() && "Bo" in texts() }
        tapText("Bo")
        tapText("确认")
        val isMessage = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(say(EnterpriseStringsKt.getMemberInfoConfirmTransfer(Res.string)).substringBefore("%")) } }
        val dialog = awaitValue { owned().lastOrNull { (_, n) -> isMessage(n) }?.first }
        val (_, confirm) = owned().last { (o, n) -> o == dialog && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == say(EnterpriseStringsKt.getMemberInfoConfirmTransferAction(Res.string)) } }
        tapAt(dialog, confirm.boundsInRoot.center)
        await { server.state.members.first { it.uk == 2L }.role == 1 }
        assertEquals(0, server.state.members.first { it.uk == 1L }.role)
    }

    /** The more sheet's batch remove row (its last) opens the pick page (MemberTransferPickRoute, remove); the picked members, confirmed in the bar and the dialog, are removed and the page goes back to the reloaded directory. */
    @Test
    fun moreSheetBatchRemovesThePickedMembers() {
        server.state.members += listOf(DevMember(1, "Dee", role = 1), DevMember(2, "Bo"), DevMember(3, "Cy"), DevMember(4, "Ed"))
        val (pickTitle, message, confirm) = runBlocking {
            listOf(Res.string.member_remove_pick_title, Res.string.member_remove_confirm_message, Res.string.confirm).map { getString(it) }
        }
        val confirmTwo = runBlocking { getString(Res.string.memberConfirmSelection, 2) }
        openAdmin()
        tapText(say(Res.string.adminEntryMember))
        await { "Bo" in texts() }
        tapText(say(EnterpriseStrings.getMemberManageActionMore(Res.string)))
        await { say(EnterpriseStrings.getMemberManageMoreBatchRemove(Res.string)) in texts() }
        tapText(say(EnterpriseStrings.getMemberManageMoreBatchRemove(Res.string)))
        await { pickTitle in texts() && "Cy" in texts() }
        tapText("Bo")
        tapText("Cy")
        tapText(confirmTwo)
        val dialog = awaitValue { owned().lastOrNull { (_, n) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == message } }?.first }
        val (_, button) = owned().last { (o, n) -> o == dialog && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == confirm } }
        tapAt(dialog, button.boundsInRoot.center)
        await { server.state.members.map { it.uk } == listOf(1L, 4L) }
        await { pickTitle !in texts() && "Ed" in texts() && "Bo" !in texts() }
    }
}
