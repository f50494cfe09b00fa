/*
 * Seeds enterprise 7 with 100 points and two members, saves a 30-point quota for member 11 and
 * reads the quota back. It then shows that an over-large save throws and leaves the figures
 * unchanged.
 */
package cn.evterel.app.feature.enterprise.data

import android.app.Application
import cn.evterel.app.devserver.DevEnterprise
import cn.evterel.app.devserver.DevMember
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.QuotaSaveItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An enterprise admin shares the enterprise's points out as member quotas, through the app's quota API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterpriseCreditsQuotaServerTest : DevServerFixture() {
    @Test
    fun savedQuotaIsListedAndTheRestStaysWithTheEnterprise() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // The enterprise's 100 points are the total that quotas are shared out of. The seat
        // numbers play no part in the asserted figures.
        server.state.enterprises[7L] = DevEnterprise("Acme", "Team", 0L, seatTotal = 2, seatLeft = 0, points = 100.0)
        server.state.members += DevMember(11L, "Ann")
        server.state.members += DevMember(12L, "Bo")
        val api = DefaultEnterpriseCreditsQuotaApi()

        api.saveQuota(listOf(QuotaSaveItem(7L, "11", 30.0)))

        val quota = api.quota(7L)
        assertEquals(100.0, quota.totalQuota, 0.0)
        // 100 total minus Ann's 30 leaves 70 available.
        assertEquals(70.0, quota.availableQuota, 0.0)
        // Ann's saved 30 is listed first, then Bo with no quota.
        assertEquals(listOf(30.0, 0.0), quota.items.map { it.quotaPoint })
        // More than the enterprise holds is refused and changes nothing.
        assertThrows(EnterpriseCreditsQuotaException::class.java) {
            // 80 is more than the 70 left, so saveQuota throws. runBlocking is needed because
            // assertThrows takes a plain, non-suspending block.
            runBlocking { api.saveQuota(listOf(QuotaSaveItem(7L, "12", 80.0))) }
        }
        // The available quota is still 70, which shows that the refused save changed nothing on
        // the server.
        assertEquals(70.0, api.quota(7L).availableQuota, 0.0)
    }
}
