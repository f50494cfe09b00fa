package cn.evterel.app.feature.enterprise.started

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.evterel.app.devserver.DevEnterprise
import cn.evterel.app.devserver.DevMember
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.devserver.DevUsage
import cn.evterel.app.feature.common.platform.signInFromHome
import kotlinx.coroutines.runBlocking
import newhome.markOnline
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.EnterpriseStrings
import newhome.EnterpriseStringsKt
import newhome.FeatureLeftSideStrings2
import newhome.NavigatorHolder
import newhome.Res
import newhome.adminEntryEnterpriseInfo
import newhome.adminEntryMember
import newhome.adminEntryPointsQuota
import newhome.adminEntryPointsUsage
import newhome.adminEntrySeats
import newhome.done
import newhome.enterprise_points_modify
import newhome.memberActionShareLink
import newhome.memberInviteReset
import newhome.memberInviteResetConfirm
import newhome.memberInviteResetMessage
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.nodes
import newhome.ScreenNodes.owned
import newhome.ScreenNodes.owners
import newhome.ScreenNodes.tapAt
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.webViews
import newhome.bridgeCall
import newhome.drawerOpen
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The enterprise jobs from the started app, each class in a sandbox of its own. */
abstract class EnterpriseFromHome : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    /** The device is online: the enterprise pages check the active network's internet capability. */
    @Before
    fun online() = markOnline()

    /** Enterprise 42, whose super admin the signed-in user is. */
    fun enterprise() = DevEnterprise("Acme", "Team", 0L, 5, 3, superAdmin = true).also { server.state.enterprises[42L] = it }

    /**
     * Signs in on home, and the home chat page asks (WPJS_chat.manageEnterprise, cid 42) to manage the enterprise as
     * its script does: the app switches the user to the enterprise's side (updateUserSide) and opens its admin page.
     */
    fun openAdmin() {
        EndlessFrames.hold()
        signInFromHome(server)
        val chat: WebView = pageCall("WPJS_chat", "manageEnterprise", """{"cid":"42"}""")
        val shadow = shadowOf(chat)
        await(extra = { "js=" + shadow.lastEvaluatedJavascript }) { synchronized(server.state) { server.state.userSide } == "42" && text(Res.string.adminEntryEnterpriseInfo) in texts() }
    }

    /** Taps [text] once the page's transitions have settled (a moving node's tap lands beside it). */
    fun tap(text: String) {
        idle(1000)
        tapText(text)
    }

    fun text(resource: StringResource) = runBlocking { getString(resource) }

    /**
     * Types [value] into the open edit sheet and taps its done once the sheet has slid in (it first waits a moment
     * of real time for a keyboard that never comes).
     */
    fun edit(value: String) {
        val done = text(Res.string.done)
        val field = awaitValue { nodes().lastOrNull { SemanticsActions.SetText in it.config } }
        await { nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == done } && n.boundsInRoot.height > 0f } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        tap(done)
    }

    /** Does [tap], then taps the button [label] of the dialog it opens (a window of its own) that shows [shown]. */
    fun confirm(shown: String, label: String, tap: () -> Unit) {
        val before = owners().toSet()
        idle(1000)
        tap()
        val dialog = awaitValue { owned().lastOrNull { (o, n) -> o !in before && n.says(shown) }?.first }
        idle(1000)
        val (_, target) = owned().last { (o, n) -> o == dialog && n.says(label) }
        tapAt(dialog, target.boundsInRoot.center)
    }

    /** Taps the member directory's bottom action [index] (invite, add department, more). */
    fun barAction(index: Int) {
        val label = text(listOf(EnterpriseStrings.getMemberManageActionInvite(Res.string), EnterpriseStrings.getMemberManageActionAddDepartment(Res.string),
            EnterpriseStrings.getMemberManageActionMore(Res.string))[index])
        idle(1000)
        val (owner, node) = owned().filter { (_, n) -> n.says(label) }.maxBy { it.second.boundsInRoot.top }
        tapAt(owner, node.boundsInRoot.center)
    }
}

fun SemanticsNode.says(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

/** A page's bridge call on the started app's chat page, made as its script makes it: a main-frame load of a bdwpin:// URL. */
fun pageCall(module: String, name: String, params: String, which: (WebView) -> Boolean = { true }): WebView {
    val page = awaitValue { webViews().lastOrNull(which) }
    bridgeCall(page, module, name, params)
    return page
}

/**
 * The directory's invite action opens the invite page, whose share link is the enterprise's invite link; its
 * reset (confirmed) makes the server replace the link, and the sheet shows the new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.enterprise.started.invite"])
class EnterpriseInviteFromHomeTest : EnterpriseFromHome() {
    @Test
    fun theInvitePageShowsTheServersLink() {
        val acme = enterprise()
        openAdmin()
        tap(text(Res.string.adminEntryMember))
        await { text(EnterpriseStrings.getMemberManageActionInvite(Res.string)) in texts() }
        val (owner, invite) = owned().first { (_, n) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text(EnterpriseStrings.getMemberManageActionInvite(Res.string)) } }
        tapAt(owner, invite.boundsInRoot.center)
        await { text(Res.string.memberActionShareLink) in texts() }
        tap(text(Res.string.memberActionShareLink))
        val shown = { code: String? -> code != null && texts().any { code in it.replace("\u200b", "") } }
        val first = awaitValue { synchronized(server.state) { acme.inviteCode }?.takeIf(shown) }
        // The reset is the sheet's left action (its copy action is the right one).
        confirm(text(Res.string.memberInviteResetMessage), text(Res.string.memberInviteResetConfirm)) {
            val (owner, reset) = owned().filter { (_, n) -> n.says(text(Res.string.memberInviteReset)) }.minBy { it.second.boundsInRoot.left }
            tapAt(owner, reset.boundsInRoot.center)
        }
        await { synchronized(server.state) { acme.inviteCode }.let { it != first && shown(it) } && !shown(first) }
    }
}

/**
 * The directory's add-department action saves a new department on the server (the directory enters it); a
 * member's department row opens the pick page (the server's departments, the new one too); the pick is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.enterprise.started.departments"])
class EnterpriseDepartmentsFromHomeTest : EnterpriseFromHome() {
    @Test
    fun aMemberMovesToThePickedDepartment() {
        enterprise()
        server.state.departments[7L] = "Sales"
        val bo = DevMember(2, "Bo", departmentId = 7).also { server.state.members += it }
        openAdmin()
        tap(text(Res.string.adminEntryMember))
        await { "Sales" in texts() }
        barAction(1)
        edit("Ops")
        val ops = awaitValue { synchronized(server.state) { server.state.departments.entries.firstOrNull { it.value == "Ops" }?.key } }
        await { "Sales" !in texts() }
        tap("Acme")
        await { "Sales" in texts() && "Ops" in texts() }
        tap("Sales")
        await { "Bo" in texts() }
        tap("Bo")
        await { "Sales" in texts() && "Bo" in texts() }
        tap("Sales")
        await { "Ops" in texts() }
        tap("Ops")
        tap(text(EnterpriseStringsKt.getDepartmentPickConfirm(Res.string)))
        await { "Ops" in texts() && "Acme" !in texts() }
        tap(text(EnterpriseStringsKt.getMemberInfoSave(Res.string)))
        await { synchronized(server.state) { bo.departmentId } == ops }
    }
}

/**
 * Someone asked to join; once the user works in the enterprise (the drawer's identity switcher), the
 * drawer's message center shows the red dot; opening the message center clears the dot on the server and lists the
 * request (applylist); the admin approves it (auditinfo), and the handled tab shows it approved (auditedlist).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.enterprise.started.reddot"])
class EnterpriseRedDotFromHomeTest : EnterpriseFromHome() {
    @Test
    fun openingTheMessageCenterClearsTheRedDot() {
        val acme = enterprise()
        server.state.members += DevMember(3, "Cy", status = 1).apply { applied = System.currentTimeMillis() / 1000 }
        EndlessFrames.hold()
        signInFromHome(server)
        Thread.sleep(500)
        tapDescription("打开侧边栏")
        await { drawerOpen() && "个人" in texts() }
        tap("个人")
        await { "Acme" in texts() }
        tap("Acme")
        val messageCenter = text(FeatureLeftSideStrings2.getMessageCenter(Res.string))
        await(extra = { "mc=$messageCenter open=${drawerOpen()}" }) { synchronized(server.state) { server.state.userSide } == "42" && drawerOpen() && messageCenter in texts() }
        tap(messageCenter)
        await { synchronized(server.state) { acme.redDotClearedAt } > 0 && NavigatorHolder.INSTANCE.navigator!!.navController.currentDestination?.route.orEmpty().startsWith("feature/enterprise/message-center") }
        val route = { NavigatorHolder.INSTANCE.navigator!!.navController.currentDestination?.route.orEmpty() }
        val (pending, handled) = text(EnterpriseStrings.getMessageTabPending(Res.string)) to text(EnterpriseStrings.getMessageTabHandled(Res.string))
        val extra = { "route=${route()} tabs=$pending/$handled" }
        await(extra = extra) { "Cy" in texts() }
        tap(text(EnterpriseStrings.getMessageActionApprove(Res.string)))
        await(extra = extra) { synchronized(server.state) { server.state.members.single().status } == 2 && "Cy" !in texts() }
        // The handled tab is the right one of the two tabs (clickable labels on one row).
        val (owner, tab) = awaitValue(extra = extra) {
            owned().filter { (_, n) -> SemanticsActions.OnClick in n.config && n.says(handled) }.maxByOrNull { it.second.boundsInRoot.left }
        }
        tapAt(owner, tab.boundsInRoot.center)
        await(extra = extra) { "Cy" in texts() && text(EnterpriseStrings.getMessageStatusApproved(Res.string)) in texts() }
    }
}

/** The info page shows the server's enterprise; its super admin renames it in the edit sheet, and the server keeps the name. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.enterprise.started.rename"])
class EnterpriseRenameFromHomeTest : EnterpriseFromHome() {
    @Test
    fun theSuperAdminRenamesTheEnterprise() {
        val acme = enterprise()
        openAdmin()
        tap(text(Res.string.adminEntryEnterpriseInfo))
        await { "Acme" in texts() }
        tap("Acme")
        edit("Acme2")
        await { synchronized(server.state) { acme.name } == "Acme2" && "Acme2" in texts() }
    }
}

/** A member's info page; the admin renames the member in the edit sheet, and the server keeps the name. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.enterprise.started.member"])
class EnterpriseMemberRenameFromHomeTest : EnterpriseFromHome() {
    @Test
    fun theAdminRenamesAMember() {
        enterprise()
        val bo = DevMember(2, "Bo", email = "bo@example.com").also { server.state.members += it }
        openAdmin()
        tap(text(Res.string.adminEntryMember))
        await { "Bo" in texts() }
        tap("Bo")
        await { "bo@example.com" in texts() }
        tap("Bo")
        edit("Bob")
        await { "Bob" in texts() }
        tap(text(EnterpriseStringsKt.getMemberInfoSave(Res.string)))
        await(extra = { "name=${bo.displayName}" }) { synchronized(server.state) { bo.displayName } == "Bob" }
    }
}

/** The points quota page shows the members and the enterprise's rest; a member's new quota is saved on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.enterprise.started.quota"])
class EnterpriseQuotaFromHomeTest : EnterpriseFromHome() {
    @Test
    fun theAdminSetsAMembersQuota() {
        enterprise().points = 100.0
        val ann = DevMember(1, "Ann").apply { quota = 30.0; usedPoints = 10.0 }.also { server.state.members += it }
        openAdmin()
        tap(text(Res.string.adminEntryPointsQuota))
        await { "Ann" in texts() && "70" in texts() }
        tap(text(Res.string.enterprise_points_modify))
        edit("50")
        await(extra = { "quota=${ann.quota}" }) { synchronized(server.state) { ann.quota } == 60.0 }
    }
}

/**
 * The admin page's seats row opens the enterprise's cashier page; its purchase call makes the trade on the
 * server, and the page is answered with the trade's order number and "cancelled" (status 1: billing is not rebuilt).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.enterprise.started.purchase"])
class EnterprisePurchaseFromHomeTest : EnterpriseFromHome() {
    @Test
    fun thePurchaseMakesAnUnpaidTrade() {
        enterprise()
        openAdmin()
        tap(text(Res.string.adminEntrySeats))
        val cashier = pageCall("WPJS_iap", "purchase", """{"payChannel":"1","productId":"seat5"}""") { it.url.orEmpty().contains("bizcashier") }
        await(extra = { "js=" + shadowOf(cashier).lastEvaluatedJavascript }) {
            val order = synchronized(server.state) { server.state.trades.entries.singleOrNull { it.value["productId"] == "seat5" }?.key }
            val js = shadowOf(cashier).lastEvaluatedJavascript.orEmpty()
            order != null && order in js && "\"status\":\"1\"" in js.replace("\\", "")
        }
    }
}

/**
 * The points usage page shows each member's points spent in the subscription period (getbusinessdeplist,
 * getbusinessgroupconsume); its team tab lists the usage records (getbusinessdetails).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.enterprise.started.usage"])
class EnterprisePointsUsageFromHomeTest : EnterpriseFromHome() {
    @Test
    fun theUsagePageShowsTheServersUsage() {
        val now = System.currentTimeMillis() / 1000
        enterprise().planEndTime = now + 86400
        server.state.members += DevMember(1, "Ann").apply { quota = 30.0 }
        server.state.usage += listOf(DevUsage("r1", 1, 12.0, now, typeLabel = "Chat"), DevUsage("r2", 1, 5.0, now - 1, typeLabel = "Draw"))
        openAdmin()
        tap(text(Res.string.adminEntryPointsUsage))
        await { "Ann" in texts() && "17" in texts() }
        tap(text(EnterpriseStrings.getUsageTabTeam(Res.string)))
        await { "Chat" in texts() && "Draw" in texts() }
    }
}

/**
 * On a member's info page the admin removes the member (member/delete, gone from the directory), then on
 * another's hands over the super admin role (member/transsuperadmin).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.enterprise.started.removal"])
class EnterpriseMemberRemovalFromHomeTest : EnterpriseFromHome() {
    @Test
    fun theAdminRemovesOneMemberAndHandsSuperAdminToAnother() {
        val acme = enterprise()
        val bo = DevMember(2, "Bo").also { server.state.members += it }
        server.state.members += DevMember(3, "Cy")
        openAdmin()
        tap(text(Res.string.adminEntryMember))
        await { "Cy" in texts() }
        tap("Cy")
        val remove = text(EnterpriseStringsKt.getMemberInfoActionRemove(Res.string))
        val transfer = text(EnterpriseStrings.getMemberInfoActionTransferSuperAdmin())
        await { transfer in texts() }
        // Remove is the action under transfer (other rows of this page have its label here).
        confirm(remove, text(EnterpriseStringsKt.getConfirm(Res.string))) {
            val transferTop = nodes().single { it.says(transfer) }.boundsInRoot.top
            val (owner, button) = owned().filter { (_, n) -> n.says(remove) && n.boundsInRoot.top > transferTop }.minBy { it.second.boundsInRoot.top }
            tapAt(owner, button.boundsInRoot.center)
        }
        await { synchronized(server.state) { server.state.members.map { it.uk } } == listOf(2L) && "Bo" in texts() && "Cy" !in texts() }
        tap("Bo")
        await { transfer in texts() }
        confirm(transfer, text(EnterpriseStrings.getMemberInfoConfirmTransferAction())) { tap(transfer) }
        await { synchronized(server.state) { bo.role == 1 && !acme.superAdmin } }
    }
}
