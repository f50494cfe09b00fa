/*
 * Seeds enterprise 42 with one free seat and two applicants. It lists the pending requests,
 * approves one, fails to approve the second and rejects it instead. It then checks the server
 * state and the answered list.
 */
package cn.evterel.app.feature.enterprise.data

import android.app.Application
import cn.evterel.app.devserver.DevEnterprise
import cn.evterel.app.devserver.DevMember
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The admin's join requests through the app's member APIs: pending requests newest first; an
 * approval takes a seat, with none left it is refused (610104); a rejection drops the applicant;
 * the answered requests are listed with their answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterpriseMemberAuditServerTest : DevServerFixture() {
    @Test
    fun requestsAreApprovedWhileSeatsLastAndRejected() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.enterprises[42L] = DevEnterprise("Acme", "Team", 0L, seatTotal = 2, seatLeft = 1)
        // The applied values set the list order: Di's 200 is newer than Cy's 100, so Di comes
        // first.
        server.state.members += DevMember(5, "Cy", status = 1).apply { applied = 100 }
        server.state.members += DevMember(6, "Di", status = 1).apply { applied = 200 }

        val pending = DefaultEnterpriseMemberApplyListApi().applyList(42L, 1)!!
        assertEquals(listOf("Di", "Cy"), pending.items.map { it.displayName })
        assertEquals(2, pending.total)

        val audit = DefaultEnterpriseMemberAuditApi()
        // Approving Di uses the only free seat, so seatLeft goes from 1 to 0.
        audit.audit(42L, 6L, true)
        // With no seat left, approving Cy is refused. The exception carries code 610104.
        val refused = assertThrows(EnterpriseMemberActionException::class.java) { runBlocking { audit.audit(42L, 5L, true) } }
        assertEquals(610104, refused.code)
        audit.audit(42L, 5L, false)

        // Cy is gone from the members, and Di's status has moved from 1 to 2.
        assertEquals(listOf(6L to 2), server.state.members.map { it.uk to it.status })
        assertEquals(0, server.state.enterprises.getValue(42L).seatLeft)
        val answered = DefaultEnterpriseMemberAuditedListApi().auditedList(42L)!!
        // In the answered list, rejected Cy shows 2 and approved Di shows 1. These are different
        // codes from the member status that Di now holds.
        assertEquals(listOf(5L to 2, 6L to 1), answered.items.map { it.uk to it.status })
    }
}
