/*
 * Renames enterprise 42 through the name API, checking that the role check and the name check both
 * work.
 */
package cn.evterel.app.feature.enterprise.data

import android.app.Application
import cn.evterel.app.devserver.DevEnterprise
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The super admin renames the enterprise through the app's name API: a name with symbols is refused by the check; a plain one is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterpriseNameServerTest : DevServerFixture() {
    @Test
    fun checkedNameIsSavedBySuperAdminOnly() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val enterprise = DevEnterprise("Acme", "Team", 0L, seatTotal = 2, seatLeft = 1)
        server.state.enterprises[42L] = enterprise
        val api = DefaultEnterpriseNameApi()

        // While superAdmin is false, modify throws EnterpriseNameException.
        assertThrows(EnterpriseNameException::class.java) { runBlocking { api.modify("Acme Labs") } }
        // The server map holds this same instance, so this change takes effect on the server.
        enterprise.superAdmin = true
        // The '#' makes the check return SPECIAL_CHAR. The space in "Acme Labs" passes.
        assertEquals(EnterpriseNameCheckResult.SPECIAL_CHAR, api.check("Acme#1"))
        assertEquals(EnterpriseNameCheckResult.PASS, api.check("Acme Labs"))
        api.modify("Acme Labs")

        // The name is read from the same instance the server holds, so this proves the server-side
        // rename.
        assertEquals("Acme Labs", enterprise.name)
    }
}
