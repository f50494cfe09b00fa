/*
 * Writes a sandbox config to a temporary JSON file and loads it as a debug build. It then sends
 * one request to the fixture's local server through a client carrying the SandboxInjection plugin.
 * The /probe route records the request it receives, so the test can read the query and cookie that
 * arrived.
 */
package newhome

import android.app.Application
import cn.evterel.app.devserver.DevRequest
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.network.sandbox.SandboxInjection
import io.ktor.client.request.get
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A debug build's sandbox config file, once loaded, puts its query and cookie items on the
// requests that the sandbox injection plugin sees going to a dev host.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SandboxConfigLoaderTest : DevServerFixture() {
    @Test
    fun aLoadedConfigIsInjectedIntoRequestsToADevHost() = runBlocking {
        var seen: DevRequest? = null
        server.route("/probe") { seen = it; DevServer.reply(DevServer.ok()) }
        val file = File.createTempFile("sandbox", ".json").apply {
            writeText(
                """{"sand_box": true, "dev_hosts": ["127.0.0.1", "not-an-ip.example"],
                   "query": [{"key": "sb", "value": "1"}], "cookie": [{"key": "sandbox_scene_uid", "value": "s7"}]}""",
            )
        }

        // Loading comes before the request so that the plugin sees this config when the request
        // goes out.
        val config = SandboxConfigLoader.load(file.path, debugBuild = true)
        NetworkContext.createClientWithPlugin("", SandboxInjection).get("http://127.0.0.1:${server.port}/probe")

        // Of the two dev hosts, only the IP literal reaches allowedHosts; "not-an-ip.example" is
        // dropped.
        assertEquals(listOf("127.0.0.1"), config.allowedHosts)
        // The route handler sets seen; if the request never reached /probe it stays null and !!
        // throws.
        assertEquals("1", seen!!.str("sb"))
        assertEquals("s7", seen!!.cookies["sandbox_scene_uid"])
    }
}
