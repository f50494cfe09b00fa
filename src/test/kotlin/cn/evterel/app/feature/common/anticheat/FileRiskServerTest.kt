/*
 * Runs FileRiskProtocolImpl against the dev server. A file stored through CloudDiskRoutes passes
 * the check, and an fsId the server holds nothing for fails.
 */
package cn.evterel.app.feature.common.anticheat

import android.app.Application
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.FileRiskProtocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The risk check a file passes before it is sent, asked of the server through the app's protocol. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileRiskServerTest : DevServerFixture() {
    @Test
    fun storedImagePassesAndAnImageTheServerLacksFails() = runBlocking {
        // Points the network layer at this test's server before the protocol makes any request.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // put returns the fsId the server assigned to the stored bytes.
        val fsId = CloudDiskRoutes.put("/risk/photo.png", byteArrayOf(1, 2, 3))
        val protocol: FileRiskProtocol = FileRiskProtocolImpl.INSTANCE

        assertEquals(RiskResult.Passed.INSTANCE, protocol.checkFileRisk("photo.png", fsId, "image/png"))
        // No file was stored under this fsId, so the server's reply becomes Failed.
        assertTrue(protocol.checkFileRisk("gone.png", 987654321L, "image/png") is RiskResult.Failed)
    }
}
