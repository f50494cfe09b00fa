package newhome

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

// With the sandbox on, a web view request to an aliased site resolves, through the "nav"
// resolver, to the sandbox host with the sandbox's headers.
class NavResolverSandboxTest {
    @After
    fun reset() = NavRouteRegistry.update(SandboxConfig.DEFAULT, true)

    @Test
    fun aWebViewRequestResolvesToTheSandboxHost() {
        NavRouteRegistry.update(
            SandboxConfig(
                true, mapOf("sandbox_scene_uid" to "s7"), emptyMap(), emptyMap(),
                listOf("test-site.example"), mapOf("app-site.example" to "test-site.example"), emptyMap(),
            ),
            true,
        )
        NavResolverKt.registerNavResolver()

        val resolved = NavRegistry.resolve(ResolvedRequest("https://app-site.example/chat?x=1"))

        assertEquals("https://test-site.example/chat?x=1", resolved.url)
        assertEquals(mapOf("sandbox_scene_uid" to "s7"), resolved.customHeaders)
    }
}
