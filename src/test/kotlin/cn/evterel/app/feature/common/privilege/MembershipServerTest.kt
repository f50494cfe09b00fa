package cn.evterel.app.feature.common.privilege

import android.app.Application
import cn.evterel.app.feature.common.privilege.model.VipGuideIdentity
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Membership through the app's privilege API against the dev server: billing is not rebuilt, so the
// user is not a member and the VIP guide treats them as a plain user.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MembershipServerTest : DevServerFixture() {
    @Test
    fun theUserIsNotAMember() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }

        assertFalse(DefaultPrivilegeApi().vipRemain().isActive)
        assertEquals(VipGuideIdentity.NORMAL, DefaultVipGuideIdentityApi().identity().identity)
    }
}
