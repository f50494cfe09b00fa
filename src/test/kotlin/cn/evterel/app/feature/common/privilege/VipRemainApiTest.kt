/*
 * Checks the privilege module's VIP remain request against a local HTTP server. Each test sets the
 * reply body, then builds the repository through Koin with the network base URL pointed at that
 * server, and calls vipRemain. A zero status code gives a VipState whose tier, points text and
 * points the VipUtils helpers read. A non-zero code throws PrivilegeApiException carrying that
 * code.
 */
package cn.evterel.app.feature.common.privilege

import android.app.Application
import cn.evterel.app.foundation.network.NetworkContext
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import newhome.PrivilegeModuleKt
import newhome.PrivilegeRepository
import newhome.VipState
import newhome.VipUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The VIP remain request as the privilege module wires it: the served getgfvipremain data gives
// the tier, the points text and the points; a non-zero status code fails with that code.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipRemainApiTest {
    /**
     * Read on each request, so a test sets it before calling vipRemain.
     */
    private var reply = ""
    /**
     * Port 0 lets the system pick a free port; repository reads it back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/bizapi/gfpro/getgfvipremain") { exchange ->
            val body = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the UTF-8 byte count, which for the Chinese points text is more than
            // its character count.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * Koin is stopped after each test because each test's repository() starts it again.
     */
    @After
    fun stop() {
        server.stop(0)
        stopKoin()
    }

    private fun repository(): PrivilegeRepository {
        startKoin { modules(PrivilegeModuleKt.newPrivilegeModule()) }
        NetworkContext.init { setBaseUrl { "http://127.0.0.1:${server.address.port}" } }
        return KoinPlatform.getKoin().get()
    }

    @Test
    fun servedVipRemainGivesTierTextAndPoints() = runBlocking {
        val now = System.currentTimeMillis()
        // The membership runs from a minute before now to a minute after, so it is current when
        // the request is made.
        reply = """{"status":{"code":0},"data":{"isVip":true,"vipType":201,"vipStartTime":${now - 60_000},
            "vipEndTime":${now + 60_000},"pointText":"剩余 120 积分","list":[{"assetType":2,"totalPoint":5},
            {"assetType":1,"totalPoint":120}]}}"""
        val state = repository().vipRemain() as VipState
        assertEquals(VipTier.Advanced, VipUtils.getVipTier(state))
        assertEquals("剩余 120 积分", VipUtils.getSafeString(state))
        // The expected 120 matches the assetType 1 entry's totalPoint, not the assetType 2 entry's
        // 5.
        assertEquals("120", VipUtils.getItemValue(state))
    }

    @Test
    fun nonZeroStatusFailsWithItsCode() = runBlocking {
        reply = """{"status":{"code":1001,"msg":"no"},"data":{"isVip":true}}"""
        try {
            repository().vipRemain()
            // Reached only if vipRemain returned instead of throwing.
            fail("expected PrivilegeApiException")
        } catch (e: PrivilegeApiException) {
            assertEquals(1001, e.errno)
        }
    }
}
