/*
 * Drives the member-list API over HTTP against the fixture's dev server, which is seeded with one
 * department and three members. It then reads two pages: one for department 7 and one with no
 * department id. The department page is checked for its member names, each member's department
 * name and the three totals. The root page is checked only for its member names.
 */
package cn.evterel.app.feature.enterprise.data

import android.app.Application
import cn.evterel.app.devserver.DevMember
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.EnterpriseMemberListPage
import newhome.MemberListQuery
import newhome.Result2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The member directory over real HTTP on loopback: a department's active members, and at the root
// those in no department; an applicant counts only in the totals.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultEnterpriseMemberListApiTest : DevServerFixture() {
    @Test
    fun listsADepartmentAndTheUnassigned() = runBlocking {
        // Runs before the API makes its first request, so that its calls reach the fixture's
        // server and not a default host.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.departments[7] = "Sales"
        server.state.members += listOf(
            DevMember(1, "Ann", departmentId = 7),
            DevMember(2, "Bo"),
            DevMember(3, "Cy", departmentId = 7, status = 1),
        )
        val api = DefaultEnterpriseMemberListApi()

        // If the result is not a Success, the cast throws ClassCastException, and that failure
        // ends the test.
        val sales = (api.memberList(MemberListQuery(7, 1, false)) as Result2.Success<EnterpriseMemberListPage>).data
        assertEquals(listOf("Ann"), sales.members.map { it.displayName })
        assertEquals("Sales", sales.members.single().departmentName)
        // Worked totals: 1 member listed (Ann, while Cy's status 1 keeps her off the page). The
        // used total is 2, the count of Ann and Bo together. The apply total is 1, which is Cy.
        assertEquals(listOf(1, 2, 1), listOf(sales.memberTotal, sales.memberUsedTotal, sales.applyTotal))

        // With a null department id and true, only Bo comes back, and he is the one seeded without
        // a department.
        val root = (api.memberList(MemberListQuery(null, 1, true)) as Result2.Success<EnterpriseMemberListPage>).data
        assertEquals(listOf("Bo"), root.members.map { it.displayName })
    }
}
