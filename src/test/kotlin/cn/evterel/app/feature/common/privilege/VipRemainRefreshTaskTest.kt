package cn.evterel.app.feature.common.privilege

import android.app.Application
import cn.evterel.app.foundation.network.NetworkContext
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newhome.AppContextHolder
import newhome.PrivilegeModuleKt
import newhome.ShareServiceProvider
import newhome.TestSession
import newhome.TestUser
import newhome.UserSessionProvider
import newhome.VipRemainRefreshTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The VIP start-up task: for the signed-in user the store loads getgfvipremain, publishes the tier
// and keeps the data for the next cold start under the user's key.
// Its own sandbox: VipRemainStore is per process (its tier, its session and API looked up once), and the composer's
// tip bar in later tests reads that tier.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.feature.common.privilege.remaintask"])
class VipRemainRefreshTaskTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/bizapi/gfpro/getgfvipremain") { exchange ->
            val now = System.currentTimeMillis()
            val body = """{"status":{"code":0},"data":{"isVip":true,"vipType":201,"vipStartTime":${now - 60_000},
                "vipEndTime":${now + 600_000},"pointText":"剩余 120 积分"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private object SignedIn : TestSession(TestUser)

    @After
    fun stop() {
        server.stop(0)
        stopKoin()
    }

    @Test
    fun startUpTaskLoadsAndKeepsTheSignedInUsersVipRemain() = runBlocking {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        startKoin { modules(PrivilegeModuleKt.newPrivilegeModule(), module { single<UserSessionProvider> { SignedIn } }) }
        NetworkContext.init { setBaseUrl { "http://127.0.0.1:${server.address.port}" } }

        VipRemainRefreshTask().execute()

        withTimeout(10_000) { VipRemainStore.dataState.first { it != null } }
        assertEquals(VipTier.Advanced, VipRemainStore.currentTier)
        withTimeout(5_000) {
            while (!ShareServiceProvider.shareService().getString("vip_remain_1").contains("\"vipType\":201")) delay(20)
        }
    }
}
