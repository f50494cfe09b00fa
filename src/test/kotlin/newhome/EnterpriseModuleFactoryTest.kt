package newhome

import android.app.Application
import cn.evterel.app.devserver.DevEnterprise
import cn.evterel.app.feature.enterprise.EnterpriseModule
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The enterprise module as the app registers it: its business-info API answers the plan and seats
// of an enterprise over real HTTP, and null for an enterprise the server refuses.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterpriseModuleFactoryTest : DevServerFixture() {
    @Test
    fun businessInfoComesFromTheRegisteredApi() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.enterprises[42L] = DevEnterprise("Acme", "Team", 1_900_000_000L, seatTotal = 10, seatLeft = 3, superAdmin = true)
        val koin = startKoin { modules(EnterpriseModuleFactory.toDefinition(EnterpriseModule())) }.koin

        val info = koin.get<EnterpriseBusinessInfoApi>().businessInfo(42L)!!
        assertEquals(listOf("Team", "1900000000", "1", "10", "3"),
            listOf(info.planName, info.planEndTime.toString(), info.superAdminFlag.toString(), info.seatTotal.toString(), info.seatLeft.toString()))
        assertNull(koin.get<EnterpriseBusinessInfoApi>().businessInfo(7L))
    }
}
