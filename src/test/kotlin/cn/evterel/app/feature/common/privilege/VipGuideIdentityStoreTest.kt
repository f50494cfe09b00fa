package cn.evterel.app.feature.common.privilege

import android.app.Application
import cn.evterel.app.feature.common.privilege.model.VipGuideIdentity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import newhome.AppContextHolder
import newhome.PrivilegeRepository
import newhome.TestSession
import newhome.TestUser
import newhome.UserSessionProvider
import newhome.VipGuideIdentityInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The home page's VIP guide: entering home reads the signed-in user's guide identity from the
// privilege service (days left kept for expiring members) and publishes it to the guide.
// Its own sandbox (instrumentedPackages): the store is a per-process object that keeps the first
// session and repository it looks up, which another test may have made it look up before.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["vipguide.identity.sandbox"])
class VipGuideIdentityStoreTest {
    private object SignedIn : TestSession(TestUser)

    private object Expiring : PrivilegeRepository {
        override suspend fun vipGuideIdentity() = VipGuideIdentityInfo(VipGuideIdentity.VIP_EXPIRING, 7)
        override suspend fun vipRemain(): Any? = null
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun homeEnterPublishesSignedInUsersGuideIdentity() = runBlocking {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                single<UserSessionProvider> { SignedIn }
                single<PrivilegeRepository> { Expiring }
            })
        }
        VipGuideIdentityStore.onHomeEnter()
        assertTrue(VipGuideIdentityStore.refresh(force = true))
        // The account collector start() launches resets the identity to UNKNOWN before its own
        // refresh; it may run after the refresh above, so wait for the published value.
        val expected = VipGuideIdentityInfo(VipGuideIdentity.VIP_EXPIRING, 7)
        val shown = withTimeoutOrNull(5_000) { VipGuideIdentityStore.identityFlow.first { it == expected } }
        assertEquals(expected, shown ?: VipGuideIdentityStore.identityFlow.value)
    }
}
